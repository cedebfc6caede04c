/*
 * Exercises the begin image, estate form and floor list pages of EstateActivity against the stub
 * projects. The tests check what reaches the DataManager store and its log. setUp stores the same
 * project list as DetailActivityTest and sets selectedDetailPosition to -1, so a floor click can
 * be seen to change it. start builds the activity for an estate position and moves its pager to a
 * page without animation, and page finds the attached fragment of a given class. After every UI
 * action the main looper is idled so Rx results posted there arrive before the asserts.
 */
package com.pelvovel.Nezam_SuperVision.ui.project.estate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Base64;
import android.widget.ListView;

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
import com.pelvovel.Nezam_SuperVision.data.model.Estate;
import com.pelvovel.Nezam_SuperVision.data.model.Project;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiLogVm;
import com.pelvovel.Nezam_SuperVision.data.model.User;
import com.pelvovel.Nezam_SuperVision.ui.base.BaseActivity;
import com.pelvovel.Nezam_SuperVision.ui.project.detail.DetailActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.FileReader;
import java.util.List;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class EstateActivityTest {

    private DataManager dataManager;
    private Gson gson;

    @Before
    public void setUp() throws Exception {
        // Work runs on the caller; results still arrive through the main looper, as in the app.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        // Taken from the application's component; storedEstate and lastLog read this store back.
        dataManager = NezamApplication.get(RuntimeEnvironment.getApplication()).getComponent().dataManager();
        gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
        // A local variable here because no test edits the JSON after setUp.
        JsonObject data;
        try (FileReader json = new FileReader("stubs/server/data/data.json")) {
            data = JsonParser.parseReader(json).getAsJsonObject();
        }
        List<Project> projects = gson.fromJson(data.getAsJsonObject("projects").get("1002"),
                new TypeToken<List<Project>>() { }.getType());
        // Waits for the store to finish before baseProjects is read back from it.
        dataManager.setProjects(projects).toBlocking().subscribe();
        BaseActivity.baseProjects = dataManager.getProjects().toBlocking().first();
        BaseActivity.baseUser = gson.fromJson(data.getAsJsonArray("users").get(1), User.class);
        BaseActivity.baseLat = 35.7;
        BaseActivity.baseLng = 51.4;
        BaseActivity.selectedProjectPosition = 0;
        // -1 is not a valid floor position, so seeing 0 or 1 later proves a floor click set it.
        BaseActivity.selectedDetailPosition = -1;
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    /**
     * setCurrentItem with smoothScroll false switches pages at once; the idle then lets the page's
     * fragment attach and load.
     */
    private EstateActivity start(int estatePosition, int page) {
        BaseActivity.selectedEstatePosition = estatePosition;
        EstateActivity activity = Robolectric.buildActivity(EstateActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.estateActivityViewPager)).setCurrentItem(page, false);
        idle();
        return activity;
    }

    /**
     * Returns the first attached fragment of the class. Only fragments the pager has attached are
     * found, which is why start moves the pager first. It throws when none match, so calling it is
     * itself a check.
     */
    private static <T extends Fragment> T page(EstateActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the store rather than baseProjects, so only persisted fields are checked.
     */
    private Estate storedEstate(int id) {
        for (Project p : dataManager.getProjects().toBlocking().first())
            for (Estate e : p.estates())
                if (e.id() == id) return e;
        throw new AssertionError("no estate " + id);
    }

    private String lastLog() {
        // Takes the newest log entry; with no logs, get(-1) throws IndexOutOfBoundsException.
        List<ApiLogVm> logs = dataManager.getLogs().toBlocking().first();
        return logs.get(logs.size() - 1).Value;
    }

    @Test
    public void beginImagesOfTypeFiveEstateWithoutLocationAreSaved() throws Exception {
        EstateActivity activity = start(2, 0); // estate 103: DSPType 5, no location
        ViewPager pager = activity.findViewById(R.id.estateActivityViewPager);
        // Five pages for a DSPType 5 estate without a location, the begin image page among them.
        assertEquals(5, pager.getAdapter().getCount());
        BeginImageFragment fragment = page(activity, BeginImageFragment.class);

        // upload_img1 opens the photo choice dialog for the first image slot.
        fragment.getView().findViewById(R.id.upload_img1).performClick();
        idle();
        MaterialDialog choice = (MaterialDialog) ShadowDialog.getLatestDialog();
        choice.setSelectedIndex(0); // new photo
        choice.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        // The camera intent is consumed here and answered below by writing a PNG to its
        // EXTRA_OUTPUT file.
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The same intent is handed back so Robolectric matches it to the activity's request code;
        // no data is passed, so the file is the only picture.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        idle();

        fragment.getView().findViewById(R.id.save_images_submit).performClick();
        idle();

        assertEquals("ذخیره سازی انجام شد", ShadowToast.getTextOfLatestToast());
        Estate stored = storedEstate(103);
        // img1 is stored as Base64 image bytes, and decoding them into a bitmap proves a real
        // picture was saved; img2, never taken, stays empty.
        byte[] png = Base64.decode(stored.img1(), Base64.DEFAULT);
        assertNotNull(BitmapFactory.decodeByteArray(png, 0, png.length));
        assertEquals("", stored.img2());
        // The new location is saved as the setUp coordinates, turned into strings.
        assertEquals("35.7", stored.newLat());
        assertEquals("51.4", stored.newLng());
        // An estate-level log uses 0 for floor and level: project 11, estate 103, then Start.
        assertTrue(lastLog().endsWith("_11#103#0#0#Start"));
    }

    @Test
    public void beginImageAskedForBeforeTheScreenWasRecreatedIsNotTaken() throws Exception {
        BaseActivity.selectedEstatePosition = 2; // estate 103: DSPType 5, no location
        // The controller is kept so the same screen can be recreated later.
        ActivityController<EstateActivity> screen = Robolectric.buildActivity(EstateActivity.class).setup();
        idle();
        page(screen.get(), BeginImageFragment.class).getView().findViewById(R.id.upload_img2).performClick();
        idle();
        MaterialDialog choice = (MaterialDialog) ShadowDialog.getLatestDialog();
        choice.setSelectedIndex(0); // new photo
        choice.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        // Only the request code is kept; no camera file is ever written.
        int request = shadowOf(screen.get()).getNextStartedActivityForResult().requestCode;

        // recreate replaces the activity with a new instance, and screen.get() now returns that
        // instance.
        screen.recreate();
        idle();
        // The result goes straight to the new instance with the old request code and no data.
        shadowOf(screen.get()).callOnActivityResult(request, Activity.RESULT_OK, null);
        assertEquals("Picture not taken!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void estateWithoutLocationOfAnotherTypeShowsItsFourPages() {
        // Adds a DSPType 1 estate without location fields to baseProjects only, so that position 3
        // selects it.
        BaseActivity.baseProjects.get(0).estates().add(gson.fromJson("{\"Id\":104,\"DSPType\":\"1\",\"Pdfs\":[],"
                + "\"Detailes\":[]}", Estate.class));
        // Page 3 of the four-page pager is the floor list.
        EstateActivity activity = start(3, 3);
        assertEquals(4, ((ViewPager) activity.findViewById(R.id.estateActivityViewPager)).getAdapter().getCount());
        // Fails if the floor list fragment is not attached.
        page(activity, DetailesListFragment.class);
    }

    @Test
    public void estateFormSavesSidesCancelCommentAndInfraction() {
        EstateActivity activity = start(0, 2); // estate 101 has a location: no begin image page
        assertEquals(4, ((ViewPager) activity.findViewById(R.id.estateActivityViewPager)).getAdapter().getCount());
        EstateFormFragment form = page(activity, EstateFormFragment.class);
        // Only the current sides, the infraction and the cancel choice are filled in; the asserts
        // show which stored fields they map to.
        form.currentNorthInput.setText("21");
        form.currentSouthInput.setText("22");
        form.currentEastInput.setText("13");
        form.currentWestInput.setText("14");
        form.infractionInput.setText("35");
        // The yes button marks the estate as cancelled and enables the comment input.
        form.yesRadioButton.performClick();
        assertTrue(form.commentInput.isEnabled());
        form.commentInput.setText("لغو شد");
        form.getView().findViewById(R.id.btn_save).performClick();
        idle();

        assertEquals("ذخیره سازی انجام شد", ShadowToast.getTextOfLatestToast());
        Estate stored = storedEstate(101);
        assertEquals("21", stored.currentNorth());
        assertEquals("22", stored.currentSouth());
        assertEquals("13", stored.currentEast());
        assertEquals("14", stored.currentWest());
        // north was not filled in here yet reads 20, so the save keeps that side's existing value.
        assertEquals("20", stored.north());
        assertEquals("35", stored.infraction());
        assertEquals(1, stored.isCancel());
        assertEquals("لغو شد", stored.comment());
        // The form save is logged as Quad, with 0 for floor and level.
        assertTrue(lastLog().endsWith("_11#101#0#0#Quad"));

        // Not cancelled: the comment is dropped.
        form.noRadioButton.performClick();
        // Switching to no disables the comment input again.
        assertTrue(!form.commentInput.isEnabled());
        form.getView().findViewById(R.id.btn_save).performClick();
        idle();
        stored = storedEstate(101);
        assertEquals(0, stored.isCancel());
        // The comment is saved empty even though the input still holds the earlier text.
        assertEquals("", stored.comment());
    }

    /**
     * Builds the row view from the adapter and passes it to performItemClick, with the position as
     * id, so the list's item click listener runs as a tap would. The idle lets the resulting toast
     * or activity start happen.
     */
    private static void clickFloor(EstateActivity activity, int position) {
        ListView floors = page(activity, DetailesListFragment.class).getView().findViewById(R.id.estateListView);
        floors.performItemClick(floors.getAdapter().getView(position, null, floors), position, position);
        idle();
    }

    @Test
    public void floorOpensDetailOnlyOnceBaseFloorReachesLevelTwo() {
        // Estate 102: base floor at L1, so the first floor is blocked but the base floor opens.
        EstateActivity activity = start(1, 3);
        // Row 1 is blocked: it shows a toast and starts nothing.
        clickFloor(activity, 1);
        assertEquals("لطفا ابتدا زیرزمین را تکمیل فرمایید.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        clickFloor(activity, 0);
        assertEquals(DetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The click stores the chosen floor as selectedDetailPosition before DetailActivity
        // starts.
        assertEquals(0, BaseActivity.selectedDetailPosition);

        // Estate 101: base floor at L2, so the first floor opens.
        activity = start(0, 3);
        clickFloor(activity, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, BaseActivity.selectedDetailPosition);

        // A floor without titles is not listed; each listed row still opens its own floor.
        BaseActivity.baseProjects.get(0).estates().get(0).detailes().get(0).titles().clear();
        activity = start(0, 3);
        clickFloor(activity, 0);
        assertEquals(DetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Row 0 now opens floor 1, so the stored position is the floor's index in detailes, not
        // the row number.
        assertEquals(1, BaseActivity.selectedDetailPosition);
    }
}
