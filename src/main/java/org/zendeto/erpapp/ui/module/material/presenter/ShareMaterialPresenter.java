/*
 * Shares materials, and adds then shares new ones, caching the server's last result for each path
 * so unchanged content can be reshared without a new request. Each path keeps a result plus
 * snapshots of the entity and product list that produced it. The next call compares the incoming
 * content against these snapshots and either reopens the share dialog with the cached result or
 * posts again and refreshes the cache on success. Subclasses can override isAddAndShareNotChanged
 * to turn that reuse off. Lookups for material types and the user's business card are delivered
 * through the listener interfaces at the end.
 */
package org.zendeto.erpapp.ui.module.material.presenter;

import android.content.Context;

import java.util.List;

import org.zendeto.erpapp.backend.entity.material.AddAndShareMaterialVO;
import org.zendeto.erpapp.backend.entity.material.MaterialListEntity;
import org.zendeto.erpapp.backend.entity.material.MaterialProductEntity;
import org.zendeto.erpapp.backend.entity.material.ShareMaterialResultEntity;
import org.zendeto.erpapp.backend.entity.material.ShareMaterialVO;
import org.zendeto.erpapp.backend.entity.mine.MineBusinessCardEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.network.BaseObserver2;
import org.zendeto.erpapp.backend.network.JsonUtil;
import org.zendeto.erpapp.ui.CrmApplication;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;
import org.zendeto.erpapp.ui.module.material.util.MaterialUtil;
import org.zendeto.erpapp.ui.module.mine.businessCard.presenter.EditMineBusinessPresenter;
import org.zendeto.erpapp.ui.util.CommonUtil;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;
import org.zendeto.erpapp.ui.widget.ShareMaterialDialog;

/**
 * 素材分享Presenter
 */
public class ShareMaterialPresenter extends BasePresenter {

	/**
	 * Created on the first dialog show with that call's context and reused afterwards, so contexts
	 * passed by later calls are not used for it.
	 */
	private ShareMaterialDialog mShareMaterialDialog;
	// 最近一次分享结果
	private ShareMaterialResultEntity mShareUrl;
	// 最近一次添加并分享结果
	private ShareMaterialResultEntity mAddAndShareUrl;
	// 最近一次分享内容
	private MaterialListEntity lastShareEntity;
	/**
	 * Product list that went with lastShareEntity; both are set together and only after a
	 * successful share.
	 */
	private List<MaterialProductEntity> lastShareList;
	// 最近一次添加并分享内容
	private MaterialListEntity lastAddAndShareEntity;
	/**
	 * Paired with lastAddAndShareEntity and set together with it after a successful add-and-share.
	 */
	private List<MaterialProductEntity> lastAddAndShareList;

	public ShareMaterialPresenter(IBaseView view) {
		super(view);
	}

	public MaterialListEntity getLastShareEntity() {
		return lastShareEntity;
	}

	public MaterialListEntity getLastAddAndShareEntity() {
		return lastAddAndShareEntity;
	}

	/**
	 * 分享文章
	 */
	public void shareArticle(Context context, MaterialListEntity entity, List<MaterialProductEntity> list) {
		// Defaults to showing the dialog and passing no listener.
		shareArticle(context, entity, list, true, null);
	}


	/**
	 * 分享文章
	 */
	public void shareArticle(Context context, MaterialListEntity entity, List<MaterialProductEntity> list, boolean isShowDialog, OnShareMaterialListener onShareMaterialListener) {
		// A null entity returns without a request, a dialog or a listener call.
		if (entity == null) {
			return;
		}
		// Example: after a successful share of entity A with list L, calling again with content
		// equal to A and L skips the request and, if isShowDialog is set, reopens the dialog with
		// the cached mShareUrl; the listener is not called on this path.
		if (isShareNotChanged(entity, list)) {
			// 系统分享
			if (isShowDialog) {
				showShareMaterialDialog(context, entity, mShareUrl);
			}
			return;
		}
		ShareMaterialVO shareMaterialVO = MaterialUtil.initShareMaterialVO(entity);
		MaterialUtil.initShareMaterialGoodsVO(shareMaterialVO, list);
		request2(mRetrofitApi.shareMaterial(getToken(), shareMaterialVO), new BaseObserver<ShareMaterialResultEntity>(mIBaseView) {
			@Override
			public void onSuccess(ResultEntity<ShareMaterialResultEntity> t) {
				List<ShareMaterialResultEntity> data = t.getData();
				// With an empty data list nothing is cached, no dialog opens and the listener is
				// not called.
				if (!ValidationUtil.isEmpty(data)) {
					mShareUrl = data.get(0);
					// Snapshots are stored through CommonUtil.depCopy instead of keeping the
					// caller's references, so the next comparison is against what was sent rather
					// than objects the caller may keep editing.
					lastShareEntity = CommonUtil.depCopy(entity);
					lastShareList = CommonUtil.depCopy(list);
					if (isShowDialog) {
						// 系统分享
						showShareMaterialDialog(context, entity, mShareUrl);
					}
					if (onShareMaterialListener != null) {
						onShareMaterialListener.onShareSuccess(mShareUrl);
					}
				}
			}

			@Override
			public void onError(String msg) {
				LogUtils.e(ShareMaterialPresenter.class, "素材分享 error:" + msg);
			}
		});
	}

	/**
	 * 判断是否没有改变
	 * @param entity 编辑的内容
	 * @param list 商品内容
	 * @return 没有改变
	 */
	public boolean isShareNotChanged(MaterialListEntity entity, List<MaterialProductEntity> list) {
		// Counts as unchanged only when both the entity and the product list match the last
		// successful share.
		return !MaterialUtil.isEntityChanged(entity, lastShareEntity) && !MaterialUtil.isListChanged(list, lastShareList);
	}

	private void showShareMaterialDialog(Context context, MaterialListEntity entity, ShareMaterialResultEntity shareUrl) {
		if (mShareMaterialDialog == null) {
			mShareMaterialDialog = new ShareMaterialDialog(context);
		}
		mShareMaterialDialog.setShareContent(shareUrl, entity.getTitle(), "", entity.getCoverUrl());
		mShareMaterialDialog.show();
	}

	/**
	 * 添加并分享素材
	 */
	public void addAndShareSourceMaterial(Context context, MaterialListEntity entity, List<MaterialProductEntity> realList) {
		addAndShareSourceMaterial(context, entity, realList, true, null);
	}
	
	/**
	 * 添加并分享素材
	 */
	public void addAndShareSourceMaterial(Context context, MaterialListEntity entity, List<MaterialProductEntity> realList, boolean isShowDialog, OnAddAndShareMaterialListener onAddAndShareMaterialListener) {
		if (entity == null) {
			return;
		}
		// Uses the overridable check, so subclasses that return false here force a new
		// add-and-share request every time.
		if (isAddAndShareNotChanged(entity, realList)) {
			if (isShowDialog) {
				showShareMaterialDialog(context, entity, mAddAndShareUrl);
			}
			return;
		}
		AddAndShareMaterialVO addAndShareMaterialVO = new AddAndShareMaterialVO();
		ShareMaterialVO shareMaterialVO = MaterialUtil.initShareMaterialVO(entity);
		MaterialUtil.initShareMaterialGoodsVO(shareMaterialVO, realList);
		addAndShareMaterialVO.setSourceMaterialUseParameterVO(shareMaterialVO);
		AddAndShareMaterialVO.SourceMaterialModel sourceMaterialModel = MaterialUtil.initMaterialModel(entity);
		sourceMaterialModel.setSourceMaterialSize(entity.getSourceMaterialSize());
		addAndShareMaterialVO.setSourceMaterialModel(sourceMaterialModel);
		// The video name travels as a separate argument beside the request body.
		request2(mRetrofitApi.addAndShareSourceMaterial(getToken(), entity.getVideoName(), addAndShareMaterialVO), new BaseObserver<ShareMaterialResultEntity>(mIBaseView) {
			@Override
			public void onSuccess(ResultEntity<ShareMaterialResultEntity> t) {
				List<ShareMaterialResultEntity> data = t.getData();
				if (!ValidationUtil.isEmpty(data)) {
					// The toast uses the application instance rather than the context passed in.
					ToastUtils.showShortCenterToast(CrmApplication.getInstance(), "保存成功");
					//分享
					mAddAndShareUrl = data.get(0);
					lastAddAndShareEntity = CommonUtil.depCopy(entity);
					lastAddAndShareList = CommonUtil.depCopy(realList);
					if (isShowDialog) {
						// 系统分享
						showShareMaterialDialog(context, entity, mAddAndShareUrl);
					}
					if (onAddAndShareMaterialListener != null) {
						onAddAndShareMaterialListener.onAddAndShareSuccess(mAddAndShareUrl);
					}
				}
			}
			@Override
			public void onError(String msg) {
				LogUtils.e(ShareMaterialPresenter.class, "素材分享 error:" + msg);
			}
		});
	}

	/**
	 * 是否添加并分享内容是否没有改变
	 * @param entity 编辑的内容
	 * @param list 商品内容
	 * @return 没有改变
	 */
	public boolean isAddAndShareNotChanged(MaterialListEntity entity, List<MaterialProductEntity> list) {
		return !MaterialUtil.isEntityChanged(entity, lastAddAndShareEntity) && !MaterialUtil.isListChanged(list, lastAddAndShareList);
	}

	/**
	 * 获取素材类型
	 */
	public void getMaterialType(String type, OnGetMaterialTypeListener onGetMaterialTypeListener) {
		// Expects the first element of the response to be a JSON string that convert2SecondMap
		// turns into a map keyed by type; the entry for the requested type reaches the listener
		// only if it is non-empty.
		request(mRetrofitApi.getLevelValue(getToken(), "SOURCE_MATERIAL_TYPE"), new BaseObserver2<String>(mIBaseView) {
			@Override
			public void onSuccess(ResultEntity<String> t) {
				List<String> data = t.getData();
				if (!ValidationUtil.isEmpty(data)) {
					String json = data.get(0);
					List<String> list = JsonUtil.convert2SecondMap(json).get(type);
					if (!ValidationUtil.isEmpty(list)) {
						// The listener is called without a null check, so callers must pass a
						// non-null one.
						onGetMaterialTypeListener.setMaterialType(list);
					}
				}
			}

			@Override
			public void onError(String msg) {
				LogUtils.e(ShareMaterialPresenter.class, "获取类型值集合error：" + msg);
			}
		});
	}

	/**
	 * 获取个人信息
	 */
	public void getUserCard(OnGetUserCardListener onGetUserCardListener) {
		// Looks up the card for the current user id; only the first returned card reaches the
		// listener, which also has no null check.
		request(mRetrofitApi.getUserCard(getToken(), getUserId()), new BaseObserver<MineBusinessCardEntity>(mIBaseView) {
			@Override
			public void onSuccess(ResultEntity<MineBusinessCardEntity> t) {
				List<MineBusinessCardEntity> data = t.getData();
				if (!ValidationUtil.isEmpty(data)) {
					onGetUserCardListener.setUserCard(data.get(0));
				}
			}

			@Override
			public void onError(String msg) {
				LogUtils.e(EditMineBusinessPresenter.class, "查询名片 error :" + msg);
			}
		});
	}
	
	/**
	 * Invoked only on success with a non-empty result; errors are logged and never reach any of
	 * these listeners.
	 */
	public interface OnGetUserCardListener {
		void setUserCard(MineBusinessCardEntity  userCard);
	}

	public interface OnShareMaterialListener {
		void onShareSuccess(ShareMaterialResultEntity shareMaterialResultEntity);
	}
	public interface OnAddAndShareMaterialListener {
		void onAddAndShareSuccess(ShareMaterialResultEntity shareMaterialResultEntity);
	}

	public interface OnGetMaterialTypeListener {
		void setMaterialType(List<String> data);
	}
}
