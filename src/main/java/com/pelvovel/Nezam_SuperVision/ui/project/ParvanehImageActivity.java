/*
 * Lets the user photograph documents for the project chosen in the project list, shows them as
 * thumbnails, and stores them on submit. onCreate decodes the project's stored Base64 license
 * images into 80dp thumbnails. Each camera shot that reaches onActivityResult is PNG-encoded,
 * Base64-encoded, shown and queued in images. submitClicked appends every queued string to the
 * in-memory project, sends one LicenseImage record and one log entry per image through the
 * presenter, then closes. The project is picked by selectedProjectPosition, which ProjectActivity
 * sets before starting this screen, and camera must be set by imageSelectClicked before a photo
 * result arrives.
 */
package com.pelvovel.Nezam_SuperVision.ui.project;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mindorks.paracamera.Camera;
import com.pelvovel.Nezam_SuperVision.R;
import com.pelvovel.Nezam_SuperVision.data.model.LicenseImage;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiLogVm;
import com.pelvovel.Nezam_SuperVision.ui.base.BaseActivity;
import com.pelvovel.Nezam_SuperVision.util.ViewUtil;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ParvanehImageActivity extends BaseActivity implements ParvanehImageMvpView {
    @Inject
    ParvanehImagePresenter mParvanehImagePresenter;

    @BindView(R.id.upload_parvane_linear_layout)
    LinearLayout linear_layout;

    @BindView(R.id.upload_parvaneh_submit)
    Button parvaneh_submit_btn;

    /**
     * Base64 strings of photos taken on this screen since onCreate; only these are saved on
     * submit, never the images already in licenseImages.
     */
    List<String> images ;
    /**
     * Holds the most recent encoded photo; it is overwritten by each new shot.
     */
    String encoded;
    /**
     * Rebuilt on every add-image tap and read back in onActivityResult, so the result handler uses
     * the instance from the latest tap.
     */
    Camera camera;

    /**
     * Set to this activity in onCreate and used as the context for each new thumbnail view.
     */
    Context context;


    /**
     * Builds an ApiLogVm of type "L" with the stored coordinates, the user's reg code and the
     * current time, then hands it to the presenter.
     */
    public void insertLog(String value) {
        ApiLogVm model = new ApiLogVm();
        model.Lat = baseLat;
        model.Lng = baseLng;
        model.DspCode = baseUser.regCode();
        // Dividing milliseconds by 1000 gives whole seconds, e.g. 5999 ms becomes 5.
        model.Date = System.currentTimeMillis()/1000L;
        model.Type = "L";
        String phoneInfo = Build.VERSION.RELEASE + "#" + Build.MODEL;
        // The log value is the selected project's id, three literal "0" fields, then the caller's
        // text, all joined by "#"; the whole is prefixed with OS release and device model plus "_",
        // e.g. "9#Pixel_11#0#0#0#Document".
        value = baseProjects.get(selectedProjectPosition).id() + "#0#0#0#" + value;

        model.Value = phoneInfo + "_" + value;
        mParvanehImagePresenter.insertLog(model);
    }

    /**
     * Builds a new Camera on each tap, named with the current millisecond time so that successive
     * shots get distinct names, as JPEG at compression 75 and about 200px high. It then starts the
     * capture.
     */
    @OnClick(R.id.upload_parvaneh_add_image)
    void imageSelectClicked() {
        // Initialising Camera Object

        camera = new Camera.Builder()
                .resetToCorrectOrientation(true)// it will rotate the camera bitmap to the correct orientation from meta data
                .setTakePhotoRequestCode(1)
                .setDirectory("pics")
                .setName("pic_" + System.currentTimeMillis())
                .setImageFormat("jpeg")
                .setCompression(75)
                .setImageHeight(200)// it will try to achieve this height as close as possible maintaining the aspect ratio;
                .build(this);

        // takePicture declares IllegalAccessException; the exception is only printed, so a failed
        // start shows the user nothing.
        try {
            camera.takePicture();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves only photos taken during this visit. Each one is added to the project's licenseImages,
     * so reopening the screen shows it in onCreate, then sent as a LicenseImage with the project
     * id and logged as "Document". Three photos give three records and three log calls, and with
     * none taken the screen still shows the toast and closes.
     */
    @OnClick(R.id.upload_parvaneh_submit)
    void submitClicked() {
        for (String image : images) {
            baseProjects.get(selectedProjectPosition).licenseImages().add(image);

            LicenseImage model = new LicenseImage();
            model.project_id = baseProjects.get(selectedProjectPosition).id();
            model.image = image;

            mParvanehImagePresenter.insertLicenseImage(model);

            insertLog("Document");
        }

        // Shown once per submit after the loop, whatever the image count.
        Toast.makeText(getApplicationContext(), "ثبت شد", Toast.LENGTH_SHORT).show();

        // Closing discards the images list; the submitted strings remain in the project's
        // licenseImages.
        finish();
    }

    /**
     * Injection must come before attachView. ButterKnife.bind must follow setContentView so that
     * linear_layout exists before thumbnails are added to it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityComponent().inject(this);
        setContentView(R.layout.activity_parvaneh_image);

        ButterKnife.bind(this);

        mParvanehImagePresenter.attachView(this);
        // A single LayoutParams, 80dp square with 1dp margins, is shared by every stored-image
        // thumbnail.
        LinearLayout.LayoutParams l_param = new LinearLayout.LayoutParams(ViewUtil.dpToPx(80), ViewUtil.dpToPx(80));
        int margin = ViewUtil.dpToPx(1);
        l_param.setMargins(margin, margin, margin, margin);

        // Starts empty, so previously saved images are displayed but not resubmitted.
        images = new ArrayList<String>();
        context = this;


        // Each stored string is Base64-decoded to bytes and then to a Bitmap, the same form
        // onActivityResult produces.
        for (String image : baseProjects.get(selectedProjectPosition).licenseImages()) {
            byte[] decodeString = Base64.decode(image, Base64.DEFAULT);
            final ImageView imgView = new ImageView(context);

            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodeString, 0, decodeString.length);
            BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), decodedByte);
            imgView.setImageDrawable(bitmapDrawable);

            imgView.setLayoutParams(l_param);

            linear_layout.addView(imgView);
        }
    }

    /**
     * Acts only on the take-photo request code; other results just reach super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Camera.REQUEST_TAKE_PHOTO) {

            // A screen recreated while the camera was open has no camera; its photo is lost.
            Bitmap bitmap = camera != null ? camera.getCameraBitmap() : null;

            LinearLayout.LayoutParams l_param = new LinearLayout.LayoutParams(ViewUtil.dpToPx(80), ViewUtil.dpToPx(80));
            int margin = ViewUtil.dpToPx(1);
            l_param.setMargins(margin, margin, margin, margin);

            if (bitmap != null) {

                ByteArrayOutputStream bao = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument of 100 has no effect on its output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bao);
                byte[] ba = bao.toByteArray();
                // Base64.DEFAULT inserts line breaks; onCreate decodes with DEFAULT as well, so
                // the two match.
                encoded = Base64.encodeToString(ba, Base64.DEFAULT);

                final ImageView imgView = new ImageView(context);

                // The thumbnail is decoded from the PNG bytes, so it shows exactly what will be
                // stored.
                Bitmap decodedBitmap = BitmapFactory.decodeByteArray(ba, 0, ba.length);
                BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), decodedBitmap);
                imgView.setImageDrawable(bitmapDrawable);

                imgView.setLayoutParams(l_param);

                linear_layout.addView(imgView);

                // Queued only after a successful encode, so images holds one entry per thumbnail
                // added during this visit.
                images.add(encoded);

            } else {
                // A null bitmap, which includes a camera lost to recreation, only raises this
                // toast and queues nothing.
                Toast.makeText(getApplicationContext(), "Picture not taken!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Adds nothing beyond the base teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
