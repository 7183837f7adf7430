/*
 * A form screen for applying for either a make-up lesson (补课) or a retraining (复训). Two tabs
 * switch makeUpType and the field labels, and hide the missed-course row in retraining mode. Each
 * row opens a picker with startActivityForResult. onActivityResult stores the returned ids and
 * clears selections that depend on them, and pickers are gated by earlier choices: person before
 * class, and person and class before course. Submit is debounced for 3000 ms, checks the fields
 * the current mode needs and calls applyPlanMakeupCourse on the presenter. On success it shows a
 * toast and closes.
 */
package org.zendeto.erpapp.ui.module.mine.makeupcourse.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.zendeto.erpapp.R;
import org.zendeto.erpapp.backend.constants.PageCodeConstant;
import org.zendeto.erpapp.backend.entity.mine.MakeupClassCourseEntity;
import org.zendeto.erpapp.ui.module.base.activity.BaseToolbarActivity;
import org.zendeto.erpapp.ui.module.mine.makeupcourse.presenter.MakeUpALessonPresenter;
import org.zendeto.erpapp.ui.module.office.grade.activity.GradeMemberActivity;
import org.zendeto.erpapp.ui.module.office.grade.view.MakeUpALessonView;
import org.zendeto.erpapp.ui.util.AntiShakeUtils;
import org.zendeto.erpapp.ui.util.ToastUtils;

public class MakeUpALessonActivity extends BaseToolbarActivity<MakeUpALessonPresenter> implements MakeUpALessonView {

    @BindView(R.id.tl_type)
    TabLayout mTlType;
    @BindView(R.id.tv_student_name)
    TextView tv_student_name;
    @BindView(R.id.tv_grade)
    TextView tv_grade;
    @BindView(R.id.tv_course)
    TextView tv_course;
    @BindView(R.id.tv_lack_course)
    TextView tv_lack_course;
    @BindView(R.id.tv_submit)
    Button tv_submit;
    @BindView(R.id.ed_select)
    EditText ed_select;
    @BindView(R.id.tv_makeup_person)
    TextView tv_makeup_person;
    @BindView(R.id.tv_select_grade)
    TextView tv_select_grade;
    @BindView(R.id.tv_select_course)
    TextView tv_select_course;
    @BindView(R.id.rl_absenteeism_courses)
    RelativeLayout rl_absenteeism_courses;
    @BindView(R.id.rl_select_courses)
    RelativeLayout rl_select_courses;
    /**
     * Starts as the "class_id" intent extra and is overwritten by the missed-course picker; it is
     * sent to both pickers that need the original class and is submitted in both modes.
     */
    private String oldClassId;
    /**
     * Set only by the missed-course picker; required in make-up mode, while retraining submits
     * null in its place.
     */
    private String oldClassDate;
    /**
     * Target class from the class picker; the course picker refuses to open while it is empty, and
     * choosing a new person clears it.
     */
    private String classId;
    private String className;
    /**
     * The chosen person; every picker except the person picker refuses to open while this is
     * empty.
     */
    private String contactId;
    /**
     * Target course date, set together with courseName; it is submitted without its own check,
     * because courseName is validated instead.
     */
    private String classDate;
    private String courseName;
    private String oldCourseName;


    // 申请类型：补课 或 复训
    private String makeUpType = "补课";


    @Override
    protected MakeUpALessonPresenter createPresenter() {
        return new MakeUpALessonPresenter(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setTitle("补课申请");
        setLeftMenu(R.drawable.common_back, () -> {
            finish();
        });
    }

    @Override
    protected int setResLayoutId() {
        return R.layout.activity_make_up_a_lesson;
    }

    @Override
    protected void initViews() {
        // Tab order matters: position 1 is retraining and any other position is make-up, matching
        // the default makeUpType.
        mTlType.addTab(mTlType.newTab().setText("补课申请"));
        mTlType.addTab(mTlType.newTab().setText("复训申请"));
        mTlType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 1) {
                    makeUpType = "复训";
                    // Hiding the missed-course row does not clear a missed course chosen earlier,
                    // but retraining submission sends null for oldClassDate anyway.
                    rl_absenteeism_courses.setVisibility(View.GONE);
                    tv_makeup_person.setText("复训人员");
                    tv_select_grade.setText("复训班级");
                    tv_select_course.setText("复训课程");
                } else {
                    makeUpType = "补课";
                    rl_absenteeism_courses.setVisibility(View.VISIBLE);
                    tv_makeup_person.setText("补课人员");
                    tv_select_grade.setText("补课班级");
                    tv_select_course.setText("补课课程");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Read after the tabs are built; this is null if the caller gave no "class_id", and the
        // person picker then receives null as its class.
        oldClassId = getIntent().getStringExtra("class_id");

    }

    @OnClick({R.id.rl_absenteeism_courses, R.id.tv_cancel, R.id.tv_submit, R.id.rl_makeup_person, R.id.rl_select_grade, R.id.rl_select_courses})
    public void onClick(View v) {
        switch (v.getId()) {
            // The person picker is opened for the original class, with page code "makeup_course".
            case R.id.rl_makeup_person:
                Intent intent = new Intent(MakeUpALessonActivity.this, GradeMemberActivity.class);
                intent.putExtra("page_code", "makeup_course");
                intent.putExtra("class_id", oldClassId);
                startActivityForResult(intent, PageCodeConstant.MAKEUP_COURSE_PEOPLE);
                break;
            case R.id.rl_select_grade:
                // The class picker is scoped by contactId, so a person must be chosen first.
                if (TextUtils.isEmpty(contactId)) {
                    ToastUtils.showShortCenterToast(MakeUpALessonActivity.this, "请先选择人员");
                    return;
                }
                Intent intent1 = new Intent(MakeUpALessonActivity.this, SearchSelectGradeActivity.class);
                intent1.putExtra("contactId", contactId);
                startActivityForResult(intent1, PageCodeConstant.MAKEUP_GREADE_PEOPLE);
                break;
            case R.id.rl_select_courses:
                if (TextUtils.isEmpty(contactId)) {
                    ToastUtils.showShortCenterToast(MakeUpALessonActivity.this, "请先选择人员");
                    return;
                }
                if (TextUtils.isEmpty(classId)) {
                    ToastUtils.showShortCenterToast(MakeUpALessonActivity.this, "请先选择补课班级");
                    return;
                }
                // The course picker is scoped to the newly chosen class, and its result comes back
                // under MAKEUP_COURSEA.
                Intent intent3 = new Intent(MakeUpALessonActivity.this, SearchMakeupCourseListActivity.class);
                intent3.putExtra("class_id", classId);
                startActivityForResult(intent3, PageCodeConstant.MAKEUP_COURSEA);
                break;
            case R.id.rl_absenteeism_courses:
                if (TextUtils.isEmpty(contactId)) {
                    ToastUtils.showShortCenterToast(MakeUpALessonActivity.this, "请先选择人员");
                    return;
                }
                // This opens the same picker activity as the course row, but with the person and
                // original class; the request code MAKEUP_COURSE is what tells the two results
                // apart.
                Intent intent2 = new Intent(MakeUpALessonActivity.this, SearchMakeupCourseListActivity.class);
                intent2.putExtra("contactId", contactId);
                intent2.putExtra("class_id", oldClassId);
                startActivityForResult(intent2, PageCodeConstant.MAKEUP_COURSE);
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_submit:
                // When AntiShakeUtils reports the click as invalid for this button with a 3000 ms
                // window, the tap is dropped and commit is not called.
                if (AntiShakeUtils.isInvalidClick(tv_submit, 3000L)) {
                    return;
                }
                commit();
                break;
            default:
                break;

        }
    }

    /**
     * Checks run in a fixed order, so only the first missing field is reported. For example, with
     * a person chosen but no class, the class toast appears and nothing is submitted. Both modes
     * send the remark text from ed_select and the current makeUpType.
     */
    private void commit() {
        // 补课申请
        if ("补课".equals(makeUpType)) {
            if (TextUtils.isEmpty(contactId)) {
                ToastUtils.showShortCenterToast(MakeUpALessonActivity.this, "请先选择补课人员");
                return;
            }
            if (TextUtils.isEmpty(classId)) {
                ToastUtils.showShortCenterToast(MakeUpALessonActivity.this, "请先选择补课班级");
                return;
            }
            if (TextUtils.isEmpty(courseName)) {
                ToastUtils.showShortCenterToast(MakeUpALessonActivity.this, "请先选择补课课程");
                return;
            }
            if (TextUtils.isEmpty(oldClassDate)) {
                ToastUtils.showShortCenterToast(MakeUpALessonActivity.this, "请先选择缺课课程");
                return;
            }
            // Argument order is original class, missed date, target class, target date, person,
            // remark, type.
            mPresenter.applyPlanMakeupCourse(oldClassId, oldClassDate, classId, classDate, contactId, ed_select.getText().toString(), makeUpType);
        } else {//复训申请
            if (TextUtils.isEmpty(contactId)) {
                ToastUtils.showShortCenterToast(MakeUpALessonActivity.this, "请先选择复训人员");
                return;
            }
            if (TextUtils.isEmpty(classId)) {
                ToastUtils.showShortCenterToast(MakeUpALessonActivity.this, "请先选择复训班级");
                return;
            }
            if (TextUtils.isEmpty(courseName)) {
                ToastUtils.showShortCenterToast(MakeUpALessonActivity.this, "请先选择复训课程");
                return;
            }
            // In retraining mode the missed-course date is never required and is sent as null,
            // while the original class id is still passed.
            mPresenter.applyPlanMakeupCourse(oldClassId, null, classId, classDate, contactId, ed_select.getText().toString(), makeUpType);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled picker leaves all earlier selections as they
        // were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PageCodeConstant.MAKEUP_COURSE_PEOPLE://补课人员
                    // A new person invalidates everything chosen for the previous one, so the
                    // missed course, target course and target class are all reset below.
                    contactId = data.getStringExtra("contact_id");
                    String contact_name = data.getStringExtra("contact_name");
                    tv_student_name.setText(contact_name);
                    //重新选择人员，置空之前选择的班级和课程相关数据
                    clreseOladCourse();
                    closeCourse();
                    closeGrade();
                    break;
                case PageCodeConstant.MAKEUP_GREADE_PEOPLE://补课班级
                    // Only the target course depends on the class, so the missed-course selection
                    // survives a class change.
                    classId = data.getStringExtra("classId");
                    className = data.getStringExtra("className");
                    tv_grade.setText(className);
                    //重新选择班级，置空补课课程
                    closeCourse();
                    break;
                case PageCodeConstant.MAKEUP_COURSE://缺课课程
                    // The picker returns its own original class id, which replaces the value taken
                    // from the starting intent.
                    oldClassId = data.getStringExtra("oldClassId");
                    oldClassDate = data.getStringExtra("oldClassDate");
                    oldCourseName = data.getStringExtra("oldCourseName");
                    tv_lack_course.setText(oldCourseName);
                    break;
                case PageCodeConstant.MAKEUP_COURSEA://补课课程
                    classDate = data.getStringExtra("classDate");
                    courseName = data.getStringExtra("courseName");
                    tv_course.setText(courseName);
                    break;
                default:
            }
        }
    }

    /**
     * 清空旧课程数据
     */
    public void clreseOladCourse() {
        // Only the missed-course date and name are reset; oldClassId keeps its last value, so the
        // person picker and submission still use it.
        tv_lack_course.setText("必选 >");
        oldClassDate = null;
        oldCourseName = null;
    }

    /**
     * 清空课程数据
     */
    public void closeCourse() {
        // Nulling courseName blocks submit until a course is picked again, and classDate is reset
        // with it.
        tv_course.setText("必选 >");
        classDate = null;
        courseName = null;
    }

    /**
     * 清空班级数据
     */
    public void closeGrade() {
        // Nulling classId locks the course picker again until a new class is chosen.
        tv_grade.setText("必选 >");
        className = null;
        classId = null;
    }

    /**
     * Does nothing on this screen; course choices arrive through onActivityResult instead.
     */
    @Override
    public void loadData(List<MakeupClassCourseEntity> makeupClassCourseEntityList) {

    }

    /**
     * A successful submit shows a toast and closes the form without setting a result for the
     * caller.
     */
    @Override
    public void applyPlanMakeupCourseSuccess() {
        ToastUtils.showShortCenterToast(MakeUpALessonActivity.this, "提交成功");
        finish();
    }

}
