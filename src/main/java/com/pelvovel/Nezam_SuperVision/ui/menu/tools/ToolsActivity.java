/*
 * Tools menu screen with four text entries. The notes entry opens NoteActivity. The calculator
 * entry launches the stock Android calculator by explicit component. The sign-out entry asks for
 * confirmation, then passes a logout log entry and a database wipe to ToolsPresenter. The about
 * entry is bound but has no click handler here. onCreate must inject the presenter before
 * attaching it, and bind views only after setting the layout; restartApp is the ToolsMvpView
 * callback that relaunches the app in a fresh task.
 */
package com.pelvovel.Nezam_SuperVision.ui.menu.tools;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pelvovel.Nezam_SuperVision.R;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiLogVm;
import com.pelvovel.Nezam_SuperVision.ui.base.BaseActivity;
import com.pelvovel.Nezam_SuperVision.ui.note.NoteActivity;

import javax.inject.Inject;

public class ToolsActivity extends BaseActivity implements ToolsMvpView{

    /**
     * The calculator is addressed by exact package and activity class, so only devices that ship
     * this component can open it. Elsewhere startActivity throws and the click is swallowed below.
     */
    private final static String CALCULATOR_PACKAGE_NAME = "com.android.calculator2";
    private final static String CALCULATOR_CLASS_NAME = "com.android.calculator2.Calculator";

    @BindView(R.id.toolsActivityCalculatorTextView) TextView calculator_tv;
    @BindView(R.id.toolsActivityAboutUsTextView) TextView about_us_tv;
    @BindView(R.id.toolsActivityNoteTextView) TextView note_tv;
    @BindView(R.id.toolsActivitySignOutTextView) TextView sign_out_tv;
    /**
     * Set by ToolsActivity_MembersInjector during activityComponent().inject(this); it is null
     * until that call in onCreate.
     */
    @Inject ToolsPresenter mToolsPresenter;

    @SuppressWarnings("unused")
    @OnClick(R.id.toolsActivityNoteTextView)
    void noteClicked() {
        Intent intent = new Intent(this, NoteActivity.class);
        startActivity(intent);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.toolsActivityCalculatorTextView)
    void calculatorClicked() {
        Intent intent = new Intent();
        // ACTION_MAIN with CATEGORY_LAUNCHER makes the explicit intent behave like a launcher tap,
        // opening the calculator at its main screen.
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setComponent(new ComponentName(CALCULATOR_PACKAGE_NAME, CALCULATOR_CLASS_NAME));

        try{
            startActivity(intent);
        } catch (ActivityNotFoundException e){
            // No stock calculator installed; ignore the click.
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.toolsActivitySignOutTextView)
    void signOutClicked() {
        // Nothing happens until the positive button is tapped; the negative button only closes the
        // dialog.
        new MaterialDialog.Builder(this)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        ApiLogVm apiLog = new ApiLogVm();
                        // Location and user come from BaseActivity state, so the log records where
                        // and by whom the logout happened.
                        apiLog.Lat = baseLat;
                        apiLog.Lng = baseLng;
                        apiLog.DspCode = baseUser.regCode();
                        // Epoch seconds rather than milliseconds, by integer division: e.g.
                        // 12,345,678 ms becomes 12,345.
                        apiLog.Date = System.currentTimeMillis() / 1000;
                        apiLog.Type = "I";
                        // Joins the OS release and device model with a logout marker, e.g. release
                        // "8.1" and model "X" give "8.1#X_LogOut".
                        apiLog.Value = Build.VERSION.RELEASE + "#" + Build.MODEL + "_LogOut";
                        mToolsPresenter.insertLog(apiLog);
                        mToolsPresenter.clearDatabase();
                    }
                })
                .title("خروج")
                .content("در صورت خروح نمام اطلاعات،تصاویر گرفته شده و یادداشت های شما پاک خواهند شد.برای خروج از برنامه مطمئن هستید؟")
                .positiveText("خروج")
                .negativeText("انصراف")
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first: attachView two lines below dereferences mToolsPresenter,
        // which is null until inject runs.
        activityComponent().inject(this);
        setContentView(R.layout.activity_tools);
        mToolsPresenter.attachView(this);

        // Binding needs the layout inflated by setContentView; run earlier, the required views
        // would not be found and binding would throw.
        ButterKnife.bind(this);

    }

    @Override
    public void restartApp() {
        Intent mStartActivity = getBaseContext().getPackageManager()
                .getLaunchIntentForPackage(getBaseContext().getPackageName() );
        // NEW_TASK together with CLEAR_TASK drops every activity in the current task, so the
        // launcher activity starts as the sole root instead of on top of the tools screen.
        mStartActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mStartActivity);
        finish();
    }
}
