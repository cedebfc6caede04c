/*
 * Lets a user take a face photo, stores it as Base64 text in a rebuilt User along with the current
 * coordinates, and sends that user through the presenter once GPS is on. The flow runs
 * selectImage, then onActivityResult, then submit. The presenter answers through showError,
 * clearDb and backToLoginActivity. The shared state is the user field, read from the launching
 * intent and replaced after each non-null capture.
 */
package com.pelvovel.Nezam_SuperVision.ui.login.profileImage;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Base64;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mindorks.paracamera.Camera;
import com.pelvovel.Nezam_SuperVision.R;
import com.pelvovel.Nezam_SuperVision.data.model.User;
import com.pelvovel.Nezam_SuperVision.ui.base.BaseActivity;
import com.pelvovel.Nezam_SuperVision.ui.login.LoginActivity;

import dmax.dialog.SpotsDialog;

import java.io.ByteArrayOutputStream;

import javax.inject.Inject;

public class UploadProfileImageActivity extends BaseActivity implements UploadProfileImageMvpView {
    @Inject UploadProfileImagePresenter mUploadProfileImagePresenter;
    @BindView(R.id.upload_profile_img) ImageButton imgBtn;
    Camera camera;
    AlertDialog dialog;
    private User user;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, since the presenter field is null until the
        // component fills it.
        activityComponent().inject(this);
        setContentView(R.layout.activity_upload_profile_image);
        mUploadProfileImagePresenter.attachView(this);
        // The file name's timestamp is taken here, once per activity instance, not once per photo.
        camera = new Camera.Builder()
                .resetToCorrectOrientation(true)// it will rotate the camera bitmap to the correct orientation from meta data
                .setTakePhotoRequestCode(1)
                .setDirectory("pics")
                .setName("photo_" + System.currentTimeMillis())
                .setImageFormat("jpeg")
                .setCompression(75)
                .setImageHeight(400)// it will try to achieve this height as close as possible maintaining the aspect ratio;
                .build(this);
        user = getIntent().getParcelableExtra("user");
        // Binding follows setContentView because the views must already exist; imgBtn stays null
        // until this line.
        ButterKnife.bind(this);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked; only a null bitmap from the helper counts as no picture.
        if (requestCode == Camera.REQUEST_TAKE_PHOTO) {
            Bitmap bitmap = camera.getCameraBitmap();
            if (bitmap != null) {
                BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
                imgBtn.setBackground(bitmapDrawable);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 100 is ignored; the decoded bitmap is
                // re-encoded rather than reusing the helper's JPEG.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                String img1 = Base64.encodeToString(byteArray, Base64.DEFAULT);
                // Rebuilds the user with the new image and the inherited baseLat/baseLng as
                // strings; the two fields given as empty strings are reset on each capture.
                user = User.create(user.id(), user.dspMemeberId(), user.regCode(), user.status(), img1, "", user.password(), "", user.imgDate(), String.valueOf(baseLat), String.valueOf(baseLng), user.imei());
            } else {
                Toast.makeText(getApplicationContext(), "Picture not taken!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override protected void onDestroy() {
        // Detaching also cancels any pending presenter subscription, so no callback reaches this
        // finished view.
        mUploadProfileImagePresenter.detachView();
        super.onDestroy();
        camera.deleteImage();
    }

    @OnClick(R.id.upload_profile_img) void selectImage() {
        try {
            // Launches the camera; a thrown exception is only logged, leaving the button and the
            // user unchanged.
            camera.takePicture();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.sets_pic_btn) void submit() {
        final LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // GPS must be on first; then img1 counts as present only when it is neither null nor
        // empty, since equalsIgnoreCase matches an empty string only with an empty string.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Toast.makeText(this, R.string.gps_disabled_error, Toast.LENGTH_SHORT).show();
        } else if (user.img1() != null && !user.img1().equalsIgnoreCase("")) {
            // The progress dialog is dismissed by showError, which every outcome reaches first.
            dialog = new SpotsDialog(this, R.style.CustomAlertDialogueSyncProjects);
            dialog.show();
            mUploadProfileImagePresenter.updateUser(user);
        } else {
            Toast.makeText(this, "لطفا از چهره خود عکس بگیرید. ", Toast.LENGTH_LONG).show();
        }
    }

    @Override public void showError(String message) {
        // dialog is assigned only in submit, so this callback expects a prior submit.
        dialog.dismiss();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override public void backToLoginActivity() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Reached after the user is sent; a failed send only shows an error.
     */
    @Override public void clearDb() {
        // Hands off to the presenter, which shows its message and returns to login however
        // clearing ends.
        mUploadProfileImagePresenter.clearDatabase();
    }
}
