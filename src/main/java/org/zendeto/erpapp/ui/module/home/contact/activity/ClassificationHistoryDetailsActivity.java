/*
 * Detail screen for one past classification sheet. It reads the contact id and the serialized
 * sheet from the intent, puts a ClassificationFragment built from them into fl_content, and sets
 * the back button and title. The start helper builds that intent with the matching extra keys. The
 * screen has no presenter.
 */
package org.zendeto.erpapp.ui.module.home.contact.activity;

import android.content.Context;
import android.content.Intent;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.ClassificationHistoryEntity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.contact.fragment.ClassificationFragment;

/**
 * 类描述：客户分类表-历史记录-详情
 */
public class ClassificationHistoryDetailsActivity extends BaseToolbarActivity {
	
	public static void start(Context context, String contactId, ClassificationHistoryEntity.ClassificationResultEntity classificationResultEntity) {
		Intent intent = new Intent(context, ClassificationHistoryDetailsActivity.class);
		intent.putExtra("contact_id", contactId);
		intent.putExtra("classificationResultEntity", classificationResultEntity);
		context.startActivity(intent);
	}
	
	@Override
	protected int setResLayoutId() {
		return R.layout.common_single_fragment_title_activity;
	}
	
	@Override
	protected void initViews() {
		// 获取数据
		ClassificationHistoryEntity.ClassificationResultEntity classificationResultEntity =
				(ClassificationHistoryEntity.ClassificationResultEntity) getIntent().getSerializableExtra("classificationResultEntity");
		
		// The keys read here must match the ones written in start, or the fragment receives null
		// for that value.
		getSupportFragmentManager().beginTransaction()
				.add(R.id.fl_content, ClassificationFragment.newInstance(getIntent().getStringExtra("contact_id"), classificationResultEntity))
				.commit();
		setLeftMenu(R.drawable.common_back, this::finish);
		setTitle("客户分类表");
	}
	
	@Override
	protected BasePresenter createPresenter() {
		return null;
	}
	
	
}
