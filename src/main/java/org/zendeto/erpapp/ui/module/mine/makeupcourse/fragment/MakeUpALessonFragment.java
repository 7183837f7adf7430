/*
 * Lets a user pick a class member, list that member's missed lessons, choose a replacement class
 * session for each one, and submit them all in one batch. The member picker returns a contact id,
 * which drives the presenter's missed-lesson query. The presenter answers through loadData, which
 * fills the adapter. Tapping a row opens the class search and records that row's position, so the
 * returned class can be written into the row's entity. commit sends the whole list, and
 * applyPlanMakeupCourseSuccess resets the screen for the next member.
 */
package org.zendeto.erpapp.ui.module.mine.makeupcourse.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.mine.MakeupClassCourseEntity;
import org.zendeto.erpapp.ui.adapter.base.RevBaseAdapter;
import org.zendeto.erpapp.ui.adapter.base.RevBaseHolder;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment;
import org.zendeto.erpapp.ui.module.mine.makeupcourse.activity.SearchSelectGradeActivity;
import org.zendeto.erpapp.ui.module.mine.makeupcourse.presenter.MakeUpALessonPresenter;
import org.zendeto.erpapp.ui.module.office.grade.activity.GradeMemberActivity;
import org.zendeto.erpapp.ui.module.office.grade.view.MakeUpALessonView;
import org.zendeto.erpapp.ui.util.ToastUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class MakeUpALessonFragment extends BaseFragment<MakeUpALessonPresenter> implements MakeUpALessonView {
    @BindView(R.id.rv_absence_list)
    RecyclerView rv_absence_list;

    @BindView(R.id.ed_select)
    EditText ed_select;

    @BindView(R.id.tv_student_name)
    TextView tv_student_name;

    @BindView(R.id.tv_tip)
    TextView tv_tip;

    /**
     * Holds the missed-lesson rows. Each entity also carries the replacement class chosen for it,
     * and commit submits these same entities.
     */
    private RevBaseAdapter<MakeupClassCourseEntity> mAdapter;

    /**
     * Contact id of the chosen member. It is null until a member is picked and again after a
     * successful submit. Row taps and the query both need it.
     */
    private String contactId;

    /**
     * Static, so it holds the class id from the most recent newInstance call. The class id that
     * scopes the member picker and the missed-lesson query is read from the arguments.
     */
    private static String oldClassId;

    /**
     * Adapter position of the row whose replacement class is being chosen. It is set just before
     * the class search opens and read when its result arrives.
     */
    private int selectPosition;

    @Override
    protected MakeUpALessonPresenter createPresenter() {
        return new MakeUpALessonPresenter(this);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.fragment_make_up_alesson;
    }

    /**
     * The class id goes into the fragment's arguments as well as the static field.
     */
    public static MakeUpALessonFragment newInstance(String classId) {
        MakeUpALessonFragment makeUpALessonFragment = new MakeUpALessonFragment();
        oldClassId = classId;
        Bundle args = new Bundle();
        args.putString("classId", classId);
        makeUpALessonFragment.setArguments(args);
        return makeUpALessonFragment;
    }

    /**
     * Prefers the arguments and falls back to the static field only when the fragment has no
     * arguments bundle.
     */
    private String getClassId() {
        Bundle args = getArguments();
        return args != null ? args.getString("classId") : oldClassId;
    }

    @Override
    protected void initViews() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        rv_absence_list.setLayoutManager(mLayoutManager);
        rv_absence_list.setAdapter(getAdapter());
    }

    private RecyclerView.Adapter getAdapter() {
        // No list is passed in at construction. Rows arrive through loadData and are then edited
        // in place by onActivityResult.
        return mAdapter = new RevBaseAdapter<MakeupClassCourseEntity>(getContext(), null, R.layout.item_absence) {

            @Override
            public void onBind(RevBaseHolder holder, MakeupClassCourseEntity dataBean, int position) {
                TextView tv_absence_name = holder.getView(R.id.tv_absence_name);
                TextView tvName = holder.getView(R.id.tv_name);
                TextView tvTime = holder.getView(R.id.textView41);
                TextView tvMake = holder.getView(R.id.tv_apply_name);
                TextView tv_make_up = holder.getView(R.id.tv_make_up);

                // A row that has a replacement class name shows that name and date, joined by a
                // carriage-return character, instead of the make-up prompt. Both branches set both
                // views because holders are reused across rows.
                if (!TextUtils.isEmpty(dataBean.getNewClassName())) {
                    tv_make_up.setVisibility(View.GONE);
                    tvMake.setVisibility(View.VISIBLE);
                    tvMake.setText(dataBean.getNewClassName() + '\r' + dataBean.getNewClassDate());
                } else {
                    tv_make_up.setVisibility(View.VISIBLE);
                    tvMake.setVisibility(View.GONE);
                }

                tv_absence_name.setText(dataBean.getCourseName());
                tvName.setText(dataBean.getClassLecturer());
                tvTime.setText(dataBean.getClassDate());

                // The class search opens only once a member is chosen, because the contact id is
                // passed to it. Otherwise a toast asks the user to pick a person first.
                holder.setOnClickListener(v -> {
                    if (!TextUtils.isEmpty(contactId)) {
                        Intent intent = new Intent(getContext(), SearchSelectGradeActivity.class);
                        intent.putExtra("contactId", contactId);
                        intent.putExtra("type", 1);
                        // Stored before launching so the result can find this row. The position is
                        // the one from this bind and is refreshed when notifyDataSetChanged
                        // rebinds the rows.
                        selectPosition = position;
                        startActivityForResult(intent, PageCodeConstant.MAKEUP_GREADE_PEOPLE);
                    } else {
                        ToastUtils.showShortCenterToast(getContext(), "请先选择人员");
                    }
                });
            }
        };
    }

    @OnClick(R.id.rl_makeup_person)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_makeup_person:
                Intent intent = new Intent(getContext(), GradeMemberActivity.class);
                intent.putExtra("page_code", "makeup_course");
                intent.putExtra("class_id", getClassId());
                startActivityForResult(intent, PageCodeConstant.MAKEUP_COURSE_PEOPLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so earlier choices stay as they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PageCodeConstant.MAKEUP_COURSE_PEOPLE:
                    String contactName = data.getStringExtra("contact_name");
                    tv_student_name.setText(contactName + " >");
                    contactId = data.getStringExtra("contact_id");
                    // The query is scoped to the chosen member and this class, with null and 1
                    // passed as given. The presenter replies through loadData.
                    mPresenter.getLackMakeupClassCourse(null, 1, contactId, getClassId());
                    break;
                case PageCodeConstant.MAKEUP_GREADE_PEOPLE:
                    String classId = data.getStringExtra("classId");
                    String classDate = data.getStringExtra("classDate");
                    String courseName = data.getStringExtra("courseName");

                    // The courseName extra becomes the row's new class name. notifyDataSetChanged
                    // then rebinds every row, so onBind swaps the prompt for the chosen class.
                    MakeupClassCourseEntity makeupClassCourseEntity = mAdapter.getData().get(selectPosition);
                    makeupClassCourseEntity.setNewClassId(classId);
                    makeupClassCourseEntity.setNewClassName(courseName);
                    makeupClassCourseEntity.setNewClassDate(classDate);

                    mAdapter.notifyDataSetChanged();

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Clears the member, the list and the remark, and restores the starting hint, so the screen is
     * ready for another member.
     */
    @Override
    public void applyPlanMakeupCourseSuccess() {
        ToastUtils.showShortCenterToast(getContext(), "提交补课成功");
        tv_student_name.setText("必选 >");
        contactId = null;
        mAdapter.setData(new ArrayList<>());
        rv_absence_list.setVisibility(View.GONE);
        tv_tip.setText("选择补课人员后，将自动搜索出该学员缺课课程");
        tv_tip.setVisibility(View.VISIBLE);
        ed_select.setText("");
    }

    @Override
    public void loadData(List<MakeupClassCourseEntity> dataBeanList) {
        mAdapter.setData(dataBeanList);
        if (!ValidationUtil.isEmpty(dataBeanList)) {
            rv_absence_list.setVisibility(View.VISIBLE);
            tv_tip.setVisibility(View.GONE);
        } else {
            rv_absence_list.setVisibility(View.GONE);
            tv_tip.setText("该学员暂无缺课课程");
            tv_tip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops with a toast if the list is empty or if no row has a replacement class date; one dated
     * row is enough. The full list, undated rows included, goes to the presenter along with the
     * contact id and the remark text.
     */
    public void commit() {
        if (mAdapter.getData().size() <= 0) {
            ToastUtils.showShortCenterToast(getContext(), "暂无补课数据");
            return;
        }

        List<MakeupClassCourseEntity> data = mAdapter.getData();

        boolean flag = false;
        for (MakeupClassCourseEntity makeupClassCourseEntity : data) {
            if (!TextUtils.isEmpty(makeupClassCourseEntity.getNewClassDate())) {
                flag = true;
                break;
            }
        }

        if (!flag) {
            ToastUtils.showShortCenterToast(getContext(), "至少选择一门缺课课程去补课");
            return;
        }

        mPresenter.batchApplyPlanMakeupCourse(data, contactId, ed_select.getText().toString());
    }

}
