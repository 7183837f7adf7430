/*
 * Loads a contact's analysis record and analysis sentences through ContactApi and hands them to
 * the analysis view. It also turns those sentences into colored rich text. getContactData forwards
 * only the first returned entity, and only when its contact count is positive; otherwise the view
 * gets a fixed no-match message. getAnalyzeSaying delivers nested string lists to the view. The
 * view can pass those lists back to getAnalyzeSayingTextViewSpan, which fills the "$" markers of a
 * fixed three-paragraph template, in order, with the flattened values.
 */
package org.zendeto.erpapp.ui.module.home.contact.presenter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.zendeto.erpapp.backend.entity.home.ContactAnalyseEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.network.ContactApi;
import org.zendeto.erpapp.backend.network.RetrofitHelper;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.contact.view.IContactAnalyzeActivityView;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.StringUtils;
import org.zendeto.erpapp.ui.util.TextColorSizeHelper;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ContactAnalysePresenter extends BasePresenter {

    /**
     * Created once in the constructor from RetrofitHelper and reused by both requests.
     */
    private final ContactApi mContactApi;
    private IContactAnalyzeActivityView mIContactAnalyzeActivityView;

    public ContactAnalysePresenter(IContactAnalyzeActivityView iContactAnalyzeActivityView) {
        super(iContactAnalyzeActivityView);
        this.mIContactAnalyzeActivityView = iContactAnalyzeActivityView;
        mContactApi = RetrofitHelper.create(ContactApi.class);
    }

    public void getContactData(String contactId) {
        request(mContactApi.getContactData(getToken(), contactId), new BaseObserver(mIContactAnalyzeActivityView, true) {
            @Override
            public void onSuccess(ResultEntity t) {
                List<ContactAnalyseEntity> list = t.getData();
                if (!ValidationUtil.isEmpty(list)) {
                    // Only the first element is inspected. A list whose first entry has a count of
                    // zero or less is treated the same as an empty list.
                    if (list.get(0).getContactCount() > 0) {
                        mIContactAnalyzeActivityView.setMessageData(list.get(0));
                    } else {
                        mIContactAnalyzeActivityView.onNoPerson("没有匹配的学员！");
                    }
                } else {
                    mIContactAnalyzeActivityView.onNoPerson("没有匹配的学员！");
                }
            }

            @Override
            public void onError(String msg) {
                // The error text itself is shown through onNoPerson, so failures and empty results
                // reach the view by the same path.
                mIContactAnalyzeActivityView.onNoPerson(msg);
                LogUtils.e(ContactAnalysePresenter.class, "客户个人信息error:" + msg);
            }
        });
    }

    public void getAnalyzeSaying(String contactId) {
        request(mContactApi.getAnalyzeSaying(getToken(), contactId), new BaseObserver(mIContactAnalyzeActivityView) {
            @Override
            public void onSuccess(ResultEntity t) {
                // An empty or missing result leaves the view untouched; setAnalyzeSaying is called
                // only with data.
                if (!ValidationUtil.isEmpty(t.getData())) {
                    List<List<String>> analyzeList = t.getData();
                    mIContactAnalyzeActivityView.setAnalyzeSaying(analyzeList);
                }
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(ContactAnalyseChartPresenter.class, "获取分析结果error:" + msg);
            }
        });
    }

    public SpannableStringBuilder getAnalyzeSayingTextViewSpan(Context context, List<List<String>> analyzeSayingList) {
        // Fewer than three parts yields an empty builder rather than a partly filled template.
        if(ValidationUtil.isEmpty(analyzeSayingList) || analyzeSayingList.size() < 3) {
            return new SpannableStringBuilder();
        }
        // Positions (across all parts) whose values are bracketed and highlighted
        List<Integer> spanIndexList = new ArrayList<>();
        // Indexes count values across all parts in flattened order. For example, with three parts
        // of five strings each, index 5 is the first string of the second part.
        Collections.addAll(spanIndexList, 0, 1, 3, 5, 6, 10, 13);
        List<String> stringList = new ArrayList<>();
        int index = 0;
        for (List<String> stringPart : analyzeSayingList) {
            for (String str : stringPart) {
                // The empty-value replacement happens before bracketing, so a missing highlighted
                // value still shows as "【暂无】" in red.
                if(StringUtils.isEmpty(str)) {
                    str = "暂无";
                }
                if(spanIndexList.contains(index)) {
                    str = "【" + str + "】";
                }
                stringList.add(str);
                index++;
            }
        }
        List<TextColorSizeHelper.SpanInfo> detailTextSpanInfoList = new ArrayList<>();
        for (String str : stringList) {
            int color = Color.parseColor("#000000");
            // Color is chosen by the presence of "【", not by index, so any value that already
            // contains that bracket is also drawn red.
            if(str.contains("【")) {
                color = Color.parseColor("#ff0000");
            }

            // Each value is paired with the "$" marker and its color. Entries stay in the same
            // order as the flattened values, matching the marker order in the template.
            detailTextSpanInfoList.add(new TextColorSizeHelper.SpanInfo(str, "$", -1, color, false));
        }
        // The template holds fifteen "$" markers in total: five in each numbered paragraph.
        String text = "1、据于当前客户的分析报读产品最多是$"
                + "，离该客户最近的$学员是：$；企业名称：$；企业地址：$"
                + "\n\n2、据于当前客户的分析观看线上课程最多类型是$"
                + "，离该客户最近的$学员是：$；企业名称：$；企业地址：$"
                + "\n\n3、据于当前客户的分析报读$最佳成交时间为：$天；$ 报名$的成交时间最短，该客户负责人为：$，可以向他请教方法";
        return TextColorSizeHelper.getTextSpan(context, text, detailTextSpanInfoList);
    }
}
