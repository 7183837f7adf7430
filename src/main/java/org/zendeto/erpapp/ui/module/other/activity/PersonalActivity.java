/*
 * Shows one person's details, read from the "other_user_list_detail" Intent extra, which may hold
 * either a SortItem or a UserAVO-type UserVO. Both branches fill the same views (avatar,
 * department, email, phone, position, name and a sex marker) from matching getters. Nothing is
 * loaded from the network beyond the avatar image, so initData is empty and no presenter is
 * created.
 */
package org.zendeto.erpapp.ui.module.other.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.entity.home.UserAndOrganizationEntity;
import org.zendeto.erpapp.backend.network.PICImageLoader;
import org.zendeto.erpapp.ui.adapter.item.SortItem;
import org.zendeto.erpapp.ui.module.base.activity.BaseActivity;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.widget.CircleImageView;
import org.zendeto.erpapp.ui.widget.TextItemView;

/**
 * @desc 用户信息界面
 */
public class PersonalActivity extends BaseActivity {

  @BindView(R.id.civ_avater)
  CircleImageView mCivAvater;
  @BindView(R.id.v_sex)
  View mVSex;
  @BindView(R.id.tv_name)
  TextView mTvName;
  @BindView(R.id.tv_position)
  TextView mTvPosition;
  @BindView(R.id.tiv_dept)
  TextItemView mTivDept;
  @BindView(R.id.tiv_phone)
  TextItemView mTivPhone;
  @BindView(R.id.tiv_mail)
  TextItemView mTivMail;
  @BindView(R.id.iv_back)
  ImageView mIvBack;

  @Override
  protected BasePresenter createPresenter() {
    // No presenter: all data comes from the Intent.
    return null;
  }

  @Override
  protected void initViews() {
    UserAndOrganizationEntity.UserVO userVO;
    Intent intent = getIntent();
    // Any other type, or a missing extra, fails both checks and leaves the views as laid out.
    Object serializable = intent.getSerializableExtra("other_user_list_detail");
    if (serializable instanceof SortItem) {
      SortItem sortItem = (SortItem) serializable;
      if (sortItem != null) {
        PICImageLoader.displayImageAvatar(this, sortItem.getHeadUrl(), mCivAvater);
        mTivDept.setTextContent(sortItem.getDeptName());
        mTivMail.setTextContent(sortItem.getUserEmail());
        mTivPhone.setTextContent(sortItem.getUserMobile());
        mTvPosition.setText(sortItem.getUserPostion());
        mTvName.setText(sortItem.getUserName());
        // Only a value equal to the localized "female" string picks the female marker; any other
        // value, including null, shows the male marker.
        if (getString(R.string.female).equals(sortItem.getUserSex())) {
          mVSex.setBackgroundResource(R.drawable.user_female);
        } else {
          mVSex.setBackgroundResource(R.drawable.user_male);
        }
      }
    } else if (serializable instanceof UserAndOrganizationEntity.UserVO) {
      userVO = (UserAndOrganizationEntity.UserVO) serializable;
      if (userVO != null) {
        PICImageLoader.displayImageAvatar(this, userVO.getHeadUrl(), mCivAvater);
        mTivDept.setTextContent(userVO.getDeptName());
        mTivMail.setTextContent(userVO.getUserEmail());
        mTivPhone.setTextContent(userVO.getUserMobile());
        mTvPosition.setText(userVO.getUserPostion());
        mTvName.setText(userVO.getUserName());
        if (getString(R.string.female).equals(userVO.getUserSex())) {
          mVSex.setBackgroundResource(R.drawable.user_female);
        } else {
          mVSex.setBackgroundResource(R.drawable.user_male);
        }
      }
    }
  }

  @Override
  protected void initData() {

  }

  /**
   * Both the back icon and the phone row are routed here, but only the back icon has a case; a
   * phone tap falls to default and does nothing.
   */
  @OnClick({R.id.iv_back, R.id.tiv_phone})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      default:
        break;
    }
  }

  @Override
  protected int setResLayoutId() {
    return R.layout.activity_personal;
  }
}
