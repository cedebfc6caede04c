/*
 * Robolectric tests for the license-image screen: the camera capture flow, storing images on the
 * selected project when submitting, one "Document" log per image, images shown again on a new
 * screen, and captures that yield no photo. setUp parses two projects with the app's Gson adapter
 * factory, stores them, reloads them into BaseActivity and selects index 1. The capture helper
 * taps add, takes the pending camera intent, optionally writes a PNG to its EXTRA_OUTPUT file, and
 * returns RESULT_OK with null data, so the screen must find the photo through the file it chose.
 */
package com.pelvovel.Nezam_SuperVision.ui.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.pelvovel.Nezam_SuperVision.NezamApplication;
import com.pelvovel.Nezam_SuperVision.R;
import com.pelvovel.Nezam_SuperVision.RxTestSchedulers;
import com.pelvovel.Nezam_SuperVision.data.DataManager;
import com.pelvovel.Nezam_SuperVision.data.model.Project;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiLogVm;
import com.pelvovel.Nezam_SuperVision.data.model.User;
import com.pelvovel.Nezam_SuperVision.ui.base.BaseActivity;
import com.pelvovel.Nezam_SuperVision.util.MyGsonTypeAdapterFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class ParvanehImageActivityTest {

    private DataManager dataManager;

    @Before
    public void setUp() {
        // The test helper makes Rx work synchronous, so stores and loads finish inside each tap.
        RxTestSchedulers.install(Schedulers.immediate());
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
        List<Project> projects = gson.fromJson("[{\"Id\":5,\"ProjectName\":\"P5\",\"Estates\":[{\"Id\":51,"
                + "\"NewInfrastructure\":\"0\",\"DSPType\":\"1\",\"Pdfs\":[]}]},{\"Id\":7,\"ProjectName\":\"P7\","
                + "\"Estates\":[{\"Id\":71,\"NewInfrastructure\":\"0\",\"DSPType\":\"1\",\"Pdfs\":[]}]}]",
                new TypeToken<List<Project>>() {}.getType());
        dataManager = NezamApplication.get(RuntimeEnvironment.getApplication()).getComponent().dataManager();
        dataManager.setProjects(projects).toList().toBlocking().single();
        // RegCode 1002 is what each log must carry as DspCode.
        BaseActivity.baseUser = gson.fromJson("{\"Id\":2,\"RegCode\":\"1002\",\"Status\":\"active\"}", User.class);
        // Reading back from the store gives the screen the same project objects that submit later
        // updates.
        BaseActivity.baseProjects = dataManager.getProjects().toBlocking().first();
        // Index 1 selects P7, so only that project should gain images.
        BaseActivity.selectedProjectPosition = 1;
        BaseActivity.baseLat = 35.7;
        BaseActivity.baseLng = 51.4;
    }

    @After
    public void tearDown() {
        RxTestSchedulers.reset();
    }

    /** Taps "add image" and answers the camera, writing a photo to its output file when asked. */
    private static void capture(ParvanehImageActivity activity, boolean withPhoto) throws Exception {
        activity.findViewById(R.id.upload_parvaneh_add_image).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        if (withPhoto) {
            Uri out = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // try-with-resources closes the stream before the result is delivered, so the screen
            // reads a complete file.
            try (FileOutputStream file = new FileOutputStream(new File(out.getPath()))) {
                Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, file);
            }
        }
        // receiveResult matches the intent to the request code the screen started it with.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void capturedPhotosAreStoredForTheProjectWithADocumentLogEach() throws Exception {
        ParvanehImageActivity activity = Robolectric.buildActivity(ParvanehImageActivity.class).setup().get();
        LinearLayout strip = activity.findViewById(R.id.upload_parvane_linear_layout);
        capture(activity, true);
        capture(activity, true);
        // Each successful capture adds one view to the strip.
        assertEquals(2, strip.getChildCount());

        activity.findViewById(R.id.upload_parvaneh_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirmation toast and finishing the screen mark a successful submit.
        assertEquals("ثبت شد", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        // Index 1 holds both images and matches the in-memory project; index 0 stays empty.
        List<String> stored = dataManager.getProjects().toBlocking().first().get(1).licenseImages();
        assertEquals(2, stored.size());
        assertEquals(BaseActivity.baseProjects.get(1).licenseImages(), stored);
        assertEquals(0, dataManager.getProjects().toBlocking().first().get(0).licenseImages().size());

        List<ApiLogVm> logs = dataManager.getLogs().toBlocking().first();
        assertEquals(2, logs.size());
        for (ApiLogVm log : logs) {
            assertEquals("L", log.Type);
            assertEquals("1002", log.DspCode);
            assertEquals(35.7, log.Lat, 1e-9);
            assertEquals(51.4, log.Lng, 1e-9);
            // The value joins OS release and model with "#" and "_", then the selected project's
            // id and the fixed tail "#0#0#0#Document".
            assertEquals(Build.VERSION.RELEASE + "#" + Build.MODEL + "_"
                    + BaseActivity.baseProjects.get(1).id() + "#0#0#0#Document", log.Value);
        }
    }

    @Test
    public void storedImagesShowAgainAndACancelledCaptureAddsNothing() throws Exception {
        ParvanehImageActivity first = Robolectric.buildActivity(ParvanehImageActivity.class).setup().get();
        capture(first, true);
        first.findViewById(R.id.upload_parvaneh_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Reloading is needed because the new screen builds its strip from
        // BaseActivity.baseProjects.
        BaseActivity.baseProjects = dataManager.getProjects().toBlocking().first();
        ParvanehImageActivity again = Robolectric.buildActivity(ParvanehImageActivity.class).setup().get();
        LinearLayout strip = again.findViewById(R.id.upload_parvane_linear_layout);
        assertEquals(1, strip.getChildCount());

        // No file is written, so the screen shows "Picture not taken!" and the strip keeps one
        // view.
        capture(again, false);
        assertEquals("Picture not taken!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, strip.getChildCount());
        again.findViewById(R.id.upload_parvaneh_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Submitting again leaves one stored image and adds no log beyond the first submit's.
        assertEquals(1, dataManager.getProjects().toBlocking().first().get(1).licenseImages().size());
        assertEquals(1, dataManager.getLogs().toBlocking().first().size());
    }

    @Test
    public void photoAskedForBeforeTheScreenWasRecreatedIsNotTaken() {
        ActivityController<ParvanehImageActivity> screen = Robolectric.buildActivity(ParvanehImageActivity.class).setup();
        screen.get().findViewById(R.id.upload_parvaneh_add_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The request code is saved before recreating because the new instance has no record of
        // the pending start.
        int request = shadowOf(screen.get()).getNextStartedActivityForResult().requestCode;

        screen.recreate();
        // No photo file is written here; the result reaches only the recreated instance.
        shadowOf(screen.get()).callOnActivityResult(request, Activity.RESULT_OK, null);
        assertEquals("Picture not taken!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((LinearLayout) screen.get().findViewById(R.id.upload_parvane_linear_layout)).getChildCount());
    }
}
