/*
 * Login screen that takes a user from an activation code to a password and then on to the menu,
 * while tracking the device's GPS position. On creation it asks the presenter whether a user is
 * already stored. If one is, the presenter calls showPasswordForm, which switches the single
 * button from activation mode to login mode. The button's current text decides whether a click
 * submits the numeric code or the password. Login and logout each record a log entry with the
 * current latitude and longitude, and the screen restarts itself through reRun after the stored
 * data is cleared.
 */
package com.pelvovel.Nezam_SuperVision.ui.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvovel.Nezam_SuperVision.R;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiLogVm;
import com.pelvovel.Nezam_SuperVision.data.model.User;
import com.pelvovel.Nezam_SuperVision.ui.base.BaseActivity;
import com.pelvovel.Nezam_SuperVision.ui.login.profileImage.UploadProfileImageActivity;
import com.pelvovel.Nezam_SuperVision.ui.menu.MenuActivity;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;

import javax.inject.Inject;

import timber.log.Timber;

public class LoginActivity extends BaseActivity implements LoginMvpView {


    //region Fields
    @BindView(R.id.login_edit_code)           EditText editTxt_code;
    @BindView(R.id.login_edit_password)       EditText editTxt_password;
    @BindView(R.id.login_btn_login)           Button   btn_login;
    @BindView(R.id.login_img_btn_logout)  ImageButton img_btn_logout;
    @BindView(R.id.login_txt_loading)        TextView txtView_loading;
    @BindView(R.id.login_txt_gps ) TextView txtView_gps;
    @Inject  LoginPresenter mLoginPresenter;
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private final static int LOCATION_PERMISSION_ID = 1001;
    //endregion

    //region Activity

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the presenter is used below, because mLoginPresenter stays null until
        // injection.
        activityComponent().inject(this);

        setContentView(R.layout.activity_login);
        // Views are bound after setContentView and before attachView, since presenter callbacks
        // such as showPasswordForm write to these fields.
        ButterKnife.bind(this);
        mLoginPresenter.attachView(this);
        // Asynchronous lookup; if a stored user exists, the presenter later calls showPasswordForm
        // on the main thread.
        mLoginPresenter.isUserExistInDb();

         // Without fine-location permission the request is made and tracking is deferred to
         // onRequestPermissionsResult; with permission, tracking starts only if the GPS provider
         // is enabled, otherwise a toast is shown.
         if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    LOCATION_PERMISSION_ID);
        }
        else
        {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            boolean gpsStatus=locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if(!gpsStatus)
            {
                Toast.makeText(this, R.string.gps_disabled_error, Toast.LENGTH_SHORT).show();
            }
            else
            {
                startLocation();
            }

        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // The presenter is detached first, which also unsubscribes its running query; location
        // updates are then stopped so the listener stops touching this activity's views.
        mLoginPresenter.detachView();
        SmartLocation.with(this).location().stop();
        super.onDestroy();
    }
    //endregion

    //region UI
    @OnClick(R.id.login_img_btn_logout)
    void logoutClicked() {
        // Logout logs an entry of type "I" whose Value is the OS release and device model joined
        // by '#', followed by "_LogOut", e.g. "<release>#<model>_LogOut".
        ApiLogVm apiLogVm = new ApiLogVm();
        apiLogVm.Lat = baseLat;
        apiLogVm.Lng = baseLng;
        // baseUser is assigned in showPasswordForm, which is also where the logout button is made
        // visible.
        apiLogVm.DspCode = baseUser.regCode();
        // Milliseconds are divided down to whole seconds, e.g. 1,500,000,000,123 ms becomes
        // 1,500,000,000.
        apiLogVm.Date = System.currentTimeMillis() / 1000L;
        apiLogVm.Type = "I";
        String phoneInfo = Build.VERSION.RELEASE + "#" + Build.MODEL;
        String logValue = "LogOut";
        apiLogVm.Value = phoneInfo + "_" + logValue;
        mLoginPresenter.insertLog(apiLogVm);
        // The log is handed off first and the stored data is cleared afterwards; when clearing
        // completes, the presenter calls reRun, which restarts this screen.
        mLoginPresenter.clearDatabase();
    }

    @OnClick(R.id.login_btn_login)
    void loginClicked() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // GPS is checked again on every click because the user may have turned it off after
        // onCreate.
        boolean gpsStatus=locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if(!gpsStatus)
        {
            Toast.makeText(this, R.string.gps_disabled_error, Toast.LENGTH_SHORT).show();
        }
        else
        {
            Timber.i("LoginActivity->login btn->clicked");
            // The button text tells whether the activation code or the password is expected
            if (btn_login.getText().toString().equals(getString(R.string.activation_static))) {
                // parseInt rejects empty text, non-digits and values outside the int range, e.g.
                // "12a" or "99999999999"; these show a toast and send no request.
                int code;
                try {
                    code = Integer.parseInt(editTxt_code.getText().toString());
                } catch (NumberFormatException e) {
                    Timber.i("LoginActivity->login btn->clicked->Wrong code");
                    Toast.makeText(this, R.string.user_wrong_number_input, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The loading text is hidden again by showPasswordForm once the code is accepted.
                txtView_loading.setVisibility(View.VISIBLE);
                mLoginPresenter.chkRegCode(code);
            } else if (btn_login.getText().toString().equals(getString(R.string.static_login))) {
                // A latitude of 0 is taken to mean no location fix yet; the activity then restarts
                // with its own intent, so the permission and GPS checks in onCreate run again.
                if(baseLat==0)
                {
                    Toast.makeText(this,R.string.gps_disabled_error,Toast.LENGTH_SHORT).show();
                    Intent intent = getIntent();
                    finish();
                    startActivity(intent);
                }
                else{
                    String password = editTxt_password.getText().toString();
                    // The presenter compares this text with the stored user's password and replies
                    // with either processCorrectPassword or showError.
                    mLoginPresenter.checkPassword(password);
                }
            }
        }

    }
    //endregion

    //region LoginMvpView Interface
    @Override
    public void showPasswordForm(User user) {
        // Kept for the log entries built in logoutClicked and processCorrectPassword.
        baseUser=user;
        img_btn_logout.setVisibility(View.VISIBLE);
        // Changing the button text sends later clicks in loginClicked to the password branch.
        btn_login.setText(R.string.static_login);
        editTxt_password.setVisibility(View.VISIBLE);
        editTxt_code.setVisibility(View.GONE);
        txtView_loading.setVisibility(View.GONE);

    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void processInactiveUser(User user) {
        // Inactive users go to profile-image upload instead of the password form; the User is
        // passed as the "user" extra, so it must be Parcelable or Serializable.
        Intent intent=new Intent(this,UploadProfileImageActivity.class);
        intent.putExtra("user",user);
        startActivity(intent);
        finish();
    }

    @Override
    public void processCorrectPassword(User user) {
        baseUser=user;

        // Same log layout as in logoutClicked but with the suffix "LogIn"; it is sent before the
        // screen moves on to the menu.
        ApiLogVm apiLogVm = new ApiLogVm();
        apiLogVm.Lat = baseLat;
        apiLogVm.Lng = baseLng;
        apiLogVm.DspCode = baseUser.regCode();
        apiLogVm.Date = System.currentTimeMillis() / 1000L;
        apiLogVm.Type = "I";
        String phoneInfo = Build.VERSION.RELEASE + "#" + Build.MODEL;
        String logValue = "LogIn";
        apiLogVm.Value = phoneInfo + "_" + logValue;
        mLoginPresenter.insertLog(apiLogVm);

        Intent intent=new Intent(this,MenuActivity.class);
        intent.putExtra("user",user);
        startActivity(intent);
        // Finishing removes the login screen from the back stack, so pressing Back in the menu
        // does not return here.
        finish();

    }

    @Override
    public void reRun() {

        // Restarting with the original intent runs onCreate again, so the stored-user check is
        // repeated against the cleared data.
        Intent intent = getIntent();
        finish();
        startActivity(intent);
    }
    //endregion

    //region Methods
    private void startLocation() {
        // Each fix updates both the displayed text and baseLat/baseLng; the text is latitude and
        // longitude joined by '-', e.g. 35.7 and 51.4 give "35.7-51.4".
        SmartLocation.with(this).location()
                .start(new OnLocationUpdatedListener() {
                    @Override
                    public void onLocationUpdated(Location location) {
                        String txt=Double.toString(location.getLatitude())+"-"+Double.toString(location.getLongitude());
                        txtView_gps.setText(txt);
                        baseLat=location.getLatitude();
                        baseLng=location.getLongitude();
                    }
                });
        try {
            // Seeds the display and coordinates right away from the last known location instead of
            // waiting for the first update.
            String txt=Double.toString(SmartLocation.with(this).location().getLastLocation().getLatitude())+"-"+Double.toString(SmartLocation.with(this).location().getLastLocation().getLongitude());
            txtView_gps.setText(txt);
            baseLat=SmartLocation.with(this).location().getLastLocation().getLatitude();
            baseLng=SmartLocation.with(this).location().getLastLocation().getLongitude();
        }catch (NullPointerException  e)
        {
            // no last known location yet
        }
    }
    //endregion





    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        // Only the first result is checked because a single permission was requested; a denied or
        // cancelled request, which gives empty results, leaves location off and shows the GPS
        // toast.
        if ( requestCode == LOCATION_PERMISSION_ID && (grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED) )
        {
            startLocation();
        }
        else
            {
                Toast.makeText(this, R.string.gps_disabled_error, Toast.LENGTH_SHORT).show();
            }
    }
}
