/*
 * Declares the app's HTTP endpoints for Retrofit. Each method maps to one server route, and its
 * annotations decide where every argument goes: the URL path, the query string, a header or the
 * request body. Almost every endpoint sends the session token in the userPhoneToken header; the
 * login, password-reset and verification-code calls and the methods that take a full @Url send no
 * such token. Relative paths resolve against the base URL of the Retrofit instance that builds the
 * proxy, and @Url methods replace that path. Most methods return RxJava Observables, one returns a
 * Call, and a few return a raw ResponseBody for callers that parse the reply themselves.
 */
package org.zendeto.erpapp.backend.network;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.zendeto.erpapp.backend.entity.common.TencentAddressEntity;
import org.zendeto.erpapp.backend.entity.common.TencentKeywordResultEntity;
import org.zendeto.erpapp.backend.entity.contact.CallResultEntity;
import org.zendeto.erpapp.backend.entity.contact.ClassRecordEntity;
import org.zendeto.erpapp.backend.entity.contact.ContactRadarEntity;
import org.zendeto.erpapp.backend.entity.contact.RegistrationFormEntity;
import org.zendeto.erpapp.backend.entity.exercise.ScanExerciseResultEntity;
import org.zendeto.erpapp.backend.entity.exercise.SignInDetailEntity;
import org.zendeto.erpapp.backend.entity.exercise.TeachMemberEntity;
import org.zendeto.erpapp.backend.entity.exercise.TeachMemberProjectEntity;
import org.zendeto.erpapp.backend.entity.exercise.TeachMemberRegistrationEntity;
import org.zendeto.erpapp.backend.entity.exercise.TeachQuestionReportEntity;
import org.zendeto.erpapp.backend.entity.home.AdvertisingEntity;
import org.zendeto.erpapp.backend.entity.home.CaseBaseDetailsEntity;
import org.zendeto.erpapp.backend.entity.home.CaseBaseEntity;
import org.zendeto.erpapp.backend.entity.home.ChooseContactEntity;
import org.zendeto.erpapp.backend.entity.home.ChooseProductEntity;
import org.zendeto.erpapp.backend.entity.home.ClassificationHistoryEntity;
import org.zendeto.erpapp.backend.entity.home.CoachEntity;
import org.zendeto.erpapp.backend.entity.home.ContactDetailEntity;
import org.zendeto.erpapp.backend.entity.home.ContactListEntity;
import org.zendeto.erpapp.backend.entity.home.ContactPointEntity;
import org.zendeto.erpapp.backend.entity.home.ContactServicePeopleEntity;
import org.zendeto.erpapp.backend.entity.home.ContactServiceTypeEntity;
import org.zendeto.erpapp.backend.entity.home.ContactVisitEntity;
import org.zendeto.erpapp.backend.entity.home.ContractListEntity;
import org.zendeto.erpapp.backend.entity.home.CreateOrderEntity;
import org.zendeto.erpapp.backend.entity.home.CurrentPointEntity;
import org.zendeto.erpapp.backend.entity.home.CustomerDetailsEntity;
import org.zendeto.erpapp.backend.entity.home.DeptNodeEntity;
import org.zendeto.erpapp.backend.entity.home.EnterpriseClockApprovalEntity;
import org.zendeto.erpapp.backend.entity.home.EnterpriseClockEntity;
import org.zendeto.erpapp.backend.entity.home.EnterpriseClockEvaluationEntity;
import org.zendeto.erpapp.backend.entity.home.EnterpriseClockPlanEntity;
import org.zendeto.erpapp.backend.entity.home.EnterpriseClockRecordEntity;
import org.zendeto.erpapp.backend.entity.home.ExerciseListEntity;
import org.zendeto.erpapp.backend.entity.home.FeeDetailEntity;
import org.zendeto.erpapp.backend.entity.home.FeeEntity;
import org.zendeto.erpapp.backend.entity.home.FollowUpEntity;
import org.zendeto.erpapp.backend.entity.home.GoalListEntity;
import org.zendeto.erpapp.backend.entity.home.GoodsFixedModel;
import org.zendeto.erpapp.backend.entity.home.GrandCeremonyDetailEntity;
import org.zendeto.erpapp.backend.entity.home.GrandCeremonyEntity;
import org.zendeto.erpapp.backend.entity.home.HomeBannerEntity;
import org.zendeto.erpapp.backend.entity.home.HomeFourStatEntity;
import org.zendeto.erpapp.backend.entity.home.HomeMarketingEntity;
import org.zendeto.erpapp.backend.entity.home.HomeNoticeEntity;
import org.zendeto.erpapp.backend.entity.home.ImageTokenEntity;
import org.zendeto.erpapp.backend.entity.home.InformationListEntity;
import org.zendeto.erpapp.backend.entity.home.InvoiceHistoryDetailsEntity;
import org.zendeto.erpapp.backend.entity.home.InvoiceHistoryListEntity;
import org.zendeto.erpapp.backend.entity.home.OperateMemberDetailEntity;
import org.zendeto.erpapp.backend.entity.home.OperateMemberInputEntity;
import org.zendeto.erpapp.backend.entity.home.OperateTeamGoalEntity;
import org.zendeto.erpapp.backend.entity.home.OperateTeamListEntity;
import org.zendeto.erpapp.backend.entity.home.OpportunityListEntity;
import org.zendeto.erpapp.backend.entity.home.OrderCompanyConsumeEntity;
import org.zendeto.erpapp.backend.entity.home.OrderDetailEntity;
import org.zendeto.erpapp.backend.entity.home.OrderListEntity;
import org.zendeto.erpapp.backend.entity.home.OrderRecordEntity;
import org.zendeto.erpapp.backend.entity.home.PlanDetailEntity;
import org.zendeto.erpapp.backend.entity.home.PlanListEntity;
import org.zendeto.erpapp.backend.entity.home.ProcessExplainEntity;
import org.zendeto.erpapp.backend.entity.home.ProductListEntity;
import org.zendeto.erpapp.backend.entity.home.ProjectDetailEntity;
import org.zendeto.erpapp.backend.entity.home.ProjectListEntity;
import org.zendeto.erpapp.backend.entity.home.ProjectStatEntity;
import org.zendeto.erpapp.backend.entity.home.QueryBankEntity;
import org.zendeto.erpapp.backend.entity.home.QueryCompanyEntity;
import org.zendeto.erpapp.backend.entity.home.RelevanceFeeEntity;
import org.zendeto.erpapp.backend.entity.home.ScheduleDetailEntity;
import org.zendeto.erpapp.backend.entity.home.ScheduleListEntity;
import org.zendeto.erpapp.backend.entity.home.SignInEntity;
import org.zendeto.erpapp.backend.entity.home.SignUpEntity;
import org.zendeto.erpapp.backend.entity.home.TeacherEvaluateEntity;
import org.zendeto.erpapp.backend.entity.home.TeacherGradeEntity;
import org.zendeto.erpapp.backend.entity.home.TeacherListEntity;
import org.zendeto.erpapp.backend.entity.home.UserAndOrganizationEntity;
import org.zendeto.erpapp.backend.entity.home.VisitDetailEntity;
import org.zendeto.erpapp.backend.entity.home.VisitListEntity;
import org.zendeto.erpapp.backend.entity.home.VoteDataEntity;
import org.zendeto.erpapp.backend.entity.home.VoteEntity;
import org.zendeto.erpapp.backend.entity.material.AddAndShareMaterialVO;
import org.zendeto.erpapp.backend.entity.material.MaterialListEntity;
import org.zendeto.erpapp.backend.entity.material.QRCodeUrlEntity;
import org.zendeto.erpapp.backend.entity.material.RadarListEntity;
import org.zendeto.erpapp.backend.entity.material.ReprintedArticleEntity;
import org.zendeto.erpapp.backend.entity.material.ShareMaterialResultEntity;
import org.zendeto.erpapp.backend.entity.material.ShareMaterialVO;
import org.zendeto.erpapp.backend.entity.material.WordsTemplateEntity;
import org.zendeto.erpapp.backend.entity.message.MessageEntity;
import org.zendeto.erpapp.backend.entity.mine.AchievementAssignEntity;
import org.zendeto.erpapp.backend.entity.mine.ActivityInviteEntity;
import org.zendeto.erpapp.backend.entity.mine.ActivitySignDetailEntity;
import org.zendeto.erpapp.backend.entity.mine.AttendanceDetailItemEntity;
import org.zendeto.erpapp.backend.entity.mine.CommissionConfirmEntity;
import org.zendeto.erpapp.backend.entity.mine.DayStatisticsEntity;
import org.zendeto.erpapp.backend.entity.mine.ExpFormUserInFoEntity;
import org.zendeto.erpapp.backend.entity.mine.GroupDateSignListEntity;
import org.zendeto.erpapp.backend.entity.mine.InformationCollectEntity;
import org.zendeto.erpapp.backend.entity.mine.MakeupClassCourseEntity;
import org.zendeto.erpapp.backend.entity.mine.MakeupClassEntity;
import org.zendeto.erpapp.backend.entity.mine.MakeupCourseEntity;
import org.zendeto.erpapp.backend.entity.mine.MineBusinessCardEntity;
import org.zendeto.erpapp.backend.entity.mine.MineContractEntity;
import org.zendeto.erpapp.backend.entity.mine.MonthStatementEntity;
import org.zendeto.erpapp.backend.entity.mine.MyAchievementEntity;
import org.zendeto.erpapp.backend.entity.mine.MyPerformanceEntity;
import org.zendeto.erpapp.backend.entity.mine.MyPolyPayEntity;
import org.zendeto.erpapp.backend.entity.mine.PolyPayEntity;
import org.zendeto.erpapp.backend.entity.mine.PostponeEntity;
import org.zendeto.erpapp.backend.entity.mine.PostponeVo;
import org.zendeto.erpapp.backend.entity.mine.QrcodeEntity;
import org.zendeto.erpapp.backend.entity.mine.ReportListEntity;
import org.zendeto.erpapp.backend.entity.mine.StatementAuditRecordEntity;
import org.zendeto.erpapp.backend.entity.mine.StatementDetailEntity;
import org.zendeto.erpapp.backend.entity.mine.StatementSignRecordEntity;
import org.zendeto.erpapp.backend.entity.mine.TemListEntity;
import org.zendeto.erpapp.backend.entity.mine.UserEntity;
import org.zendeto.erpapp.backend.entity.mine.VersionInfoEntity;
import org.zendeto.erpapp.backend.entity.office.AgencyGradeDetailEntity;
import org.zendeto.erpapp.backend.entity.office.ApplyDynamicEntity;
import org.zendeto.erpapp.backend.entity.office.ApplyListEntity;
import org.zendeto.erpapp.backend.entity.office.ApprovalDetailEntity;
import org.zendeto.erpapp.backend.entity.office.ApprovalListEntity;
import org.zendeto.erpapp.backend.entity.office.ApprovalProcessEntity;
import org.zendeto.erpapp.backend.entity.office.AttendanceFormNameEntity;
import org.zendeto.erpapp.backend.entity.office.AutoSignResultEntity;
import org.zendeto.erpapp.backend.entity.office.ChooseCompanyEntity;
import org.zendeto.erpapp.backend.entity.office.ChooseEnterpriseEntity;
import org.zendeto.erpapp.backend.entity.office.ClockSignResultEntity;
import org.zendeto.erpapp.backend.entity.office.CourseListEntity;
import org.zendeto.erpapp.backend.entity.office.CourseSignInEntity;
import org.zendeto.erpapp.backend.entity.office.CurrentMonthCourseEntity;
import org.zendeto.erpapp.backend.entity.office.CurrentMonthGradeEntity;
import org.zendeto.erpapp.backend.entity.office.CustomerEntity;
import org.zendeto.erpapp.backend.entity.office.GradeMemberEntity;
import org.zendeto.erpapp.backend.entity.office.HolidayEntity;
import org.zendeto.erpapp.backend.entity.office.InviteEntity;
import org.zendeto.erpapp.backend.entity.office.MakeupPersonEntity;
import org.zendeto.erpapp.backend.entity.office.MakeupPersonSignResultEntity;
import org.zendeto.erpapp.backend.entity.office.MyGradeEntity;
import org.zendeto.erpapp.backend.entity.office.OutsideClockSignResultEntity;
import org.zendeto.erpapp.backend.entity.office.PlanClassTitleEntity;
import org.zendeto.erpapp.backend.entity.office.PrePlanClassEntity;
import org.zendeto.erpapp.backend.entity.office.QueryCourseEntity;
import org.zendeto.erpapp.backend.entity.office.QueryServerEntity;
import org.zendeto.erpapp.backend.entity.office.SelectGradeEntity;
import org.zendeto.erpapp.backend.entity.office.SignRecordEntity;
import org.zendeto.erpapp.backend.entity.office.SignRecordStatusEntity;
import org.zendeto.erpapp.backend.entity.office.SignRuleEntity;
import org.zendeto.erpapp.backend.entity.office.SourceRecordEntity;
import org.zendeto.erpapp.backend.entity.office.StatisticsDetailsListEntity;
import org.zendeto.erpapp.backend.entity.office.StatisticsMonthEntity;
import org.zendeto.erpapp.backend.entity.office.StatisticsTeamEntity;
import org.zendeto.erpapp.backend.entity.office.TagEntity;
import org.zendeto.erpapp.backend.entity.office.TeamOrProjectBudgetEntity;
import org.zendeto.erpapp.backend.entity.other.ActivityStatisticEntity;
import org.zendeto.erpapp.backend.entity.other.AgencyEntity;
import org.zendeto.erpapp.backend.entity.other.CodeEntity;
import org.zendeto.erpapp.backend.entity.other.MarketAssistantEntity;
import org.zendeto.erpapp.backend.entity.other.MarketInviteEntity;
import org.zendeto.erpapp.backend.entity.other.MarketSceneEntity;
import org.zendeto.erpapp.backend.entity.other.MarketTeamEntity;
import org.zendeto.erpapp.backend.entity.other.MarketingActivityEntity;
import org.zendeto.erpapp.backend.entity.other.OrderSourceRankEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity2;
import org.zendeto.erpapp.backend.entity.other.SalesConfirmedEntity;
import org.zendeto.erpapp.backend.entity.other.SalesStatByEntityTypeEntity;
import org.zendeto.erpapp.backend.entity.other.SalesStatHomeEntity;
import org.zendeto.erpapp.backend.entity.other.SalesStatTicktokEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.entity.other.SearchSelectEntity;
import org.zendeto.erpapp.backend.entity.other.TeamEntity;
import org.zendeto.erpapp.backend.entity.other.TeamListEntity;
import org.zendeto.erpapp.backend.entity.statistics.PlanCompanyStatEntity;
import org.zendeto.erpapp.backend.entity.statistics.PlanStatEntity;
import org.zendeto.erpapp.backend.entity.statistics.StatContactConvertRateEntity;
import org.zendeto.erpapp.backend.entity.statistics.StatRemainOpporEntity;
import org.zendeto.erpapp.backend.entity.statistics.StatSaleAcheEntity;
import org.zendeto.erpapp.backend.entity.statistics.StatVisitMethodEntity;
import org.zendeto.erpapp.backend.entity.task.TaskBossStatus;
import org.zendeto.erpapp.backend.entity.task.TaskDetailsEntity;
import org.zendeto.erpapp.backend.entity.task.TaskEntity;
import org.zendeto.erpapp.backend.vo.AddWordsTemplateVO;
import org.zendeto.erpapp.backend.vo.ApplyPlanMakeupCourseVo;
import org.zendeto.erpapp.backend.vo.ApprovalAccountVO;
import org.zendeto.erpapp.backend.vo.ApprovalTagVo;
import org.zendeto.erpapp.backend.vo.ChooseContactVO;
import org.zendeto.erpapp.backend.vo.ClockInSignVO;
import org.zendeto.erpapp.backend.vo.CoachClockInVO;
import org.zendeto.erpapp.backend.vo.CommentCreateVo;
import org.zendeto.erpapp.backend.vo.ContactScoreVO;
import org.zendeto.erpapp.backend.vo.CreateAcheAssignVO;
import org.zendeto.erpapp.backend.vo.CreateCompanyVO;
import org.zendeto.erpapp.backend.vo.CreateContractVO;
import org.zendeto.erpapp.backend.vo.CreateDynamicApplyVO;
import org.zendeto.erpapp.backend.vo.CreateIndustryVO;
import org.zendeto.erpapp.backend.vo.CreateOpportunityVO;
import org.zendeto.erpapp.backend.vo.CreateOrderVO;
import org.zendeto.erpapp.backend.vo.CreatePlanVO;
import org.zendeto.erpapp.backend.vo.CreateProgressExplainVO;
import org.zendeto.erpapp.backend.vo.CreateProjectVO;
import org.zendeto.erpapp.backend.vo.CreateReportVO;
import org.zendeto.erpapp.backend.vo.CreateScheduleVO;
import org.zendeto.erpapp.backend.vo.CreateVisitVO;
import org.zendeto.erpapp.backend.vo.EditOpportunityVO;
import org.zendeto.erpapp.backend.vo.EditPlanVO;
import org.zendeto.erpapp.backend.vo.EditReportVO;
import org.zendeto.erpapp.backend.vo.EditUserVO;
import org.zendeto.erpapp.backend.vo.ForgetPwdVO;
import org.zendeto.erpapp.backend.vo.GoodsFixedListVo;
import org.zendeto.erpapp.backend.vo.HomeModuleOperVO;
import org.zendeto.erpapp.backend.vo.NewVisitVO;
import org.zendeto.erpapp.backend.vo.OnlineOrderStatVO;
import org.zendeto.erpapp.backend.vo.QrCodeVo;
import org.zendeto.erpapp.backend.vo.ScanBusinessCardVO;
import org.zendeto.erpapp.backend.vo.SelectContactListVO;
import org.zendeto.erpapp.backend.vo.SelectContractListVO;
import org.zendeto.erpapp.backend.vo.SelectCourseSignVO;
import org.zendeto.erpapp.backend.vo.SelectExcerciseListVO;
import org.zendeto.erpapp.backend.vo.SelectGradeListVO;
import org.zendeto.erpapp.backend.vo.SelectOpportunityListVO;
import org.zendeto.erpapp.backend.vo.SelectOrderListVO;
import org.zendeto.erpapp.backend.vo.SelectReportListVO;
import org.zendeto.erpapp.backend.vo.SelectVisitListVO;
import org.zendeto.erpapp.backend.vo.SignOnBehalfVo;
import org.zendeto.erpapp.backend.vo.SignupAndPaymentVO;
import org.zendeto.erpapp.backend.vo.UpdateActivityCorrelationTaskVo;
import org.zendeto.erpapp.backend.vo.UpdatePwdVO;
import org.zendeto.erpapp.backend.vo.VisitMethodStatVO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface RetrofitApi {

    /**
     * 腾讯地图请求
     * 根据定位地址请求
     */
    @GET
    Observable<TencentAddressEntity> getTencentAddress(@Url String url,
            @Query("location") String Location, @Query("get_poi") int get_poi,
            @Query("poi_options") String poi_options, @Query("key") String key);

    /**
     * 腾讯地图请求
     * 根据搜索关键词请求
     */
    @GET
    Observable<TencentKeywordResultEntity> getAddressByKeyword(@Url String url,
            @Query("keyword") String keyword, @Query("policy") int policy,
            @Query("page_index") int page_index, @Query("page_size") int page_size,
            @Query("key") String key);

    /**
     * 用户登录
     */
    @POST("user/login")
    Observable<ResultEntity<UserEntity>> userLogin(@Body HashMap<String, String> map);

    /**
     * 创建联系人
     */
    @POST("contact/create")
    Observable<ResultEntity> createContact(@Header("userPhoneToken") String token,
            @Body ContactDetailEntity contactDetailInfo);

    /**
     * 产品列表
     */
    @POST("product/productCheckList")
    Observable<ResultEntity<ProductListEntity>> getProductList(@Header("userPhoneToken") String token,
            @Query("orderBy") String orderBy, @Query("orderType") String orderType,
            @Body SearchEntity entity, @Query("queryStr") String queryStr,
            @Query("currentPage") int currentPage, @Query("agencyName") String agencyName);

    /**
     * 联系人列表
     */
    @POST("contact/list")
    Observable<ResultEntity<ContactListEntity>> getContactList(@Header("userPhoneToken")
            String token, @Query("orderBy") String orderBy, @Query("orderType") String orderType,
            @Query("currentPage") int currentPage, @Body SelectContactListVO searchEntity);

    /**
     * 成单列表
     */
    @POST("order/list")
    Observable<ResultEntity<OrderListEntity>> getOrderList(@Header("userPhoneToken") String token,
            @Query("orderBy") String orderBy, @Query("orderType") String orderType,
            @Body SelectOrderListVO searchEntity, @Query("currentPage") int currentPage);

    /**
     * 联系生成订单列表
     * {@link OrderListEntity}
     */
    @GET("contact/orderList")
    Observable<ResultEntity<OrderListEntity>> getDetailOrderList(@Header("userPhoneToken") String token,
            @Query("contactId") String contactId,@Query("currentPage") int currentPage);

    /**
     * 联系人生成点数和积分列表
     */
    @GET("contact/getOrderAllList")
    Observable<ResultEntity<OrderRecordEntity>> getOrderAllList(@Header("userPhoneToken") String token,
            @Query("contactId") String contactId, @Query("currentPage") int currentPage);

    /**
     * 联系人生成点数和积分列表
     * {@link ContactPointEntity}
     */
    @GET("point/listByContactId")
    Observable<ResultEntity<ContactPointEntity>> getDetailPointList(@Header("userPhoneToken") String token,
            @Query("contactId") String contactId,@Query("currentPage") int currentPage);

    /**
     * 联系人商机列表
     * {@link OpportunityListEntity}
     */
    @GET("contact/business")
    Observable<ResultEntity<OpportunityListEntity>> getDetailOpporList(@Header("userPhoneToken") String token,
            @Query("contactId") String contactId, @Query("currentPage") int currentPage);

    /**
     * 联系人合同列表
     * {@link ContractListEntity}
     */
    @GET("contract/contractListByContactId")
    Observable<ResultEntity<ContractListEntity>> getDetailContractList(@Header("userPhoneToken") String token,
            @Query("contactId") String contactId, @Query("currentPage") int currentPage);

    /**
     * 联系人跟进记录列表
     */
    @GET("contact/trackList")
    Observable<ResultEntity<ContactVisitEntity>> getDetailVisitList(@Header("userPhoneToken") String token,
            @Query("contactId") String contactId,@Query("currentPage") int currentPage);

    /**
     * 联系人信息
     */
    @GET("contact/info")
    Observable<ResultEntity<ContactDetailEntity>> getContactDetail(@Header("userPhoneToken") String token,
            @Query("contactId") String contactId);

    /**
     * 根据联系人ID获取标签string
     */
    @GET("contact/getTagStr")
    Observable<ResultEntity<String>> getContactLabel(@Header("userPhoneToken") String token,
                                                   @Query("contactId") String contactId);

    /**
     * 商机列表
     */
    @POST("opportunity/list")
    Observable<ResultEntity<OpportunityListEntity>> getOpportunityList(
            @Header("userPhoneToken") String token, @Query("orderBy") String orderBy,
            @Query("orderType") String orderType, @Body SelectOpportunityListVO entity,
            @Query("currentPage") int currentPage);

    /**
     * 创建成单
     */
    @POST("order/create")
    Observable<ResultEntity<CreateOrderEntity>> createOrder(@Header("userPhoneToken") String token,
            @Body CreateOrderVO entity);

    /**
     * 成单点数算法
     */
    @GET("order/getPoint")
    Observable<ResultEntity<CurrentPointEntity>> getCurrentPoint(@Header("userPhoneToken") String token,
            @Query("agencyId") String agencyId, @Query("contactId") String contactId,
            @Query("productId") String productId);

    /**
     * 查询机构列表
     */
    @GET("dept/agencyList")
    Observable<ResultEntity<AgencyEntity>> getAgencyList(@Header("userPhoneToken") String token,
            @Query("usePermit") String usePermit);

    /**
     * 选择产品列表
     */
    @POST("product/list")
    Observable<ResultEntity<ChooseProductEntity>> getChooseProductList(@Header("userPhoneToken") String token,
            @Query("orderBy") String orderBy, @Query("orderType") String orderType,
            @Body SearchEntity entity, @Query("queryStr") String queryStr,
            @Query("currentPage") int currentPage, @Query("agencyId") String agencyId);

    /**
     * 修改密码
     */
    @POST("user/changePwd")
    Observable<ResultEntity> updatePwd(@Header("userPhoneToken") String token,
            @Body UpdatePwdVO updatePwdEntity);

    /**
     * 读取推送消息
     * {@link MessageEntity}
     */
    @GET("userMsg/list")
    Observable<ResultEntity<MessageEntity>> getMessageList(@Header("userPhoneToken") String token,
            @Query("readStatus") String readStatus, @Query("queryStr") String queryStr,
            @Query("currentPage") int currentPage);

    /**
     * 一键已读全部消息
     */
    @POST("userMsg/allReadMessage")
    Observable<ResultEntity> readAllMessage(@Header("userPhoneToken") String token,
            @Query("userId") String userId);

    /**
     * 消息详细内容
     * {@link MessageEntity}
     */
    @GET("userMsg/get")
    Observable<ResultEntity<MessageEntity>> getMessageDetail(@Header("userPhoneToken") String token,
            @Query("messageId") String messageId);

    /**
     * 标记消息为已读
     */
    @POST("userMsg/hasRead")
    Observable<ResultEntity> hasReadMessage(@Header("userPhoneToken") String token,
            @Body List<String> messageId);

    /**
     * 资讯列表
     */
    @POST("information/list")
    Observable<ResultEntity<InformationListEntity>> getInfoList(@Header("userPhoneToken") String token,
            @Body SearchEntity entity, @Query("queryStr") String queryStr, @Query("currentPage") int currentPage);

    /**
     * 课程列表
     */
    @GET("coursePlan/getCoursePlanModelListByClassId")
    Observable<ResultEntity<CourseListEntity>> getCourseList(@Header("userPhoneToken") String token,
            @Query("isClassActive") String isClassActive, @Query("strWhere") String strWhere,
            @Query("classId") String classId, @Query("isShortClass") String isShortClass,
            @Query("currentPage") int currentPage);

    /**
     * 课程签到列表
     */
    @POST("studentCourseSign/list")
    Observable<ResultEntity<CourseSignInEntity>> getCourseSignList(
            @Header("userPhoneToken") String token, @Query("queryStr") String queryStr,
            @Query("coursePlanId") String coursePlanId,@Body SelectCourseSignVO entity , @Query("currentPage")int currentPage);

    /**
     * 发表评论
     */
    @POST("comment/create")
    Observable<ResultEntity> commentCreate(@Header("userPhoneToken") String token,
            @Body CommentCreateVo entity);

    /**
     * 回复评论
     */
    @POST("comment/reply")
    Observable<ResultEntity> commentReply(@Header("userPhoneToken") String token,
            @Body CommentCreateVo entity);

    /**
     * 更新用户信息
     */
    @POST("user/changeUser")
    Observable<ResultEntity<String>> updateUser(@Header("userPhoneToken") String token,
            @Body EditUserVO editUserVO);

    /**
     * 个人合同列表
     * {@link MineContractEntity}
     */
    @GET("contract/getContractList")
    Observable<ResultEntity<MineContractEntity>> getContractList(@Header("userPhoneToken") String token,
                                                               @Query("personalId") String personalId,
                                                                 @Query("contractStatus") String contractStatus);

    /**
     * 合同列表
     * {@link ContractListEntity}
     */
    @POST("contract/list")
    Observable<ResultEntity<ContractListEntity>> getContractList(@Header("userPhoneToken") String token,
                                                   @Body SelectContractListVO contractVO, @Query("orderBy") String orderBy,
                                                   @Query("orderType") String orderType, @Query("currentPage") int currentPage);

    /**
     * 创建合同
     */
    @POST("contract/create")
    Observable<ResultEntity> createContract(@Header("userPhoneToken") String token,
                                            @Body CreateContractVO contractVO);

    /**
     * 合同详情
     */
    @GET("contract/get")
    Observable<ResultEntity<ContractListEntity>> getContractDetail(@Header("userPhoneToken") String token,
                                                   @Query("contractId") String contractId);

    /**
     * 签署合同
     */
    @GET("contract/signContract")
    Observable<ResultEntity<MineContractEntity>> signContract(@Header("userPhoneToken") String token,
                                                          @Query("contractItemId") String contractItemId,
                                                          @Query("signImageUrl") String signImageUrl);

    /**
     * 删除合同
     */
    @GET("contract/delete")
    Observable<ResultEntity> deleteContract(@Header("userPhoneToken") String token,
                                            @Query("contractId") String contractId);

    /**
     * 抬头设置
     * {@link QueryCompanyEntity}
     */
    @GET("company/list")
    Observable<ResultEntity<QueryCompanyEntity>> queryCompany(@Header("userPhoneToken") String token,
            @Query("queryStr") String queryStr, @Query("currentPage") int currentPage);

    /**
     * 开票开户行列表
     * {@link QueryBankEntity}
     */
    @GET("company/account_list")
    Observable<ResultEntity<QueryBankEntity>> getBankAccountList(@Header("userPhoneToken") String token);

    /**
     * 新增抬头
     */
    @POST("company/create")
    Observable<ResultEntity<QueryCompanyEntity>> createCompany(@Header("userPhoneToken") String token,
            @Body CreateCompanyVO createCompanyVO);

    /**
     * 成单的 联系人已消耗金额
     */
    @GET("order/getCompanyConsumVO")
    Observable<ResultEntity<OrderCompanyConsumeEntity>> getCompanyConsume(@Header("userPhoneToken") String token,
            @Query("contactId") String contactId);

    /**
     * 修改合同状态
     */
    @GET("contract/editStatus")
    Observable<ResultEntity> changeContractStatus(@Header("userPhoneToken") String token,
            @Query("contractId") String contractId,@Query("contractStatus") String contractStatus);

    /**
     * 保存创建计划
     */
    @POST("plan/create")
    Observable<ResultEntity> createPlan(@Header("userPhoneToken") String token,
                                        @Body List<CreatePlanVO> datas);

    /**
     * 保存创建项目
     */
    @POST("project/add")
    Observable<ResultEntity> createProject(@Header("userPhoneToken") String token,
                                           @Body CreateProjectVO datas);
    /**
     * 保存项目创建推进
     */
    @POST("project/createProcess")
    Observable<ResultEntity> createProgressExp(@Header("userPhoneToken") String token,
                                               @Body CreateProgressExplainVO datas);
    /**
     * 保存计划创进推进
     */
    @POST("plan/createProcess")
    Observable<ResultEntity> createPlanExp(@Header("userPhoneToken") String token,
                                           @Body CreateProgressExplainVO datas);

    /**
     * 计划列表
     */
    @POST("plan/list")
    Observable<ResultEntity<PlanListEntity>> getPlanList(@Header("userPhoneToken") String token,
                                                         @Query("orderBy") String orderBy,
                                                         @Query("orderType") String orderType,
                                                         @Body SearchEntity entity,
                                                         @Query("queryStr") String queryStr,
                                                         @Query("permissionType") String
                                                         permissionType,
                                                         @Query("currentPage") int currentPage);

    /**
     * 项目列表
     */
    @POST("project/list")
    Observable<ResultEntity<ProjectListEntity>> getProjectList(@Header("userPhoneToken") String
                                                               token,
                                                               @Query("orderBy") String orderBy,
                                                               @Query("orderType") String orderType,
                                                               @Body SearchEntity entity,
                                                               @Query("isPlanAdd") boolean
                                                                       isPlanAdd,
                                                               @Query("queryStr") String queryStr,
                                                               @Query("permissionType") String
                                                               permissionType,
                                                               @Query("currentPage") int currentPage);

    /**
     * 项目成员
     */
    @GET("project/getMember")
    Observable<ResultEntity<ProjectDetailEntity.MemberListEntity>> getProjectMembers(@Header("userPhoneToken") String
                                                                         token, @Query
                                                                         ("projectId") String
                                                                         projectId);

    /**
     * 个人项目列表
     */
    @GET("project/getByUser")
    Observable<ResultEntity<ProjectListEntity>> getProjectByUser(@Header("userPhoneToken") String
                                                               token, @Query("userId") String userId,
                                                               @Query("currentPage") int currentPage);

    /**
     * 编辑计划
     */
    @POST("plan/edit")
    Observable<ResultEntity> editPlan(@Header("userPhoneToken") String token,
                                      @Body EditPlanVO datas);

    /**
     * 计划详情
     */
    @GET("plan/get")
    Observable<ResultEntity<PlanDetailEntity>> getPlanDetail(@Header("userPhoneToken") String token,
                                                             @Query("planId") String planId);

    /**
     * 项目详情
     */
    @GET("project/get")
    Observable<ResultEntity<ProjectDetailEntity>> getProjectDetail(@Header("userPhoneToken") String
                                                                   token,
                                                                   @Query("projectId") String projectId);

    /**
     * 项目编辑
     */
    @POST("project/edit")
    Observable<ResultEntity> editProject(@Header("userPhoneToken") String token,
                                         @Body CreateProjectVO datas);

    /**
     * 项目推进列表
     */
    @GET("project/getProcessList")
    Observable<ResultEntity<ProcessExplainEntity>> getProgressExpList(@Header("userPhoneToken") String
                                                                          token,
                                                                      @Query("projectId") String
                                                                              projectId,
                                                                      @Query("currentPage") int currentPage);

    /**
     * 项目状态修改
     */
    @GET("project/changeProject")
    Observable<ResultEntity> changeProjectStatus(@Header("userPhoneToken") String
                                                                          token,
                                                                      @Query("projectId") String
                                                                              projectId,
                                                                      @Query("projectStatus") String
                                                                              projectStatus,
                                                                      @Query("progressNum") int progressNum);

    /**
     * 计划状态修改
     */
    @GET("plan/changePlan")
    Observable<ResultEntity> changePlanStatus(@Header("userPhoneToken") String
                                              token,
                                              @Query("planId") String
                                                      planId,
                                              @Query("planStatus") String
                                                      planStatus,
                                              @Query("progressNum") int progressNum,
                                              @Query("processContent") String
                                                      processContent);

    /**
     * 计划相关项目列表
     */
    @POST("plan/projectPlanList")
    Observable<ResultEntity<PlanListEntity>> getPlanByProject(@Header("userPhoneToken") String
                                                               token,
                                                               @Query("projectId") String projectId,
                                                               @Query("currentPage") int currentPage);

    /**
     * useTeamPermit is a primitive, so it always goes out as true or false. A null operateYearId
     * is dropped from the URL. Example: (t, true, "y1", 2) requests
     * operate/team/list?useTeamPermit=true&operateYearId=y1&currentPage=2.
     */
    @GET("operate/team/list")
    Observable<ResultEntity<OperateTeamListEntity>> getOperateTeamList(@Header("userPhoneToken") String
                                                  token,@Query("useTeamPermit") boolean useTeamPermit,
                                                                       @Query("operateYearId") String operateYearId,
                                                                       @Query("currentPage") int currentPage);

    /**
     * Uses the key xoperateTeamId, which getOperateMemberByMonth, getOperateMemberDetail and both
     * save calls below also send, so one team id value ties all of these requests together.
     */
    @GET("operate/team/detail")
    Observable<ResultEntity<OperateTeamGoalEntity>> getOperateTeamDetail(@Header("userPhoneToken") String
                                                  token,@Query("xoperateTeamId") String xoperateTeamId);

    /**
     * year is an int and is always sent, so this method cannot ask for a list without a year
     * filter. useTeamPermit behaves the same way as it does on getOperateTeamList.
     */
    @GET("operate/list")
    Observable<ResultEntity<GoalListEntity>> getOperateList(@Header("userPhoneToken") String
                                                                        token,@Query("useTeamPermit") boolean useTeamPermit,
                                                            @Query("year") int year,
                                                            @Query("currentPage") int currentPage);

    /**
     * The month and the team id together pick one record. saveOperateMemberMonth posts the same
     * OperateMemberInputEntity type back with the same two keys, so a fetched entity can be edited
     * and returned in the same shape. Example: month=3 gives ?xoperateTeamId=...&month=3.
     */
    @GET("operate/month/detail")
    Observable<ResultEntity<OperateMemberInputEntity>> getOperateMemberByMonth(@Header("userPhoneToken") String
                                                  token,@Query("xoperateTeamId") String xoperateTeamId,
                                                                               @Query("month") int month);

    /**
     * Takes only the team id and no month, unlike getOperateMemberByMonth, so it is not scoped to
     * a single month.
     */
    @GET("operate/user/list")
    Observable<ResultEntity<OperateMemberDetailEntity>> getOperateMemberDetail(@Header("userPhoneToken") String
                                                                               token,@Query("xoperateTeamId") String xoperateTeamId);

    /**
     * The team id travels in the query string and the values travel as a map body. HashMap has no
     * fixed iteration order, so the order of fields in the serialized body can vary between calls
     * with equal contents.
     */
    @POST("operate/team/save")
    Observable<ResultEntity> SaveOperateTeam(@Header("userPhoneToken") String
                                             token,@Query("xoperateTeamId") String xoperateTeamId,
                                             @Body HashMap<String,Double> map);

    /**
     * Write counterpart of getOperateMemberByMonth: the same two query keys select the record, and
     * the body replaces its contents. A null entity is rejected before anything is sent.
     */
    @POST("operate/month/save")
    Observable<ResultEntity> saveOperateMemberMonth(@Header("userPhoneToken") String token,
                       @Query("xoperateTeamId") String xoperateTeamId, @Query("month") int month,
                       @Body OperateMemberInputEntity entity);

    //单据回撤
    @GET("process/expense/recallAccount")
    Observable<ResultEntity<String>> withdrawApply(@Header("userPhoneToken") String token,
                                                  @Query("accountId") String accountId);

    //获取行业列表
    @GET("level/getIndustryList")
    Observable<ResultEntity<String>> getIndustryList(@Header("userPhoneToken") String token,
                                                     @Query("queryStr") String queryStr);

    //获取热门行业
    @GET("level/getHotIndustry")
    Observable<ResultEntity<String>> getHotIndustry(@Header("userPhoneToken") String token);

    //新建日报表
    @POST("report/create")
    Observable<ResultEntity> createReport(@Header("userPhoneToken") String token,
                                          @Body CreateReportVO reportVO);
    //日报表列表
    @POST("report/list")
    Observable<ResultEntity<ReportListEntity>> getReportList(@Header("userPhoneToken") String token,
                                                             @Body SelectReportListVO reportVO,
                                                             @Query("orderBy") String orderBy,
                                                             @Query("orderType") String orderType, @Query("currentPage") int currentPage);
    //日报详情
    @GET("report/get")
    Observable<ResultEntity<ReportListEntity>> getReportDetail(@Header("userPhoneToken") String token,
                                                               @Query("reportId") String reportId);

    //日报编辑
    @POST("report/edit")
    Observable<ResultEntity> editReport(@Header("userPhoneToken") String token,
                                        @Body EditReportVO reportVO);

    //日报删除
    @GET("report/del")
    Observable<ResultEntity> deleteReport(@Header("userPhoneToken") String token,
                                          @Query("reportId") String reportId);

    //获取费用类型
    @GET("process/expense/getFiscalLevel")
    Observable<ResponseBody> getExpenseType(@Header("userPhoneToken") String token,
                                              @Query("userId") String userId,@Query("applyTime") String applyTime);

    /**
     * 版本检测
     * {@link VersionInfoEntity}
     */
    @GET("version/info")
    Observable<ResultEntity<VersionInfoEntity>> versionInfo(@Header("userPhoneToken") String token,
            @Query("appType") String appType);

    /**
     * 新建申请列表
     * {@link ApplyListEntity}
     */
    @GET("process/expense/getProcessName")
    Observable<ResultEntity<ApplyListEntity>> getApplyList(@Header("userPhoneToken") String token,
            @Query("documentType") String documentType);

    /**
     * 获取详情Json地址
     * {@link ApplyDynamicEntity}
     */
    @GET("process/expense/getAddForm")
    Observable<ResultEntity<ApplyDynamicEntity>> getApplyForm(@Header("userPhoneToken") String token,
            @Query("applyType") String applyType);

    /**
     * 联系人列表
     * {@link CustomerEntity}
     */
    @GET("process/expense/getExpContactByPhone")
    Observable<ResultEntity<CustomerEntity>> getExpContactByPhone(@Header("userPhoneToken") String
                                                                          token,
                                                                  @Query("contactMobile") String contactMobile);

    /**
     * 新建申请
     */
    @POST("process/expense/saveExpenseAccount")
    Observable<ResultEntity> savaApplyAccount(@Header("userPhoneToken") String token,
            @Query("type") int type, @Body CreateDynamicApplyVO applyVO);

    /**
     * 待审批列表
     */
    @GET("process/expense/queryExpenseAccountByAuditUser")
    Observable<ResultEntity<ApprovalListEntity>> getUnApprovalList(@Header("userPhoneToken") String token,
                                                                     @Query("queryStr") String queryStr,
                                                                     @Query("currentPage") int currentPage,
                                                                    @Query("pageSize") int pageSize,
                                                                     @Query("tagIdList") String tagIdList,
            @Query("bussinessType") String bussinessType);

    /**
     * 我提交列表
     */
    @GET("process/expense/queryAccountList")
    Observable<ResultEntity<ApprovalListEntity>> getSubmitList(@Header("userPhoneToken") String token,
            @Query("status") String status,@Query("queryStr") String queryStr,
            @Query("currentPage") int currentPage);

    /**
     * 抄送给我列表
     */
    @POST("process/expense/queryCopyAccountList")
    Observable<ResultEntity<ApprovalListEntity>> queryCopyAccountList(@Header("userPhoneToken") String token,
                                                                    @Body SearchEntity entity,
            @Query("queryStr") String queryStr, @Query("currentPage") int currentPage,
            @Query("tagIdList") String tagIdList, @Query("bussinessType") String bussinessType);

    /**
     * 审批列表
     */
    @GET("process/expense/queryAuditAccountBySelf")
    Observable<ResultEntity<ApprovalListEntity>> getApprovaledList(@Header("userPhoneToken") String token,
            @Query("queryStr") String queryStr, @Query("currentPage") int currentPage,
                                                                   @Query("tagIdList") String tagIdList,
            @Query("bussinessType") String bussinessType);

    /**
     * 待审批详情
     * {@link ApprovalDetailEntity}
     */
    @GET("process/expense/getAccountById")
    Observable<ResultEntity<ApprovalDetailEntity>> getApplyAccountDetail(@Header("userPhoneToken") String token,
            @Query("accountId") String accountId,
                                                                         @Query("taskId") String taskId,
                                                                         @Query("procInstanceId") String procInstanceId);

    /**
     * 出差审批详情
     * {@link ApplyDynamicEntity}
     */
    @GET("process/expense/getAccountTravelExpById")
    Observable<ResultEntity<ApplyDynamicEntity>> getTravelAccountDetail(@Header("userPhoneToken") String token,
                                                                        @Query("fromName") String fromName,
                                                                        @Query("accountId") String accountId);

    /**
     * 删除草稿
     * {@link String}
     */
    @POST("process/expense/deleteAccountById")
    Observable<ResultEntity<String>> deleteDraft(@Header("userPhoneToken") String token,
            @Body List<String> accountIds);

    /**
     * 审批流程记录
     * {@link ApprovalProcessEntity}
     */
    @GET("process/expense/queryAccountAuditRecord")
    Observable<ResultEntity<ApprovalProcessEntity>> getApprovalProcess(@Header("userPhoneToken") String token,
                                                                       @Query("accountId") String accountId);

    /**
     * 设置看板
     */
    @POST("oper/update")
    Observable<ResultEntity> updateCustomOper(@Header("userPhoneToken") String token,
                                              @Body List<HomeModuleOperVO> homeModuleOperVOList);

    /**
     * 首页顶部
     * {@link HomeFourStatEntity}
     */
    @GET("chart/statContactIndicator")
    Observable<ResultEntity<HomeFourStatEntity>> getFourStat(@Header("userPhoneToken") String token);

    /**
     * 今日跟近动态等计数
     */
    @GET("information/getHomeMsgInf")
    Observable<ResultEntity<HomeNoticeEntity>> getHomeNoticeList(@Header("userPhoneToken") String token);

    /**
     * 获取轮播图
     */
    @GET("image/list")
    Observable<ResultEntity<HomeBannerEntity>> getHomeBannerList(@Header("userPhoneToken") String token);

    /**
     * 获取编码值
     */
    @GET("code/values")
    Observable<ResultEntity> getCodeValue(@Header("userPhoneToken") String token,
            @Query("code") String codeList);

    /**
     * 检测转审是否合法
     */
    @GET("process/expense/shiftApprover")
    Observable<ResultEntity> shiftApprover(@Header("userPhoneToken") String token, @Query
            ("accountId") String accountId, @Query("procInstanceId") String procInstanceId,
            @Query("oldUserCode") String oldUserCode, @Query("newUserCode") String newUserCode);

    /**
     * 联系人编辑
     */
    @POST("contact/edit")
    Observable<ResultEntity> updateContact(@Header("userPhoneToken") String token,
                                           @Body ContactDetailEntity contactDetailInfo);

    /**
     * 更新标签
     */
    @POST("contact/updateTag")
    Observable<ResultEntity<String>> updateLabel(@Header("userPhoneToken") String token,
                                                   @Query("contactId") String contactId,
                                                   @Body List<String> tagIds);

    /**
     * 校验手机号
     */
    @GET("contact/verifyMobile")
    Observable<ResultEntity> verifyMobile(@Header("userPhoneToken") String token,
            @Query("mobile") String mobile, @Query("contactId") String contactId,
            @Query("nature") String nature);

    /**
     * 成单删除
     */
    @GET("order/delete")
    Observable<ResultEntity> deleteOrder(@Header("userPhoneToken") String token,
            @Query("orderId") String orderId);

    /**
     * 选择联系人列表
     * {@link ChooseContactEntity}
     */
    @POST("contact/query")
    Observable<ResultEntity<ChooseContactEntity>> queryContact(@Header("userPhoneToken") String
                                                                       token,
                                                               @Body ChooseContactVO entity,
                                                               @Query("currentPage") int
                                                                       currentPage);

    /**
     * 选择服务人列表
     * {@link QueryServerEntity}
     */
    @GET("contact/getContactServer")
    Observable<ResultEntity<QueryServerEntity>> queryContactServer(@Header("userPhoneToken") String token,
            @Query("queryCondition") String queryCondition, @Query("currentPage") int currentPage);

    /**
     * 添加跟进
     */
    @POST("track/create")
    Observable<ResultEntity> createVisit(@Header("userPhoneToken") String token,
            @Body CreateVisitVO createVisitVO);

    /**
     * The caller supplies the address. An absolute url bypasses the base URL, and a relative one
     * resolves against it. No session header is attached, and the reply is parsed as
     * ResultEntity2, a separate type from the ResultEntity used elsewhere.
     */
    @GET
    Observable<ResultEntity2<ApplyDynamicEntity>> getApplyProcess(@Url String url,
            @Query("processName") String processName);

    /**
     * 联系人跟进列表
     */
    @POST("track/list")
    Observable<ResultEntity<VisitListEntity>> getVisitList(@Header("userPhoneToken") String
                                                                   token,
                                                           @Query("orderBy") String orderBy,
                                                           @Query("orderType") String orderType, @Body SelectVisitListVO entity,
                                                           @Query("currentPage") int currentPage);

    /**
     * 全部计划列表
     */
    @POST("plan/getAllPlan")
    Observable<ResultEntity<PlanListEntity>> getCompanyPlan(@Header("userPhoneToken") String token,
            @Query("orderBy") String orderBy, @Query("orderType") String orderType,
            @Body SearchEntity entity, @Query("queryStr") String queryStr,
            @Query("userId") String userId, @Query("deptId") String deptId,
            @Query("currentPage") int currentPage);

    /**
     * 全部项目列表
     */
    @POST("project/getAllProject")
    Observable<ResultEntity<ProjectListEntity>> getCompanyProject(@Header("userPhoneToken") String
                                                                          token,
                                                               @Body SearchEntity entity,
                                                               @Query("queryStr") String queryStr,
                                                               @Query("orderBy") String orderBy,
                                                               @Query("orderType") String orderType,
                                                               @Query("currentPage") int currentPage);

    /**
     * 退出登录
     */
    @GET("user/logout")
    Observable<ResultEntity> logout(@Header("userPhoneToken") String token);

    /**
     * 忘记密码
     */
    @POST("user/resetPwd/change")
    Observable<ResultEntity> forgetPwd(@Body ForgetPwdVO forgetPwdVO);

    /**
     * 发送短信验证码
     */
    @GET("user/resetPwd/verifyCode")
    Observable<ResultEntity<String>> sendVerifyCode(@Query("userCode") String userCode);

    /**
     * 计划栏目
     */
    @GET("planClass/getTitle")
    Observable<ResultEntity<PlanClassTitleEntity>> getPlanTitle(@Header("userPhoneToken") String token);

    /**
     * 获取相关班级列表
     * {@link PrePlanClassEntity}
     */
    @GET("planClass/getList")
    Observable<ResultEntity<PrePlanClassEntity>> getPrePlanClassList(@Header("userPhoneToken") String token,
            @Query("orderBy") String orderBy, @Query("orderType") String orderType,
            @Query("strWhere") String strWhere, @Query("currentPage") int currentPage);

    /**
     * 创建行业
     * {@link CreateIndustryVO}
     */
    @POST("level/create")
    Observable<ResultEntity<String>> createIndustry(@Header("userPhoneToken") String token,
                                                      @Body CreateIndustryVO createIndustryVO);

    /**
     * 刷新当前登录用户信息
     */
    @GET("user/refresh")
    Observable<ResultEntity> refreshUser(@Header("userPhoneToken") String userPhoneToken);

    /**
     * 标签管理列表
     * {@link TagEntity}
     */
    @GET("tag/list")
    Observable<ResultEntity<TagEntity>> getTagList(@Header("userPhoneToken") String token,
            @Query("tagName") String tagName, @Query("currentPage") int currentPage,
            @Query("pageSize") int pageSize);

    /**
     * 创建标签
     */
    @GET("tag/create")
    Observable<ResultEntity> tagCreate(@Header("userPhoneToken") String token,@Query
            ("tagName") String tagName);

    /**
     * 删除标签
     */
    @GET("tag/delete")
    Observable<ResultEntity> tagDelete(@Header("userPhoneToken") String token,@Query
            ("tagId") String tagId);

    /**
     * 编辑标签
     */
    @GET("tag/update")
    Observable<ResultEntity> tagUpdate(@Header("userPhoneToken") String token,@Query
            ("tagName") String tagName,@Query
            ("tagId") String tagId);

    /**
     * 标签赋予
     * {@link ApprovalTagVo}
     */
    @POST("tag/bindBussiness")
    Observable<ResultEntity> tagBindBussiness(@Header("userPhoneToken") String token,
            @Query("tagName") String tagName, @Body
            ApprovalTagVo addVisit);

    /**
     * 获取腾讯云签名
     */
    @GET("tencent/getTencentSignature")
    Observable<ResultEntity> getTencentSignature(@Header("userPhoneToken") String userPhoneToken);

    /**
     * 创建报名表前获取必要信息用于填充
     */
    @GET("applyForm/getBeforeCreate")
    Observable<ResultEntity<RegistrationFormEntity>> getBeforeCreate(@Header("userPhoneToken") String userPhoneToken,
            @Query("contactId") String contactId);

    /**
     * 获取案例六大模块数据groupBy行业名称
     */
    @GET("level/getCaseLabelList")
    Observable<ResultEntity<String>> getCaseLabelList(@Header("userPhoneToken") String userPhoneToken);

    /**
     * 获取案例六大模块数据groupBy行业名称
     * {@link CaseBaseEntity}
     */
    @GET("library/getListByContactId")
    Observable<ResultEntity<CaseBaseEntity>> getListByContactId(@Header("userPhoneToken")
            String userPhoneToken,
            @Query("contactId") String contactId,
            @Query("type") String type);

    /**
     * 增加案例库使用次数
     */
    @POST("library/addTimes")
    Observable<ResultEntity> libraryAddTimes(@Header("userPhoneToken") String userPhoneToken);

    /**
     * 跟进意向阶段
     */
    @GET("contact/toIntent")
    Observable<ResultEntity<String>> toIntent(@Header("userPhoneToken") String userPhoneToken,
            @Query("contactId") String contactId);
    /**
     * 转为潜在阶段
     */
    @GET("contact/toPotential")
    Observable<ResultEntity<String>> toPotential(@Header("userPhoneToken") String userPhoneToken,
                                               @Query("contactId") String contactId);

    /**
     * 新建跟进
     */
    @POST("ocean/creat")
    Observable<ResultEntity> creat(@Header("userPhoneToken") String userPhoneToken,
                                     @Body NewVisitVO newVisitVO);

    /**
     * 检查联系人状态
     */
    @GET("contact/checkContactStatus")
    Observable<ResultEntity<String>> checkContactStatus(@Header("userPhoneToken") String userPhoneToken,
            @Query("contactId") String contactId);

    /**
     * 抢联系人
     */
    @GET("contact/grab_contact")
    Observable<ResultEntity> grab_contact(@Header("userPhoneToken") String userPhoneToken,
                                          @Query("contactId") String contactId);

    /**
     *  根据id获取订单详情
     */
    @GET("order/get")
    Observable<ResultEntity<OrderDetailEntity>> getOrderDetail(@Header("userPhoneToken") String userPhoneToken,
            @Query("orderId") String orderId);

    /**
     *  获取订单二维码
     */
    @GET("order/orderQRCode")
    Observable<ResultEntity<String>> getOrderQrcode(@Header("userPhoneToken") String userPhoneToken,
                                                        @Query("orderId") String orderId);

    /**
     * The reply is an untyped ResultEntity, so the caller has to pull the QR data out of the
     * generic result itself. applyFormId is the same key that getRegistrationForm and
     * deleteRegistrationForm use.
     */
    @GET("applyForm/qrCodeUrl")
    Observable<ResultEntity> RegistrationQRCodeUrl(@Header("userPhoneToken") String token,
            @Query("applyFormId") String applyFormId);

    /**
     * Retrofit percent-encodes strWhere, so free text with spaces or non-ASCII characters can be
     * passed as typed. A null value removes the filter from the URL.
     */
    @GET("activity/feeList")
    Observable<ResultEntity<RelevanceFeeEntity>> activityFeList(@Header("userPhoneToken") String token,
            @Query("strWhere") String strWhere);

    /**
     * Shares the activityId key with the market statistics, sign-in and share calls further down,
     * so one activity id obtained from a list can drive all of those requests.
     */
    @GET("activity/activityStatistic")
    Observable<ResultEntity<ActivityStatisticEntity>> activityStatistic(@Header("userPhoneToken") String token,
            @Query("activityId") String activityId);

    /**
     * Mixes locations: fileName goes in the URL and the material goes in the body. The reply type
     * matches the one shareMaterial returns, so both flows can feed the same result handling.
     */
    @POST("sourceMaterial/addAndShareSourceMaterial")
    Observable<ResultEntity<ShareMaterialResultEntity>> addAndShareSourceMaterial(@Header("userPhoneToken") String token,
            @Query("fileName") String fileName, @Body AddAndShareMaterialVO entity);

    /**
     * The whole track record is the body. getCoachTrackDetail and getCoachTrackList return this
     * same entity type, so a record read from the server can be posted back without conversion.
     */
    @POST("intoEnterprise/addCoachTrack")
    Observable<ResultEntity> addCoachTrack(@Header("userPhoneToken") String token,
            @Body EnterpriseClockRecordEntity entity);

    /**
     * Creates a record from the body alone. updateContactRecord posts the same entity type but
     * also puts recordId and contactId in the query string to target an existing record.
     */
    @POST("intoEnterprise/addContactRecord")
    Observable<ResultEntity> addContactRecord(@Header("userPhoneToken") String token,
            @Body EnterpriseClockEntity entity);

    /**
     * The reply carries no declared payload type, so the caller can only inspect it as a generic
     * ResultEntity. getVerbalTrickList reads the same route family.
     */
    @POST("verbalTrick/insertAppVerbalTrick")
    Observable<ResultEntity> addVerbalTrick(@Header("userPhoneToken") String token,
            @Body AddWordsTemplateVO entity);

    /**
     * Both ids travel as query values, and a null userId is omitted rather than sent empty.
     * deleteAuth and saveAuth use the same contactId/userId pair on neighbouring contact routes.
     */
    @GET("contact/allot")
    Observable<ResultEntity<String>> allotContact(@Header("userPhoneToken") String token,
            @Query("contactId") String contactId, @Query("userId") String userId);

    /**
     * Each of the four identifying values is independent at the HTTP level. Any null one is left
     * out of the URL, so the server sees only the keys the caller filled in.
     */
    @GET("shortTermStudent/appMakeupPersonSign")
    Observable<ResultEntity<MakeupPersonSignResultEntity>> appMakeupPersonSign(@Header("userPhoneToken") String token,
            @Query("shortTermStudentId") String shortTermStudentId, @Query("mobile") String mobile,
            @Query("coursePlanId") String coursePlanId, @Query("classId") String classId);

    /**
     * Single-item form of batchApplyPlanMakeupCourse. Both post ApplyPlanMakeupCourseVo: here as
     * one object, there as a list.
     */
    @POST("makeupCourse/applyPlanMakeupCourse")
    Observable<ResultEntity> applyPlanMakeupCourse(@Header("userPhoneToken") String token,
            @Body ApplyPlanMakeupCourseVo entity);

    /**
     * Posts the decision as a VO to the same process/expense route family that the approval lists
     * and getApplyAccountDetail use. The payload comes back as a plain String.
     */
    @POST("process/expense/auditExpenseAccount")
    Observable<ResultEntity<String>> approvalAccount(@Header("userPhoneToken") String token,
            @Body ApprovalAccountVO entity);

    /**
     * A GET that carries the audit message in the query string. Retrofit encodes it, but long free
     * text makes the URL long because nothing is sent in a body.
     */
    @GET("intoEnterprise/auditEnterpriseRecord")
    Observable<ResultEntity> auditEnterpriseRecord(@Header("userPhoneToken") String token,
            @Query("auditStatus") String auditStatus, @Query("auditMessage") String auditMessage,
            @Query("recordId") String recordId);

    /**
     * A POST with no body: id, auditStatus and auditRemark are all query values, and null ones are
     * omitted. Example: (t, "7", "1", null) posts to
     * makeupCourse/auditMakeupCourse?id=7&auditStatus=1.
     */
    @POST("makeupCourse/auditMakeupCourse")
    Observable<ResultEntity> auditMakeupCourse(@Header("userPhoneToken") String token,
            @Query("id") String id, @Query("auditStatus") String auditStatus,
            @Query("auditRemark") String auditRemark);

    /**
     * imageUrl is sent as an encoded query value, so any & or ? inside the image address cannot
     * split the outer query string.
     */
    @GET("monthStatement/auditMonthStatement")
    Observable<ResultEntity> auditMonthStatement(@Header("userPhoneToken") String token,
            @Query("statementId") String statementId, @Query("auditStatus") String auditStatus,
            @Query("auditMessage") String auditMessage, @Query("imageUrl") String imageUrl);

    /**
     * The list is the entire body. An empty list is still sent as a request, and only a null list
     * is refused by Retrofit.
     */
    @POST("makeupCourse/batchApplyPlanMakeupCourse")
    Observable<ResultEntity> batchApplyPlanMakeupCourse(@Header("userPhoneToken") String token,
            @Body List<ApplyPlanMakeupCourseVo> list);

    /**
     * Cancels by recordId, the same key used by auditEnterpriseRecord, getEnterpriseRecordDetail
     * and getSchemeDetail. cancelMessage is encoded into the URL.
     */
    @GET("intoEnterprise/cancelEnterpriseRecord")
    Observable<ResultEntity> cancelEnterpriseRecord(@Header("userPhoneToken") String token,
            @Query("recordId") String recordId, @Query("cancelMessage") String cancelMessage);

    /**
     * feePolypayId is the same key that polypayDetail and getFeeByFeePolypayId take. The result
     * payload is a String.
     */
    @GET("polypay/changeContact")
    Observable<ResultEntity<String>> changeContact(@Header("userPhoneToken") String token,
            @Query("feePolypayId") String feePolypayId, @Query("contactId") String contactId);

    /**
     * Applies one signStatus and shortFlag to every id in the body list in a single request.
     * Example: ids [a, b] with status s updates both rows to s.
     */
    @POST("studentCourseSign/changeSignStatus")
    Observable<ResultEntity<String>> changeCourseSignStatus(@Header("userPhoneToken") String token,
            @Query("signStatus") String signStatus, @Query("shortFlag") String shortFlag,
            @Body List<String> ids);

    /**
     * Takes the same SignOnBehalfVo body as courseReplaceSign but posts to the studentCourseSign
     * route instead of the contact route.
     */
    @POST("studentCourseSign/changeReplaceSignStatus")
    Observable<ResultEntity> changeReplaceSignStatus(@Header("userPhoneToken") String token,
            @Body SignOnBehalfVo entity);

    /**
     * getSchemeDetail returns this same plan entity for a recordId, so a scheme can be fetched,
     * edited and posted back in one shape.
     */
    @POST("intoEnterprise/changeScheme")
    Observable<ResultEntity> changeScheme(@Header("userPhoneToken") String token,
            @Body EnterpriseClockPlanEntity entity);

    /**
     * Sends a single xprojectContactId. The untyped reply leaves the caller to interpret the
     * outcome from the generic result.
     */
    @GET("userAchievement/theSameTeam")
    Observable<ResultEntity> checkAchievement(@Header("userPhoneToken") String token,
            @Query("xprojectContactId") String xprojectContactId);

    /**
     * Both the phone and the recordId go in the URL. The String payload is returned as received.
     */
    @GET("intoEnterprise/checkPhoneCode")
    Observable<ResultEntity<String>> checkPhoneCode(@Header("userPhoneToken") String token,
            @Query("phone") String phone, @Query("recordId") String recordId);

    /**
     * Takes the same ClockInSignVO as clockAutoSign, clockSign and outworkSign, so a single filled
     * VO can be reused across these sign routes.
     */
    @POST("attendanceSign/checkSignTime")
    Observable<ResultEntity<String>> checkSignTime(@Header("userPhoneToken") String token,
            @Body ClockInSignVO entity);

    /**
     * getHighSeaList pages through contact/public; this call sends one contactId to
     * contact/publicClaim.
     */
    @GET("contact/publicClaim")
    Observable<ResultEntity> claimContact(@Header("userPhoneToken") String token,
            @Query("contactId") String contactId);

    /**
     * Same request body as clockSign, but the route and the reply type (AutoSignResultEntity)
     * differ, so callers must handle a distinct result type here.
     */
    @POST("attendanceSign/autoSign")
    Observable<ResultEntity<AutoSignResultEntity>> clockAutoSign(@Header("userPhoneToken") String token,
            @Body ClockInSignVO entity);

    /**
     * Together with clockAutoSign and outworkSign, this is one of three routes that take
     * ClockInSignVO, and each route returns its own result type.
     */
    @POST("attendanceSign/sign")
    Observable<ResultEntity<ClockSignResultEntity>> clockSign(@Header("userPhoneToken") String token,
            @Body ClockInSignVO entity);

    /**
     * Posts a CoachClockInVO to the intoEnterprise route family, which the track, record and
     * scheme calls share.
     */
    @POST("intoEnterprise/coachClockIn")
    Observable<ResultEntity> coachClockIn(@Header("userPhoneToken") String token,
            @Body CoachClockInVO entity);

    /**
     * A POST with no body: all four values are query strings. getShareShortUrl takes the same
     * user, librarySourceId and type keys plus isFromErp.
     */
    @POST("library/computeLibraryTimes")
    Observable<ResultEntity> computeLibraryTimes(@Header("userPhoneToken") String token,
            @Query("user") String user, @Query("librarySourceId") String librarySourceId,
            @Query("type") String type, @Query("useType") String useType);

    /**
     * Because this is a GET, a retry or a second subscription sends the same request again with
     * the same userAchievementId.
     */
    @GET("userAchievement/surePercentage")
    Observable<ResultEntity> confirmCommission(@Header("userPhoneToken") String token,
            @Query("userAchievementId") String userAchievementId);

    /**
     * Same body type as changeReplaceSignStatus but on the contact route.
     */
    @POST("contact/courseReplaceSign")
    Observable<ResultEntity> courseReplaceSign(@Header("userPhoneToken") String token,
            @Body SignOnBehalfVo entity);

    /**
     * fee/update in editFee takes the same entity type, and getFeeDetail returns it, so a fee
     * round-trips through one class. The payload is a String.
     */
    @POST("fee/create")
    Observable<ResultEntity<String>> createFee(@Header("userPhoneToken") String token,
            @Body FeeDetailEntity entity);

    /**
     * RegistrationFormEntity is also the type that getRegistrationForm returns and
     * updateRegistrationForm posts, so create, read and update share one shape.
     */
    @POST("applyForm/create")
    Observable<ResultEntity> createForm(@Header("userPhoneToken") String token,
            @Body RegistrationFormEntity entity);

    /**
     * Uses the same CreateVisitVO body as createVisit but posts to trackTeacher, whose records are
     * read back through getGradeVisitList and getGradeVisitDetail.
     */
    @POST("trackTeacher/create")
    Observable<ResultEntity> createGradeVisit(@Header("userPhoneToken") String token,
            @Body CreateVisitVO createVisitVO);

    /**
     * Create and edit use different body types: CreateOpportunityVO here and EditOpportunityVO in
     * editOpportunity.
     */
    @POST("opportunity/create")
    Observable<ResultEntity> createOpportunity(@Header("userPhoneToken") String token,
            @Body CreateOpportunityVO entity);

    /**
     * A schedule created here is removed later through deleteSchedule by its scheduleId.
     */
    @POST("schedule/create")
    Observable<ResultEntity> createSchedule(@Header("userPhoneToken") String token,
            @Body CreateScheduleVO entity);

    /**
     * Same SignupAndPaymentVO body as signupAndPayment, sent to a separate route.
     */
    @POST("activity/createSignupAndPaymentForTiktok")
    Observable<ResultEntity> createSignupAndPaymentForTiktok(@Header("userPhoneToken") String token,
            @Body SignupAndPaymentVO entity);

    /**
     * Needs only the token and returns the same UserEntity type that userLogin yields, so either
     * reply can fill the same user state.
     */
    @GET("user/currentUser")
    Observable<ResultEntity<UserEntity>> currentUser(@Header("userPhoneToken") String token);

    /**
     * Shares the contactId/userId pair with saveAuth. A null userId is omitted from the URL.
     */
    @GET("contact/deleteAuth")
    Observable<ResultEntity> deleteAuth(@Header("userPhoneToken") String token,
            @Query("contactId") String contactId, @Query("userId") String userId);

    /**
     * Deletion through a GET. Every subscription sends it again, so the Observable should be
     * subscribed once per user action.
     */
    @GET("fee/delete")
    Observable<ResultEntity> deleteFee(@Header("userPhoneToken") String token,
            @Query("feeId") String feeId);

    /**
     * Uses the applyFormId key, like getRegistrationForm and RegistrationQRCodeUrl.
     */
    @GET("applyForm/delete")
    Observable<ResultEntity> deleteRegistrationForm(@Header("userPhoneToken") String token,
            @Query("applyFormId") String applyFormId);

    /**
     * Removes by the scheduleId that getScheduleDetail also takes.
     */
    @GET("schedule/delete")
    Observable<ResultEntity> deleteSchedule(@Header("userPhoneToken") String token,
            @Query("scheduleId") String scheduleId);

    /**
     * Both ids go in the URL. If signUpSceneId is null, only activityId is sent.
     */
    @GET("questionnaire/deleteSignUpScene")
    Observable<ResultEntity> deleteSignUpScene(@Header("userPhoneToken") String token,
            @Query("activityId") String activityId, @Query("signUpSceneId") String signUpSceneId);

    /**
     * Update posts the same CreateContractVO that createContract sends, but to contract/update.
     */
    @POST("contract/update")
    Observable<ResultEntity> editContract(@Header("userPhoneToken") String token,
            @Body CreateContractVO contractVO);

    /**
     * Same body type as createFee, sent to fee/update. Both return a String payload.
     */
    @POST("fee/update")
    Observable<ResultEntity<String>> editFee(@Header("userPhoneToken") String token,
            @Body FeeDetailEntity entity);

    /**
     * Takes EditOpportunityVO, a type separate from the one createOpportunity uses.
     */
    @POST("opportunity/edit")
    Observable<ResultEntity> editOpportunity(@Header("userPhoneToken") String token,
            @Body EditOpportunityVO entity);

    /**
     * The answer comes back as a String, so any yes/no reading has to be parsed by the caller.
     */
    @GET("process/expense/existProjectDiscount")
    Observable<ResultEntity<String>> existProjectDiscount(@Header("userPhoneToken") String token,
            @Query("xprojectContactId") String xprojectContactId);

    /**
     * All three filters are optional. Any null value is left out, so (t, "c1", null, null) sends
     * only contactId=c1.
     */
    @GET("chart/feeList")
    Observable<ResultEntity<RelevanceFeeEntity>> feeList(@Header("userPhoneToken") String token,
            @Query("contactId") String contactId, @Query("strWhere") String strWhere,
            @Query("searchBy") String searchBy);

    /**
     * The String payload holds the generated URL as returned by the server.
     */
    @GET("activity/generateActivityUrl")
    Observable<ResultEntity<String>> generateActivityUrl(@Header("userPhoneToken") String token,
            @Query("activityId") String activityId);

    /**
     * Keyed by xprojectContactId, like getProtocolDetail, invoiceQrcode and
     * hasAllocationCommission.
     */
    @GET("protocol/generateProtocol")
    Observable<ResultEntity> generateProtocol(@Header("userPhoneToken") String token,
            @Query("xprojectContactId") String xprojectContactId);

    /**
     * The body is a free-form Map<String, String>, so whatever keys the caller puts in become body
     * fields. queryStr and currentPage stay in the URL.
     */
    @POST("activity/6Plist")
    Observable<ResultEntity<ExerciseListEntity>> get6Plist(@Header("userPhoneToken") String token,
            @Body Map<String, String> map, @Query("queryStr") String queryStr,
            @Query("currentPage") int currentPage);

    /**
     * saveAcheAssign writes assignments for the same xprojectContactId. queryCondition is optional
     * and is omitted when null.
     */
    @GET("userAchievement/getListByXprojectContactId")
    Observable<ResultEntity<AchievementAssignEntity>> getAchievementAssign(@Header("userPhoneToken") String token,
            @Query("xprojectContactId") String xprojectContactId, @Query("queryCondition") String queryCondition);

    /**
     * Identifies the assistant by the userCode argument, not by the token alone. orderBy and
     * orderType are dropped when null.
     */
    @GET("questionnaire/getActivityByAssistant")
    Observable<ResultEntity<ExerciseListEntity>> getActivityByAssistant(@Header("userPhoneToken") String token,
            @Query("userCode") String userCode, @Query("currentPage") int currentPage,
            @Query("orderBy") String orderBy, @Query("orderType") String orderType);

    /**
     * The activitySignId key is shared with getInformationCollect, getPostponeFee, postpone and
     * the delay-wait calls.
     */
    @GET("activity/getActivitySignDetail")
    Observable<ResultEntity<ActivitySignDetailEntity>> getActivitySignDetail(@Header("userPhoneToken") String token,
            @Query("activitySignId") String activitySignId);

    /**
     * Filters come from two places: strWhere and sorting in the URL, and the SearchEntity in the
     * body.
     */
    @POST("activity/getActivitySignList")
    Observable<ResultEntity<ActivityInviteEntity>> getActivitySignList(@Header("userPhoneToken") String token,
            @Query("strWhere") String strWhere, @Query("orderBy") String orderBy,
            @Query("orderType") String orderType, @Body SearchEntity entity,
            @Query("currentPage") int currentPage);

    /**
     * taskId and clueId are optional extra keys; null values are left out, so a mobile-only search
     * sends just contactMobile and currentPage.
     */
    @POST("activity/getActivitySignListByContactMobile")
    Observable<ResultEntity<ActivityInviteEntity>> getActivitySignListByContactMobile(@Header("userPhoneToken") String token,
            @Query("strWhere") String strWhere, @Query("contactMobile") String contactMobile,
            @Body SearchEntity entity, @Query("taskId") String taskId, @Query("clueId") String clueId,
            @Query("currentPage") int currentPage);

    /**
     * All six filter values are Strings and are omitted when null. The count arrives as a String
     * payload that the caller converts if it needs a number.
     */
    @GET("attendanceSign/getApplyFormCount")
    Observable<ResultEntity<String>> getApplyFormCount(@Header("userPhoneToken") String token,
            @Query("userId") String userId, @Query("startDate") String startDate,
            @Query("endDate") String endDate, @Query("startType") String startType,
            @Query("endType") String endType, @Query("formType") String formType);

    /**
     * bstuMakeupCourseId and classId are optional query keys; the SearchEntity body carries the
     * remaining filters.
     */
    @POST("makeupCourse/getApplyMakeupCourseList")
    Observable<ResultEntity<MakeupCourseEntity>> getApplyMakeupCourseList(@Header("userPhoneToken") String token,
            @Body SearchEntity entity, @Query("queryStr") String queryStr, @Query("classId") String classId,
            @Query("type") String type, @Query("currentPage") int currentPage,
            @Query("bstuMakeupCourseId") String bstuMakeupCourseId);

    @GET("wechatOfficial/getArticle")
    Observable<ResultEntity<ReprintedArticleEntity>> getArticle(@Header("userPhoneToken") String token,
            @Query("url") String url);

    /**
     * auditType picks the list variant and is sent only when non-null.
     */
    @POST("intoEnterprise/getAuditEnterpriseRecord")
    Observable<ResultEntity<EnterpriseClockApprovalEntity>> getAuditEnterpriseRecord(@Header("userPhoneToken") String token,
            @Body SearchEntity entity, @Query("queryStr") String queryStr,
            @Query("auditType") String auditType, @Query("currentPage") int currentPage);

    /**
     * The taskId key matches getTaskDetail.
     */
    @GET("tasks/getBossStatus")
    Observable<ResultEntity<TaskBossStatus>> getBossStatus(@Header("userPhoneToken") String token,
            @Query("taskId") String taskId);

    /**
     * Under contact/contactScore, the same prefix as getContactScoreListByContactId,
     * insertContactScore and updateContactScore.
     */
    @GET("contact/contactScore/getBusinessScale")
    Observable<ResultEntity> getBusinessScale(@Header("userPhoneToken") String token,
            @Query("contactId") String contactId);

    /**
     * Returns a typed CodeEntity, whereas getCodeValue on code/values returns an untyped
     * ResultEntity.
     */
    @GET("code/getByCodeValueModel")
    Observable<ResultEntity<CodeEntity>> getByCodeValueModel(@Header("userPhoneToken") String token,
            @Query("code") String code);

    /**
     * Seven optional filters; each null is omitted. Example: only queryStr="a" and page 1 gives
     * ?queryStr=a&currentPage=1.
     */
    @GET("intoEnterprise/getCoachListByCondition")
    Observable<ResultEntity<CoachEntity>> getCoachListByCondition(@Header("userPhoneToken") String token,
            @Query("queryStr") String queryStr, @Query("serviceAgency") String serviceAgency,
            @Query("planStartDate") String planStartDate, @Query("planEndDate") String planEndDate,
            @Query("serviceType") String serviceType, @Query("category") String category,
            @Query("feeStatus") String feeStatus, @Query("currentPage") int currentPage);

    /**
     * contactId and userStatus narrow the list in the URL, while the SearchEntity body carries the
     * shared search filters.
     */
    @POST("intoEnterprise/getCoachRecordList")
    Observable<ResultEntity<EnterpriseClockEntity>> getCoachRecordList(@Header("userPhoneToken") String token,
            @Query("queryStr") String queryStr, @Body SearchEntity entity,
            @Query("contactId") String contactId, @Query("userStatus") String userStatus,
            @Query("currentPage") int currentPage);

    /**
     * Returns the same entity type that addCoachTrack posts.
     */
    @GET("intoEnterprise/getCoachTrackDetail")
    Observable<ResultEntity<EnterpriseClockRecordEntity>> getCoachTrackDetail(@Header("userPhoneToken") String token,
            @Query("coachTrackId") String coachTrackId);

    /**
     * A POST that sends no body: recordId, queryStr and currentPage all go in the query string.
     */
    @POST("intoEnterprise/getCoachTrackList")
    Observable<ResultEntity<EnterpriseClockRecordEntity>> getCoachTrackList(@Header("userPhoneToken") String token,
            @Query("recordId") String recordId, @Query("queryStr") String queryStr,
            @Query("currentPage") int currentPage);

    /**
     * A POST with no body. status and filterStr are omitted when null; confirmCommission acts on a
     * single userAchievementId from this list.
     */
    @POST("userAchievement/getSelfList")
    Observable<ResultEntity<CommissionConfirmEntity>> getCommissionList(@Header("userPhoneToken") String token,
            @Query("status") String status, @Query("filterStr") String filterStr,
            @Query("currentPage") int currentPage);

    /**
     * The SearchEntity body and queryStr both filter, and currentPage selects the page.
     */
    @POST("process/expense/getCompanyOperationList")
    Observable<ResultEntity<ChooseCompanyEntity>> getCompanyOperationList(@Header("userPhoneToken") String token,
            @Body SearchEntity entity, @Query("queryStr") String queryStr, @Query("currentPage") int currentPage);

    /**
     * The body is the only filter. getPlanStat posts the same SearchEntity type to plan/plan_stat.
     */
    @POST("plan/plan_stat_agency")
    Observable<ResultEntity<PlanCompanyStatEntity>> getCompanyPlanStat(@Header("userPhoneToken") String token,
            @Body SearchEntity entity);

    /**
     * Differs from getProjectStat only by route and by that method's extra userId query key.
     */
    @POST("project/project_stat_agency")
    Observable<ResultEntity<ProjectStatEntity>> getCompanyProjectStat(@Header("userPhoneToken") String token,
            @Body SearchEntity entity);

    /**
     * Date range plus optional userId and deptId. Any null one is left out, which widens the
     * query.
     */
    @GET("chart/contactSourceConversionStatistic")
    Observable<ResultEntity<StatContactConvertRateEntity>> getContactConvertData(@Header("userPhoneToken") String token,
            @Query("startDate") String startDate, @Query("endDate") String endDate,
            @Query("userId") String userId, @Query("deptId") String deptId);

    /**
     * One contact's score history, under the same contact/contactScore prefix as the insert and
     * update calls.
     */
    @GET("contact/contactScore/getListByContactId")
    Observable<ResultEntity<ClassificationHistoryEntity>> getContactScoreListByContactId(@Header("userPhoneToken") String token,
            @Query("contactId") String contactId);

    /**
     * Token only, so the scope comes entirely from the signed-in user.
     */
    @GET("coursePlan/getCoursePlanHomeStat")
    Observable<ResultEntity<CurrentMonthCourseEntity>> getCurrentMonthCourse(@Header("userPhoneToken") String token);

    /**
     * Token only, like getCurrentMonthCourse. getGradeStatDetail takes an explicit agencyId and
     * date range on the same coursePlan prefix.
     */
    @GET("coursePlan/getAgencyCourseStat")
    Observable<ResultEntity<CurrentMonthGradeEntity>> getCurrentMonthGrade(@Header("userPhoneToken") String token);

    /**
     * A POST whose body is the DayStatisticsEntity filter; the reply type is
     * AttendanceDetailItemEntity.
     */
    @POST("attendanceSign/getDayStatistics")
    Observable<ResultEntity<AttendanceDetailItemEntity>> getDayStatistics(@Header("userPhoneToken") String token,
            @Body DayStatisticsEntity entity);

    /**
     * usePermit is a String here, unlike the boolean usePermit of getMyGradeList, so it is sent
     * only when non-null.
     */
    @GET("dept/nextDepts")
    Observable<ResultEntity<DeptNodeEntity>> getDeptNode(@Header("userPhoneToken") String token,
            @Query("deptId") String deptId, @Query("usePermit") String usePermit);

    /**
     * The activityId key is shared with getVoteData, getVoteList and getShareLink under the
     * ceremony route.
     */
    @GET("ceremony/getDetail")
    Observable<ResultEntity<GrandCeremonyDetailEntity>> getDetail(@Header("userPhoneToken") String token,
            @Query("activityId") String activityId);

    /**
     * A POST with no body: goodsFixedCode and userCode are query values, and the String payload is
     * returned unparsed.
     */
    @POST("goodsFixed/getDetailByCode")
    Observable<ResultEntity<String>> getDetailByCode(@Header("userPhoneToken") String token,
            @Query("goodsFixedCode") String goodsFixedCode, @Query("userCode") String userCode);

    /**
     * Returns the same entity type that addContactRecord and updateContactRecord post.
     */
    @GET("intoEnterprise/getRecordDetail")
    Observable<ResultEntity<EnterpriseClockEntity>> getEnterpriseRecordDetail(@Header("userPhoneToken") String token,
            @Query("recordId") String recordId);

    /**
     * Keyed by recordId, like the other intoEnterprise record reads.
     */
    @GET("intoEnterprise/getEvaluateByRecord")
    Observable<ResultEntity<EnterpriseClockEvaluationEntity>> getEvaluateByRecord(@Header("userPhoneToken") String token,
            @Query("recordId") String recordId);

    /**
     * Returns the same ExerciseListEntity type as getExcerciseList, get6Plist and
     * getActivityByAssistant.
     */
    @GET("activity/get")
    Observable<ResultEntity<ExerciseListEntity>> getExcerciseDetail(@Header("userPhoneToken") String token,
            @Query("activityId") String activityId);

    /**
     * isFilter is a String, so it is omitted when null; the VO body carries the structured
     * filters.
     */
    @POST("activity/list")
    Observable<ResultEntity<ExerciseListEntity>> getExcerciseList(@Header("userPhoneToken") String token,
            @Body SelectExcerciseListVO entity, @Query("queryStr") String queryStr,
            @Query("currentPage") int currentPage, @Query("isFilter") String isFilter);

    /**
     * Sends the same path and query keys as getShareUrl, so the two methods produce identical
     * requests for identical arguments.
     */
    @GET("activity/getShareUrlByErpAPP")
    Observable<ResultEntity> getExerciseShareUrl(@Header("userPhoneToken") String token,
            @Query("relationType") String relationType, @Query("relationId") String relationId,
            @Query("mobile") String mobile);

    /**
     * The userId is passed explicitly, not taken from the token.
     */
    @GET("process/expense/getExpFormUserInFo")
    Observable<ResultEntity<ExpFormUserInFoEntity>> getExpFormUserInFo(@Header("userPhoneToken") String token,
            @Query("userId") String userId);

    /**
     * The date range is the only filter. A null start or end is left out of the URL.
     */
    @GET("chart/getFeeAmountStat")
    Observable<ResultEntity<SalesConfirmedEntity>> getFeeAmountStat(@Header("userPhoneToken") String token,
            @Query("startDate") String startDate, @Query("endDate") String endDate);

    /**
     * The String payload is returned as sent by the server for that feePolypayId.
     */
    @GET("polypay/getFeeByFeePolypayId")
    Observable<ResultEntity<String>> getFeeByFeePolypayId(@Header("userPhoneToken") String token,
            @Query("feePolypayId") String feePolypayId);

    /**
     * Both ids are optional. If feeDetailsId is null, only feeId is sent.
     */
    @GET("fee/get")
    Observable<ResultEntity<FeeDetailEntity>> getFeeDetail(@Header("userPhoneToken") String token,
            @Query("feeId") String feeId, @Query("feeDetailsId") String feeDetailsId);

    /**
     * orderType here sits beside orderId as a filter value, and it is sent only when non-null.
     */
    @GET("feeDetails/list")
    Observable<ResultEntity<FeeEntity>> getFeeList(@Header("userPhoneToken") String token,
            @Query("orderId") String orderId, @Query("orderType") String orderType,
            @Query("currentPage") int currentPage);

    /**
     * Raw ResponseBody: the caller reads and parses it, and must close it, which string() does
     * after reading.
     */
    @GET("expense/getFeeType")
    Observable<ResponseBody> getFeeType(@Header("userPhoneToken") String token);

    /**
     * Token only. The reply type is AttendanceFormNameEntity.
     */
    @GET("attendanceSign/getFormNameMap")
    Observable<ResultEntity<AttendanceFormNameEntity>> getFormNameMap(@Header("userPhoneToken") String token);

    /**
     * getInventoryList supplies inventory pages, and this call takes one inventoryId. The payload
     * is a String.
     */
    @GET("goodsFixed/getGoodsFixedListByInventoryId")
    Observable<ResultEntity<String>> getGoodsFixedListByInventoryId(@Header("userPhoneToken") String token,
            @Query("inventoryId") String inventoryId);

    /**
     * Keyed by productAssignId and paged with currentPage.
     */
    @GET("grade/listByProductAssignId")
    Observable<ResultEntity<MyGradeEntity>> getGradeListByProduct(@Header("userPhoneToken") String token,
            @Query("productAssignId") String productAssignId, @Query("currentPage") int currentPage);

    /**
     * strWhere is optional; classId selects the class.
     */
    @GET("student/listByClass")
    Observable<ResultEntity<GradeMemberEntity>> getGradeMember(@Header("userPhoneToken") String token,
            @Query("classId") String classId, @Query("strWhere") String strWhere,
            @Query("currentPage") int currentPage);

    /**
     * Declared as LinkedHashMap, so iterating the keys follows insertion order as parsed instead
     * of hash order. Each key maps to a list of agency grade entries.
     */
    @GET("coursePlan/getAgencyCourseListStat")
    Observable<ResultEntity<LinkedHashMap<String, List<AgencyGradeDetailEntity>>>> getGradeStatDetail(@Header("userPhoneToken") String token,
            @Query("agencyId") String agencyId, @Query("start") String start, @Query("end") String end);

    /**
     * Reads a single trackTeacher entry, the kind createGradeVisit creates.
     */
    @GET("trackTeacher/get")
    Observable<ResultEntity<VisitDetailEntity>> getGradeVisitDetail(@Header("userPhoneToken") String token,
            @Query("trackTeacherId") String trackTeacherId);

    /**
     * Either contactId or classId may be null; whichever is null is left out of the URL.
     */
    @GET("trackTeacher/list")
    Observable<ResultEntity<ContactVisitEntity>> getGradeVisitList(@Header("userPhoneToken") String token,
            @Query("contactId") String contactId, @Query("classId") String classId,
            @Query("currentPage") int currentPage);

    /**
     * Pages through the grades of one contact.
     */
    @GET("grade/getGradesByContactId")
    Observable<ResultEntity<MyGradeEntity>> getGradesByContactId(@Header("userPhoneToken") String token,
            @Query("contactId") String contactId, @Query("currentPage") int currentPage);

    /**
     * pageSize is an int and is always sent. signStatus is omitted when null.
     */
    @GET("attendanceSign/getGroupDateSignList")
    Observable<ResultEntity<GroupDateSignListEntity>> getGroupDateSignList(@Header("userPhoneToken") String token,
            @Query("date") String date, @Query("signStatus") String signStatus,
            @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    /**
     * Both ids are optional; the status comes back as a String.
     */
    @GET("attendanceSign/getGroupSetHolidayStatus")
    Observable<ResultEntity<String>> getGroupSetHolidayStatus(@Header("userPhoneToken") String token,
            @Query("userId") String userId, @Query("deptId") String deptId);

    /**
     * A GET on contact/public; claimContact targets the publicClaim route with a contactId.
     */
    @GET("contact/public")
    Observable<ResultEntity<ContactListEntity>> getHighSeaList(@Header("userPhoneToken") String token,
            @Query("currentPage") int currentPage, @Query("queryStr") String queryStr);

    /**
     * Token only; the holiday data belongs to the signed-in user.
     */
    @GET("attendanceSign/getUserHolidayCount")
    Observable<ResultEntity<HolidayEntity>> getHolidayList(@Header("userPhoneToken") String token);

    /**
     * Single item for an informationId.
     */
    @GET("information/getInfDetail")
    Observable<ResultEntity<InformationListEntity>> getInfoDetail(@Header("userPhoneToken") String token,
            @Query("informationId") String informationId);

    /**
     * Same entity type that the POST overload of saveInformationCollect sends.
     */
    @GET("activity/getInformationCollect")
    Observable<ResultEntity<InformationCollectEntity>> getInformationCollect(@Header("userPhoneToken") String token,
            @Query("activitySignId") String activitySignId);

    /**
     * The trackId key matches getVisitDetail.
     */
    @GET("track/getEvaluateQRCode")
    Observable<ResultEntity> getInformationQRCode(@Header("userPhoneToken") String token,
            @Query("trackId") String trackId);

    /**
     * Only the page number varies; the user comes from the token.
     */
    @GET("process/expense/getIntoEnterpriseListByUserId")
    Observable<ResultEntity<ChooseEnterpriseEntity>> getIntoEnterpriseListByUserId(@Header("userPhoneToken") String token,
            @Query("currentPage") int currentPage);

    /**
     * A String payload; its items feed getGoodsFixedListByInventoryId through inventoryId.
     */
    @GET("goodsFixed/getInventoryList")
    Observable<ResultEntity<String>> getInventoryList(@Header("userPhoneToken") String token,
            @Query("currentPage") int currentPage);

    /**
     * Single invoice by invoiceXpcId.
     */
    @GET("invoiceXpc/getInvoice")
    Observable<ResultEntity<InvoiceHistoryDetailsEntity>> getInvoiceDetails(@Header("userPhoneToken") String token,
            @Query("invoiceXpcId") String invoiceXpcId);

    /**
     * currentPage, strWhere and the SearchEntity body all filter the same list.
     */
    @POST("invoiceXpc/invoiceList")
    Observable<ResultEntity<InvoiceHistoryListEntity>> getInvoiceHistoryList(@Header("userPhoneToken") String token,
            @Query("currentPage") int currentPage, @Body SearchEntity entity, @Query("strWhere") String strWhere);

    /**
     * imageUrl is an encoded query value. The result is a String payload, so the caller parses it
     * itself.
     */
    @GET("tencentcloud_ocr/getJsonByImageUrl")
    Observable<ResultEntity<String>> getJsonByImageUrl(@Header("userPhoneToken") String token,
            @Query("imageUrl") String imageUrl);

    /**
     * Same query keys as getMakeupClassCourse plus contactId, which is omitted when null.
     */
    @GET("makeupCourse/getLackMakeupClassCourse")
    Observable<ResultEntity<MakeupClassCourseEntity>> getLackMakeupClassCourse(@Header("userPhoneToken") String token,
            @Query("queryStr") String queryStr, @Query("currentPage") int currentPage,
            @Query("contactId") String contactId, @Query("classId") String classId);

    /**
     * Same path and query as getLevelValue2, but the reply is a raw ResponseBody that the caller
     * must read and close.
     */
    @GET("level/map")
    Observable<ResponseBody> getLevelValue(@Header("userPhoneToken") String token,
            @Query("levelType") String levelType);

    /**
     * Same request as getLevelValue, with the reply parsed into an untyped ResultEntity instead of
     * being returned raw.
     */
    @GET("level/map")
    Observable<ResultEntity> getLevelValue2(@Header("userPhoneToken") String token,
            @Query("levelType") String levelType);

    /**
     * strWhere is optional and currentPage is always sent.
     */
    @GET("ceremony/getList")
    Observable<ResultEntity<GrandCeremonyEntity>> getList(@Header("userPhoneToken") String token,
            @Query("strWhere") String strWhere, @Query("currentPage") int currentPage);

    /**
     * contactId is optional here and narrows the classes offered.
     */
    @GET("makeupCourse/getMakeupClass")
    Observable<ResultEntity<MakeupClassEntity>> getMakeupClass(@Header("userPhoneToken") String token,
            @Query("queryStr") String queryStr, @Query("currentPage") int currentPage,
            @Query("contactId") String contactId);

    /**
     * classId is optional; compare getLackMakeupClassCourse, which adds contactId.
     */
    @GET("makeupCourse/getMakeupClassCourse")
    Observable<ResultEntity<MakeupClassCourseEntity>> getMakeupClassCourse(@Header("userPhoneToken") String token,
            @Query("queryStr") String queryStr, @Query("currentPage") int currentPage,
            @Query("classId") String classId);

    /**
     * The flag comes back as a String for the given userCode.
     */
    @GET("goodsFixed/getManagerFlag")
    Observable<ResultEntity<String>> getManagerFlag(@Header("userPhoneToken") String token,
            @Query("userCode") String userCode);

    /**
     * Per-activity statistics, like the invite, scene and team variants below.
     */
    @GET("chart/getMarketAssistantStatistics")
    Observable<ResultEntity<MarketAssistantEntity>> getMarketAssistantStatistics(@Header("userPhoneToken") String token,
            @Query("activityId") String activityId);

    /**
     * currentPage and pageSize are ints and always sent; the dates are omitted when null.
     */
    @GET("chart/getMarketChartStatistics")
    Observable<ResultEntity<MarketingActivityEntity>> getMarketChartStatistics(@Header("userPhoneToken") String token,
            @Query("startDate") String startDate, @Query("endDate") String endDate,
            @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    /**
     * The date range is the only filter.
     */
    @GET("chart/getMarketHomeStatistics")
    Observable<ResultEntity<HomeMarketingEntity>> getMarketHomeStatistics(@Header("userPhoneToken") String token,
            @Query("startDate") String startDate, @Query("endDate") String endDate);

    /**
     * Same activityId key as the other market statistic calls.
     */
    @GET("chart/getMarketInviteStatistics")
    Observable<ResultEntity<MarketInviteEntity>> getMarketInviteStatistics(@Header("userPhoneToken") String token,
            @Query("activityId") String activityId);

    /**
     * Same key, scene view.
     */
    @GET("chart/getMarketSceneStatistics")
    Observable<ResultEntity<MarketSceneEntity>> getMarketSceneStatistics(@Header("userPhoneToken") String token,
            @Query("activityId") String activityId);

    /**
     * Same key, team view.
     */
    @GET("chart/getMarketTeamStatistics")
    Observable<ResultEntity<MarketTeamEntity>> getMarketTeamStatistics(@Header("userPhoneToken") String token,
            @Query("activityId") String activityId);

    /**
     * month is a String, so a null month is left out while currentPage and pageSize are always
     * sent.
     */
    @GET("monthStatement/getMonthStatementDetailList")
    Observable<ResultEntity<StatementDetailEntity>> getMonthStatementDetailList(@Header("userPhoneToken") String token,
            @Query("month") String month, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    /**
     * year is an int here and is always sent, unlike the String month of
     * getMonthStatementDetailList.
     */
    @GET("monthStatement/getMonthStatementList")
    Observable<ResultEntity<MonthStatementEntity>> getMonthStatementList(@Header("userPhoneToken") String token,
            @Query("currentPage") int currentPage, @Query("year") int year);

    /**
     * Hits the same route as getProjectsBudgetLevel with the same data, but returns a raw
     * ResponseBody for manual parsing.
     */
    @POST("project/getProjectsBudgetLevel")
    Observable<ResponseBody> getMultiProjectBudgetLevel(@Header("userPhoneToken") String token,
            @Body List<String> projectIds, @Query("applyType") String applyType);

    /**
     * userId goes in the URL and the project ids go in the body. The reply is a String.
     */
    @POST("process/borrow/needRepayProjects")
    Observable<ResultEntity<String>> getMultiProjectRepayData(@Header("userPhoneToken") String token,
            @Query("userId") String userId, @Body List<String> projectIds);

    /**
     * Four optional string filters plus the SearchEntity body; only currentPage is always present.
     */
    @POST("userRelease/getSelfList")
    Observable<ResultEntity<MyAchievementEntity>> getMyCommissionList(@Header("userPhoneToken") String token,
            @Query("status") String status, @Query("startDate") String startDate,
            @Query("endDate") String endDate, @Query("queryStr") String queryStr,
            @Body SearchEntity entity, @Query("currentPage") int currentPage);

    /**
     * usePermit is a boolean and is always sent. strWhere is dropped when null.
     */
    @POST("grade/list")
    Observable<ResultEntity<MyGradeEntity>> getMyGradeList(@Header("userPhoneToken") String token,
            @Query("usePermit") boolean usePermit, @Query("strWhere") String strWhere,
            @Body SearchEntity entity, @Query("currentPage") int currentPage);

    /**
     * Date range, queryStr and the SearchEntity body filter the list together.
     */
    @POST("performance/getMyPerformance")
    Observable<ResultEntity<MyPerformanceEntity>> getMyPerformanceList(@Header("userPhoneToken") String token,
            @Query("startDate") String startDate, @Query("endDate") String endDate,
            @Query("queryStr") String queryStr, @Body SearchEntity entity,
            @Query("currentPage") int currentPage);

    /**
     * A POST that sends no body; userId and strWhere are optional query keys.
     */
    @POST("student/listContact")
    Observable<ResultEntity<GradeMemberEntity>> getMyStudentList(@Header("userPhoneToken") String token,
            @Query("userId") String userId, @Query("strWhere") String strWhere,
            @Query("currentPage") int currentPage);

    /**
     * The contactOceanEngineId key matches getTrackList.
     */
    @GET("ocean/getOceanInfo")
    Observable<ResultEntity<CustomerDetailsEntity>> getOceanInfo(@Header("userPhoneToken") String token,
            @Query("contactOceanEngineId") String contactOceanEngineId);

    /**
     * Sorting and filtering go in the URL, and the SearchEntity goes in the body.
     */
    @POST("ocean/getOceanList")
    Observable<ResultEntity<AdvertisingEntity>> getOceanList(@Header("userPhoneToken") String token,
            @Query("orderBy") String orderBy, @Query("strWhere") String strWhere,
            @Query("currentPage") int currentPage, @Query("orderType") String orderType,
            @Body SearchEntity entity);

    /**
     * queryStr is optional.
     */
    @GET("user/inviteList")
    Observable<ResultEntity<InviteEntity>> getOnlineInviteList(@Header("userPhoneToken") String token,
            @Query("queryStr") String queryStr, @Query("currentPage") int currentPage);

    /**
     * The OnlineOrderStatVO body is the entire filter.
     */
    @POST("order/getOnlineOrderStat")
    Observable<ResultEntity<SalesStatTicktokEntity>> getOnlineOrderStat(@Header("userPhoneToken") String token,
            @Body OnlineOrderStatVO entity);

    /**
     * Per-activity ranking keyed by activityId.
     */
    @GET("chart/getOrderSourceRankListByTeam")
    Observable<ResultEntity<OrderSourceRankEntity>> getOrderSourceRankListByTeam(@Header("userPhoneToken") String token,
            @Query("activityId") String activityId);

    /**
     * All three filters are optional Strings; null ones are omitted.
     */
    @GET("user/addressBook")
    Observable<ResultEntity<UserAndOrganizationEntity>> getOrganizationList(@Header("userPhoneToken") String token,
            @Query("queryStr") String queryStr, @Query("usePermit") String usePermit,
            @Query("deptId") String deptId);

    /**
     * indiYear and indiMonth are ints and always sent.
     */
    @GET("chart/statPerformance")
    Observable<ResultEntity<StatSaleAcheEntity>> getPerformStat(@Header("userPhoneToken") String token,
            @Query("indiYear") int indiYear, @Query("indiMonth") int indiMonth);

    /**
     * teamId and mode are optional; compare getTeamCoverOpporRate, which returns the nested
     * RemainOpporEntity type.
     */
    @GET("chart/subcoverate")
    Observable<ResultEntity<StatRemainOpporEntity>> getPersonalOpporRate(@Header("userPhoneToken") String token,
            @Query("startDate") String startDate, @Query("endDate") String endDate,
            @Query("teamId") String teamId, @Query("mode") String mode);

    /**
     * Returns StatSaleAcheEntity.UserAcheEntity, the nested user-level type, on the same year and
     * month keys as getPerformStat.
     */
    @GET("chart/userPerformanceStat")
    Observable<ResultEntity<StatSaleAcheEntity.UserAcheEntity>> getPersonalPerformRank(@Header("userPhoneToken") String token,
            @Query("indiYear") int indiYear, @Query("indiMonth") int indiMonth);

    /**
     * Same SearchEntity body type as getCompanyPlanStat, on the plan/plan_stat route.
     */
    @POST("plan/plan_stat")
    Observable<ResultEntity<PlanStatEntity>> getPlanStat(@Header("userPhoneToken") String token,
            @Body SearchEntity entity);

    /**
     * Both ids are needed to price the move; postpone takes the same pair to perform it.
     */
    @GET("activity/getPostponeFee")
    Observable<ResultEntity<PostponeEntity>> getPostponeFee(@Header("userPhoneToken") String token,
            @Query("activitySignId") String activitySignId, @Query("newActivityId") String newActivityId);

    /**
     * The only method returning a Call rather than an Observable. A Call runs once through
     * execute(), which blocks the current thread, or through enqueue(). To run it again, clone()
     * it.
     */
    @GET("document/privateWirteToken")
    Call<ResultEntity<ImageTokenEntity>> getPrivateToken(@Header("userPhoneToken") String token);

    /**
     * levelOne and levelTwo are optional; this is the single-project form of
     * getProjectsFiscalAmount.
     */
    @GET("project/getProjectFiscalAmount")
    Observable<ResultEntity<TeamOrProjectBudgetEntity>> getProjectBudget(@Header("userPhoneToken") String token,
            @Query("projectId") String projectId, @Query("levelOne") String levelOne,
            @Query("levelTwo") String levelTwo);

    /**
     * Raw ResponseBody that the caller must close. It is the single-project form of
     * getMultiProjectBudgetLevel.
     */
    @GET("project/getProjectBudgetLevel")
    Observable<ResponseBody> getProjectExpenseType(@Header("userPhoneToken") String token,
            @Query("projectId") String projectId, @Query("applyType") String applyType);

    /**
     * Adds an optional userId to the SearchEntity body.
     */
    @POST("project/project_stat")
    Observable<ResultEntity<ProjectStatEntity>> getProjectStat(@Header("userPhoneToken") String token,
            @Body SearchEntity entity, @Query("userId") String userId);

    /**
     * Same route as getMultiProjectBudgetLevel, parsed into TeamOrProjectBudgetEntity. The
     * parameter order differs, with applyType first.
     */
    @POST("project/getProjectsBudgetLevel")
    Observable<ResultEntity<TeamOrProjectBudgetEntity>> getProjectsBudgetLevel(@Header("userPhoneToken") String token,
            @Query("applyType") String applyType, @Body List<String> projectIds);

    /**
     * The project ids go in the body; the two levels are optional query keys.
     */
    @POST("project/getProjectsFiscalAmount")
    Observable<ResultEntity<TeamOrProjectBudgetEntity>> getProjectsFiscalAmount(@Header("userPhoneToken") String token,
            @Body List<String> projectIds, @Query("levelOne") String levelOne,
            @Query("levelTwo") String levelTwo);

    /**
     * Keyed by xprojectContactId, like generateProtocol.
     */
    @GET("protocol/getProtocolDetail")
    Observable<ResultEntity> getProtocolDetail(@Header("userPhoneToken") String token,
            @Query("xprojectContactId") String xprojectContactId);

    /**
     * Both id and type are sent when non-null.
     */
    @GET("sourceMaterial/getQRCodeUrl")
    Observable<ResultEntity<QRCodeUrlEntity>> getQRCodeUrl(@Header("userPhoneToken") String token,
            @Query("id") String id, @Query("type") String type);

    /**
     * groupAssistants and queryStr are optional filters on one activity.
     */
    @GET("questionnaire/getGroupList")
    Observable<ResultEntity<TeachMemberEntity>> getQuestionnaireGroupList(@Header("userPhoneToken") String token,
            @Query("activityId") String activityId, @Query("groupAssistants") String groupAssistants,
            @Query("queryStr") String queryStr, @Query("currentPage") int currentPage);

    /**
     * userId, type and strWhere are omitted when null.
     */
    @GET("radar/getRadarList")
    Observable<ResultEntity<RadarListEntity>> getRadarList(@Header("userPhoneToken") String token,
            @Query("userId") String userId, @Query("type") String type,
            @Query("strWhere") String strWhere, @Query("currentPage") int currentPage);

    /**
     * Token only; the menu comes back as a String.
     */
    @GET("radar/getRadarMenu")
    Observable<ResultEntity<String>> getRadarMenu(@Header("userPhoneToken") String token);

    /**
     * Returns the RegistrationFormEntity that updateRegistrationForm can post back.
     */
    @GET("applyForm/get")
    Observable<ResultEntity<RegistrationFormEntity>> getRegistrationForm(@Header("userPhoneToken") String token,
            @Query("applyFormId") String applyFormId);

    /**
     * Single-project form of getMultiProjectRepayData; both ids go in the query string.
     */
    @GET("process/borrow/needRepay")
    Observable<ResultEntity<String>> getRepayData(@Header("userPhoneToken") String token,
            @Query("userId") String userId, @Query("projectId") String projectId);

    /**
     * Token only; the team comes from the signed-in user.
     */
    @GET("user/userTeam")
    Observable<ResultEntity<TeamEntity>> getResponseTeam(@Header("userPhoneToken") String token);

    /**
     * The date range is the only filter.
     */
    @GET("chart/getSalesStat")
    Observable<ResultEntity<SalesStatHomeEntity>> getSalesStat(@Header("userPhoneToken") String token,
            @Query("startDate") String startDate, @Query("endDate") String endDate);

    /**
     * entityType selects the breakdown and is dropped when null.
     */
    @GET("chart/getSalesStatByEntityType")
    Observable<ResultEntity<SalesStatByEntityTypeEntity>> getSalesStatByEntityType(@Header("userPhoneToken") String token,
            @Query("startDate") String startDate, @Query("endDate") String endDate,
            @Query("entityType") String entityType);

    /**
     * A nested map: outer key to inner key to Double. A lookup for a missing key at either level
     * yields null, not zero.
     */
    @GET("chart/getSalesTeamStat")
    Observable<ResultEntity<Map<String, Map<String, Double>>>> getSalesTeamStat(@Header("userPhoneToken") String token,
            @Query("startDate") String startDate, @Query("endDate") String endDate);

    /**
     * Token only; the String payload is the token text that the caller passes on.
     */
    @GET("ai/token")
    Observable<ResultEntity<String>> getScanCardToken(@Header("userPhoneToken") String token);

    /**
     * type, start and end are all optional Strings.
     */
    @GET("schedule/getRemindList")
    Observable<ResultEntity<String>> getScheduleByDate(@Header("userPhoneToken") String token,
            @Query("start") String start, @Query("end") String end, @Query("type") String type);

    /**
     * Single item by scheduleId.
     */
    @GET("schedule/getDetail")
    Observable<ResultEntity<ScheduleDetailEntity>> getScheduleDetail(@Header("userPhoneToken") String token,
            @Query("scheduleId") String scheduleId);

    /**
     * type and day are optional.
     */
    @GET("schedule/getAnydaySchedule")
    Observable<ResultEntity<ScheduleListEntity>> getScheduleList(@Header("userPhoneToken") String token,
            @Query("type") String type, @Query("day") String day);

    /**
     * Returns the plan entity that changeScheme accepts.
     */
    @GET("intoEnterprise/getSchemeDetail")
    Observable<ResultEntity<EnterpriseClockPlanEntity>> getSchemeDetail(@Header("userPhoneToken") String token,
            @Query("recordId") String recordId);

    /**
     * Keyed by contactId.
     */
    @GET("contact/servicerList")
    Observable<ResultEntity<ContactServicePeopleEntity>> getServiceList(@Header("userPhoneToken") String token,
            @Query("contactId") String contactId);

    /**
     * Adds userId to contactId; each one is omitted when null.
     */
    @GET("contact/servicerType")
    Observable<ResultEntity<ContactServiceTypeEntity>> getServiceType(@Header("userPhoneToken") String token,
            @Query("contactId") String contactId, @Query("userId") String userId);

    /**
     * The share link comes back in an untyped result.
     */
    @GET("ceremony/getShareLink")
    Observable<ResultEntity> getShareLink(@Header("userPhoneToken") String token,
            @Query("activityId") String activityId);

    /**
     * A POST that sends no body; computeLibraryTimes takes the same keys except isFromErp.
     */
    @POST("library/getLibraryShareUrl")
    Observable<ResultEntity> getShareShortUrl(@Header("userPhoneToken") String token,
            @Query("user") String user, @Query("librarySourceId") String librarySourceId,
            @Query("type") String type, @Query("isFromErp") String isFromErp);

    /**
     * Identical request to getExerciseShareUrl for the same arguments.
     */
    @GET("activity/getShareUrlByErpAPP")
    Observable<ResultEntity> getShareUrl(@Header("userPhoneToken") String token,
            @Query("relationType") String relationType, @Query("relationId") String relationId,
            @Query("mobile") String mobile);

    /**
     * The amount arrives as a String.
     */
    @GET("activity/getSignAmount")
    Observable<ResultEntity<String>> getSignAmount(@Header("userPhoneToken") String token,
            @Query("activityId") String activityId, @Query("contactMobile") String contactMobile);

    /**
     * Values are boxed Integers, so reading a missing key and unboxing it into an int throws a
     * NullPointerException.
     */
    @GET("activity/activity_sign_stat")
    Observable<ResultEntity<HashMap<String, Integer>>> getSignInCount(@Header("userPhoneToken") String token,
            @Query("activityId") String activityId);

    /**
     * Per-activity detail keyed by activityId.
     */
    @GET("activity/getSignInDetail")
    Observable<ResultEntity<SignInDetailEntity>> getSignInDetail(@Header("userPhoneToken") String token,
            @Query("activityId") String activityId);

    /**
     * hasCheckIn is a String filter and is omitted when null.
     */
    @GET("activity/activity_sign_list")
    Observable<ResultEntity<SignInEntity>> getSignInList(@Header("userPhoneToken") String token,
            @Query("activityId") String activityId, @Query("hasCheckIn") String hasCheckIn,
            @Query("strWhere") String strWhere, @Query("currentPage") int currentPage);

    /**
     * date is a String and is dropped when null.
     */
    @GET("attendanceSign/getSignRecordByDay")
    Observable<ResultEntity<SignRecordEntity>> getSignRecordByDay(@Header("userPhoneToken") String token,
            @Query("date") String date);

    /**
     * The date range is the only filter.
     */
    @GET("attendanceSign/getSignRecordList")
    Observable<ResultEntity<SignRecordStatusEntity>> getSignRecordList(@Header("userPhoneToken") String token,
            @Query("startDate") String startDate, @Query("endDate") String endDate);

    /**
     * queryStr is optional.
     */
    @GET("attendanceSign/getSignRule")
    Observable<ResultEntity<SignRuleEntity>> getSignRule(@Header("userPhoneToken") String token,
            @Query("queryStr") String queryStr);

    /**
     * strWhere is optional.
     */
    @GET("activity/activity_signD_list")
    Observable<ResultEntity<SignUpEntity>> getSignUpList(@Header("userPhoneToken") String token,
            @Query("activityId") String activityId, @Query("strWhere") String strWhere,
            @Query("currentPage") int currentPage);

    /**
     * isMeCreate and isMeShare are booleans and are always sent. Example: (t, null, null, null,
     * false, true, null, 1) sends isMeCreate=false&isMeShare=true&currentPage=1.
     */
    @GET("sourceMaterial/getSourceMaterialList")
    Observable<ResultEntity<MaterialListEntity>> getSourceMaterialList(@Header("userPhoneToken") String token,
            @Query("type") String type, @Query("childrenType") String childrenType,
            @Query("strWhere") String strWhere, @Query("isMeCreate") boolean isMeCreate,
            @Query("isMeShare") boolean isMeShare, @Query("sortStr") String sortStr,
            @Query("currentPage") int currentPage);

    /**
     * Single contact; no paging.
     */
    @GET("sourceRecord/getSourceRecordList")
    Observable<ResultEntity<SourceRecordEntity>> getSourceRecordList(@Header("userPhoneToken") String token,
            @Query("contactId") String contactId);

    /**
     * Keyed by statementId, like getStatementSignRecord and auditMonthStatement.
     */
    @GET("monthStatement/getStatementAuditRecord")
    Observable<ResultEntity<StatementAuditRecordEntity>> getStatementAuditRecord(@Header("userPhoneToken") String token,
            @Query("statementId") String statementId);

    /**
     * Same statementId key.
     */
    @GET("monthStatement/getStatementSignRecord")
    Observable<ResultEntity<StatementSignRecordEntity>> getStatementSignRecord(@Header("userPhoneToken") String token,
            @Query("statementId") String statementId);

    /**
     * type and month are optional.
     */
    @GET("attendanceSign/getStatisticsByMonth")
    Observable<ResultEntity<StatisticsMonthEntity>> getStatisticsByMonth(@Header("userPhoneToken") String token,
            @Query("type") String type, @Query("month") String month);

    /**
     * date is optional.
     */
    @GET("attendanceSign/getStatisticsTeamByDay")
    Observable<ResultEntity<StatisticsTeamEntity>> getStatisticsTeamByDay(@Header("userPhoneToken") String token,
            @Query("date") String date);

    /**
     * type and month are optional, and currentPage is always sent.
     */
    @GET("attendanceSign/getStatisticsTeamUserList")
    Observable<ResultEntity<StatisticsDetailsListEntity>> getStatisticsTeamUserList(@Header("userPhoneToken") String token,
            @Query("type") String type, @Query("month") String month, @Query("currentPage") int currentPage);

    /**
     * Paged per contact.
     */
    @GET("contact/getStudentCourseSignList")
    Observable<ResultEntity<ClassRecordEntity>> getStudentCourseSignList(@Header("userPhoneToken") String token,
            @Query("contactId") String contactId, @Query("currentPage") int currentPage);

    /**
     * Returns the entity type that submitTask posts back.
     */
    @GET("tasks/getTaskDetail")
    Observable<ResultEntity<TaskDetailsEntity>> getTaskDetail(@Header("userPhoneToken") String token,
            @Query("taskId") String taskId);

    /**
     * currentPage is always sent; the other filters are optional or in the body.
     */
    @POST("tasks/getTasksList")
    Observable<ResultEntity<TaskEntity>> getTaskList(@Header("userPhoneToken") String token,
            @Query("currentPage") int currentPage, @Query("queryStr") String queryStr,
            @Body SearchEntity entity, @Query("orderBy") String orderBy, @Query("orderType") String orderType);

    /**
     * Overload resolved by argument types: (String, String, int, String) picks this project route.
     * It shares its name with the next method, which uses a different path.
     */
    @GET("questionnaire/getSignUpProjectListByActivityId")
    Observable<ResultEntity<TeachMemberProjectEntity>> getTeachMemberRegistrationByMobile(@Header("userPhoneToken") String token,
            @Query("activityId") String activityId, @Query("currentPage") int currentPage,
            @Query("queryStr") String queryStr);

    /**
     * Overload with (String, String, String, String, int) arguments; it hits
     * questionnaire/getModelByMobile and returns a different entity type.
     */
    @GET("questionnaire/getModelByMobile")
    Observable<ResultEntity<TeachMemberRegistrationEntity>> getTeachMemberRegistrationByMobile(@Header("userPhoneToken") String token,
            @Query("activityId") String activityId, @Query("contactName") String contactName,
            @Query("mobile") String mobile, @Query("currentPage") int currentPage);

    /**
     * Same argument order as getTeacherEvaluation: page first, then teacherId.
     */
    @GET("teacher/getTeacherClass")
    Observable<ResultEntity<TeacherGradeEntity>> getTeacherClass(@Header("userPhoneToken") String token,
            @Query("currentPage") int currentPage, @Query("teacherId") String teacherId);

    /**
     * Same keys, evaluation route.
     */
    @GET("teacher/getTeacherEvaluation")
    Observable<ResultEntity<TeacherEvaluateEntity>> getTeacherEvaluation(@Header("userPhoneToken") String token,
            @Query("currentPage") int currentPage, @Query("teacherId") String teacherId);

    /**
     * queryStr is optional.
     */
    @GET("teacher/getTeacherListByShowOut")
    Observable<ResultEntity<TeacherListEntity>> getTeacherListByShowOut(@Header("userPhoneToken") String token,
            @Query("currentPage") int currentPage, @Query("queryStr") String queryStr);

    /**
     * Four optional query values; the reply shares its type with the project budget calls.
     */
    @GET("process/expense/teamFiscalCheck")
    Observable<ResultEntity<TeamOrProjectBudgetEntity>> getTeamBudget(@Header("userPhoneToken") String token,
            @Query("userId") String userId, @Query("levelOne") String levelOne,
            @Query("levelTwo") String levelTwo, @Query("applyTime") String applyTime);

    /**
     * Returns the nested RemainOpporEntity type rather than the outer StatRemainOpporEntity.
     */
    @GET("chart/subcoverateByTeam")
    Observable<ResultEntity<StatRemainOpporEntity.RemainOpporEntity>> getTeamCoverOpporRate(@Header("userPhoneToken") String token,
            @Query("startDate") String startDate, @Query("endDate") String endDate);

    /**
     * Overloaded with the next method; the (String, String) signature picks this outwork route and
     * its TemListEntity reply.
     */
    @GET("attendanceSign/getUserOutworkListByDept")
    Observable<ResultEntity<TemListEntity>> getTeamList(@Header("userPhoneToken") String token,
            @Query("date") String date);

    /**
     * The (String, String, String, int) signature selects team/getTeamList and TeamListEntity.
     */
    @GET("team/getTeamList")
    Observable<ResultEntity<TeamListEntity>> getTeamList(@Header("userPhoneToken") String token,
            @Query("queryStr") String queryStr, @Query("isPermit") String isPermit,
            @Query("currentPage") int currentPage);

    /**
     * Team-level nested type on the same year and month keys as getPersonalPerformRank.
     */
    @GET("chart/teamPerformanceStat")
    Observable<ResultEntity<StatSaleAcheEntity.TeamAcheEntity>> getTeamPerformRank(@Header("userPhoneToken") String token,
            @Query("indiYear") int indiYear, @Query("indiMonth") int indiMonth);

    /**
     * Keyed by contactOceanEngineId, like getOceanInfo.
     */
    @GET("ocean/getTrackList")
    Observable<ResultEntity<FollowUpEntity>> getTrackList(@Header("userPhoneToken") String token,
            @Query("contactOceanEngineId") String contactOceanEngineId);

    /**
     * Token only; no paging or filters.
     */
    @GET("process/expense/queryTravelAccountList")
    Observable<ResultEntity<ApprovalListEntity>> getTravelAccountList(@Header("userPhoneToken") String token);

    /**
     * Paged per contact.
     */
    @GET("radar/getUserBehaviorList")
    Observable<ResultEntity<ContactRadarEntity>> getUserBehaviorList(@Header("userPhoneToken") String token,
            @Query("contactId") String contactId, @Query("currentPage") int currentPage);

    /**
     * Returns the entity type that updateUserCard posts and returns.
     */
    @GET("userCard/getUserCard")
    Observable<ResultEntity<MineBusinessCardEntity>> getUserCard(@Header("userPhoneToken") String token,
            @Query("userId") String userId);

    /**
     * The query key is spelled sortord, and it is sent exactly as written. Other filters are
     * optional.
     */
    @GET("verbalTrick/getVerbalTrickList")
    Observable<ResultEntity<WordsTemplateEntity>> getVerbalTrickList(@Header("userPhoneToken") String token,
            @Query("levelType") String levelType, @Query("queryStr") String queryStr,
            @Query("sortord") String sortord, @Query("publicType") String publicType,
            @Query("currentPage") int currentPage);

    /**
     * Keyed by trackId, like getInformationQRCode.
     */
    @GET("track/get")
    Observable<ResultEntity<VisitDetailEntity>> getVisitDetail(@Header("userPhoneToken") String token,
            @Query("trackId") String trackId);

    /**
     * The VisitMethodStatVO body is the whole filter.
     */
    @POST("chart/vistNumGroupByType")
    Observable<ResultEntity<StatVisitMethodEntity>> getVisitMethodStat(@Header("userPhoneToken") String token,
            @Body VisitMethodStatVO entity);

    /**
     * Per-activity data keyed by activityId.
     */
    @GET("ceremony/getVoteData")
    Observable<ResultEntity<VoteDataEntity>> getVoteData(@Header("userPhoneToken") String token,
            @Query("activityId") String activityId);

    /**
     * strWhere is optional.
     */
    @GET("ceremony/getUserVoteList")
    Observable<ResultEntity<VoteEntity>> getVoteList(@Header("userPhoneToken") String token,
            @Query("activityId") String activityId, @Query("strWhere") String strWhere,
            @Query("currentPage") int currentPage);

    /**
     * The VO goes in the body and currentPage in the URL. The reply is a String.
     */
    @POST("goodsFixed/list")
    Observable<ResultEntity<String>> goodsFixedList(@Header("userPhoneToken") String token,
            @Body GoodsFixedListVo entity, @Query("currentPage") int currentPage);

    /**
     * The answer comes back as a String for one xprojectContactId.
     */
    @GET("userAchievement/hasAllocationCommission")
    Observable<ResultEntity<String>> hasAllocationCommission(@Header("userPhoneToken") String token,
            @Query("xprojectContactId") String xprojectContactId);

    /**
     * Shares ContactScoreVO with updateContactScore; this call creates and that one updates.
     */
    @POST("contact/contactScore/insert")
    Observable<ResultEntity> insertContactScore(@Header("userPhoneToken") String token,
            @Body ContactScoreVO entity);

    /**
     * Same body type as updateSignUpScene and the reply of getTeachMemberRegistrationByMobile.
     */
    @POST("questionnaire/insertSignUpScene")
    Observable<ResultEntity> insertSignUpScene(@Header("userPhoneToken") String token,
            @Body TeachMemberRegistrationEntity entity);

    /**
     * The untyped reply carries the QR data.
     */
    @GET("invoiceXpc/invoiceQrcode")
    Observable<ResultEntity> invoiceQrcode(@Header("userPhoneToken") String token,
            @Query("xprojectContactId") String xprojectContactId);

    /**
     * primaryId and type together select one item.
     */
    @GET("library/getById")
    Observable<ResultEntity<CaseBaseDetailsEntity>> libraryGetById(@Header("userPhoneToken") String token,
            @Query("primaryId") String primaryId, @Query("type") String type);

    /**
     * type and currentPage in the URL, SearchSelectEntity in the body.
     */
    @POST("library/getList")
    Observable<ResultEntity<CaseBaseEntity>> libraryGetList(@Header("userPhoneToken") String token,
            @Query("type") String type, @Query("currentPage") int currentPage,
            @Body SearchSelectEntity entity);

    /**
     * Paged per contact.
     */
    @GET("polypay/listByContact")
    Observable<ResultEntity<PolyPayEntity>> listByContact(@Header("userPhoneToken") String token,
            @Query("contactId") String contactId, @Query("currentPage") int currentPage);

    /**
     * entityId and contactId in the URL; the body is a list of string maps, one map per element.
     */
    @POST("chart/orderRelevanceFeePart")
    Observable<ResultEntity> orderRelevanceFee(@Header("userPhoneToken") String token,
            @Query("entityId") String entityId, @Query("contactId") String contactId,
            @Body List<Map<String, String>> list);

    /**
     * Third route taking ClockInSignVO, with its own OutsideClockSignResultEntity reply.
     */
    @POST("attendanceSign/outworkSign")
    Observable<ResultEntity<OutsideClockSignResultEntity>> outworkSign(@Header("userPhoneToken") String token,
            @Body ClockInSignVO entity);

    /**
     * The payment result comes back as a String.
     */
    @GET("polypay/payResult")
    Observable<ResultEntity<String>> payResult(@Header("userPhoneToken") String token,
            @Query("orderId") String orderId);

    /**
     * taskId and userId are optional query values.
     */
    @GET("process/expense/pendTask")
    Observable<ResultEntity> pendTask(@Header("userPhoneToken") String token,
            @Query("taskId") String taskId, @Query("userId") String userId);

    /**
     * Returns the same PolyPayEntity type as listByContact.
     */
    @GET("polypay/detail")
    Observable<ResultEntity<PolyPayEntity>> polypayDetail(@Header("userPhoneToken") String token,
            @Query("feePolypayId") String feePolypayId);

    /**
     * orderType is optional; currentPage is always sent.
     */
    @POST("polypay/myList")
    Observable<ResultEntity<MyPolyPayEntity>> polypayMyList(@Header("userPhoneToken") String token,
            @Body SearchEntity entity, @Query("queryStr") String queryStr,
            @Query("currentPage") int currentPage, @Query("orderType") String orderType);

    /**
     * Takes the same id pair as getPostponeFee.
     */
    @GET("activity/postpone")
    Observable<ResultEntity> postpone(@Header("userPhoneToken") String token,
            @Query("activitySignId") String activitySignId, @Query("newActivityId") String newActivityId);

    /**
     * The QrCodeVo body is the whole request input.
     */
    @POST("polypay/qrcode")
    Observable<ResultEntity<QrcodeEntity>> qrcode(@Header("userPhoneToken") String token,
            @Body QrCodeVo entity);

    /**
     * Sorting and isClassActive in the URL, SearchEntity in the body.
     */
    @POST("coursePlan/getCoursePlanRelationInfo")
    Observable<ResultEntity<QueryCourseEntity>> queryCourse(@Header("userPhoneToken") String token,
            @Query("isClassActive") String isClassActive, @Query("strWhere") String strWhere,
            @Body SearchEntity entity, @Query("orderBy") String orderBy,
            @Query("orderType") String orderType, @Query("currentPage") int currentPage);

    /**
     * Both keys are optional Strings.
     */
    @GET("questionnaire/viewResult")
    Observable<ResultEntity<TeachQuestionReportEntity>> questionnaire(@Header("userPhoneToken") String token,
            @Query("activityId") String activityId, @Query("contactPhone") String contactPhone);

    /**
     * The map body carries free-form filters; the other filters go in the URL.
     */
    @POST("applyForm/list")
    Observable<ResultEntity<RegistrationFormEntity>> registrationFormList(@Header("userPhoneToken") String token,
            @Query("contactId") String contactId, @Query("queryStr") String queryStr,
            @Query("currentPage") int currentPage, @Body Map<String, String> map);

    /**
     * A POST with no body; id and returnType are query values.
     */
    @POST("makeupCourse/returnMakeupCourseApply")
    Observable<ResultEntity> returnMakeupCourseApply(@Header("userPhoneToken") String token,
            @Query("id") String id, @Query("returnType") String returnType);

    /**
     * The PostponeVo body is the whole request.
     */
    @POST("postDifference/save")
    Observable<ResultEntity> save(@Header("userPhoneToken") String token,
            @Body PostponeVo entity);

    /**
     * The two ids go in the URL and the list of assignments in the body. An empty list is still
     * sent.
     */
    @POST("userAchievement/batchSaveOrUpdate")
    Observable<ResultEntity> saveAcheAssign(@Header("userPhoneToken") String token,
            @Query("xprojectContactId") String xprojectContactId,
            @Query("chargePersonId") String chargePersonId, @Body List<CreateAcheAssignVO> list);

    /**
     * Adds serviceType to the contactId/userId pair used by deleteAuth.
     */
    @GET("contact/saveAuth")
    Observable<ResultEntity> saveAuth(@Header("userPhoneToken") String token,
            @Query("contactId") String contactId, @Query("userId") String userId,
            @Query("serviceType") String serviceType);

    /**
     * Overload that GETs activity/getInformationQRCode. Passing a literal null as the second
     * argument does not compile, because the call is ambiguous between the two overloads.
     */
    @GET("activity/getInformationQRCode")
    Observable<ResultEntity> saveInformationCollect(@Header("userPhoneToken") String token,
            @Query("activityId") String activityId);

    /**
     * This overload is chosen when the argument is an InformationCollectEntity, and it posts to
     * the save route.
     */
    @POST("activity/saveInformationCollect")
    Observable<ResultEntity> saveInformationCollect(@Header("userPhoneToken") String token,
            @Body InformationCollectEntity entity);

    /**
     * Full caller-supplied URL with no session header. The Content-Type header overrides the
     * body's media type, and the access_token travels in the query string. Returns a raw body.
     */
    @POST
    Observable<ResponseBody> scanBusinessCard(@Url String url, @Header("Content-Type") String contentType,
            @Query("access_token") String accessToken, @Body ScanBusinessCardVO entity);

    /**
     * Both keys are sent when non-null.
     */
    @GET("activity/scanSignIn")
    Observable<ResultEntity<ScanExerciseResultEntity>> scanSignIn(@Header("userPhoneToken") String token,
            @Query("activityId") String activityId, @Query("contactMobile") String contactMobile);

    /**
     * VO in the body, page in the URL.
     */
    @POST("grade/gradeStat")
    Observable<ResultEntity<SelectGradeEntity>> selectGrade(@Header("userPhoneToken") String token,
            @Body SelectGradeListVO entity, @Query("currentPage") int currentPage);

    /**
     * queryStr is optional.
     */
    @GET("shortTermStudent/selectMakeupPersonListByClassId")
    Observable<ResultEntity<MakeupPersonEntity>> selectMakeupPersonListByClassId(@Header("userPhoneToken") String token,
            @Query("classId") String classId, @Query("queryStr") String queryStr,
            @Query("currentPage") int currentPage);

    /**
     * Returns the same type as addAndShareSourceMaterial.
     */
    @POST("sourceMaterial/addSourceMaterialUse")
    Observable<ResultEntity<ShareMaterialResultEntity>> shareMaterial(@Header("userPhoneToken") String token,
            @Body ShareMaterialVO entity);

    /**
     * Paired with signActivityDelayWaitRemove; both take the same activitySignId.
     */
    @GET("activity/signActivityDelayWait")
    Observable<ResultEntity> signActivityDelayWait(@Header("userPhoneToken") String token,
            @Query("activitySignId") String activitySignId);

    /**
     * Undoes the state set by the call above, for the same id.
     */
    @GET("activity/signActivityDelayWaitRemove")
    Observable<ResultEntity> signActivityDelayWaitRemove(@Header("userPhoneToken") String token,
            @Query("activitySignId") String activitySignId);

    /**
     * Same body type as createSignupAndPaymentForTiktok, on a different route.
     */
    @POST("activity/signupAndPayment")
    Observable<ResultEntity> signupAndPayment(@Header("userPhoneToken") String token,
            @Body SignupAndPaymentVO entity);

    /**
     * A POST that sends no body; caller and callee go in the URL.
     */
    @POST("call/startCall")
    Observable<ResultEntity<CallResultEntity>> startCall(@Header("userPhoneToken") String token,
            @Query("caller") String caller, @Query("callee") String callee);

    /**
     * Posts the TaskDetailsEntity type that getTaskDetail returns.
     */
    @POST("tasks/saveTaskCommit")
    Observable<ResultEntity> submitTask(@Header("userPhoneToken") String token,
            @Body TaskDetailsEntity entity);

    /**
     * The String payload is returned as received.
     */
    @GET("contact/toPublic")
    Observable<ResultEntity<String>> toPublic(@Header("userPhoneToken") String token,
            @Query("contactId") String contactId);

    /**
     * The VO body carries the whole update.
     */
    @POST("activity/updateActivityCorrelationTask")
    Observable<ResultEntity> updateActivityCorrelationTask(@Header("userPhoneToken") String token,
            @Body UpdateActivityCorrelationTaskVo entity);

    /**
     * recordId and contactId target the record in the URL, and the body holds the new content.
     */
    @POST("intoEnterprise/updateContactRecord")
    Observable<ResultEntity> updateContactRecord(@Header("userPhoneToken") String token,
            @Query("recordId") String recordId, @Query("contactId") String contactId,
            @Body EnterpriseClockEntity entity);

    /**
     * Same ContactScoreVO as insertContactScore.
     */
    @POST("contact/contactScore/update")
    Observable<ResultEntity> updateContactScore(@Header("userPhoneToken") String token,
            @Body ContactScoreVO entity);

    /**
     * The GoodsFixedModel body is the update; the reply is a String.
     */
    @POST("goodsFixed/updateGoodsFixedInfo")
    Observable<ResultEntity<String>> updateGoodsFixedInfo(@Header("userPhoneToken") String token,
            @Body GoodsFixedModel entity);

    /**
     * Both ids go in the URL; status is sent as given.
     */
    @GET("student/changeImportantTagStatus")
    Observable<ResultEntity> updateImportantTagStatus(@Header("userPhoneToken") String token,
            @Query("studentId") String studentId, @Query("status") String status);

    /**
     * Posts the type that getRegistrationForm returns.
     */
    @POST("applyForm/update")
    Observable<ResultEntity> updateRegistrationForm(@Header("userPhoneToken") String token,
            @Body RegistrationFormEntity entity);

    /**
     * Same body type as insertSignUpScene.
     */
    @POST("questionnaire/updateSignUpScene")
    Observable<ResultEntity> updateSignUpScene(@Header("userPhoneToken") String token,
            @Body TeachMemberRegistrationEntity entity);

    /**
     * Posts and returns the same card entity type.
     */
    @POST("userCard/updateUserCard")
    Observable<ResultEntity<MineBusinessCardEntity>> updateUserCard(@Header("userPhoneToken") String token,
            @Body MineBusinessCardEntity entity);

    /**
     * A GET, so each subscription sends the request again.
     */
    @GET("verbalTrick/useNumberAdd")
    Observable<ResultEntity> useNumberAdd(@Header("userPhoneToken") String token,
            @Query("verbalTrickId") String verbalTrickId);
}
