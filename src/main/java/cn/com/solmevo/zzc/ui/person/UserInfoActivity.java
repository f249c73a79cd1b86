/*
 * Edits the user's nickname, sex and birthday. initViews copies the profile from the "userInfo"
 * extra into local fields and labels. The nickname dialog, sex list and date picker each update
 * one field and its label in place, and nothing is sent until Save is pressed. Save shows a
 * loading dialog and passes the fields, together with the unchanged avatar URL, to
 * CommonRequestPresenter.submitForm. The presenter answers through LoaderView: showLoading reports
 * a successful save and hideLoading only dismisses the dialog.
 */
package cn.com.solmevo.zzc.ui.person;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.zzc.callback.LoaderView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerPersonComponent;
import cn.com.solmevo.zzc.event.RetryEvent;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.network.response.entity.UserInfo;
import cn.com.solmevo.zzc.presenter.CommonRequestPresenter;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.dialog.InputDialog;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import java.util.Calendar;
import java.util.Locale;

/**
 * 个人信息：昵称、性别、生日
 */
public class UserInfoActivity extends BaseActivity<CommonRequestPresenter> implements LoaderView {

    @BindView(R.id.top_bar)
    NavigationBar topBar;
    @BindView(R.id.nickname_rl)
    RelativeLayout nicknameRl;
    @BindView(R.id.nickname_tv)
    TextView nicknameTv;
    @BindView(R.id.sex_rl)
    RelativeLayout sexRl;
    @BindView(R.id.sex_tv)
    TextView sexTv;
    @BindView(R.id.birthday_rl)
    RelativeLayout birthdayRl;
    @BindView(R.id.birthday_tv)
    TextView birthdayTv;
    @BindView(R.id.save_btn)
    Button saveBtn;

    /**
     * The profile from the intent; only its avatar URL is read again, at save time.
     */
    private UserInfo userInfo;
    /**
     * Working copy of the nickname, overwritten by the input dialog and submitted on save.
     */
    private String nickname;
    private int sex;// 1 男 2 女
    private String birthday;// yyyy-MM-dd

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        // Registers this activity as the LoaderView before initViews runs.
        if (presenter != null) {
            presenter.setView(this);
            presenter.setContext(this);
        }
        initViews();
    }

    private void initViews() {
        topBar.setTitle(R.string.user_info_text);
        topBar.getTitleTv().setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);
        ViewUtils.setClickListener(nicknameRl, this);
        ViewUtils.setClickListener(sexRl, this);
        ViewUtils.setClickListener(birthdayRl, this);
        ViewUtils.setClickListener(saveBtn, this);

        // The extra is required, because userInfo is dereferenced on the next line.
        userInfo = (UserInfo) getIntent().getExtras().getSerializable("userInfo");
        nickname = userInfo.getNikeName();
        nicknameTv.setText(nickname);
        sex = userInfo.getSex();
        // A value other than 1 or 2 leaves the label as the layout defines it, while sex keeps the
        // raw value and is submitted unchanged.
        if (sex == 1 || sex == 2) {
            sexTv.setText(sex == 1 ? R.string.male_text : R.string.female_text);
        }
        birthday = userInfo.getBirthdate();
        // Shown exactly as stored; pickBirthday writes values in the same yyyy-MM-dd form.
        birthdayTv.setText(birthday);
    }

    @Override
    public void onClickEffective(View v) {
        switch (v.getId()) {
            case R.id.left_ll:
                finish();
                break;
            case R.id.nickname_rl:
                editNickname();
                break;
            case R.id.sex_rl:
                pickSex();
                break;
            case R.id.birthday_rl:
                pickBirthday();
                break;
            case R.id.save_btn:
                // hideLoading dismisses the dialog shown here. The null argument is passed to
                // submitForm as-is.
                LoadingDialog.show(context);
                presenter.submitForm(ZZCApplication.getInstance().getUserId(), null, nickname, sex, birthday,
                        userInfo.getHeadPicUrl());
                break;
        }
    }

    /**
     * 编辑昵称
     */
    private void editNickname() {
        final InputDialog inputDialog = new InputDialog(context);
        // Opens with empty text. Confirm replaces both the field and the label with the entered
        // text; cancel leaves both unchanged.
        inputDialog.setup(getString(R.string.tips_nickname_input), "", 10, false, new InputDialog.InputListener() {
            @Override
            public void onConfirm(String text) {
                nickname = text;
                nicknameTv.setText(text);
            }

            @Override
            public void onCancel() {
            }
        });
        inputDialog.show();
        // showKeyboard runs 500 ms after the dialog is shown, posted through the nickname label's
        // message queue.
        nicknameTv.postDelayed(new Runnable() {
            @Override
            public void run() {
                inputDialog.showKeyboard();
            }
        }, 500L);
    }

    /**
     * 选择性别
     */
    private void pickSex() {
        String[] items = {getString(R.string.male_text), getString(R.string.female_text)};
        new AlertDialog.Builder(context)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the list index, so 0 becomes 1 (male) and 1 becomes 2 (female),
                        // matching the codes read in initViews.
                        sex = which + 1;
                        sexTv.setText(sex == 1 ? R.string.male_text : R.string.female_text);
                    }
                })
                .show();
    }

    /**
     * 选择生日
     */
    private void pickBirthday() {
        // The picker opens on today's date, not on the saved birthday.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months start at 0, hence the +1: year 2001, month 0, day 5 becomes
                // "2001-01-05". The fixed locale keeps the digit form independent of the device
                // language.
                birthday = String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
                birthdayTv.setText(birthday);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerPersonComponent.builder().initialize(appComponent).build().injectUserInfoActivity(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Detaches this view and context from the presenter before super.onDestroy.
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        super.onDestroy();
    }

    /**
     * 保存成功
     */
    @Override
    public void showLoading() {
        // After the toast, RetryEvent is posted on the event bus and then the page closes.
        ToastUtil.show(R.string.save_success_text);
        EventBusManager.getInstance().post(new RetryEvent());
        finish();
    }

    @Override
    public void hideLoading() {
        // Only dismisses the dialog; the page stays open, so Save can be pressed again.
        LoadingDialog.dismiss();
    }
}
