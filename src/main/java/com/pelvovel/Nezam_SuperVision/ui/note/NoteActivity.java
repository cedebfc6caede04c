/*
 * onCreate injects, inflates activity_note, binds the date and GPS text views, attaches the
 * presenter and starts the note query. Adding trims the text box, ignores blank input, stamps the
 * note with today's date and clears the box; deletes come from NotesAdapter through deleteNote.
 * Each list the presenter pushes replaces the adapter with a new one built over a copy of the
 * notes.
 */
package com.pelvovel.Nezam_SuperVision.ui.note;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvovel.Nezam_SuperVision.R;
import com.pelvovel.Nezam_SuperVision.data.model.Note;
import com.pelvovel.Nezam_SuperVision.ui.base.BaseActivity;
import com.pelvovel.Nezam_SuperVision.util.CalendarTool;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the stored notes, adds one from the text box with today's Iranian date, and deletes the
 * ones NotesAdapter asks for.
 */
public class NoteActivity extends BaseActivity implements NoteMvpView {

    @BindView(R.id.estateActivityGpsTextView)
    TextView txtView_gps;
    @BindView(R.id.menu_tv_date)
    TextView txtView_date;

    @Inject
    NotePresenter mNotePresenter;

    EditText noteEditText;
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come after super.onCreate, which creates the ActivityComponent, and
        // before attachView, which uses mNotePresenter.
        activityComponent().inject(this);
        setContentView(R.layout.activity_note);
        ButterKnife.bind(this);
        mNotePresenter.attachView(this);

        noteEditText = findViewById(R.id.note_edit_text);
        recyclerView = findViewById(R.id.note_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        Button addButton = findViewById(R.id.note_btn_add);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addNote();
            }
        });

        txtView_date.setText(today());
        // Shows the shared static coordinates joined by a hyphen, so 35.7 and 51.4 give 35.7-51.4.
        txtView_gps.setText(Double.toString(baseLat) + "-" + Double.toString(baseLng));

        // The note query keeps emitting, so adds and deletes come back through notesFetched.
        mNotePresenter.getNotes();
    }

    @Override
    protected void onDestroy() {
        // Detaching also unsubscribes the note query, so no list reaches this destroyed activity.
        mNotePresenter.detachView();
        super.onDestroy();
    }

    /** Today's Iranian date; Calendar.MONTH is zero-based, so one is added. */
    private String today() {
        Calendar cal = Calendar.getInstance();
        CalendarTool ct = new CalendarTool(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1,
                cal.get(Calendar.DAY_OF_MONTH));
        return ct.getIranianDate();
    }

    void addNote() {
        String text = noteEditText.getText().toString().trim();
        // Whitespace-only input is empty after trim, so typing only spaces adds nothing and the
        // box keeps its text.
        if (text.isEmpty()) return;
        Note note = new Note();
        note.text = text;
        note.date = today();
        mNotePresenter.insertNote(note);
        noteEditText.setText("");
    }

    public void deleteNote(Note note) {
        mNotePresenter.deleteNote(note);
    }

    @Override
    public void notesFetched(List<Note> notes) {
        // The copy keeps the adapter's list separate from the list the query emitted.
        recyclerView.setAdapter(new NotesAdapter(new ArrayList<>(notes), this));
    }
}
