/*
 * Screen contract for a vote list: list loading comes from ILoadDataView over VoteEntity items,
 * and voteDataSuccess delivers a separate VoteDataEntity once it is fetched.
 */
package org.zendeto.erpapp.ui.module.home.ceremony.view;

import java.util.List;

import org.zendeto.erpapp.backend.entity.home.VoteDataEntity;
import org.zendeto.erpapp.backend.entity.home.VoteEntity;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;

/**
 * 描述：盛典活动
 */
public interface TicketingManagementView extends ILoadDataView<List<VoteEntity>> {
    
    void voteDataSuccess(VoteDataEntity voteData);
    
}
