/*
 * Loads paged lists of library entries and builds the search filter used with them.
 * createSearchEntity turns an optional case label and an optional industry label into a
 * SearchEntity. loadListData wraps that filter with the query text and status "Y" and requests one
 * page. Page 1 replaces the list and may show the empty state, while later pages are appended.
 */
package org.zendeto.erpapp.ui.module.home.casebase.presenter;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.backend.entity.home.CaseBaseEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.entity.other.SearchEntity;
import org.zendeto.erpapp.backend.entity.other.SearchSelectEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.util.ValidationUtil;

/**
 * 项目描述：案例管理Presenter
 */
public class CaseBasePresenter extends BasePresenter {
    private ILoadDataView<List<CaseBaseEntity>> mILoadDataView;

    public CaseBasePresenter(ILoadDataView<List<CaseBaseEntity>> iLoadDataView) {
        super(iLoadDataView);
        this.mILoadDataView = iLoadDataView;
    }

    public void loadListData(String type, int currentPage, String queryStr, SearchEntity searchEntity) {
        SearchSelectEntity searchSelectEntity = new SearchSelectEntity();
        // A null or empty queryStr leaves the query unset, so no text filter is applied.
        if (!TextUtils.isEmpty(queryStr)) {
            searchSelectEntity.setQueryStr(queryStr);
        }
        // Every request asks for status "Y".
        searchSelectEntity.setStatus("Y");
        searchSelectEntity.setSearchModel(searchEntity);
        request(mRetrofitApi.libraryGetList(getToken(), type, currentPage, searchSelectEntity), new BaseObserver(mILoadDataView, true) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<CaseBaseEntity> caseBaseEntityList = resultEntity.getData();
                // Page 1 with an empty result calls loadData with the empty list and then calls
                // showNoData. Page 3 with an empty result only calls loadMoreData with the empty
                // list, and showNoData is not called.
                if (currentPage == 1) {
                    mILoadDataView.loadData(caseBaseEntityList);
                    if (ValidationUtil.isEmpty(caseBaseEntityList)) {
                        mILoadDataView.showNoData();
                    }
                } else {
                    mILoadDataView.loadMoreData(caseBaseEntityList);
                }

            }

            // Errors reach no view callback.
            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * 组装搜索实体
     */
    public SearchEntity createSearchEntity(String caseType, String industryType) {
        // Each non-empty label adds one exact-match field. For example, caseType "A" with a null
        // industryType gives a single field with caseLabel = "A".
        SearchEntity searchEntity = new SearchEntity();
        List<SearchEntity.SearchFieldsEntity> searchFieldsEntities = new ArrayList<>();
        if (!TextUtils.isEmpty(caseType)) {
            SearchEntity.SearchFieldsEntity caseTypeEntity = new SearchEntity.SearchFieldsEntity();
            // "N" marks the field as a single value rather than a range.
            caseTypeEntity.setIsRange("N");
            caseTypeEntity.setFieldName("caseLabel");
            caseTypeEntity.setModelName("com.bosum.web.fee.model.FeePolypayModel");
            caseTypeEntity.setValue(caseType);
            searchFieldsEntities.add(caseTypeEntity);
        }
        if (!TextUtils.isEmpty(industryType)) {
            SearchEntity.SearchFieldsEntity industryEntity = new SearchEntity.SearchFieldsEntity();
            industryEntity.setIsRange("N");
            industryEntity.setFieldName("industryLabel");
            industryEntity.setModelName("com.bosum.web.sourcematerial.model.CaseMaterialModel");
            industryEntity.setValue(industryType);
            searchFieldsEntities.add(industryEntity);
        }

        // When both labels are empty, the search fields stay unset instead of becoming an empty
        // list.
        if (searchFieldsEntities.size() > 0) {
            searchEntity.setSearchFields(searchFieldsEntities);
        }
        return searchEntity;
    }
}
