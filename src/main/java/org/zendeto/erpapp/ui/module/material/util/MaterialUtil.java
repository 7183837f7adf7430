/*
 * Static helpers for sharing and editing material. They copy fields from a MaterialListEntity into
 * share and save request objects, split a product list by which nested entity is set, number goods
 * for a share request by position, and decide whether an edited material or its product list
 * differs from the previous copy. None of them keeps state, and the builders return a new object
 * even for null input.
 */
package org.zendeto.erpapp.ui.module.material.util;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.backend.entity.material.AddAndShareMaterialVO;
import org.zendeto.erpapp.backend.entity.material.MaterialListEntity;
import org.zendeto.erpapp.backend.entity.material.MaterialProductEntity;
import org.zendeto.erpapp.backend.entity.material.ShareMaterialVO;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 素材工具类
 */
public class MaterialUtil {

    /**
     * Always returns a new ShareMaterialVO; with a null item it stays blank and does not even
     * carry the current user id.
     */
    public static ShareMaterialVO initShareMaterialVO(MaterialListEntity item) {
        ShareMaterialVO shareMaterialVO = new ShareMaterialVO();
        if (item != null) {
            shareMaterialVO.setSourceMaterialId(item.getSourceMaterialId());
            shareMaterialVO.setUserId(UserManager.instance.getUserId());
            shareMaterialVO.setUseTitle(item.getTitle());
            shareMaterialVO.setUseCoverUrl(item.getCoverUrl());
            shareMaterialVO.setSourceMaterialUseId(item.getSourceMaterialUseId());
            shareMaterialVO.setSourceMaterialUseUrl(item.getSourceMaterialUseUrl());
        }

        return shareMaterialVO;
    }

    /**
     * Follows the same pattern as initShareMaterialVO: a null item yields an empty model, not
     * null.
     */
    public static AddAndShareMaterialVO.SourceMaterialModel initMaterialModel(MaterialListEntity item) {
        AddAndShareMaterialVO.SourceMaterialModel sourceMaterialModel = new AddAndShareMaterialVO.SourceMaterialModel();

        if (item != null) {
            sourceMaterialModel.setSourceMaterialUrl(item.getSourceMaterialUrl());
            sourceMaterialModel.setCoverUrl(item.getCoverUrl());
            sourceMaterialModel.setTitle(item.getTitle());
            sourceMaterialModel.setType1(item.getType1());
            sourceMaterialModel.setType2(item.getType2());
            sourceMaterialModel.setArticleSource(item.getArticleSource());
        }

        return sourceMaterialModel;
    }

    /**
     * Keeps the entries whose product entity is set, in input order; null or empty input gives an
     * empty list, never null. An entry that also has an exercise entity appears both here and in
     * filterExerciseList.
     */
    public static ArrayList<MaterialProductEntity> filterProductList(List<MaterialProductEntity> materialProductList) {
        ArrayList<MaterialProductEntity> productList = new ArrayList<>();
        if (!ValidationUtil.isEmpty(materialProductList)) {
            for (MaterialProductEntity materialProductEntity : materialProductList) {
                if (materialProductEntity.getProductListEntity() != null) {
                    productList.add(materialProductEntity);
                }
            }
        }

        return productList;
    }

    public static ArrayList<MaterialProductEntity> filterExerciseList(List<MaterialProductEntity> materialProductList) {
        ArrayList<MaterialProductEntity> productList = new ArrayList<>();
        if (!ValidationUtil.isEmpty(materialProductList)) {
            for (MaterialProductEntity materialProductEntity : materialProductList) {
                if (materialProductEntity.getExerciseListEntity() != null) {
                    productList.add(materialProductEntity);
                }
            }
        }

        return productList;
    }

    /**
     * Adds one goods entry per product to the share request; a null request or an empty list
     * returns early and leaves any earlier goods list untouched.
     */
    public static void initShareMaterialGoodsVO(ShareMaterialVO shareMaterialVO, List<MaterialProductEntity> materialProductList) {
        if (shareMaterialVO == null) {
            return;
        }
        if (ValidationUtil.isEmpty(materialProductList)) {
            return;
        }
        List<ShareMaterialVO.MaterialGoodsShareVO> goodsShareVOS = new ArrayList<>();

        for (MaterialProductEntity materialProductEntity : materialProductList) {
            ShareMaterialVO.MaterialGoodsShareVO goodsShareVO = new ShareMaterialVO.MaterialGoodsShareVO();
            goodsShareVO.setId(materialProductEntity.getId());
            goodsShareVO.setType(materialProductEntity.getType());
            // The number is the first index of an equal element, so for [a, b, a] the entries get
            // 0, 1, 0, and each lookup scans the list again.
            goodsShareVO.setNumber(materialProductList.indexOf(materialProductEntity));
            goodsShareVOS.add(goodsShareVO);
        }
        shareMaterialVO.setMaterialGoodsShareVOs(goodsShareVOS);
    }

    /**
     * A missing old copy counts as changed; otherwise the entity's own isChanged decides.
     */
    public static boolean isEntityChanged(MaterialListEntity newMaterial, MaterialListEntity oldMaterial) {
        if (oldMaterial == null) {
            return true;
        }

        return newMaterial.isChanged(oldMaterial);
    }

    /**
     * 判断商品列表是否有变化
     */
    public static boolean isListChanged(List<MaterialProductEntity> newMaterialProductList, List<MaterialProductEntity>
            oldMaterialProductList) {
        // Two empty or null lists count as unchanged, while one empty and one filled list count as
        // changed; for example, new [] with old [x] gives true.
        if (ValidationUtil.isEmpty(newMaterialProductList)) {
            return !ValidationUtil.isEmpty(oldMaterialProductList);
        }
        if (ValidationUtil.isEmpty(oldMaterialProductList)) {
            return true;
        }
        return !isListItemsEquals(newMaterialProductList, oldMaterialProductList);
    }

    /**
     * 判断两个商品列表里面的元素是否完全相同
     *
     * @return 完全相同，则返回为true
     */
    private static boolean isListItemsEquals(List<MaterialProductEntity> newMaterialProductList,
                                             List<MaterialProductEntity> oldMaterialProductList) {
        // Order is ignored and elements are matched with equals, so [a, b] equals [b, a]. Repeat
        // counts are not compared: [a, a, b] and [a, b, b] pass the size check and both
        // containment loops, so they count as equal.
        if (newMaterialProductList.size() != oldMaterialProductList.size()) {
            return false;
        }
        for (MaterialProductEntity newItem : newMaterialProductList) {
            if (!oldMaterialProductList.contains(newItem)) {
                return false;
            }
        }
        for (MaterialProductEntity oldItem : oldMaterialProductList) {
            if (!newMaterialProductList.contains(oldItem)) {
                return false;
            }
        }
        return true;
    }
}
