/*
 * Takes UploadProfileImageActivity through a photo upload against a MockWebServer. Sending before
 * a photo exists only toasts. The camera intent's output file is then filled with a small PNG and
 * returned as the result. A 500 keeps the stored user and the screen open, and a successful
 * SetUser finishes the screen, empties the database and restarts LoginActivity. Rx io and
 * main-thread work run on the calling thread, and BaseActivity's location is fixed, so the body's
 * Lat and Lng can be checked.
 */
package com.pelvovel.Nezam_SuperVision.ui.login.profileImage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvovel.Nezam_SuperVision.NezamApplication;
import com.pelvovel.Nezam_SuperVision.R;
import com.pelvovel.Nezam_SuperVision.RxTestSchedulers;
import com.pelvovel.Nezam_SuperVision.data.local.DatabaseHelper;
import com.pelvovel.Nezam_SuperVision.data.model.User;
import com.pelvovel.Nezam_SuperVision.ui.base.BaseActivity;
import com.pelvovel.Nezam_SuperVision.ui.login.LoginActivity;

import java.io.FileOutputStream;
import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class UploadProfileImageActivityTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("nezam.server", "http://127.0.0.1:" + server.getPort() + "/");
        RxTestSchedulers.install(Schedulers.immediate());
        // These come back as the strings "35.7" and "51.4" in the SetUser body.
        BaseActivity.baseLat = 35.7;
        BaseActivity.baseLng = 51.4;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void tearDown() throws Exception {
        RxTestSchedulers.reset();
        server.shutdown();
    }

    @Test
    public void submitSendsPhotoWithLocationThenEmptiesDatabaseAndReturnsToLogin() throws Exception {
        // An inactive user is stored and also passed in the intent under "user", the way
        // LoginActivity opens this screen for that status.
        User user = User.create(1, 501, "1001", "inactive", null, null, null, null, null, null, null, null);
        DatabaseHelper db = NezamApplication.get(RuntimeEnvironment.getApplication()).getComponent()
                .databaseHelper();
        db.setUser(user).subscribe();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), UploadProfileImageActivity.class)
                .putExtra("user", user);
        UploadProfileImageActivity activity =
                Robolectric.buildActivity(UploadProfileImageActivity.class, start).setup().get();

        click(activity, R.id.sets_pic_btn);
        assertEquals("لطفا از چهره خود عکس بگیرید. ", ShadowToast.getTextOfLatestToast());
        // Without a photo nothing is sent.
        assertEquals(0, server.getRequestCount());

        click(activity, R.id.upload_profile_img);
        // The photo is asked for with startActivityForResult, using ACTION_IMAGE_CAPTURE and an
        // EXTRA_OUTPUT file Uri.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes an 8 by 8 PNG to the output path, where a camera app would have saved its
        // picture.
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries no data intent, so the screen must find the picture through the
        // output file.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);

        // Paused only now: the SpotsDialog's endless animation would hang the looper, but paused
        // before the first layout it keeps the views detached and ButterKnife's debouncer shut.
        ShadowChoreographer.setPaused(true);
        // A failed send keeps the user stored and the screen open for another try.
        server.enqueue(new MockResponse().setResponseCode(500));
        click(activity, R.id.sets_pic_btn);
        // The timeout makes a missing request fail the test after 5 seconds instead of blocking
        // forever.
        assertEquals("/api/User/SetUser", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        assertEquals("ارسال اطلاعات انجام نشد، لطفا دوباره تلاش کنید.", ShadowToast.getTextOfLatestToast());
        assertEquals("1001", db.isUserExistInDb().toBlocking().first().regCode());
        assertFalse(activity.isFinishing());

        server.enqueue(new MockResponse().setBody("\"ok\""));
        click(activity, R.id.sets_pic_btn);
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/api/User/SetUser", request.getPath());
        // The body is JSON with the user's RegCode, the photo in Img1 and the location as strings.
        JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        assertEquals("1001", body.get("RegCode").getAsString());
        // Only checks that photo data was sent, not its content.
        assertFalse(body.get("Img1").getAsString().isEmpty());
        assertEquals("35.7", body.get("Lat").getAsString());
        assertEquals("51.4", body.get("Lng").getAsString());

        // After the accepted send the user is gone from the database and the screen hands back to
        // LoginActivity.
        assertNull(db.isUserExistInDb().toBlocking().first());
        assertTrue(activity.isFinishing());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Clicks the view and idles the main looper, so its handling is done before the next
     * assertion.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Also lets ButterKnife's shared click debouncer re-enable clicks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
