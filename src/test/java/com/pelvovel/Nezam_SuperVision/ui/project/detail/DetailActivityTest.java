/*
 * Drives DetailActivity under Robolectric against projects stored from the stub server data. The
 * tests check that answers, comments, photos and the finalize flow reach the DataManager store and
 * its log. setUp parses the stub JSON, stores the project list under key "1002" and fills the
 * static BaseActivity fields the screen reads. start then picks an estate and a floor, builds the
 * activity and keeps its titles fragment. Helpers click rows, pick items in the latest
 * MaterialDialog and fake a camera result by writing a PNG to the intent's output path. They idle
 * the main looper after each step so queued results land before the asserts.
 */
package com.pelvovel.Nezam_SuperVision.ui.project.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.pelvovel.Nezam_SuperVision.NezamApplication;
import com.pelvovel.Nezam_SuperVision.R;
import com.pelvovel.Nezam_SuperVision.data.DataManager;
import com.pelvovel.Nezam_SuperVision.data.model.Detail;
import com.pelvovel.Nezam_SuperVision.data.model.Estate;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.FileReader;
import java.util.List;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    private DataManager dataManager;
    private Gson gson;
    /**
     * Parsed stub JSON, kept as a field so a test can edit it before turning it into projects.
     */
    private JsonObject data;
    private DetailActivity activity;
    /**
     * Filled by start from the fragment manager; stays null if the built activity attached no
     * TiltlesListFragment.
     */
    private TiltlesListFragment titles;

    @Before
    public void setUp() throws Exception {
        // Work runs on the caller; results still arrive through the main looper, as in the app.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        // Taken from the application's component; the assertions later read what was stored back
        // from it through getProjects and getLogs.
        dataManager = NezamApplication.get(RuntimeEnvironment.getApplication()).getComponent().dataManager();
        // The model types are deserialized through MyGsonTypeAdapterFactory, so the same Gson
        // setup must be used wherever the stub JSON is parsed.
        gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
        // Relative path, resolved against the JVM working directory, so the test must run from the
        // project root.
        try (FileReader json = new FileReader("stubs/server/data/data.json")) {
            data = JsonParser.parseReader(json).getAsJsonObject();
        }
        // The TypeToken keeps the generic List<Project> type that fromJson needs to build the list
        // from the JSON array.
        List<Project> projects = gson.fromJson(data.getAsJsonObject("projects").get("1002"),
                new TypeToken<List<Project>>() { }.getType());
        // toBlocking().subscribe() waits until the store has finished before it is read back on
        // the next line.
        dataManager.setProjects(projects).toBlocking().subscribe();
        // baseProjects is read back from the store rather than taken from the parsed list, so the
        // activity and storedDetail start from the same persisted data.
        BaseActivity.baseProjects = dataManager.getProjects().toBlocking().first();
        // The second entry of the users array becomes the signed-in user for every test.
        BaseActivity.baseUser = gson.fromJson(data.getAsJsonArray("users").get(1), User.class);
        // Fixed coordinates; EstateActivityTest shows these being saved as an estate's new
        // location.
        BaseActivity.baseLat = 35.7;
        BaseActivity.baseLng = 51.4;
        BaseActivity.selectedProjectPosition = 0;
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    /**
     * Sets the estate and floor positions before the activity is built, because the activity reads
     * them when it is created. If several TiltlesListFragments are attached, the loop keeps the
     * last one in list order.
     */
    private void start(int estatePosition, int detailPosition) {
        BaseActivity.selectedEstatePosition = estatePosition;
        BaseActivity.selectedDetailPosition = detailPosition;
        // setup() runs the whole lifecycle from create to resume and makes the activity visible.
        activity = Robolectric.buildActivity(DetailActivity.class).setup().get();
        // Lets the activity's loading, posted through the main looper, finish before the fragments
        // are searched.
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TiltlesListFragment) titles = (TiltlesListFragment) f;
        }
    }

    /**
     * Runs the messages already due on the main looper, so posted Rx results and UI updates take
     * effect before the next step.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown row of a title, scrolling the list to it first. */
    private View row(int position) {
        // Only rows that are laid out exist as ListView children, so the list is scrolled to the
        // position first.
        titles.listView.setSelection(position);
        idle();
        // getChildAt takes an index among the visible children, so the adapter position is shifted
        // by the first visible one; for example, position 3 with first visible position 1 gives
        // child 2.
        return titles.listView.getChildAt(position - titles.listView.getFirstVisiblePosition());
    }

    /**
     * Clicks the yes or no radio button in that row; the asserts below show yes stored as 1, no as
     * 2 and an untouched title as 0.
     */
    private void answer(int position, boolean yes) {
        row(position).findViewById(yes ? R.id.detailTitleYesRadioButton : R.id.detailTitleNoRadioButton).performClick();
    }

    /**
     * Acts on whichever MaterialDialog was shown last, so it must follow the click that opened the
     * list dialog; the final idle lets the chosen action run.
     */
    private static void choose(int which) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.setSelectedIndex(which);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
    }

    /** Save button, then "no" (0) for a plain save or "yes" (1) and its confirmation to finalize. */
    private void save(boolean finalize) {
        // The Choreographer is not paused: the save's SpotsDialog closes within the same idle(),
        // while a paused frame would leave the traversal barrier that holds back the save result.
        titles.saveButton.performClick();
        // Lets the choice dialog appear before choose reads the latest dialog.
        idle();
        choose(finalize ? 1 : 0);
        if (finalize) {
            ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
            idle();
        }
    }

    /**
     * Completes the camera request the activity started by writing a 40x40 PNG to the EXTRA_OUTPUT
     * file. It then returns RESULT_OK with no data, so the file holds the only picture.
     */
    private void takePhoto() throws Exception {
        // Robolectric removes the intent from its queue here, so each call consumes one camera
        // request.
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The same intent is handed back so Robolectric can match it to the request code the
        // activity used.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        idle();
    }

    /**
     * Searches the projects read from the store, not baseProjects, so only persisted data is
     * checked. It throws instead of returning null so a missing id fails the test at once.
     */
    private Detail storedDetail(int id) {
        for (Project p : dataManager.getProjects().toBlocking().first())
            for (Estate e : p.estates())
                for (Detail d : e.detailes())
                    if (d.id() == id) return d;
        throw new AssertionError("no detail " + id);
    }

    /**
     * Appends a newline after each log Value, so endsWith on an entry that ends in a newline
     * checks the newest log and contains finds any of them.
     */
    private String logs() {
        StringBuilder all = new StringBuilder();
        for (ApiLogVm log : dataManager.getLogs().toBlocking().first()) all.append(log.Value).append('\n');
        return all.toString();
    }

    @Test
    public void answersCommentsAndTitlePhotoAreSaved() throws Exception {
        start(0, 0); // estate 101, base floor 1001 at L2 with one previous level
        ViewPager pager = activity.findViewById(R.id.detailActivityViewPager);
        // One previous level plus the floor itself gives two pages, and the pager opens on the
        // last one, item 1.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("مرحله دوم", ((TextView) activity.findViewById(R.id.toolbarCenter)).getText().toString());

        answer(0, true);
        answer(1, false);
        ((EditText) row(1).findViewById(R.id.detailTitleDescriptionEditText)).setText("ترک دارد");
        // Changing the answer back and forth keeps the typed comment.
        answer(1, true);
        answer(1, false);
        // The title's image view opens the photo choice dialog that choose answers.
        row(1).findViewById(R.id.detailTitleItemImageView).performClick();
        choose(0); // new photo
        takePhoto();
        save(false);

        assertEquals("ذخیره سازی انجام شد", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.dialog.isShowing());
        Detail stored = storedDetail(1001);
        // A plain save leaves isFinish at 0 while still persisting each title's answer, comment
        // and image.
        assertEquals(0, stored.isFinish());
        assertEquals(1, stored.titles().get(0).answer());
        assertEquals(2, stored.titles().get(1).answer());
        assertEquals("ترک دارد", stored.titles().get(1).comment());
        assertFalse(stored.titles().get(1).image().isEmpty());
        assertEquals(0, stored.titles().get(2).answer());
        // The photo is also stored as a row in title_image, keyed by title, floor, estate and
        // project, with uploaded still 0.
        try (Cursor c = NezamApplication.get(activity).getComponent().databaseHelper().getBriteDb()
                .query("SELECT * FROM title_image WHERE title_id=5 AND detail_id=1001 AND estate_id=101 AND project_id=11 AND uploaded=0")) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals(stored.titles().get(1).image(), c.getString(c.getColumnIndexOrThrow("image")));
        }
        // The log value joins project 11, estate 101, floor 1001, level L2 and the action Save
        // with '#'.
        assertTrue(logs().endsWith("_11#101#1001#L2#Save\n"));
    }

    @Test
    public void floorWithoutPreviousLevelsShowsOnlyItsOwnPage() {
        // The menu's sync leaves the server's projects in memory, where a floor may have no PrevLevels.
        data.getAsJsonObject("projects").getAsJsonArray("1002").get(0).getAsJsonObject().getAsJsonArray("Estates")
                .get(0).getAsJsonObject().getAsJsonArray("Detailes").get(1).getAsJsonObject().remove("PrevLevels");
        // baseProjects is set straight from the edited JSON and bypasses the store, so PrevLevels
        // stays absent.
        BaseActivity.baseProjects = gson.fromJson(data.getAsJsonObject("projects").get("1002"),
                new TypeToken<List<Project>>() { }.getType());
        start(0, 1);
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.detailActivityViewPager)).getAdapter().getCount());
        assertEquals(4, titles.listView.getAdapter().getCount()); // its three titles and the infraction row
    }

    @Test
    public void finalizingNeedsAllAnswersThenTypeForNoAnswerOnTypeTwoThenUserPhoto() throws Exception {
        start(1, 0); // estate 102 (DSPType 2), base floor 1003
        answer(0, true);
        answer(1, false);
        // The third title is unanswered, so this finalize must be refused.
        save(true);
        assertEquals("برای نهایی سازی باید تمام سوالات پاسخ داده شوند", ShadowToast.getTextOfLatestToast());
        // Neither a camera request nor a stored answer follows, so the refused finalize saved
        // nothing.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(0, storedDetail(1003).titles().get(0).answer());

        // All three titles now have answers, one of them no, so the flow continues to the type
        // dialog shown on a DSPType 2 estate.
        answer(2, true);
        save(true);
        MaterialDialog type = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("نوع موارد غیر قابل قبول را انتخاب کنید", type.getTitleView().getText().toString());
        choose(1); // refer back to the supervisor
        // The user photo is asked for with a toast and a camera request, which takePhoto answers.
        assertEquals("لطفا از جهره خود عکس بگیرید.", ShadowToast.getTextOfLatestToast());
        takePhoto();

        Detail stored = storedDetail(1003);
        assertEquals(1, stored.isFinish());
        // Choice index 1 in the type dialog is stored as noAnswerType 2.
        assertEquals(2, stored.noAnswerType());
        assertFalse(stored.userImage().isEmpty());
        assertEquals(2, stored.titles().get(1).answer());
        // The chosen type is logged as Refer before the closing Finished entry.
        assertTrue(logs().contains("_11#102#1003#L1#Refer\n"));
        assertTrue(logs().endsWith("_11#102#1003#L1#Finished\n"));

        // A finalized floor refuses further saves with a toast.
        titles.saveButton.performClick();
        idle(); // lets ButterKnife's debounce re-enable clicks for the next test
        assertEquals("نهایی سازی انجام شده است شما  قادر به ایجاد تغییرات نیستید.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void finalizingWithNoAnswerOutsideTypeTwoGoesStraightToUserPhoto() throws Exception {
        start(0, 1); // estate 101 (DSPType 1), floor 1002
        // A no answer on a DSPType 1 estate skips the type dialog and goes straight to the user
        // photo.
        answer(0, false);
        answer(1, true);
        answer(2, true);
        save(true);
        assertEquals("لطفا از جهره خود عکس بگیرید.", ShadowToast.getTextOfLatestToast());
        takePhoto();

        Detail stored = storedDetail(1002);
        assertEquals(1, stored.isFinish());
        // No type was chosen, so noAnswerType keeps 0.
        assertEquals(0, stored.noAnswerType());
        assertFalse(stored.userImage().isEmpty());
    }
}
