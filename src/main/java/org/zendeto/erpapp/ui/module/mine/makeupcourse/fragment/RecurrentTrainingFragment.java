/*
 * Collects a retraining request in three dependent steps: a member of the original class, then a
 * class for that member, then a course session in that class, plus a remark. Each picker returns
 * through onActivityResult, which stores its result and resets every later step. So a new member
 * clears both class and course, and a new class clears the course. onClick enforces the same order
 * by refusing to open a picker until the earlier choices exist. commit checks all three again
 * before calling the shared presenter, and success clears the whole form through closeAll.
 */
package org.zendeto.erpapp.ui.module.mine.makeupcourse.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.mine.MakeupClassCourseEntity;
import org.zendeto.erpapp.ui.module.base.fragment.BaseFragment;
import org.zendeto.erpapp.ui.module.mine.makeupcourse.activity.SearchMakeupCourseListActivity;
import org.zendeto.erpapp.ui.module.mine.makeupcourse.activity.SearchSelectGradeActivity;
import org.zendeto.erpapp.ui.module.mine.makeupcourse.presenter.MakeUpALessonPresenter;
import org.zendeto.erpapp.ui.module.office.grade.activity.GradeMemberActivity;
import org.zendeto.erpapp.ui.module.office.grade.view.MakeUpALessonView;
import org.zendeto.erpapp.ui.util.ToastUtils;

/**
 * 复训
 */
public class RecurrentTrainingFragment extends BaseFragment<MakeUpALessonPresenter> implements MakeUpALessonView {

    @BindView(R.id.ed_select)
    EditText ed_select;

    @BindView(R.id.tv_student_name)
    TextView tv_student_name;

    @BindView(R.id.tv_course)
    TextView tv_course;

    @BindView(R.id.tv_grade)
    TextView tv_grade;

    /**
     * The class id passed to newInstance, kept in the arguments. It scopes the member
     * picker and is sent as the source class on submit.
     */
    private String oldClassId;

    /**
     * Set only from the member picker result. The class and course pickers both require it.
     */
    private String contactId;

    /**
     * Target class id from the class picker. It is cleared by closeGrade, so choosing a new member
     * drops it.
     */
    private String classId;

    /**
     * Only shown in tv_grade; commit does not send it.
     */
    private String className;

    private String classDate;

    /**
     * commit only checks that courseName is non-empty. The session's classDate is what gets sent.
     */
    private String courseName;

    @Override
    protected MakeUpALessonPresenter createPresenter() {
        return new MakeUpALessonPresenter(this);
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.fragment_recurrent_training;
    }

    public static RecurrentTrainingFragment newInstance(String classId) {
        RecurrentTrainingFragment recurrentTrainingFragment = new RecurrentTrainingFragment();
        Bundle args = new Bundle();
        args.putString("old_class_id", classId);
        recurrentTrainingFragment.setArguments(args);
        // initViews reloads this value from the arguments, which are the copy that remains if the
        // framework recreates the fragment.
        recurrentTrainingFragment.oldClassId = classId;
        return recurrentTrainingFragment;
    }

    @Override
    protected void initViews() {
        if (getArguments() != null) {
            oldClassId = getArguments().getString("old_class_id");
        }
    }

    /**
     * Left empty because this screen never asks the presenter for a missed-lesson list.
     */
    @Override
    public void loadData(List<MakeupClassCourseEntity> dataBeanList) {

    }

    @Override
    public void applyPlanMakeupCourseSuccess() {
        ToastUtils.showShortCenterToast(getContext(), "提交成功");
        closeAll();
    }

    /**
     * The checks run in picker order, so the toast names the first missing step. Only the chosen
     * class id and session date go to the presenter, with null as the second argument and the
     * fixed label 复训 as the last.
     */
    public void commit() {
        if (TextUtils.isEmpty(contactId)) {
            ToastUtils.showShortCenterToast(getContext(), "请先选择复训人员");
            return;
        }

        if (TextUtils.isEmpty(classId)) {
            ToastUtils.showShortCenterToast(getContext(), "请先选择复训班级");
            return;
        }

        if (TextUtils.isEmpty(courseName)) {
            ToastUtils.showShortCenterToast(getContext(), "请先选择复训课程");
            return;
        }

        mPresenter.applyPlanMakeupCourse(oldClassId, null, classId, classDate, contactId, ed_select.getText().toString(), "复训");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PageCodeConstant.MAKEUP_COURSE_PEOPLE:
                    contactId = data.getStringExtra("contact_id");
                    String contactName = data.getStringExtra("contact_name");
                    tv_student_name.setText(contactName);
                    // A new member invalidates the class and course chosen for the previous
                    // member.
                    closeCourse();
                    closeGrade();
                    break;
                case PageCodeConstant.MAKEUP_GREADE_PEOPLE:
                    classId = data.getStringExtra("classId");
                    className = data.getStringExtra("className");
                    tv_grade.setText(className);
                    // The course list depends on the class, so a new class drops the chosen
                    // course.
                    closeCourse();
                    break;
                case PageCodeConstant.MAKEUP_COURSEA:
                    classDate = data.getStringExtra("classDate");
                    courseName = data.getStringExtra("courseName");
                    tv_course.setText(courseName);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Called after a successful submit to reset every step and the remark.
     */
    public void closeAll() {
        closeStudent();
        closeCourse();
        closeGrade();
        ed_select.setText("");
    }

    public void closeStudent() {
        //关闭选择复训人员区域
        tv_student_name.setText("必选 >");
        contactId = null;
    }

    public void closeCourse() {
        //关闭选择复训课程区域
        tv_course.setText("必选 >");
        classDate = null;
        courseName = null;
    }

    public void closeGrade() {
        //关闭选择复训班区域
        tv_grade.setText("必选 >");
        className = null;
        classId = null;
    }

    @OnClick({R.id.rl_makeup_person, R.id.rl_select_grade, R.id.rl_select_courses})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_select_grade:
                //选择复训班级区域
                if (!TextUtils.isEmpty(contactId)) {
                    Intent gradeIntent = new Intent(getContext(), SearchSelectGradeActivity.class);
                    gradeIntent.putExtra("contactId", contactId);
                    startActivityForResult(gradeIntent, PageCodeConstant.MAKEUP_GREADE_PEOPLE);
                } else {
                    ToastUtils.showShortCenterToast(getContext(), "请先选择人员");
                }
                break;
            case R.id.rl_select_courses:
                //选择复训课程区域
                if (!TextUtils.isEmpty(contactId)) {
                    if (!TextUtils.isEmpty(classId)) {
                        Intent intent = new Intent(getContext(), SearchMakeupCourseListActivity.class);
                        intent.putExtra("class_id", classId);
                        startActivityForResult(intent, PageCodeConstant.MAKEUP_COURSEA);
                    } else {
                        ToastUtils.showShortCenterToast(getContext(), "请先选择补课班级");
                    }
                } else {
                    ToastUtils.showShortCenterToast(getContext(), "请先选择人员");
                }
                break;
            case R.id.rl_makeup_person:
                //选择复训人员
                Intent intent = new Intent(getContext(), GradeMemberActivity.class);
                intent.putExtra("page_code", "makeup_course");
                // The member picker is scoped to the original class, not to the target class
                // chosen later.
                intent.putExtra("class_id", oldClassId);
                startActivityForResult(intent, PageCodeConstant.MAKEUP_COURSE_PEOPLE);
                break;
            default:
                break;
        }
    }

}
