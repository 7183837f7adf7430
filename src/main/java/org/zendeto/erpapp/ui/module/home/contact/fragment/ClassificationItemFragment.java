/*
 * Shows four classification rows (core values, product, teaching, serve) as TextItemViews and lets
 * the user pick a label for each from the contact_classification_item string array in a
 * single-choice dialog. Labels and scores convert both ways: the label at index i stands for a
 * score of array length minus i. getEntityContent turns a stored score into a label, and the
 * dialog callback turns a chosen position back into a score. Entities live in mItemEntities, the
 * same list object given to setItemEntities and returned by getItemEntities, so picks made here
 * appear in the caller's list. A list set before initViews runs is held and applied once initViews
 * has run, tracked by visible and needSetView.
 */
package org.zendeto.erpapp.ui.module.home.contact.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ClassificationItemEntity;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.contact.util.ClassificationUtil;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.TextItemView;
import org.zendeto.erpapp.ui.widget.dialog.SingleChooseDialogView;

public class ClassificationItemFragment extends BaseFragment {

    @BindView(R.id.tiv_core_values)
    TextItemView mTivCoreValues;
    @BindView(R.id.tiv_product)
    TextItemView mTivProduct;
    @BindView(R.id.tiv_teaching)
    TextItemView mTivTeaching;
    @BindView(R.id.tiv_serve)
    TextItemView mTivServe;
    /**
     * Decides which entities ClassificationUtil matches and which "Y"/"N" flag is written on new
     * picks; read from the arguments in initViews.
     */
    boolean mIsMarket;
    private SingleChooseDialogView mChooseDialogView;
    List<ClassificationItemEntity> mItemEntities = new ArrayList<>();

    /**
     * Both flags travel in the arguments Bundle, so they are read back in initViews rather than
     * kept on the instance.
     */
    public static ClassificationItemFragment newInstance(boolean isMarket, boolean editable) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMarket", isMarket);
        bundle.putBoolean("editable", editable);
        ClassificationItemFragment inst = new ClassificationItemFragment();
        inst.setArguments(bundle);
        return inst;
    }

    @Override
    protected void initViews() {
        // From here on setItemEntities writes to the rows directly instead of deferring.
        visible = true;
        mChooseDialogView = new SingleChooseDialogView(mContext);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mIsMarket = bundle.getBoolean("isMarket", false);
            // Runs before any deferred list is applied, so an editable empty row first gets the
            // required-choose placeholder, and the replay below then overwrites each row with its
            // label or an empty string.
            setEditable(bundle.getBoolean("editable", false));
        }
        if (needSetView) {
            setItemEntities(mItemEntities);
        }
    }

    /**
     * 设置分类结果
     */
    public void setItemEntities(List<ClassificationItemEntity> itemEntities) {
        // The reference is stored before any check, so getItemEntities returns this list even when
        // it is empty and the rows are left as they are.
        mItemEntities = itemEntities;
        if (ValidationUtil.isEmpty(itemEntities)) {
            return;
        }
        // Until initViews has run, only the flag is set; initViews then replays this call with the
        // stored list.
        if (!visible) {
            needSetView = true;
            return;
        }
        mTivCoreValues.setTextContent(getEntityContent("coreValues"));
        mTivProduct.setTextContent(getEntityContent("product"));
        mTivTeaching.setTextContent(getEntityContent("teaching"));
        mTivServe.setTextContent(getEntityContent("serve"));
    }

    /**
     * 在分类项目里找对应的评分结果
     */
    private String getEntityContent(String scoreType) {
        ClassificationItemEntity itemEntity = ClassificationUtil.getItemEntity4Type(mItemEntities, scoreType, mIsMarket);
        if (itemEntity == null) {
            return "";
        }
        String[] items = mContext.getResources().getStringArray(R.array.contact_classification_item);
        // Example with a four-entry array: a score sum of 4 gives index 0 and 1 gives index 3,
        // while 0 or 5 falls outside the array and the row shows an empty string.
        int i = items.length - (int) itemEntity.getScoreSum();
        if (i >= items.length || i < 0) {
            return "";
        }
        return items[i];
    }

    public void setEditable(boolean editable) {
        setItemEditable(mTivCoreValues, editable);
        setItemEditable(mTivProduct, editable);
        setItemEditable(mTivTeaching, editable);
        setItemEditable(mTivServe, editable);
    }

    /**
     * Keeps the placeholder consistent with the mode: an editable empty row shows the
     * required-choose text, and when editing is turned off that exact text is cleared so it does
     * not read as a chosen value.
     */
    private void setItemEditable(TextItemView view, boolean editable) {
        view.setEditable(editable);
        if (editable) {
            if (StringUtils.isEmpty(view.getTextContent())) {
                view.setTextContent(getString(R.string.required_choose));
            }
        } else {
            if (getString(R.string.required_choose).equals(view.getTextContent())) {
                view.setTextContent("");
            }
        }
    }

    /**
     * Each row id maps to the score type used to look up, or create, that row's entity.
     */
    @OnClick({R.id.tiv_core_values, R.id.tiv_product, R.id.tiv_teaching, R.id.tiv_serve})
    public void onSelectValues(View view) {
        if (!(view instanceof TextItemView)) {
            return;
        }
        TextItemView tiv = (TextItemView) view;

        String evaluateType = "";
        switch (view.getId()) {
            case R.id.tiv_core_values:
                evaluateType = "coreValues";
                break;
            case R.id.tiv_teaching:
                evaluateType = "teaching";
                break;
            case R.id.tiv_product:
                evaluateType = "product";
                break;
            case R.id.tiv_serve:
                evaluateType = "serve";
                break;
        }

        ClassificationItemEntity itemEntity = ClassificationUtil.getItemEntity4Type(mItemEntities, evaluateType, mIsMarket);
        boolean isNew = itemEntity == null;
        if (isNew) {
            itemEntity = new ClassificationItemEntity();
            // The new entity goes into mItemEntities once a value is chosen, so that
            // getItemEntities returns it. This is the same list object passed to
            // setItemEntities, so the caller's list grows too.
            itemEntity.setScoreType(evaluateType);
        }

        ClassificationItemEntity finalItemEntity = itemEntity;
        createChooseDialog(tiv, (text, pos) -> {
            int count = mContext.getResources().getStringArray(R.array.contact_classification_item).length;
            tiv.setTextContent(text);
            // Inverse of getEntityContent: with four labels, picking position 0 stores 4 and
            // position 3 stores 1, which read back as the same labels.
            finalItemEntity.setScoreSum(count - pos);
            finalItemEntity.setIfMarket(mIsMarket ? "Y" : "N");
            // Existing entities are already in the list and are only updated; the contains check
            // keeps a second confirmation from the same dialog from adding the new entity twice.
            if (isNew && !mItemEntities.contains(finalItemEntity)) {
                mItemEntities.add(finalItemEntity);
            }
        });
    }

    private void createChooseDialog(TextItemView view, SingleChooseDialogView.OnClickSureListener listener) {
        String[] items = mContext.getResources().getStringArray(R.array.contact_classification_item);
        // With an empty array no dialog opens, and no new entity is added to the list.
        if (items.length == 0) {
            return;
        }
        // One dialog instance serves all four rows; its data and listener are replaced on each
        // open, so the result goes to the row tapped last.
        mChooseDialogView.show();
        mChooseDialogView.setData(Arrays.asList(items));
        mChooseDialogView.setOnClickSureListener(listener);
    }

    /**
     * visible turns true in initViews; needSetView records that setItemEntities ran earlier with a
     * non-empty list.
     */
    private boolean visible = false;
    private boolean needSetView = false;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: this fragment loads nothing itself and only shows and collects the
        // entities it is given.
        return null;
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.fragment_classification_item;
    }

    /**
     * Returns the live list, including entities added from the dialog, not a copy.
     */
    public List<ClassificationItemEntity> getItemEntities() {
        return mItemEntities;
    }
}
