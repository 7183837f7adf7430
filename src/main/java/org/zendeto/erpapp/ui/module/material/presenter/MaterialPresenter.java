/*
 * Material screen presenter that reuses the inherited material type lookup and forwards the
 * resulting type list straight to the view.
 */
package org.zendeto.erpapp.ui.module.material.presenter;

import java.util.List;

import org.zendeto.erpapp.ui.module.material.view.IMaterialView;

/**
 * 素材Presenter
 */
public class MaterialPresenter extends ShareMaterialPresenter {

	private IMaterialView mIMaterialView;
	
	public MaterialPresenter(IMaterialView view) {
		super(view);
		mIMaterialView = view;
	}

	/**
	 * 获取素材类型
	 */
	public void getMaterialType(String materialType) {
		// The listener only fires when the lookup finds a non-empty list for this type.
		getMaterialType(materialType, new OnGetMaterialTypeListener() {
			@Override
			public void setMaterialType(List<String> data) {
				mIMaterialView.setMaterialType(data);
			}
		});
	}
}
