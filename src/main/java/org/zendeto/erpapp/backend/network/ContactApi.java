/*
 * Retrofit interface declaring GET endpoints under contactAnalyze/, each returning an RxJava
 * Observable of a ResultEntity. Every method sends the caller's token in the userPhoneToken
 * header. Most take one contactId query parameter, while the two consume-group calls filter by
 * userId, deptId, source and gradeId instead. The return type Observable<ResultEntity<...>>
 * matches the Observer type of BaseObserver, so these calls can be subscribed with a BaseObserver
 * subclass, which gets the mapped data in onSuccess.
 */
package org.zendeto.erpapp.backend.network;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.backend.entity.contact.ConsumeGroupEntity;
import org.zendeto.erpapp.backend.entity.home.ContactAnalyseCycleEntity;
import org.zendeto.erpapp.backend.entity.home.ContactAnalyseEntity;
import org.zendeto.erpapp.backend.entity.home.ContactAnalyseProductDealEntity;
import org.zendeto.erpapp.backend.entity.home.ContactAnalyseRadarEntity;
import org.zendeto.erpapp.backend.entity.home.ContactClubAnalyseEntity;
import org.zendeto.erpapp.backend.entity.home.ContactLiveCourseEntity;
import org.zendeto.erpapp.backend.entity.home.ProductTopEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * 直接使用RX传递数据的接口类
 */

public interface ContactApi {

    /**
     * 联系人个人信息
     */
    @GET("contactAnalyze/contactMessageData")
    Observable<ResultEntity<ContactAnalyseEntity>> getContactData(@Header("userPhoneToken") String userPhoneToken, @Query("contactId") String contactId);

    /**
     * Returns the analysis text for one contact as a list of strings inside the result.
     */
    @GET("contactAnalyze/getAnalyzeSaying")
    Observable<ResultEntity<List<String>>> getAnalyzeSaying(@Header("userPhoneToken") String userPhoneToken, @Query("contactId") String contactId);

    /**
     * 联系人成交周期
     */
    @GET("contactAnalyze/dealCycleAnalyze")
    Observable<ResultEntity<ContactAnalyseCycleEntity>> getAnalyzeCycle(@Header("userPhoneToken") String userPhoneToken, @Query("contactId") String contactId);

    /**
     * 联系人直播课分析
     */
    @GET("contactAnalyze/liveCourseSignAnalyze")
    Observable<ResultEntity<ContactLiveCourseEntity>> getLiveCourseData(@Header("userPhoneToken") String userPhoneToken, @Query("contactId") String contactId);

    /**
     * 联系人产品报名情况
     */
    @GET("contactAnalyze/productSignUpAnalyze")
    Observable<ResultEntity<ContactLiveCourseEntity>> getProductAnalyse(@Header("userPhoneToken") String userPhoneToken, @Query("contactId") String contactId);

    /**
     * 联系人产品成交情况
     */
    @GET("contactAnalyze/productDealAnalyze")
    Observable<ResultEntity<ContactAnalyseProductDealEntity>> getProductDealAnalyze(@Header("userPhoneToken") String userPhoneToken, @Query("contactId") String contactId);

    /**
     * 联系人团队参与情况
     */
    @GET("contactAnalyze/clubAnalyze")
    Observable<ResultEntity<HashMap<String, ContactClubAnalyseEntity>>> getClubAnalyse(@Header("userPhoneToken") String userPhoneToken, @Query("contactId") String contactId);

    /**
     * 联系人标签
     */
    @GET("contactAnalyze/tagAnalyse")
    Observable<ResultEntity<HashMap<String, ContactClubAnalyseEntity>>> getTagAnalyse(@Header("userPhoneToken") String userPhoneToken, @Query("contactId") String contactId);

    /**
     * 联系人产品top情况
     */
    @GET("contactAnalyze/getProductTop")
    Observable<ResultEntity<ProductTopEntity>> getProductTop(@Header("userPhoneToken") String userPhoneToken, @Query("contactId") String contactId);

    /**
     * 联系人区域top情况
     */
    @GET("contactAnalyze/getStudentRegionTop")
    Observable<ResultEntity<ProductTopEntity>> getStudentRegionTop(@Header("userPhoneToken") String userPhoneToken, @Query("contactId") String contactId);

    /**
     * 联系人分析综合分析
     */
    @GET("contactAnalyze/analyzeBySynthesis")
    Observable<ResultEntity<ContactAnalyseRadarEntity>> getAnalyzeBySynthesis(@Header("userPhoneToken") String userPhoneToken, @Query("contactId") String contactId);

    @GET("contactAnalyze/contactConsumeGroup")
    Observable<ResultEntity<ConsumeGroupEntity>> getContactConsumeGroup(@Header("userPhoneToken") String userPhoneToken, @Query("userId") String userId, @Query("deptId") String deptId, @Query("source") String source, @Query("gradeId") String gradeId);

    /**
     * Takes the same parameters and returns the same entity type as the contact consume-group
     * call, but hits the company endpoint.
     */
    @GET("contactAnalyze/companyConsumeGroup")
    Observable<ResultEntity<ConsumeGroupEntity>> getCompanyConsumeGroup(@Header("userPhoneToken") String userPhoneToken, @Query("userId") String userId, @Query("deptId") String deptId, @Query("source") String source, @Query("gradeId") String gradeId);

}
