/*
 * Shows a paged, pull-to-refresh list of contacts filtered by contact category (radio group),
 * query scope (title popup), sort order and an optional filter screen, and offers adding contacts
 * by hand, by scanning a business card or from the high-seas list. Each filter change updates a
 * field and calls refreshContactList, which resets paging and calls getContactList; that fills a
 * SelectContactListVO and hands it to the presenter, whose answer returns in setContactListData.
 * Card scanning runs through the picture chooser, onActivityResult, the presenter's token request,
 * setCardToken and setBusinessCard before the create screen opens. A posted UpdateContactEvent or
 * a create result also triggers a refresh.
 */
package org.zendeto.erpapp.ui.module.home.contact.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.constants.SortConstant;
import org.zendeto.erpapp.backend.entity.home.BusinessCardEntity;
import org.zendeto.erpapp.backend.entity.home.ContactListEntity;
import org.zendeto.erpapp.backend.eventbus.UpdateContactEvent;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.vo.SelectContactListVO;
import org.zendeto.erpapp.ui.adapter.home.ContactListAdapter;
import org.zendeto.erpapp.ui.adapter.item.MultiSelectItem;
import org.zendeto.erpapp.ui.module.base.activity.BaseSelectRvActivity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.home.contact.presenter.ContactListPresenter;
import org.zendeto.erpapp.ui.module.home.contact.view.IContactListView;
import org.zendeto.erpapp.ui.util.ButtonUtil;
import org.zendeto.erpapp.ui.util.CameraUtil;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.DividerItemDecoration;
import org.zendeto.erpapp.ui.util.IntentUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.UserManager;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.util.permission.PermissionUtils;
import org.zendeto.erpapp.ui.widget.ListPopWindow;
import org.zendeto.erpapp.ui.widget.SelectAndOrderView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 客户列表
 *
 */
public class ContactListActivity extends BaseSelectRvActivity<ContactListPresenter>
        implements RadioGroup.OnCheckedChangeListener, IContactListView, OnLoadmoreListener, OnRefreshListener {

    @BindView(R.id.rb_contact)
    RadioButton mRbContact;

    @BindView(R.id.rb_clue)
    RadioButton mRbClue;

    @BindView(R.id.rb_intent)
    RadioButton mRbIntent;

    @BindView(R.id.rg_type)
    RadioGroup mRgType;

    /**
     * Created in setAdapter; setContactListData either replaces or appends its data.
     */
    private ContactListAdapter mContactListAdapter;

    /**
     * Together with mEntityId, defaults to the signed-in user's department through setDefaultUser
     * and is replaced by the filter screen result; for non-manager users both are ignored when the
     * list is queried.
     */
    private String mDeptId;  //部门编码

    private String mEntityId;  //负责人编码

    /**
     * Sent as the contact type filter; onCheckedChanged sets one of three literal category
     * strings, and the default "线索客户" agrees with the R.string.clue_contact label used for the
     * first title in initToolbar.
     */
    private String mContactType = "线索客户"; //联系人类别

    /**
     * Either "desc" or "asc", taken from the sort control's isDesc flag.
     */
    private String mOrderType = "desc";  //排序类别

    /**
     * Filter items returned by ContactSelect1Activity and passed back to it on the next open so
     * its earlier choices are restored; null until the first filter result.
     */
    private List<MultiSelectItem> mMultiSelectItems;

    /**
     * Query scope labels; createTitlePop maps positions 0, 1 and 2 to query types "", "primary"
     * and "related".
     */
    private String[] mSelectContactType;

    /**
     * Last label computed by convertContactType; kept unchanged when the contact type matches none
     * of its cases.
     */
    private String selectContactType;

    /**
     * Base64 text of the compressed card photo, set in onActivityResult and sent along with the
     * token in setCardToken.
     */
    private String mMEncodeString; //名片数据流

    /**
     * Add popup entries chosen by processAdd from the user's button permissions; stays null when
     * neither permission is held.
     */
    private String[] mContactAdds;

    private String mQueryType = "primary"; // 默认显示我负责的

    /**
     * Server sort field; index 0 of SortConstant.CONTACT_SORT until the sort control picks
     * another.
     */
    private String mOrderBy = SortConstant.CONTACT_SORT.get(0);

    /**
     * Reused across queries, replaced wholesale by the filter screen result (which may be null)
     * and recreated in getContactList when null.
     */
    private SelectContactListVO mSelectContactListVO;

    /**
     * Index into mSelectContactType used in every title rebuild; starts at 1, the position
     * createTitlePop maps to the default "primary" query type.
     */
    private int mSelectContactTypePos = 1;

    @Override
    protected void processOper(View view) {
        super.processOper(view);
        processAdd(view);
    }

    // 按钮权限操作
    private void processAdd(View view) {
        // With both permissions the full contact_add1 list is used; without manual entry
        // contact_add2, and without claiming contact_add3.
        if (ButtonUtil.isHaveButtonOper(getString(R.string.clue_add_id)) || ButtonUtil
                .isHaveButtonOper(getString(R.string.high_seas_claim_id))) {

            if (!ButtonUtil.isHaveButtonOper(getString(R.string.clue_add_id))) {
                mContactAdds = getResources().getStringArray(R.array.contact_add2);
            } else if (!ButtonUtil.isHaveButtonOper(getString(R.string.high_seas_claim_id))) {
                // 有手工录入，不显示公海认领
                mContactAdds = getResources().getStringArray(R.array.contact_add3);
            } else {
                mContactAdds = getResources().getStringArray(R.array.contact_add1);
            }

        } else {
            // Without either permission the add button view is removed instead of filling
            // mContactAdds.
            ButtonUtil.removeButtonView(view, view.findViewById(R.id.iv_rignt_menu1));
        }
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // Seeds the title label before any category change; tapping the title icon opens the scope
        // popup.
        selectContactType = getString(R.string.clue_contact);
        setTitle(selectContactType + "-我负责", R.drawable.project_status, new BaseToolbarActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                createTitlePop();
            }
        });
        // Right menu one opens the add popup, menu two the search screen.
        setRightMenuOne(R.drawable.common_add, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                createAddPop();
            }
        });
        setRightMenuTwo(R.drawable.common_search2, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                IntentUtil.showIntent(ContactListActivity.this, SearchContactActivity.class);
            }
        });
        setLeftMenu(R.drawable.common_back, new OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                finish();
            }
        });
    }

    @Override
    protected ContactListPresenter createPresenter() {
        return new ContactListPresenter(this);
    }

    @Override
    protected List<String> setSortList() {
        // The chosen position from this list is used directly as an index into
        // SortConstant.CONTACT_SORT, so both must keep the same order.
        return Arrays.asList(getResources().getStringArray(R.array.sort_contact_array));
    }

    @Override
    protected void initViews() {
        super.initViews();
        setDefaultUser();
        mSelectContactType = getResources().getStringArray(R.array.query_type);
        // A sort pick stores direction and field, then reloads from page one.
        mTopView.setOnOrderItemClickListener(new SelectAndOrderView.OnOrderItemClickListener() {
            @Override
            public void onOrderItemClick(int orderPos, String orderLabel, boolean isDesc) {
                mOrderType = isDesc ? "desc" : "asc";
                mOrderBy = SortConstant.CONTACT_SORT.get(orderPos);
                refreshContactList();
            }
        });
        mTopView.setOnRightClickViewListener(new SelectAndOrderView.OnClickViewListener() {
            @Override
            public void onClickView(View view) {
                // Dims the window, passes the previous filter items (null on first use) for
                // restoring, and waits for the result under CONTACT_SELECT in onActivityResult.
                CommonUtil.setAlpha(0.7F, ContactListActivity.this);
                Intent intent = new Intent(ContactListActivity.this, ContactSelect1Activity.class);
                intent.putExtra("temp_select_model", (Serializable) mMultiSelectItems);
                startActivityForResult(intent, PageCodeConstant.CONTACT_SELECT);
            }
        });
        mRgType.setOnCheckedChangeListener(this);
        setDivide(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL_DIVIDER));
    }

    private void setDefaultUser() {
        // Only blank values are replaced, so a department or user chosen in the filter survives;
        // onActivityResult clears both first when it needs the defaults back.
        if (StringUtils.isBlank(mEntityId)) {
            mEntityId = UserManager.instance.getUserInfo().getUserId();
        }
        if (StringUtils.isBlank(mDeptId)) {
            mDeptId = UserManager.instance.getUserInfo().getDeptId();
        }
    }

    private void createTitlePop() {
        ListPopWindow mListPopWindow = new ListPopWindow(this, Arrays.asList(mSelectContactType));
        mListPopWindow.show(mTvTitle, 0, 0);
        mListPopWindow.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Storing the position lets onCheckedChanged and setContactListData rebuild the
                // same scope label; e.g. picking position 2 sends query type "related" and sets
                // the title to "<category label>-<label at 2>".
                mSelectContactTypePos = position;
                mListPopWindow.dismiss();
                switch (position) {
                    case 0:
                        mQueryType = "";
                        break;
                    case 1:
                        mQueryType = "primary";
                        break;
                    case 2:
                        mQueryType = "related";
                        break;
                    default:
                        break;
                }
                setTitle(convertContactType() + "-" + mSelectContactType[position]);
                refreshContactList();
            }
        });
    }

    private void createAddPop() {
        final ListPopWindow mListPopWindow = new ListPopWindow(this, Arrays.asList(mContactAdds));
        mListPopWindow.show(mIvRigntMenu2, -getResources().getDimensionPixelOffset(R.dimen.margin_padding_10), 0);
        mListPopWindow.setTopTriColor(getResources().getColor(R.color.white), 5,
                getResources().getDimensionPixelOffset(R.dimen.margin_padding_16));
        mListPopWindow.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mListPopWindow.dismiss();
                // The chosen label itself selects the action, so the add arrays must hold these
                // literals exactly; any other label does nothing.
                String title = mContactAdds[position];
                switch (title) {
                    case "手工录入": //手工录入
                        // Its result under CONTACT_CREATE refreshes the list.
                        IntentUtil.showIntentWithCode(ContactListActivity.this, CreateContactActivity.class, PageCodeConstant.CONTACT_CREATE, new String[] {"is_contact_create"}, new String[] {"contact_create"});
                        break;
                    case "扫名片":
                        // Scanning needs storage and camera access; once granted the picture
                        // chooser opens and its result returns as PictureConfig.CHOOSE_REQUEST.
                        PermissionUtils.requestPermissions(ContactListActivity.this,
                                1000,
                                new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android
                                        .Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA}, new PermissionUtils.OnPermissionListener() {
                                    @Override
                                    public void onPermissionGranted() {
                                        CameraUtil.openChooseDialog(ContactListActivity.this, 0, 1);
                                    }

                                    @Override
                                    public void onPermissionDenied(String[] deniedPermissions, boolean alwaysDenied) {
                                        ToastUtils.showLongCenterToast(ContactListActivity.this, getResources()
                                                .getString(R.string.tip_deny_camera_permission));
                                    }
                                });
                        break;
                    case "公海认领":
                        IntentUtil.showIntent(ContactListActivity.this, HighSeaActivity.class);
                        break;

                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected RecyclerView.Adapter setAdapter() {
        mContactListAdapter = new ContactListAdapter(this, null, R.layout.item_contact_list);
        return mContactListAdapter;
    }

    @Override
    protected void getDataList() {
        // Paging callbacks from the base class land here and reuse the current page and filters.
        getContactList();
    }

    private void getContactList() {
        if (mSelectContactListVO == null) {
            mSelectContactListVO = new SelectContactListVO();
        }
        // Scope and category are written on every call, over whatever the filter screen returned.
        mSelectContactListVO.setQueryType(mQueryType);
        mSelectContactListVO.setContactType(mContactType);
        // Users whose manager flag is "N" always query their own user and department, so their
        // filter choices of entity or department have no effect; other users query mEntityId and
        // mDeptId.
        if ("N".equals(UserManager.instance.getUserInfo().getIsManager())) {
            mSelectContactListVO.setEntityId(UserManager.instance.getUserInfo().getUserId());
            mSelectContactListVO.setDeptId(UserManager.instance.getUserInfo().getDeptId());
        } else {
            mSelectContactListVO.setEntityId(mEntityId);
            mSelectContactListVO.setDeptId(mDeptId);
        }
        // refreshContactList sets the page to 1 before this call; load-more uses the base class's
        // current page.
        mPresenter.getContactList(getCurrentPage(), mSelectContactListVO, mOrderBy, mOrderType);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each radio button maps to one contact type string, which convertContactType turns back
        // into a title label.
        switch (group.getCheckedRadioButtonId()) {
            case R.id.rb_contact:
                mContactType = "成交客户";
                break;
            case R.id.rb_clue:
                mContactType = "线索客户";
                break;
            case R.id.rb_intent:
                mContactType = "意向客户";
                break;
            default:
                break;
        }
        // Rebuilds the title from the new category and current scope, then reloads from page one.
        setTitle(convertContactType() + "-" + mSelectContactType[mSelectContactTypePos]);
        refreshContactList();
    }

    @Override
    public void setContactListData(List<ContactListEntity> contactListEntities, int totalCount) {
        // The title shows the server total, e.g. a total of 25 gives "<category>-<scope>(25)".
        setTitle(convertContactType() + "-" + mSelectContactType[mSelectContactTypePos] + "(" + totalCount + ")");
        // A load-more response appends and stops the load-more spinner; any other response
        // replaces the list and stops the refresh spinner.
        if (isLoadMore()) {
            mSrlContainer.finishLoadmore();
            mContactListAdapter.addData(contactListEntities);
        } else {
            mSrlContainer.finishRefresh();
            mContactListAdapter.setData(contactListEntities);
        }
    }

    @Override
    public void setCardToken(String resultData) {
        // Second scan step: the token from getScanToken is sent with the saved Base64 image, and
        // the result returns in setBusinessCard.
        mPresenter.businessCardScan(resultData, mMEncodeString);
    }

    public String convertContactType() {
        // Stores the label in selectContactType as a side effect, so an unknown type returns the
        // previous label.
        switch (mContactType) {
            case "线索客户":
                selectContactType = getString(R.string.clue_contact);
                break;
            case "成交客户":
                selectContactType = getString(R.string.contact);
                break;
            case "意向客户":
                selectContactType = getString(R.string.intent_contact);
                break;
            default:
                break;
        }
        return selectContactType;
    }

    @Override
    public void setBusinessCard(final BusinessCardEntity businessCardEntity) {
        // Both branches post to the UI thread and first hide the loading shown when the photo was
        // chosen; no recognised words gives a toast, otherwise the create screen opens prefilled
        // with the card entity.
        if (businessCardEntity == null || businessCardEntity.getWords_result() == null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideLoading();
                    ToastUtils.showShortCenterToast(ContactListActivity.this, getString(R.string
                            .business_card_no_identify));
                }
            });

        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideLoading();
                    Intent intent = new Intent(ContactListActivity.this, CreateContactActivity.class);
                    intent.putExtra("is_contact_create", "contact_create");
                    intent.putExtra("business_card_entity", businessCardEntity);
                    startActivityForResult(intent, PageCodeConstant.CONTACT_CREATE);
                }
            });

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case PageCodeConstant.CONTACT_SELECT:
                // A null query object means the filter was cleared, which resets entity and
                // department to the signed-in user.
                mSelectContactListVO = (SelectContactListVO) data.getSerializableExtra("base_select_model");
                mMultiSelectItems = (List<MultiSelectItem>) data.getSerializableExtra("temp_select_model");
                if (mSelectContactListVO != null) {
                    mDeptId = mSelectContactListVO.getDeptId();
                    mEntityId = mSelectContactListVO.getEntityId();

                } else {  //清除条件 恢复默认
                    mDeptId = null;
                    mEntityId = null;
                    setDefaultUser();
                }
                // The filter control is marked selected only when the returned search model has
                // search fields.
                if (mSelectContactListVO != null && !ValidationUtil.isEmpty(mSelectContactListVO.getSearchModel()) &&
                        !ValidationUtil.isEmpty(mSelectContactListVO.getSearchModel().getSearchFields())) {
                    setChooseSelected(true);
                } else {
                    setChooseSelected(false);
                }
                refreshContactList();
                break;
            case PictureConfig.CHOOSE_REQUEST:
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first picked image is used, and only when compressed; its compressed
                // file is Base64-encoded and the presenter requests a scan token, answered through
                // setCardToken.
                if (!ValidationUtil.isEmpty(selectList) && selectList.get(0).isCompressed()) {
                    showLoading(BaseObserver.CAN_CLICK_WHEN_LOADING);
                    String filePath = selectList.get(0).getCompressPath();
                    mMEncodeString =  CameraUtil.imageToBase64(filePath);
                    mPresenter.getScanToken();
                }
                break;
            case PageCodeConstant.CONTACT_CREATE:
                refreshContactList();
                break;
            default:
                break;
        }
    }

    /**
     * Called on the main thread for each UpdateContactEvent posted while registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(UpdateContactEvent event) {
        refreshContactList();
    }

    private void refreshContactList() {
        // Page one with load-more cleared makes setContactListData replace rather than append.
        setCurrentPage(1);
        setIsLoadMore(false);
        getContactList();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the activity becomes visible, so the check prevents double
        // registration; it stays registered until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_contact_list;
    }
}
