/*
 * Robolectric test of the note screen: adding trims text, clears the input and skips blank
 * entries, each row shows the text with the header's date, deleting removes a note from both the
 * list and the store, and a new screen lists what is stored. The add helper types text, taps add
 * and drains the main looper. The rows helper forces a layout pass before reading the rows.
 */
package com.pelvovel.Nezam_SuperVision.ui.note;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvovel.Nezam_SuperVision.NezamApplication;
import com.pelvovel.Nezam_SuperVision.R;
import com.pelvovel.Nezam_SuperVision.data.model.Note;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class NoteActivityTest {

    @Before
    public void setUp() {
        // Makes io work synchronous so saves and loads finish before the looper is drained.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        AndroidSchedulers.reset();
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    private static void add(NoteActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.note_edit_text)).setText(text);
        activity.findViewById(R.id.note_btn_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each shown row as "text|date". */
    private static List<String> rows(NoteActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.note_recycler_view);
        // An explicit 480×800 measure and layout pass makes the RecyclerView's child views match
        // the adapter's current data before they are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        List<String> rows = new ArrayList<>();
        // Only laid-out children are read, so the test stays within rows that fit in 800 pixels.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.noteListRowTextView)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.noteListRowTextViewDate)).getText());
        }
        return rows;
    }

    @Test
    public void notesAreAddedListedAndDeleted() {
        NoteActivity activity = Robolectric.buildActivity(NoteActivity.class).setup().get();
        // The header date is taken as the expected date on every row.
        String today = ((TextView) activity.findViewById(R.id.menu_tv_date)).getText().toString();

        add(activity, " first ");
        add(activity, "second");
        // After an add, the input field is emptied.
        assertEquals("", ((EditText) activity.findViewById(R.id.note_edit_text)).getText().toString());
        // Input made only of spaces adds no row, so only two rows remain.
        add(activity, "   ");

        assertEquals(Arrays.asList("first|" + today, "second|" + today), rows(activity));

        RecyclerView list = activity.findViewById(R.id.note_recycler_view);
        // Row 0 is "first"; its image view is the delete control.
        View delete = list.getChildAt(0).findViewById(R.id.noteListRowImageView);
        delete.performClick();
        // A second tap while the row leaves the list deletes nothing more.
        delete.performClick();
        // The stored count of one proves the second tap removed nothing further.
        assertEquals(Arrays.asList("second|" + today), rows(activity));
        List<Note> stored = NezamApplication.get(activity).getComponent().dataManager().getNotes().toBlocking().first();
        assertEquals(1, stored.size());
        assertEquals("second", stored.get(0).text);

        // A new screen lists what is stored.
        NoteActivity again = Robolectric.buildActivity(NoteActivity.class).setup().get();
        assertEquals(Arrays.asList("second|" + today), rows(again));
    }
}
