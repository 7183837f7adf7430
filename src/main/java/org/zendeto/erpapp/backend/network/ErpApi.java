package org.zendeto.erpapp.backend.network;

import io.reactivex.Observable;

import org.zendeto.erpapp.backend.entity.fee.ClaimLDateBean;
import org.zendeto.erpapp.backend.entity.fee.ClaimListBean;
import org.zendeto.erpapp.backend.entity.fee.DealDetailBean;
import org.zendeto.erpapp.backend.entity.fee.ErpQrcodeEntity;
import org.zendeto.erpapp.backend.entity.fee.ListByPrePayBean;
import org.zendeto.erpapp.backend.entity.fee.PayDetail;
import org.zendeto.erpapp.backend.entity.fee.PrepayStatBean;
import org.zendeto.erpapp.backend.entity.fee.RechargeListBean;
import org.zendeto.erpapp.backend.entity.fee.TransInfo;
import org.zendeto.erpapp.backend.entity.fee.TransactionDealListBean;
import org.zendeto.erpapp.backend.entity.mine.NewErpUserEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.vo.ClaimListVo;
import org.zendeto.erpapp.backend.vo.ErpLoginVo;
import org.zendeto.erpapp.backend.vo.ListByPrePayVo;
import org.zendeto.erpapp.backend.vo.PayClaimVo;
import org.zendeto.erpapp.backend.vo.QrCodeVo;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 新ERP网关接口（BuildConfig.API_ERP_SERVER_HOST）。
 * token 为登录返回的 authorization 加上 "Bearer:" 前缀，放在 Authorization 请求头里。
 */
public interface ErpApi {

    /**
     * 登录新ERP，返回 authorization
     */
    @POST("user/login")
    Observable<ResultEntity<NewErpUserEntity>> login(@Body ErpLoginVo vo);

    /**
     * 退出登录
     */
    @POST("user/loginOut")
    Observable<ResultEntity> loginOut(@Header("Authorization") String token);

    /**
     * 查询客户预充值的账务信息
     */
    @GET("prepay/accountInfo")
    Observable<ResultEntity<ListByPrePayBean>> accountInfo(@Header("Authorization") String token,
            @Query("customerCode") String customerCode);

    /**
     * 预充值总体统计
     */
    @GET("prepay/prepayStat")
    Observable<ResultEntity<PrepayStatBean>> prepayStat(@Header("Authorization") String token);

    /**
     * 预充值客户列表
     */
    @POST("prepay/listByPrePay")
    Observable<ResultEntity<ListByPrePayBean>> listByPrePay(@Header("Authorization") String token,
            @Body ListByPrePayVo vo, @Query("currentPage") int currentPage);

    /**
     * 客户交易流水
     */
    @GET("deal/transactionDealList")
    Observable<ResultEntity<TransactionDealListBean>> transactionDealList(@Header("Authorization") String token,
            @Query("nature") String nature, @Query("contactName") String contactName,
            @Query("contactNo") String contactNo, @Query("contactCode") String contactCode,
            @Query("currentPage") int currentPage);

    /**
     * 充值记录
     */
    @GET("recharge/rechargeList")
    Observable<ResultEntity<RechargeListBean>> rechargeList(@Header("Authorization") String token,
            @Query("nature") String nature, @Query("customerName") String customerName,
            @Query("customerNo") String customerNo, @Query("currentPage") int currentPage,
            @Query("mobile") String mobile);

    /**
     * 客户充值统计
     */
    @GET("recharge/rechargeStat")
    Observable<ResultEntity<ListByPrePayBean>> rechargeStat(@Header("Authorization") String token,
            @Query("customerCode") String customerCode);

    /**
     * 交易详情
     */
    @GET("deal/dealDetail")
    Observable<ResultEntity<DealDetailBean>> dealDetail(@Header("Authorization") String token,
            @Query("orderNo") String orderNo, @Query("contactCode") String contactCode);

    /**
     * 支付详情
     */
    @GET("pay/payDetail")
    Observable<ResultEntity<PayDetail>> payDetail(@Header("Authorization") String token,
            @Query("orderNo") String orderNo);

    /**
     * 收款二维码的支付状态
     */
    @GET("pay/payStatus")
    Observable<ResultEntity<Integer>> payStatus(@Header("Authorization") String token,
            @Query("orderNo") String orderNo);

    /**
     * 申请收款二维码
     */
    @POST("pay/qrcode")
    Observable<ResultEntity<ErpQrcodeEntity>> qrcode(@Header("Authorization") String token,
            @Body QrCodeVo vo);

    /**
     * 对公转账的收款账户信息
     */
    @GET("pay/transInfo")
    Observable<ResultEntity<TransInfo>> transInfo(@Header("Authorization") String token,
            @Query("orderNo") String orderNo);

    /**
     * 待认领的收款列表
     */
    @POST("claim/claimList")
    Observable<ResultEntity<PayDetail>> claimList(@Header("Authorization") String token,
            @Body ClaimListVo vo, @Query("currentPage") int currentPage);

    /**
     * 认领收款
     */
    @POST("claim/claim")
    Observable<ResultEntity> claim(@Header("Authorization") String token, @Body PayClaimVo vo);

    /**
     * 当月有认领记录的日期及金额合计
     */
    @GET("claim/monthClaimDate")
    Observable<ResultEntity<ClaimLDateBean>> monthClaimDate(@Header("Authorization") String token,
            @Query("year") String year, @Query("month") String month);

    /**
     * 指定日期的认领记录
     */
    @GET("claim/claimDateList")
    Observable<ResultEntity<ClaimListBean>> claimDateList(@Header("Authorization") String token,
            @Query("date") String date);
}
