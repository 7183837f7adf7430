/*
 * Loads users and departments from the backend and passes them to an IUserAndOrganizationView, and
 * turns a user list into letter-indexed, sorted items. Both request methods send the current
 * user's token with their arguments through the inherited request helper, using an observer built
 * on the same view. On success they call the view's setters or showNoData; on error they only log.
 * orderByPinyin does no network work and can run on any loaded UserAndOrganizationEntity, such as
 * the one handed to setUserAndDeptList.
 */
package org.zendeto.erpapp.ui.module.other.presenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.zendeto.erpapp.backend.entity.home.DeptNodeEntity;
import org.zendeto.erpapp.backend.entity.home.UserAndOrganizationEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.adapter.item.SortItem;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.other.view.IUserAndOrganizationView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.PinyinComparator;
import org.zendeto.erpapp.ui.util.PinyinUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class UserAndOrganizationPresenter extends BasePresenter {

    /**
     * Held with its own interface type, besides being handed to super, so the callbacks can reach
     * setUserAndDeptList, setDeptList and showNoData.
     */
    private IUserAndOrganizationView mIUserAndOrganizationView;

    public UserAndOrganizationPresenter(IUserAndOrganizationView iUserAndOrganizationView) {
        super(iUserAndOrganizationView);
        mIUserAndOrganizationView = iUserAndOrganizationView;
    }

    public void getOrganizationList(String deptId, String userIds, String name) {
        request(mRetrofitApi.getOrganizationList(
                        UserManager.instance.getUserToken()
                        , deptId
                        , userIds
                        , name),
                new BaseObserver<UserAndOrganizationEntity>(mIUserAndOrganizationView, true) {

                    @Override
                    public void onSuccess(ResultEntity<UserAndOrganizationEntity> resultEntity) {
                        List<UserAndOrganizationEntity> userAndOrganizationEntityList = resultEntity.getData();
                        if (!ValidationUtil.isEmpty(userAndOrganizationEntityList)) {
                            // Only the first element of the returned list is used; any further
                            // elements are ignored.
                            UserAndOrganizationEntity userAndOrganizationEntity = userAndOrganizationEntityList.get(0);
                            mIUserAndOrganizationView.setUserAndDeptList(userAndOrganizationEntity);
                            // The entity has already gone to the view before this check, so a
                            // result with no departments and no users triggers both
                            // setUserAndDeptList and showNoData.
                            if (ValidationUtil.isEmpty(userAndOrganizationEntity.getDeptVOs()) && ValidationUtil.isEmpty(userAndOrganizationEntity.getUserLVOs())) {
                                mIUserAndOrganizationView.showNoData();
                            }
                        } else {
                            mIUserAndOrganizationView.showNoData();
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // Failures are only logged; the view gets neither a setter call nor
                        // showNoData.
                        LogUtils.e(UserAndOrganizationPresenter.class, "通讯录errorMsg:" + errorMsg);
                    }
                });
    }

    // 加载部门子节点
    public void getDeptList(String nodeCode, String nodeName) {
        request(mRetrofitApi.getDeptNode(
                UserManager.instance.getUserToken(), nodeCode, nodeName),
                new BaseObserver<DeptNodeEntity>(mIUserAndOrganizationView, true) {

                    @Override
                    public void onSuccess(ResultEntity<DeptNodeEntity> resultEntity) {
                        List<DeptNodeEntity> deptNodeEntities = resultEntity.getData();
                        if (!ValidationUtil.isEmpty(deptNodeEntities)) {
                            // Each node becomes a DeptVO carrying only its id, with the node name
                            // stored as the full department name; other DeptVO fields keep their
                            // defaults.
                            List<UserAndOrganizationEntity.DeptVO> deptVOList = new ArrayList<>();
                            for (DeptNodeEntity deptNodeEntity : deptNodeEntities) {
                                UserAndOrganizationEntity.DeptVO deptVO = new UserAndOrganizationEntity.DeptVO();
                                deptVO.setDeptId(deptNodeEntity.getDeptId());
                                deptVO.setDeptAllName(deptNodeEntity.getNodeName());
                                deptVOList.add(deptVO);
                            }
                            mIUserAndOrganizationView.setDeptList(deptVOList);
                        } else {
                            mIUserAndOrganizationView.showNoData();
                            // An empty or missing node list also clears the view's department list
                            // with null, so setDeptList implementations must accept null.
                            mIUserAndOrganizationView.setDeptList(null);
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        LogUtils.e(UserAndOrganizationPresenter.class, "获取部门子节点errorMsg:" + errorMsg);
                    }
                });
    }

    // 按拼音排序
    public void orderByPinyin(UserAndOrganizationEntity userAndOrganizationEntity, List<SortItem> sourceDateList) {
        // Appends one SortItem per user to the caller's list, then sorts that whole list in place,
        // so items already in it are sorted together with the new ones. The user list must not be
        // null, or the loop throws.
        PinyinComparator comparator = new PinyinComparator();
        for (UserAndOrganizationEntity.UserVO userVO : userAndOrganizationEntity.getUserLVOs()) {
            SortItem sortItem = new SortItem();
            sortItem.setUserId(userVO.getUserId());
            sortItem.setHeadUrl(userVO.getHeadUrl());
            sortItem.setUserMobile(userVO.getUserMobile());
            sortItem.setDeptName(userVO.getDeptName());
            sortItem.setUserName(userVO.getUserName());
            sortItem.setUserPostion(userVO.getUserPostion());
            sortItem.setUserEmail(userVO.getUserEmail());
            sortItem.setDeptId(userVO.getDeptId());
            String pingyin = PinyinUtils.getPingYin(sortItem.getUserName());
            // The index letter is the upper-cased first character of the name's pinyin: pinyin
            // starting with z gives Z, while one starting with a digit or symbol falls to #. The
            // pinyin must be non-empty, because substring(0, 1) throws on an empty string.
            String sortString = pingyin.substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                sortItem.setLetters(sortString.toUpperCase());
            } else {
                sortItem.setLetters("#");
            }
            sourceDateList.add(sortItem);
        }
        // 根据a-z进行排序源数据
        Collections.sort(sourceDateList, comparator);
    }
}
