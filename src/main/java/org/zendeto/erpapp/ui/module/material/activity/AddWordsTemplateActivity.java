/*
 * Form for creating a 话术 template: the user picks a type from a list and types the content, then
 * AddWordsTemplatePresenter saves it. initViews asks the presenter for the types, which arrive
 * through setWordsTemplateType, and the type row opens a single-choice dialog only once that list
 * is non-empty. onPublish checks the type and the content first. After addSuccess, a
 * RefreshWordsTemplateEvent is posted on EventBus so subscribers can reload, and the screen
 * closes.
 */
package org.zendeto.erpapp.ui.module.material.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.eventbus.RefreshWordsTemplateEvent;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.material.presenter.AddWordsTemplatePresenter;
import org.zendeto.erpapp.ui.module.material.view.IAddWordsTemplateView;
import org.zendeto.erpapp.ui.util.AntiShakeUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.RoundShadowLayout;
import org.zendeto.erpapp.ui.widget.TitleTextView;
import org.zendeto.erpapp.ui.widget.dialog.SingleChooseDialogView;
import org.greenrobot.eventbus.EventBus;

public class AddWordsTemplateActivity extends BaseToolbarActivity<AddWordsTemplatePresenter> implements IAddWordsTemplateView {
    @BindView(R.id.ttv_type)
    TitleTextView mTtvType;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.rsl_publish)
    RoundShadowLayout mRslPublish;

    /**
     * Stays null until the presenter delivers the types, so taps on the type row before then do
     * nothing.
     */
    private List<String> mTypes;
    private SingleChooseDialogView mChooseDialogView;
    /**
     * Holds the name picked in the dialog and stays null until a choice is made, which blocks
     * onPublish.
     */
    private String type;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("新建话术");
        // 左侧
        setLeftMenu(R.drawable.common_back, ()->finish());
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_add_words_template;
    }

    @Override
    protected AddWordsTemplatePresenter createPresenter() {
        return new AddWordsTemplatePresenter(this);
    }

    @Override
    protected void initViews() {
        // The types are requested at start so the dialog has data by the time the user taps the
        // type row.
        mPresenter.getMaterialType();
    }

    @OnClick(R.id.cv_type)
    public void onType(View view) {
        if (!ValidationUtil.isEmpty(mTypes)) {
            createChooseType(mTypes);
        }
    }

    @OnClick(R.id.rsl_publish)
    public void onPublish(View view) {
        // Ignores rapid repeated taps so one template is not submitted twice.
        if (AntiShakeUtils.isInvalidClick(mRslPublish)) {
            return ;
        }
        if (StringUtils.isEmpty(type)) {
            ToastUtils.showShortCenterToast(this,"请选择话术类型");
            return;
        }
        if (StringUtils.isEmpty(mEtContent.getText().toString())) {
            ToastUtils.showShortCenterToast(this,"请输入话术内容");
            return;
        }
        mPresenter.addWordsTemplate(type, mEtContent.getText().toString());
    }


    private void createChooseType(List<String> list) {
        // The dialog is created once and reused, and each opening sets the data again and replaces
        // the sure listener.
        if (mChooseDialogView == null) {
            mChooseDialogView = new SingleChooseDialogView(this, 0);
        }
        mChooseDialogView.show();
        mChooseDialogView.setData(list);
        mChooseDialogView.setOnClickSureListener(new SingleChooseDialogView.OnClickSureListener() {
            @Override
            public void onclickSure(String typeName, int position) {
                // Stores the chosen name for onPublish and shows it on the type row; the position
                // is not used.
                type = typeName;
                mTtvType.setSubText(typeName);
            }
        });
    }

    @Override
    public void setWordsTemplateType(List<String> list) {
        mTypes = list;
    }

    @Override
    public void addSuccess() {
        ToastUtils.showShortCenterToast(this,"话术保存成功");
        // The event is posted before finish so listening screens refresh their template list.
        EventBus.getDefault().post(new RefreshWordsTemplateEvent());
        finish();
    }
}
