/*
 * Robolectric tests for the tools screen's sign-out, notes and calculator entries. setUp fills the
 * static user, projects and coordinates on BaseActivity that the screen reads, and makes
 * Schedulers.io() run on the calling thread so database work finishes before each assertion. The
 * click helper drains the main looper after every tap so dialogs and posted work have run. The
 * sign-out test seeds a user, a project and a note, declines the confirm dialog, then accepts it,
 * and checks the single log, the emptied tables and the login relaunch.
 */
package com.pelvovel.Nezam_SuperVision.ui.menu.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pelvovel.Nezam_SuperVision.NezamApplication;
import com.pelvovel.Nezam_SuperVision.R;
import com.pelvovel.Nezam_SuperVision.data.local.DatabaseHelper;
import com.pelvovel.Nezam_SuperVision.data.model.Note;
import com.pelvovel.Nezam_SuperVision.data.model.Project;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiLogVm;
import com.pelvovel.Nezam_SuperVision.data.model.User;
import com.pelvovel.Nezam_SuperVision.ui.base.BaseActivity;
import com.pelvovel.Nezam_SuperVision.ui.login.LoginActivity;
import com.pelvovel.Nezam_SuperVision.ui.note.NoteActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class ToolsActivityTest {

    /**
     * The third argument "1002" is the value the sign-out log must carry as DspCode.
     */
    private final User user = User.create(2, 502, "1002", "active", null, null, "1234", null, null, null, null, null);

    @Before
    public void setUp() {
        // BaseActivity fields are static and live for the whole JVM, so each test sets them again;
        // 35.7 and 51.4 come back as the log's Lat and Lng.
        BaseActivity.baseUser = user;
        BaseActivity.baseProjects = null;
        BaseActivity.baseLat = 35.7;
        BaseActivity.baseLng = 51.4;
        // Every Schedulers.io() lookup now returns the immediate scheduler, so subscriptions on io
        // run synchronously inside the click.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        AndroidSchedulers.reset();
    }

    @After
    public void tearDown() {
        // Restores the default hooks so the immediate io scheduler does not carry over into other
        // test classes.
        RxJavaHooks.reset();
    }

    private static void click(View view) {
        view.performClick();
        // Runs tasks posted to the main thread, such as showing the dialog or handling its button.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signOutStoresALogEmptiesTheDatabaseAndRelaunches() {
        DatabaseHelper db = NezamApplication.get(RuntimeEnvironment.getApplication()).getComponent().databaseHelper();
        // Blocking on the whole stream makes sure the write has finished before the screen is
        // built.
        db.setUser(user).toList().toBlocking().single();
        db.setProjects(Collections.singletonList(Project.builder().setId(11).build())).toList().toBlocking().single();
        Note note = new Note();
        note.text = "n";
        db.insertNote(note);
        ToolsActivity activity = Robolectric.buildActivity(ToolsActivity.class).setup().get();

        // Cancelling the question keeps everything.
        click(activity.findViewById(R.id.toolsActivitySignOutTextView));
        // Pressing the negative button must leave the logs, notes and activity untouched.
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE));
        assertTrue(db.getLogs().toBlocking().first().isEmpty());
        assertEquals(1, db.getNotes().toBlocking().first().size());
        assertFalse(activity.isFinishing());

        click(activity.findViewById(R.id.toolsActivitySignOutTextView));
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));

        List<ApiLogVm> logs = db.getLogs().toBlocking().first();
        assertEquals(1, logs.size());
        assertEquals("1002", logs.get(0).DspCode);
        assertEquals("I", logs.get(0).Type);
        // The value is also the failure message, and only its "_LogOut" suffix is checked.
        assertTrue(logs.get(0).Value, logs.get(0).Value.endsWith("_LogOut"));
        assertEquals(35.7, logs.get(0).Lat, 0);
        assertEquals(51.4, logs.get(0).Lng, 0);
        // isUserExistInDb emits null once the user row is gone.
        assertNull(db.isUserExistInDb().toBlocking().first());
        assertTrue(db.getProjects().toBlocking().first().isEmpty());
        assertTrue(db.getNotes().toBlocking().first().isEmpty());
        Intent relaunch = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), relaunch.getComponent().getClassName());
        int newTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking with both flags checks that each one is set while allowing any other flags.
        assertEquals(newTask, relaunch.getFlags() & newTask);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void notesOpenTheNoteScreenAndAMissingCalculatorIsIgnored() {
        // Starting an activity nobody provides throws, as on a device without that calculator.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ToolsActivity activity = Robolectric.buildActivity(ToolsActivity.class).setup().get();

        // With checkActivities on, starting the missing calculator throws, so the screen staying
        // open shows the failure is absorbed.
        click(activity.findViewById(R.id.toolsActivityCalculatorTextView));
        assertFalse(activity.isFinishing());

        click(activity.findViewById(R.id.toolsActivityNoteTextView));
        assertEquals(NoteActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
