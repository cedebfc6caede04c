/*
 * Tests MenuActivity's startup and sync against a MockWebServer whose dispatcher answers by path,
 * with the SetLog and title-image status codes set per test through logStatus and titlePicStatus.
 * Each test seeds the app's DataManager with logs, pending images or parsed projects, starts the
 * menu for a stored user and runs frames by hand. It then drains every request the server got, in
 * order, and checks paths, bodies, the shown project count and the stored data. SERVER_PROJECTS is
 * what GetProjects returns, while the other two constants are parsed and stored as local projects.
 */
package com.pelvovel.Nezam_SuperVision.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.pelvovel.Nezam_SuperVision.NezamApplication;
import com.pelvovel.Nezam_SuperVision.R;
import com.pelvovel.Nezam_SuperVision.data.DataManager;
import com.pelvovel.Nezam_SuperVision.data.model.LicenseImage;
import com.pelvovel.Nezam_SuperVision.data.model.Project;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiLogVm;
import com.pelvovel.Nezam_SuperVision.data.model.TitleImage;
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
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import rx.android.schedulers.AndroidSchedulers;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    /** Project 12's estate has no infraction, and its floor's current level comes without titles. */
    private static final String SERVER_PROJECTS = "[{\"Id\":11,\"ProjectName\":\"A\",\"LicenseDate\":\"1396/05/12\",\"Estates\":[]},"
            + "{\"Id\":12,\"ProjectName\":\"B\",\"LicenseDate\":\"1396/05/12\",\"Estates\":[{\"Id\":201,\"IsCancel\":0,"
            + "\"Pdfs\":[],\"Detailes\":[{\"Id\":2001,\"LevelCode\":\"L1\",\"Titles\":[{\"Id\":7,\"Title\":\"t\"}],"
            + "\"PrevLevels\":[{\"Level\":\"L1\"}]}]}]}]";
    /** Two projects with answers and no pending images. */
    private static final String TWO_PROJECTS = "[{\"Id\":11,\"LicenseDate\":\"1396/05/12\",\"Estates\":[{\"Id\":101,"
            + "\"Lat\":\"35.7\",\"NewInfrastructure\":\"0\",\"Pdfs\":[],\"Detailes\":[]}]},{\"Id\":12,"
            + "\"LicenseDate\":\"1396/05/12\",\"Estates\":[{\"Id\":201,\"Lat\":\"35.7\",\"NewInfrastructure\":\"0\","
            + "\"Pdfs\":[],\"Detailes\":[]}]}]";
    /**
     * Pending images: license (no license date), start (estate without a place, the first %s is its Lat),
     * title (a "no" answer with a photo) and verification (a finished floor with its user photo).
     * The second %s is the estate's infraction.
     */
    private static final String PENDING_PROJECT = "[{\"Id\":11,\"ProjectName\":\"A\",\"Estates\":[{\"Id\":101,\"IsCancel\":0,\"Lat\":%s,"
            + "\"NewInfrastructure\":\"%s\",\"DSPType\":\"1\",\"Img1\":\"S1\",\"Pdfs\":[],\"Detailes\":[{\"Id\":1001,\"IsBase\":true,"
            + "\"LevelId\":2,\"IsFinish\":1,\"UserImage\":\"U1\",\"Titles\":[{\"Id\":4,\"Title\":\"t\",\"Answer\":2,\"Comment\":\"c\"},"
            + "{\"Id\":5,\"Title\":\"u\",\"Answer\":1}]}]}]}]";

    private MockWebServer server;
    /**
     * Response codes for SetLog and GetUnacceptablePics; setUp resets both to 200, and a test may
     * change one before starting the menu.
     */
    private int logStatus;
    private int titlePicStatus;
    private DataManager dataManager;
    /**
     * The menu's user; regCode 1002 and password 1234 show up in every GetProjects query.
     */
    private final User user = User.create(2, 502, "1002", "active", null, null, "1234", null, null, null, null, null);

    @Before
    public void setUp() throws Exception {
        // These statics are shared between screens; clearing baseProjects keeps an earlier test's
        // projects from being shown.
        BaseActivity.baseUser = user;
        BaseActivity.baseProjects = null;
        BaseActivity.baseLat = BaseActivity.baseLng = 0;
        // Only io work runs on the caller; main-thread results still go through the real looper,
        // which settle drives.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        // Drops any main-thread scheduler hook another test class left cached.
        AndroidSchedulers.reset();
        // With the choreographer paused, frame callbacks run only as the looper clock moves.
        ShadowChoreographer.setPaused(true);
        logStatus = 200;
        titlePicStatus = 200;
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/api/Project/GetProjects")) return new MockResponse().setBody(SERVER_PROJECTS);
                if (request.getPath().startsWith("/api/Log/")) return new MockResponse().setResponseCode(logStatus).setBody("\"ok\"");
                if (request.getPath().startsWith("/api/Estate/GetUnacceptablePics")) return new MockResponse().setResponseCode(titlePicStatus).setBody("\"ok\"");
                // Every other path, such as the image uploads and GetAnswers, gets a 200 with the
                // body "ok".
                return new MockResponse().setBody("\"ok\"");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // The app sends its requests to this base address through the nezam.server property.
        System.setProperty("nezam.server", server.url("/").toString());
        // DataManager from the application component, used to seed stored data and read it back.
        dataManager = NezamApplication.get(RuntimeEnvironment.getApplication()).getComponent().dataManager();
    }

    @After
    public void tearDown() throws Exception {
        RxJavaHooks.reset();
        server.shutdown();
    }

    /**
     * The progress dialog animates without end, so frames are run by hand: each frame lets the
     * main-thread results queued behind a layout pass through.
     */
    private static void settle() {
        // Thirty steps of 20 ms move the clock 600 ms in all.
        for (int i = 0; i < 30; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private MenuActivity startMenu() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class).putExtra("user", user);
        MenuActivity activity = Robolectric.buildActivity(MenuActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /** Paths of the requests the server got since the last call, bodies kept in the given list. */
    private List<String> requests(List<String> bodies) throws InterruptedException {
        List<String> paths = new ArrayList<>();
        RecordedRequest r;
        // A zero timeout makes takeRequest return null as soon as no request is waiting, which
        // ends the loop.
        while ((r = server.takeRequest(0, TimeUnit.MILLISECONDS)) != null) {
            paths.add(r.getPath());
            // Bodies are added in the same order as paths, so index i of both lists is the same
            // request.
            if (bodies != null) bodies.add(r.getBody().readUtf8());
        }
        return paths;
    }

    private void addLog(String value) {
        // A log for DspCode 1002; a started menu sends each stored log to SetLog and removes those
        // the server accepts.
        ApiLogVm log = new ApiLogVm();
        log.DspCode = "1002";
        log.Type = "I";
        log.Value = value;
        dataManager.insertLog(log);
    }

    private void storePendingProject(String lat) {
        storePendingProject(lat, "0");
    }

    private void storePendingProject(String lat, String infraction) {
        // Stores one pending image of each kind for project 11, estate 101 and floor 1001: a
        // license image, a not yet uploaded title image for title 4, and the start and
        // verification images carried in PENDING_PROJECT. Lat is inserted as raw JSON, so "null"
        // gives an estate without a place and "\"35.7\"" one with a place.
        LicenseImage license = new LicenseImage();
        license.project_id = 11;
        license.image = "L1";
        dataManager.insertLicenseImage(license);
        dataManager.insertTitleImage(TitleImage.builder().setProjectId(11).setEstateId(101).setDetailId(1001)
                .setTitleId(4).setImage("T1").setUploaded(0).build());
        // Parsed with MyGsonTypeAdapterFactory registered; toList().toBlocking().single() waits
        // until setProjects has stored every project.
        List<Project> projects = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create()
                .fromJson(String.format(PENDING_PROJECT, lat, infraction), new TypeToken<List<Project>>() {}.getType());
        dataManager.setProjects(projects).toList().toBlocking().single();
    }

    /**
     * Opens the sync choice dialog, selects index which and confirms it; index 0 sends the pending
     * images, and index 1 runs the full sync with answers and a project refresh.
     */
    private void chooseSync(MenuActivity activity, int which) {
        activity.findViewById(R.id.imageViewSync).performClick();
        settle();
        MaterialDialog choice = (MaterialDialog) ShadowDialog.getLatestDialog();
        choice.setSelectedIndex(which);
        choice.getActionButton(DialogAction.POSITIVE).performClick();
        settle();
    }

    private String count(MenuActivity activity) {
        // Compared after trimming, so surrounding spaces in the shown count do not matter.
        return ((TextView) activity.findViewById(R.id.menuActivityProjectsCountTextView)).getText().toString().trim();
    }

    @Test
    public void firstStartFetchesAndStoresProjectsThenSendsAndClearsLogs() throws Exception {
        addLog("first");
        addLog("second");

        MenuActivity activity = startMenu();

        List<String> bodies = new ArrayList<>();
        assertEquals(Arrays.asList("/api/Project/GetProjects?regCode=1002&password=1234", "/api/Log/SetLog", "/api/Log/SetLog"),
                requests(bodies));
        // Index 0 is the GetProjects request, so the two log bodies sit at 1 and 2.
        assertTrue(bodies.get(1).contains("\"Value\":\"first\""));
        assertTrue(bodies.get(2).contains("\"Value\":\"second\""));
        assertEquals("2", count(activity));
        assertEquals(2, dataManager.getProjects().toBlocking().first().size());
        // The second stored project keeps estate 201 from SERVER_PROJECTS.
        assertEquals(201, dataManager.getProjects().toBlocking().first().get(1).estates().get(0).id());
        assertTrue(dataManager.getLogs().toBlocking().first().isEmpty());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void logsThatTheServerRefusesStayStored() throws Exception {
        // A 500 from SetLog leaves the log stored, after one attempt only.
        logStatus = 500;
        addLog("first");

        startMenu();

        assertEquals(Arrays.asList("/api/Project/GetProjects?regCode=1002&password=1234", "/api/Log/SetLog"), requests(null));
        assertEquals(1, dataManager.getLogs().toBlocking().first().size());
    }

    @Test
    public void sendImagesSendsEveryPendingImage() throws Exception {
        // A null Lat makes estate 101 a place-less estate, so its start image is pending as well.
        storePendingProject("null");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so that the connection can be given back before the online sync.
        NetworkInfo connected = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);

        // Offline: the stored projects are shown and nothing is sent, and sync only says so.
        MenuActivity activity = startMenu();
        // Offline, the one stored project is still shown.
        assertEquals("1", count(activity));
        activity.findViewById(R.id.imageViewSync).performClick();
        settle();
        assertEquals(activity.getString(R.string.networkd_disabled_error), ShadowToast.getTextOfLatestToast());
        assertTrue(requests(null).isEmpty());

        shadowOf(cm).setActiveNetworkInfo(connected);
        chooseSync(activity, 0);

        List<String> bodies = new ArrayList<>();
        // Sent start images end with a full refresh, which brings the estate's place from the server.
        assertEquals(Arrays.asList("/api/Estate/GetParvanehPics", "/api/Estate/GetStartPics",
                "/api/Estate/GetUnacceptablePics", "/api/Estate/DspVerificationPic", "/api/Estate/GetAnswers",
                "/api/Project/GetProjects?regCode=1002&password=1234"), requests(bodies));
        // Each upload names its image and its owner: the license by project 11, the start images
        // by estate 101 with an empty second picture, the title image by title 4, and the
        // verification by detail 1001.
        assertTrue(bodies.get(0), bodies.get(0).contains("\"ComplexId\":11,\"Pic\":\"L1\""));
        assertTrue(bodies.get(1), bodies.get(1).contains("\"EstateId\":101,\"Pic1\":\"S1\",\"Pic2\":\"\""));
        assertTrue(bodies.get(2), bodies.get(2).contains("\"Pic\":\"T1\",\"TitleId\":4,\"EstateId\":101"));
        assertTrue(bodies.get(3), bodies.get(3).contains("\"DetailId\":1001,\"Pic1\":\"U1\""));
        // The accepted title image is marked uploaded (1).
        assertEquals(1, titleImageUploaded());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Reads the uploaded flag straight from the title_image table; moveToFirst fails the test if
     * the row is gone.
     */
    private int titleImageUploaded() {
        try (Cursor uploaded = NezamApplication.get(RuntimeEnvironment.getApplication()).getComponent().databaseHelper()
                .getBriteDb().query("SELECT uploaded FROM title_image WHERE title_id=4")) {
            assertTrue(uploaded.moveToFirst());
            return uploaded.getInt(0);
        }
    }

    @Test
    public void titleImagesTheServerRefusesStayPending() throws Exception {
        titlePicStatus = 500;
        storePendingProject("\"35.7\"");
        startMenu();
        assertTrue(requests(null).contains("/api/Estate/GetUnacceptablePics"));
        assertEquals(0, titleImageUploaded());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void blankInfractionDoesNotStopImageSync() throws Exception {
        storePendingProject("\"35.7\"", "");
        startMenu();
        assertEquals(Arrays.asList("/api/Estate/GetParvanehPics", "/api/Estate/GetUnacceptablePics",
                "/api/Estate/DspVerificationPic"), requests(null));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void fullSyncSendsAnswersAndFetchesProjectsAgain() throws Exception {
        storePendingProject("\"35.7\"");
        MenuActivity activity = startMenu();
        // A start with a connection sends the pending images by itself, and only them.
        assertEquals(Arrays.asList("/api/Estate/GetParvanehPics", "/api/Estate/GetUnacceptablePics",
                "/api/Estate/DspVerificationPic"), requests(null));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        chooseSync(activity, 1);

        // The refresh replaces the stored estates and floors, so the images still held go first.
        List<String> bodies = new ArrayList<>();
        assertEquals(Arrays.asList("/api/Estate/GetParvanehPics", "/api/Estate/GetUnacceptablePics",
                "/api/Estate/DspVerificationPic", "/api/Estate/GetAnswers",
                "/api/Project/GetProjects?regCode=1002&password=1234"), requests(bodies));
        // GetAnswers sends a list of estates; the first is estate 101, tagged with the user's
        // DSPCode.
        JsonObject estate = new JsonParser().parse(bodies.get(3)).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(101, estate.get("Id").getAsInt());
        assertEquals("1002", estate.get("DSPCode").getAsString());
        JsonObject detail = estate.getAsJsonArray("Detailes").get(0).getAsJsonObject();
        assertEquals(1001, detail.get("Id").getAsInt());
        assertEquals(1, detail.get("RefType").getAsInt());
        // Stored answer 2 goes out as false and answer 1 as true, and title 5's missing comment
        // goes out as null.
        assertEquals("[{\"Id\":4,\"Answer\":false,\"Comment\":\"c\"},{\"Id\":5,\"Answer\":true,\"Comment\":null}]",
                detail.get("Answers").toString());
        // After the refresh the two server projects replace the one stored.
        assertEquals("2", count(activity));
        assertEquals(2, dataManager.getProjects().toBlocking().first().size());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void fullSyncSendsEachProjectsAnswersOnce() throws Exception {
        List<Project> projects = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create()
                .fromJson(TWO_PROJECTS, new TypeToken<List<Project>>() {}.getType());
        dataManager.setProjects(projects).toList().toBlocking().single();
        MenuActivity activity = startMenu();
        assertTrue(requests(null).isEmpty());

        chooseSync(activity, 1);

        List<String> bodies = new ArrayList<>();
        assertEquals(Arrays.asList("/api/Estate/GetAnswers", "/api/Estate/GetAnswers",
                "/api/Project/GetProjects?regCode=1002&password=1234"), requests(bodies));
        assertEquals("[101]", estateIds(bodies.get(0)));
        assertEquals("[201]", estateIds(bodies.get(1)));
    }

    private static String estateIds(String answers) {
        // Lists the Id of each estate in a GetAnswers body, for example "[101]".
        List<Integer> ids = new ArrayList<>();
        for (JsonElement estate : JsonParser.parseString(answers).getAsJsonArray())
            ids.add(estate.getAsJsonObject().get("Id").getAsInt());
        return ids.toString();
    }
}
