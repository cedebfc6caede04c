package com.pelvovel.Nezam_SuperVision.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.pelvovel.Nezam_SuperVision.NezamApplication;
import com.pelvovel.Nezam_SuperVision.R;
import com.pelvovel.Nezam_SuperVision.RxTestSchedulers;
import com.pelvovel.Nezam_SuperVision.data.local.DatabaseHelper;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiLogVm;
import com.pelvovel.Nezam_SuperVision.data.model.User;
import com.pelvovel.Nezam_SuperVision.ui.base.BaseActivity;
import com.pelvovel.Nezam_SuperVision.ui.login.profileImage.UploadProfileImageActivity;
import com.pelvovel.Nezam_SuperVision.ui.menu.MenuActivity;

import java.net.InetAddress;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // Port 0 takes any free port; the property is set before any activity is built, so the
        // app's requests reach this server.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("nezam.server", "http://127.0.0.1:" + server.getPort() + "/");
        RxTestSchedulers.install(Schedulers.immediate());
        // These statics outlive a test, so a user or location left by an earlier test is cleared
        // here.
        BaseActivity.baseUser = null;
        BaseActivity.baseLat = 0;
        BaseActivity.baseLng = 0;
        Application app = RuntimeEnvironment.getApplication();
        // With the permission granted and GPS enabled, the screen can register location updates,
        // which the password test checks later.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void tearDown() throws Exception {
        // Puts the Rx hooks back so later test classes get the normal schedulers.
        RxTestSchedulers.reset();
        server.shutdown();
    }

    @Test
    public void launcherShowsActivationForm() {
        // Confirms that the manifest's Application class ran, since db() reaches the database
        // through its component.
        assertTrue(RuntimeEnvironment.getApplication() instanceof NezamApplication);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        Button login = activity.findViewById(R.id.login_btn_login);
        assertEquals(activity.getString(R.string.activation_static), login.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_edit_code).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.login_edit_password).getVisibility());
    }

    @Test
    public void activationCodeOpensPhotoScreenOrPasswordFormByStatus() throws Exception {
        server.enqueue(new MockResponse().setBody(userJson("1001", "inactive")));
        LoginActivity activity = submit(Robolectric.buildActivity(LoginActivity.class).setup().get(),
                R.id.login_edit_code, "1001");
        // The typed code is sent as the regCode query of GetUser.
        assertEquals("/api/User/GetUser?regCode=1001", server.takeRequest().getPath());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UploadProfileImageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1001", ((User) next.getParcelableExtra("user")).regCode());

        // The photo screen empties the database; a stored user would skip straight to the password.
        db().clearDatabase().subscribe();
        server.enqueue(new MockResponse().setBody(userJson("1002", "active")));
        activity = submit(Robolectric.buildActivity(LoginActivity.class).setup().get(),
                R.id.login_edit_code, "1002");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_edit_password).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.login_edit_code).getVisibility());
        assertEquals(activity.getString(R.string.static_login),
                ((Button) activity.findViewById(R.id.login_btn_login)).getText().toString());
        assertEquals("1002", storedUser().regCode());
    }

    @Test
    public void rejectedOrMalformedCodeShowsMessageAndEmptiesDatabase() {
        String[][] cases = {
                {"disable", "حساب کاربری شما غیرفعال است."},
                {"pending", "لطفا منتظر تایید مدیران باشید"},
                {"noexist", "چنین کاربری وجود ندارد."}};
        for (String[] c : cases) {
            server.enqueue(new MockResponse().setBody(userJson("1003", c[0])));
            LoginActivity activity = submit(
                    Robolectric.buildActivity(LoginActivity.class).setup().get(), R.id.login_edit_code, "1003");
            // The status is the assertion message, so a failure names its case.
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
            // syncUser stored the user; the rejection must remove it again and rerun the screen.
            assertNull(c[0], storedUser());
            assertTrue(activity.isFinishing());
            assertEquals(LoginActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        LoginActivity activity = submit(
                Robolectric.buildActivity(LoginActivity.class).setup().get(), R.id.login_edit_code, "12ab");
        assertEquals(activity.getString(R.string.user_wrong_number_input), ShadowToast.getTextOfLatestToast());
        // Only the three status cases reached the server; "12ab" added no request.
        assertEquals(cases.length, server.getRequestCount());
    }

    @Test
    public void rightPasswordLogsInAndOpensMenuWrongOneShowsMessage() {
        ActivityController<LoginActivity> screen = startWithStoredUser();
        LoginActivity activity = screen.get();
        // A non-zero location is in place before login, as after a GPS fix.
        BaseActivity.baseLat = 35.7;
        BaseActivity.baseLng = 51.4;

        submit(activity, R.id.login_edit_password, "0000");
        assertEquals("رمز عبور اشتباه است", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A refused password writes no log.
        assertTrue(logs().isEmpty());
        // Letter case counts.
        submit(activity, R.id.login_edit_password, "nezam1234");
        assertNull(shadowOf(activity).getNextStartedActivity());

        submit(activity, R.id.login_edit_password, "Nezam1234");
        assertEquals(MenuActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        List<ApiLogVm> logs = logs();
        assertEquals(1, logs.size());
        assertTrue(logs.get(0).Value, logs.get(0).Value.endsWith("_LogIn"));
        assertEquals("1002", logs.get(0).DspCode);

        // Android destroys the finished screen; its password check must not answer later changes,
        // and its location updates end.
        LocationManager locations = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        assertFalse(shadowOf(locations).getLocationUpdateListeners().isEmpty());
        screen.pause().stop().destroy();
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
        // A fresh screen still finds the stored user; logging out from it empties the database and
        // restarts LoginActivity, which is what lets the next start ask for the code.
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.login_img_btn_logout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The code brings back the password form without starting anything, and the _LogIn count
        // stays at one, so the destroyed screen did not act on the new user.
        server.enqueue(new MockResponse().setBody(userJson("1002", "active")));
        activity = submit(Robolectric.buildActivity(LoginActivity.class).setup().get(), R.id.login_edit_code, "1002");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_edit_password).getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(1, logs().stream().filter(log -> log.Value.endsWith("_LogIn")).count());
    }

    @Test
    public void logoutOnLoginScreenEmptiesDatabase() {
        LoginActivity activity = startWithStoredUser().get();
        activity.findViewById(R.id.login_img_btn_logout).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(storedUser());
        assertTrue(logs().get(0).Value.endsWith("_LogOut"));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private ActivityController<LoginActivity> startWithStoredUser() {
        // Stores an active user with password Nezam1234 before the screen starts, so it opens in
        // password mode; the visible logout button confirms that.
        db().setUser(User.create(1, 502, "1002", "active", null, null, "Nezam1234", null, null, null, null, null))
                .subscribe();
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        assertEquals(View.VISIBLE, screen.get().findViewById(R.id.login_img_btn_logout).getVisibility());
        return screen;
    }

    /**
     * Types the text into the given field, clicks login, and idles the main looper so the click
     * has been fully handled before the caller asserts.
     */
    private static LoginActivity submit(LoginActivity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
        activity.findViewById(R.id.login_btn_login).performClick();
        // Also lets ButterKnife's shared click debouncer re-enable clicks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * A small GetUser body; only RegCode and Status vary between calls.
     */
    private static String userJson(String regCode, String status) {
        return "{\"Id\":1,\"DspMemeberId\":501,\"RegCode\":\"" + regCode + "\",\"Status\":\"" + status
                + "\",\"Password\":\"1234\"}";
    }

    private static DatabaseHelper db() {
        return NezamApplication.get(RuntimeEnvironment.getApplication()).getComponent().databaseHelper();
    }

    private static User storedUser() {
        // The first emission is the stored User, or null when none is stored, which the assertNull
        // checks rely on.
        return db().isUserExistInDb().toBlocking().first();
    }

    private static List<ApiLogVm> logs() {
        return db().getLogs().toBlocking().first();
    }
}
