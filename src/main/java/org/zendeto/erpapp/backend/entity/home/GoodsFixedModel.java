package org.zendeto.erpapp.backend.entity.home;

/**
 * (GoodsFixed)实体类
 */
public class GoodsFixedModel {
    // 物品ID
    private String goodsFixedId;
    // 物品名称
    private String goodsFixedName;
    //物品编码
    private String goodsFixedCode;
    /**
     * Every field is private and the class declares no methods, so values reach these fields only
     * by reflection.
     */
    private String oldGoodsFixedCode;
    //物品型号
   private String codeId;
    //物品规格
    private String configuration;
    //计量单位
    private String goodsUnits;
    //当前位置
    private String currentPosition;
    //存放位置
    private String goodsStoragePlace;
    //领用数量
    private String amount;
    //采购渠道
    private String buyChannel;
    //购买日期
    private String buyDate;
  //购买金额
    private String buyMoney;
    //领用人
   private String buyUserId;
    /**
     * All fields, including quantities, money values and dates, are strings; nothing here parses
     * or range-checks them.
     */
    private String userId;
    private String userCode;
   private String userName;
  //使用年限
   private String useYear;
    //  团队id
   private String teamId;
   //  组织名称
   private String teamName;
   //部门id
    private String deptId;
   private String depName;
   //购买人
   private String buyUserName;
   //旧的领用人
   private String oldUserName;
   //备注
   private String remarks;
   //折旧方程
    private String deprecitionEquation;
    //折旧
    private String deprecitionMoney;
    //剩余价值
   private String surplusMoney;
    //盘点人
    private String inventoryPerson;
   //盘点日期
  private String inventoryDate;
    //状态：0离职（初始化），1在职，2已报废
   private String status;
   //盘点状态：1在用，2盘亏，3报废，4丢失
   private String inventoryStatus;

   //物品大类型 大类型PC code
    private String levelTypeName;
    //小类型 小类型 DI code
    private String childLevelTypeName;
    //型号value
   private String codeValue;

}
