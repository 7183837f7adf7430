/*
 * Binds the views of the business card editing screen to the activity's fields and connects their
 * clicks to the activity's handler methods, after the base class has bound the toolbar. The
 * constructor finds each required view by id under the source view and casts it to the field's
 * type. For each clickable view it installs a debounced listener that passes the clicked view to
 * the matching method on the target. Each view that gets a listener is also kept in a field here,
 * so unbind can detach it later. unbind must run only once after construction; a second call
 * throws.
 */
package org.zendeto.erpapp.ui.module.mine.businessCard.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity_ViewBinding;
import org.zendeto.erpapp.ui.widget.CommonTitleView;
import org.zendeto.erpapp.ui.widget.SampleVideo;
import org.zendeto.erpapp.ui.widget.ninegridimageview.NineGridImageView;

public class EditMineBusinessCardActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * The activity being bound. It is set in the constructor and cleared by unbind, which reads null
   * here as a sign of a repeated call.
   */
  private EditMineBusinessCardActivity target;

  /**
   * Views that received click listeners, held so unbind can remove them. There is one field per
   * listener installed, even where two views call the same handler.
   */
  private View hometownClickView;

  private View addVideoClickView;

  private View deleteVideoClickView;

  private View ctvUserClickView;

  private View cvUserClickView;

  private View shareClickView;

  private View imgClickView;

  private View wechatNumClickView;

  private View wechatQrcodeClickView;

  private View gotoCompanyClickView;

  /**
   * Uses the window's decor view as the lookup root, so every id below must exist somewhere in the
   * activity's window.
   */
  public EditMineBusinessCardActivity_ViewBinding(EditMineBusinessCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditMineBusinessCardActivity_ViewBinding(final EditMineBusinessCardActivity target,
      View source) {
    // The base binding runs first, so the toolbar views it binds are set before any field below.
    super(target, source);

    this.target = target;

    // Reused for each view that is a click target, whether or not it is also stored in a field.
    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type. The quoted
    // text names the field for that error message.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb, "field 'mProgressBar'", ProgressBar.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvWechatNum = Utils.findRequiredViewAsType(source, R.id.tv_wechat_num, "field 'mTvWechatNum'", TextView.class);
    target.mTvWechatStatus = Utils.findRequiredViewAsType(source, R.id.tv_wechat_qrcode, "field 'mTvWechatStatus'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    // A view that is both a field and a click target is found once, with a message naming both. It
    // is then cast separately, so a missing view and a wrong type give different errors.
    view = Utils.findRequiredView(source, R.id.tv_hometown, "field 'mTvHometown' and method 'onHometown'");
    target.mTvHometown = Utils.castView(view, R.id.tv_hometown, "field 'mTvHometown'", TextView.class);
    hometownClickView = view;
    // The debouncing listener passes only the first of several clicks that arrive in quick
    // succession on to doClick, so a rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHometown(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_video, "field 'mTvAddVideo' and method 'onAddVideo'");
    target.mTvAddVideo = Utils.castView(view, R.id.tv_add_video, "field 'mTvAddVideo'", TextView.class);
    addVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddVideo(p0);
      }
    });
    target.mSvPlayer = Utils.findRequiredViewAsType(source, R.id.sv_player, "field 'mSvPlayer'", SampleVideo.class);
    view = Utils.findRequiredView(source, R.id.cv_delete_video, "field 'mCvDeleteVideo' and method 'onDeleteVideo'");
    target.mCvDeleteVideo = Utils.castView(view, R.id.cv_delete_video, "field 'mCvDeleteVideo'", CardView.class);
    deleteVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteVideo(p0);
      }
    });
    target.mGvImg = Utils.findRequiredViewAsType(source, R.id.gv_img, "field 'mGvImg'", NineGridImageView.class);
    target.mRvAddImg = Utils.findRequiredViewAsType(source, R.id.tv_add_img, "field 'mRvAddImg'", TextView.class);
    target.mEtPersonIntroduce = Utils.findRequiredViewAsType(source, R.id.et_person_introduce, "field 'mEtPersonIntroduce'", EditText.class);
    target.mEtSchool = Utils.findRequiredViewAsType(source, R.id.et_school, "field 'mEtSchool'", EditText.class);
    target.mEtCompanyIntroduce = Utils.findRequiredViewAsType(source, R.id.et_company_introduce, "field 'mEtCompanyIntroduce'", EditText.class);
    target.mCtvPerson = Utils.findRequiredViewAsType(source, R.id.ctv_person, "field 'mCtvPerson'", CommonTitleView.class);
    target.mCtvCompany = Utils.findRequiredViewAsType(source, R.id.ctv_company, "field 'mCtvCompany'", CommonTitleView.class);
    target.mCtvVideo = Utils.findRequiredViewAsType(source, R.id.ctv_video, "field 'mCtvVideo'", CommonTitleView.class);
    target.mCtvImages = Utils.findRequiredViewAsType(source, R.id.ctv_images, "field 'mCtvImages'", CommonTitleView.class);
    // Both ctv_user and cv_user call onEditUserCard, so a tap on either view takes the same path.
    // Only ctv_user is also stored in a field on the activity.
    view = Utils.findRequiredView(source, R.id.ctv_user, "field 'mCtvUser' and method 'onEditUserCard'");
    target.mCtvUser = Utils.castView(view, R.id.ctv_user, "field 'mCtvUser'", CommonTitleView.class);
    ctvUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditUserCard(p0);
      }
    });
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    // mCvUser is bound to the cl_user id through a plain lookup with no type cast.
    target.mCvUser = Utils.findRequiredView(source, R.id.cl_user, "field 'mCvUser'");
    view = Utils.findRequiredView(source, R.id.cv_user, "method 'onEditUserCard'");
    cvUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditUserCard(p0);
      }
    });
    // The remaining click targets have no field on the activity. Their views are held only in this
    // class, so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.rsl_share, "method 'onShare'");
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_img, "method 'onImg'");
    imgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImg(p0);
      }
    });
    // cv_wechat_num and cv_wechat_qrcode both call onClickWechat, and each passes the clicked
    // view, so the handler receives which one was tapped.
    view = Utils.findRequiredView(source, R.id.cv_wechat_num, "method 'onClickWechat'");
    wechatNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWechat(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_wechat_qrcode, "method 'onClickWechat'");
    wechatQrcodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWechat(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goto_company, "method 'onGotoCompany'");
    gotoCompanyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGotoCompany(p0);
      }
    });
  }

  /**
   * Clears the target first so that a second call throws. It then nulls every bound field on the
   * activity, detaches each stored listener and finally lets the base class release its own
   * bindings. The activity must not use these fields after this returns.
   */
  @Override
  public void unbind() {
    EditMineBusinessCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mIvAvatar = null;
    target.mTvPosition = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mTvWechatNum = null;
    target.mTvWechatStatus = null;
    target.mTvUserName = null;
    target.mTvHometown = null;
    target.mTvAddVideo = null;
    target.mSvPlayer = null;
    target.mCvDeleteVideo = null;
    target.mGvImg = null;
    target.mRvAddImg = null;
    target.mEtPersonIntroduce = null;
    target.mEtSchool = null;
    target.mEtCompanyIntroduce = null;
    target.mCtvPerson = null;
    target.mCtvCompany = null;
    target.mCtvVideo = null;
    target.mCtvImages = null;
    target.mCtvUser = null;
    target.mTvProgress = null;
    target.mCvUser = null;

    // Setting the listener to null drops the anonymous listener, which holds a reference to the
    // activity through target.
    hometownClickView.setOnClickListener(null);
    hometownClickView = null;
    addVideoClickView.setOnClickListener(null);
    addVideoClickView = null;
    deleteVideoClickView.setOnClickListener(null);
    deleteVideoClickView = null;
    ctvUserClickView.setOnClickListener(null);
    ctvUserClickView = null;
    cvUserClickView.setOnClickListener(null);
    cvUserClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    imgClickView.setOnClickListener(null);
    imgClickView = null;
    wechatNumClickView.setOnClickListener(null);
    wechatNumClickView = null;
    wechatQrcodeClickView.setOnClickListener(null);
    wechatQrcodeClickView = null;
    gotoCompanyClickView.setOnClickListener(null);
    gotoCompanyClickView = null;

    // The base bindings are released last, the reverse of the constructor, which bound them first.
    super.unbind();
  }
}
