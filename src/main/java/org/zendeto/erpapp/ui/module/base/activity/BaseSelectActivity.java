/*
 * Base condition-selection screen: the subclass's view is placed inside a frame between reset and
 * confirm buttons, and tapping the outer container closes the screen. Confirm and reset are left
 * to subclasses. They return choices through setIntentResult, which sets RESULT_OK with two
 * serializable extras and closes. Code-value callbacks are forwarded to a hook; agency and level
 * callbacks do nothing. Every close plays the same exit animation.
 */
package org.zendeto.erpapp.ui.module.base.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.other.AgencyEntity;
import org.zendeto.erpapp.ui.module.base.presenter.BaseSelectPresenter;
import org.zendeto.erpapp.ui.module.base.view.IBaseSelectView;

/**
 * 条件选择
 */
public abstract class BaseSelectActivity<T extends BaseSelectPresenter> extends BaseActivity<T> implements IBaseSelectView {

    @BindView(R.id.cl_container)
    ConstraintLayout mClContainer;
    @BindView(R.id.btm_reset)
    Button mBtmReset;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    @BindView(R.id.ll_container)
    FrameLayout mLlContainer;

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_base_select;
    }

    @Override
    protected void initViews() {
        // The subclass view is added once, when the views are first set up.
        mLlContainer.addView(setContainerView());
    }

    protected abstract View setContainerView();

    @OnClick({R.id.cl_container, R.id.btn_sure, R.id.btm_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                processSure();
                break;
            // Closes without calling setResult, so the caller receives the default cancelled
            // result.
            case R.id.cl_container:
                finish();
                break;
            case R.id.btm_reset:
                processReset();
                break;
            default:
                break;
        }
    }

    protected abstract void processSure();

    protected abstract void processReset();

    /**
     * Either model may be null. The caller reads them under the keys base_select_model and
     * temp_select_model.
     */
    public void setIntentResult(Serializable baseSelectModel, Serializable tempSelectModel) {
        Intent intent = new Intent();
        intent.putExtra("base_select_model", baseSelectModel);
        intent.putExtra("temp_select_model", tempSelectModel);
        setResult(RESULT_OK, intent);
        // finish comes after setResult so the result is delivered with the close.
        finish();
    }

    @Override
    public void setAgencyList(List<AgencyEntity> agencyEntities) {

    }

    @Override
    public void setLevel(HashMap<String, List<String>> map, String stateOrCity) {

    }

    @Override
    public void setCodeValue(String code, List<String> codeList) {
        setCodeValueList(code, codeList);
    }

    protected abstract void setCodeValueList(String code, List<String> codeList);

    @Override
    public void finish() {
        super.finish();
        // No enter animation and activity_out as the exit. Because this overrides finish, it
        // applies to every close path, including setIntentResult and an outside tap.
        overridePendingTransition(0, R.anim.activity_out);
    }
}
