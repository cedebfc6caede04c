/*
 * Tests PdfActivity's download-all flow against a local MockWebServer. Each pdf link is fetched as
 * the link plus ".pdf" and written into the nezam folder of external storage, with slashes turned
 * into underscores. The list then shows the file as downloaded and opens it with a viewer. setUp
 * points the app at the server through the nezam.server system property, routes Rx results through
 * an async main-looper handler and pauses the choreographer; tearDown undoes all three. open
 * stores a one-project list and builds the screen, while row and status read the adapter's current
 * view of a row.
 */
package com.pelvovel.Nezam_SuperVision.ui.project.estate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.pelvovel.Nezam_SuperVision.NezamApplication;
import com.pelvovel.Nezam_SuperVision.R;
import com.pelvovel.Nezam_SuperVision.RxTestSchedulers;
import com.pelvovel.Nezam_SuperVision.data.DataManager;
import com.pelvovel.Nezam_SuperVision.data.model.Project;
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
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import rx.android.schedulers.HandlerScheduler;

@RunWith(RobolectricTestRunner.class)
public class PdfActivityTest {

    /**
     * The status texts the list shows for a file on disk and a file not yet fetched.
     */
    private static final String DOWNLOADED = "دریافت شده";
    private static final String NOT_DOWNLOADED = "دریافت نشده";

    /**
     * JUnit creates a new test instance for each test, so each test gets a fresh server with a
     * request count of zero.
     */
    private final MockWebServer server = new MockWebServer();
    private ActivityController<PdfActivity> screen;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Any path containing "missing" gets a 404. Other paths get a body naming the
                // path, so each saved file shows which request filled it.
                if (request.getPath().contains("missing")) return new MockResponse().setResponseCode(404);
                return new MockResponse().setBody("%PDF " + request.getPath());
            }
        });
        // Port 0 lets the system pick a free port on loopback.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // server.url("/") gives the base URL with a trailing slash; the links are requested under
        // it.
        System.setProperty("nezam.server", server.url("/").toString());
        // Results still reach the activity later through the main looper, as on a device (the
        // activity marks a file as asked for after asking); async messages pass the dialog window's
        // layout barrier, which the paused choreographer would otherwise hold.
        RxTestSchedulers.install(HandlerScheduler.from(Handler.createAsync(Looper.getMainLooper())));
        // While paused, frames are drawn only as the looper clock moves, which downloadAll and the
        // destroy test advance explicitly.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() throws Exception {
        // Undoes the scheduler hooks, so later test classes get the normal schedulers.
        RxTestSchedulers.reset();
        System.clearProperty("nezam.server");
        server.shutdown();
    }

    /** Stores one project whose only estate has these pdf links, selects it and opens its pdfs. */
    private PdfActivity open(String... links) {
        // Builds the Pdfs JSON array with a comma before every link but the first; two links give
        // two objects joined by a single comma.
        StringBuilder pdfs = new StringBuilder();
        for (String link : links) pdfs.append(pdfs.length() == 0 ? "" : ",").append("{\"Link\":\"").append(link).append("\"}");
        // A minimal project 11 with one estate 101 and a NewInfrastructure value, whose Pdfs are
        // the given links.
        List<Project> projects = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create())
                .create().fromJson("[{\"Id\":11,\"LicenseDate\":\"1396/05/12\",\"Estates\":[{\"Id\":101,"
                        + "\"NewInfrastructure\":\"0\",\"Pdfs\":[" + pdfs + "]}]}]",
                        new TypeToken<List<Project>>() {}.getType());
        DataManager dataManager = NezamApplication.get(RuntimeEnvironment.getApplication()).getComponent().dataManager();
        // toList().toBlocking().single() waits until the store has finished.
        dataManager.setProjects(projects).toList().toBlocking().single();
        BaseActivity.baseProjects = dataManager.getProjects().toBlocking().first();
        BaseActivity.selectedProjectPosition = 0;
        BaseActivity.selectedEstatePosition = 0;
        // The controller is kept so a test can drive the screen's lifecycle afterwards.
        screen = Robolectric.buildActivity(PdfActivity.class).setup();
        return screen.get();
    }

    /** The row the list shows for a pdf, as its adapter draws it now. */
    private static View row(PdfActivity activity, int position) {
        ListView list = activity.findViewById(R.id.listView);
        return list.getAdapter().getView(position, null, list);
    }

    private static String status(PdfActivity activity, int position) {
        return ((TextView) row(activity, position).findViewById(R.id.pdfStatus)).getText().toString();
    }

    private static void downloadAll(PdfActivity activity) {
        // toolbarRight is the download-all button that the tests press.
        activity.findViewById(R.id.toolbarRight).performClick();
        // A few frames: the paused choreographer draws the windows only as the clock moves, and
        // the button takes clicks again once its re-enable message gets past their layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void downloadAllSavesEachFileWhereTheListReadsIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Each link maps to a request path and a file name: pdf/p11/org1 becomes /pdf/p11/org1.pdf
        // on the server and pdf_p11_org1.pdf on disk.
        PdfActivity activity = open("pdf/p11/org1", "pdf/p11/org2");
        assertEquals(NOT_DOWNLOADED, status(activity, 0));
        // Before any download, tapping a title only shows a toast and starts nothing.
        row(activity, 0).findViewById(R.id.pdfTitle).performClick();
        assertEquals("لطفا ابتدا نقشه ها را دانلود فرمایید.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        downloadAll(activity);

        // Two links give exactly two requests.
        assertEquals(2, server.getRequestCount());
        File dir = new File(Environment.getExternalStorageDirectory(), "nezam");
        for (int i = 1; i <= 2; i++) {
            // takeRequest returns requests in the order they arrived, so this also checks that
            // org1 is fetched before org2.
            assertEquals("/pdf/p11/org" + i + ".pdf", server.takeRequest().getPath());
            assertArrayEquals(("%PDF /pdf/p11/org" + i + ".pdf").getBytes(StandardCharsets.UTF_8),
                    Files.readAllBytes(new File(dir, "pdf_p11_org" + i + ".pdf").toPath()));
            assertEquals(DOWNLOADED, status(activity, i - 1));
        }
        // The latest dialog is closed again once the downloads end.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        row(activity, 1).findViewById(R.id.pdfTitle).performClick();
        // Opening a downloaded pdf starts ACTION_VIEW with the file URI and the pdf MIME type.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals(Uri.fromFile(new File(dir, "pdf_p11_org2.pdf")), view.getData());
    }

    @Test
    public void nothingIsMarkedDownloadedWithoutPermissionOrWhenTheServerFails() throws Exception {
        PdfActivity activity = open("pdf/p11/missing", "pdf/p11/org1");
        // Without the storage permission no request is made, and the latest dialog is closed
        // again.
        downloadAll(activity);
        assertEquals("برای ذخیره نیاز به دسترسی می باشد", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the permission granted, the 404 for the first link leaves no file on disk and its
        // row stays not downloaded.
        downloadAll(activity);
        assertEquals("/pdf/p11/missing.pdf", server.takeRequest().getPath());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "nezam/pdf_p11_missing.pdf").exists());
        assertEquals(NOT_DOWNLOADED, status(activity, 0));
    }

    @Test
    public void closingTheScreenStopsTheDownloads() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Called straight, so ButterKnife's shared debouncer is not left shut by the closed screen.
        open("pdf/p11/org1", "pdf/p11/org2").downloadClicked();
        // Destroying the screen right after the click leaves the server with only the first
        // request; the second is never made.
        screen.pause().stop().destroy();
        // Advances the clock after destruction so any leftover work would run before the count is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, server.getRequestCount());
    }
}
