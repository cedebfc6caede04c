/*
 * Wraps the app's SQLite store in a SqlBrite BriteDatabase and exposes reads and writes for the
 * user, synced projects, notes, logs and images, mostly as RxJava 1 Observables. The
 * Observable.create writers do nothing until subscribed, and each runs its deletes and inserts
 * inside one BriteDatabase transaction. setProjects flattens a nested project → estate → detail →
 * title / prev_level / pdf tree into separate tables, and getProjects rebuilds the same tree with
 * nested per-row queries. Title images live in their own table keyed by four ids, so a project
 * resync can copy a locally stored image back onto the fresh title rows.
 */
package com.pelvovel.Nezam_SuperVision.data.local;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelvovel.Nezam_SuperVision.data.model.Detail;
import com.pelvovel.Nezam_SuperVision.data.model.Estate;
import com.pelvovel.Nezam_SuperVision.data.model.LicenseImage;
import com.pelvovel.Nezam_SuperVision.data.model.Note;
import com.pelvovel.Nezam_SuperVision.data.model.Pdf;
import com.pelvovel.Nezam_SuperVision.data.model.PrevLevel;
import com.pelvovel.Nezam_SuperVision.data.model.PrevLevelTitle;
import com.pelvovel.Nezam_SuperVision.data.model.Project;
import com.pelvovel.Nezam_SuperVision.data.model.SendViewModels.ApiLogVm;
import com.pelvovel.Nezam_SuperVision.data.model.Title;
import com.pelvovel.Nezam_SuperVision.data.model.TitleImage;
import com.pelvovel.Nezam_SuperVision.data.model.User;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * One instance per injector, so every caller shares the same BriteDatabase and its table-change
 * notifications.
 */
@Singleton
public class DatabaseHelper {

    /**
     * Writes that go through this wrapper notify live createQuery observers of the affected table.
     * Writes made directly on the underlying SQLiteDatabase would not notify them.
     */
    private final BriteDatabase mDb;

    @Inject
    public DatabaseHelper(DbOpenHelper dbOpenHelper) {
        SqlBrite.Builder briteBuilder = new SqlBrite.Builder();
        // Schedulers.immediate() delivers query notifications on the thread that made the write.
        // Callers choose threads themselves with subscribeOn and observeOn.
        mDb = briteBuilder.build().wrapDatabaseHelper(dbOpenHelper, Schedulers.immediate());
    }

    /**
     * Exposes the wrapper for queries or transactions that this class does not cover.
     */
    public BriteDatabase getBriteDb() {
        return mDb;
    }

    /**
     * Replaces the single stored user by deleting every user row and then inserting the new one.
     * Both steps share one transaction, so a failure rolls back the delete as well. The user is
     * emitted only when insert returns a row id of 0 or more, and the stream completes either way.
     */
    public Observable<User> setUser(final User newUser) {
        return Observable.create(new Observable.OnSubscribe<User>() {
            @Override
            public void call(Subscriber<? super User> subscriber) {
                // If the subscriber left before the work started, nothing is touched and no events
                // are sent.
                if (subscriber.isUnsubscribed()) return;
                BriteDatabase.Transaction transaction = mDb.newTransaction();

                try {
                    mDb.delete("user", null);

                    long result = mDb.insert("user",
                            Db.UserTable.toContentValues(newUser), SQLiteDatabase.CONFLICT_REPLACE);

                    if (result >= 0) {
                        subscriber.onNext(newUser);
                    }
                    // Commits only when this line is reached. An exception before it makes end()
                    // in the finally block roll back both statements.
                    transaction.markSuccessful();
                    subscriber.onCompleted();
                } finally {
                    transaction.end();
                }
            }
        });
    }

    /**
     * Live query that re-emits whenever the user table changes through mDb, for example after
     * setUser or clearDatabase. It parses the single row with Db.UserTable.
     */
    public Observable<User> getUser() {
        return mDb.createQuery("user", "SELECT * FROM user")
                .mapToOne(new Func1<Cursor, User>() {
                    @Override
                    public User call(Cursor cursor) {
                        return Db.UserTable.parseCursor(cursor);
                    }
                });
    }

    /**
     * One-shot read, not a live query. It emits a User parsed from the cursor positioned on the
     * first row when the table has rows, and then completes.
     */
    public Observable<User> isUserExistInDb() {
        return Observable.create(
                new Observable.OnSubscribe<User>() {
                    @Override
                    public void call(Subscriber<? super User> subscriber) {
                        if (subscriber.isUnsubscribed()) return;
                        Cursor cursor = mDb.query("SELECT * FROM user");
                        if (cursor.getCount() > 0) {
                            // A fresh cursor sits before the first row, so it must be moved before
                            // any column can be read.
                            cursor.moveToFirst();
                            for (int i = 0; i < cursor.getCount(); i++) {
                                User user = User.create(Db.UserTable.parseCursor(cursor));

                                subscriber.onNext(user);
                            }
                        } else {
                            // An empty table is signalled with a null item rather than an empty
                            // stream, so subscribers must handle null.
                            subscriber.onNext(null);
                        }
                        cursor.close();
                        subscriber.onCompleted();
                    }
                });
    }

    /**
     * Detail, title_image, license_image and log are left untouched by this reset.
     */
    public Observable<Boolean> clearDatabase() {
        // Emits no items, only completion, so callers react in onCompleted. The eight deletes
        // share one transaction and are either all applied or all rolled back.
        return Observable.create(
                new Observable.OnSubscribe<Boolean>() {
                    @Override
                    public void call(Subscriber<? super Boolean> subscriber) {
                        if (subscriber.isUnsubscribed()) return;
                        BriteDatabase.Transaction transaction = mDb.newTransaction();

                        try {
                            mDb.delete("project", null);
                            mDb.delete("note", null);
                            mDb.delete("estate", null);
                            mDb.delete("pdf", null);
                            mDb.delete("prev_level", null);
                            mDb.delete("title", null);
                            mDb.delete("prev_level_title", null);
                            mDb.delete("user", null);
                            transaction.markSuccessful();
                            subscriber.onCompleted();
                        } finally {
                            transaction.end();
                        }
                    }
                });
    }

    /**
     * Runs synchronously on the caller's thread. With CONFLICT_REPLACE, a note whose id already
     * exists overwrites the stored row instead of failing.
     */
    public void insertNote(Note model) {
        mDb.insert("note",
                Db.NoteTable.toContentValues(model), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * The log table has no key or unique column, so CONFLICT_REPLACE never fires and every call
     * appends a row.
     */
    public void insertLog(ApiLogVm log) {
        mDb.insert("log",
                Db.ApiLogVmTable.toContentValues(log), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Synchronous insert into license_image, whose id is autoincremented. getProjects later reads
     * these rows by project_id.
     */
    public void insertLicenseImage(LicenseImage model) {
        mDb.insert("license_image",
                Db.LicenseImageTable.toContentValues(model), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Sets the uploaded flag on the model through TitleImage.setUploaded, then rewrites every
     * title_image row that matches all four ids. Because title_image has no primary key, the four
     * ids are what identify one title's image. If no row matches, nothing is written.
     */
    public void updateTitleImage(TitleImage model, int uploaded) {
        model = TitleImage.setUploaded(model, uploaded);

        mDb.update("title_image",
                Db.TitleImageTable.toContentValues(model),
                "title_id=? AND detail_id=? AND estate_id=? AND project_id=?",
                new String[]{
                        String.valueOf(model.titleId()),
                        String.valueOf(model.detailId()),
                        String.valueOf(model.estateId()),
                        String.valueOf(model.projectId())});
    }

    /**
     * Upserts by hand: it looks for a row with the same four ids, inserts when there is none, and
     * otherwise updates that row with the model's own uploaded value. This lookup is needed
     * because title_image has no unique constraint, so CONFLICT_REPLACE alone would add duplicate
     * rows.
     */
    public void insertTitleImage(TitleImage model) {
        final Cursor c = mDb.query("SELECT * FROM title_image WHERE title_id=" + model.titleId() +
                " AND detail_id=" + model.detailId() + " AND estate_id=" + model.estateId() +
                " AND project_id=" + model.projectId());
        if (c == null || c.getCount() <= 0) {
            mDb.insert("title_image",
                    Db.TitleImageTable.toContentValues(model), SQLiteDatabase.CONFLICT_REPLACE);
        } else {
            updateTitleImage(model, model.uploaded());
        }
        // The cursor is closed after either branch. The update in the else branch does not depend
        // on it.
        if (c != null) c.close();
    }

    /**
     * Matches on the public id field of the note, and removes at most the one row with that
     * primary key.
     */
    public void deleteNote(Note model) {
        mDb.delete("note", "id=?",
                String.valueOf(model.id));
    }

    /**
     * Removes every log row in a single statement, for example after the stored logs have been
     * handled.
     */
    public void deleteAllLogs() {
        mDb.execute("DELETE FROM log");
    }

    /**
     * Replaces the synced tree. It empties project, estate, pdf, prev_level, title and
     * prev_level_title, then inserts each project with its nested rows, all in one transaction.
     * The detail table is not emptied; re-sent details overwrite their old rows through the id
     * primary key and CONFLICT_REPLACE. title_image, license_image, note and user are left as they
     * are. Each project is emitted as it is written, and completion follows the commit.
     */
    public Observable<Project> setProjects(final Collection<Project> newProjects) {
        return Observable.create(
                subscriber -> {
                    if (subscriber.isUnsubscribed()) return;
                    BriteDatabase.Transaction transaction = mDb.newTransaction();

                    try {
                        mDb.delete("project", null);
                        mDb.delete("estate", null);
                        mDb.delete("pdf", null);
                        mDb.delete("prev_level", null);
                        mDb.delete("title", null);
                        mDb.delete("prev_level_title", null);

                        // One result variable is shared by all nested writes, so the check at the
                        // end of a project reflects only the last write made for it. Example: the
                        // project inserts with id 5 and its last pdf insert returns -1, so that
                        // project is not emitted.
                        long result = -1;
                        for (Project project : newProjects) {
                            result = mDb.insert("project",
                                    Db.ProjectTable.toContentValues(project),
                                    SQLiteDatabase.CONFLICT_REPLACE);

                            // A project whose insert failed, or that has no estates, gets no child
                            // rows.
                            if (result >= 0 && project.estates() != null) {
                                for (Estate estate : project.estates()) {
                                    result = mDb.insert("estate",
                                            Db.EstateTable.toContentValues(estate, project),
                                            SQLiteDatabase.CONFLICT_REPLACE);
                                    // An estate that failed to insert, or that has no details,
                                    // gets no detail rows.
                                    if (result >= 0 && estate.detailes() != null) {
                                        for (Detail detail : estate.detailes()) {
                                            result = mDb.insert("detail",
                                                    Db.DetailTable.toContentValues(detail, estate),
                                                    SQLiteDatabase.CONFLICT_REPLACE);
                                            // Titles are written whenever the list is non-null;
                                            // the detail's insert result is not checked here.
                                            if (detail.titles() != null) {
                                                for (Title title : detail.titles()) {
                                                    // keep an image already stored locally for this title
                                                    final Cursor c = mDb.query("SELECT * FROM title_image WHERE title_id=" + title.id() +
                                                            " AND detail_id=" + detail.id() + " AND estate_id=" + estate.id() +
                                                            " AND project_id=" + project.id());
                                                    // With no stored image, the title row gets an empty
                                                    // image and an uploaded value of 0.
                                                    String image = "";
                                                    int uploaded = 0;
                                                    if (c != null && c.getCount() > 0) {
                                                        // Only the first matching title_image row is used.
                                                        c.moveToFirst();
                                                        TitleImage titleImage = TitleImage.create(Db.TitleImageTable.parseCursor(c));

                                                        image = titleImage.image();
                                                        uploaded = titleImage.uploaded();
                                                    }
                                                    if (c != null) c.close();
                                                    result = mDb.insert("title",
                                                            Db.TitleTable.toContentValues(title, detail, image, uploaded),
                                                            SQLiteDatabase.CONFLICT_REPLACE);
                                                }
                                            }
                                            // Prev levels are skipped when the last write for this
                                            // detail failed.
                                            if (result >= 0 && detail.prevLevels() != null) {
                                                for (PrevLevel prevLevel : detail.prevLevels()) {
                                                    // Levels other than the detail's current level_code
                                                    // are stored as history in prev_level and
                                                    // prev_level_title. The current level's entries are
                                                    // written as answers onto this detail's title rows
                                                    // instead. The comparison ignores case, so "b1" and
                                                    // "B1" count as the same level.
                                                    if (!prevLevel.level().equalsIgnoreCase(detail.levelCode())) {
                                                        result = mDb.insert("prev_level",
                                                                Db.PrevLevelTable.toContentValues(prevLevel, detail),
                                                                SQLiteDatabase.CONFLICT_REPLACE);
                                                        if (result >= 0 && prevLevel.titles() != null) {
                                                            for (PrevLevelTitle prevLevelTitle : prevLevel.titles()) {
                                                                result = mDb.insert("prev_level_title",
                                                                        Db.PrevLevelTitleTable.toContentValues(prevLevelTitle, prevLevel, detail),
                                                                        SQLiteDatabase.CONFLICT_REPLACE);
                                                            }
                                                        }
                                                    } else if (prevLevel.titles() != null) {
                                                        // answers of the current level are written onto the detail's titles
                                                        for (PrevLevelTitle prevLevelTitle : prevLevel.titles()) {
                                                            ContentValues values = new ContentValues();
                                                            int answer = 1;
                                                            String comment = "";
                                                            // Maps a server answer of 0 to a stored answer of 2
                                                            // and keeps the server comment. Any other value
                                                            // becomes 1 with an empty comment. Example: answer 0
                                                            // with comment "x" stores 2 and "x"; answer 3 stores
                                                            // 1 and "".
                                                            if (prevLevelTitle.answer() == 0) {
                                                                answer = 2;
                                                                comment = prevLevelTitle.comment();
                                                            }
                                                            values.put("answer", answer);
                                                            values.put("comment", comment);

                                                            // This update relies on the title loop above having
                                                            // already inserted this detail's titles, otherwise
                                                            // it matches no rows. It returns the number of rows
                                                            // changed, so a count of 0 still passes the
                                                            // non-negative checks.
                                                            result = mDb.update("title", values, "id=? AND detail_id=?",
                                                                    String.valueOf(prevLevelTitle.titleId()),
                                                                    String.valueOf(detail.id()));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The pdf table has no key, so every insert appends.
                                    // Duplicates are avoided only because the table was emptied at
                                    // the start of this transaction.
                                    for (Pdf pdf : estate.pdfs()) {
                                        result = mDb.insert("pdf",
                                                Db.PdfTable.toContentValues(pdf, estate),
                                                SQLiteDatabase.CONFLICT_REPLACE);
                                    }
                                }
                            }
                            // Emits inside the open transaction, before the commit.
                            if (result >= 0) subscriber.onNext(project);
                        }

                        // A single commit covers the whole tree. An exception anywhere ends the
                        // transaction without this mark, which rolls back the deletes as well.
                        transaction.markSuccessful();
                        subscriber.onCompleted();
                    } finally {
                        transaction.end();
                    }
                });
    }

    /**
     * Live query on the project table only, so changes to child tables alone do not re-emit. For
     * each project row, mapToList runs this function, which issues nested one-shot queries and
     * attaches license images, estates with their pdfs, and details with their prev levels and
     * titles.
     */
    public Observable<List<Project>> getProjects() {
        return mDb.createQuery("project", "SELECT * FROM project")
                .mapToList(new Func1<Cursor, Project>() {
                    @Override
                    public Project call(Cursor cursor) {
                        // A guard for an empty result set, so no row is parsed.
                        if (cursor.getCount() == 0) return null;
                        Project project = Project.create(Db.ProjectTable.parseCursor(cursor));
                        Cursor cursorTemp;

                        cursorTemp = mDb.query("SELECT * FROM license_image WHERE project_id=" + project.id());
                        if (cursorTemp != null) {
                            // Each loop below follows the same pattern: move to the first row,
                            // read getCount rows, and call moveToNext after each one. When the
                            // cursor is empty, the loop runs zero times.
                            cursorTemp.moveToFirst();

                            LicenseImage licenseImage;
                            for (int i = 0; i < cursorTemp.getCount(); i++) {
                                licenseImage = Db.LicenseImageTable.parseCursor(cursorTemp);

                                // Only the image path of each license row is kept, appended to the
                                // project's list.
                                project.licenseImages().add(licenseImage.image);

                                cursorTemp.moveToNext();
                            }
                            cursorTemp.close();
                        }

                        cursorTemp = mDb.query("SELECT * FROM estate WHERE project_id=" + project.id());
                        if (cursorTemp != null) {
                            Estate estate;
                            cursorTemp.moveToFirst();

                            for (int i = 0; i < cursorTemp.getCount(); i++) {
                                estate = Estate.create(Db.EstateTable.parseCursor(cursorTemp));

                                // Pdf rows are linked to their estate only by estate_id.
                                Cursor secondCursor = mDb.query("SELECT * FROM pdf WHERE estate_id=" + estate.id());
                                if (secondCursor != null) {
                                    Pdf pdf;
                                    secondCursor.moveToFirst();

                                    for (int j = 0; j < secondCursor.getCount(); j++) {
                                        pdf = Pdf.create(Db.PdfTable.parseCursor(secondCursor));

                                        estate.pdfs().add(pdf);

                                        secondCursor.moveToNext();
                                    }
                                }
                                secondCursor.close();

                                // Every detail row for this estate is rebuilt with its own nested
                                // queries.
                                secondCursor = mDb.query("SELECT * FROM detail WHERE estate_id=" + estate.id());
                                if (secondCursor != null) {
                                    Detail detail;
                                    secondCursor.moveToFirst();

                                    for (int j = 0; j < secondCursor.getCount(); j++) {
                                        detail = Detail.create(Db.DetailTable.parseCursor(secondCursor));

                                        // Prev levels are looked up by detail id and are expected
                                        // to exclude the current level, which setProjects stored
                                        // as answers on the title rows instead.
                                        Cursor lastCursor = mDb.query("SELECT * FROM prev_level WHERE detail_id=" + detail.id());
                                        if (lastCursor != null) {
                                            PrevLevel p;
                                            PrevLevelTitle pt;
                                            lastCursor.moveToFirst();
                                            List<PrevLevel> prevLevels = new ArrayList<>();

                                            for (int k = 0; k < lastCursor.getCount(); k++) {
                                                p = PrevLevel.create(Db.PrevLevelTable.parseCursor(lastCursor));

                                                // Prev level titles are matched by the level string,
                                                // bound as an argument, together with the detail id,
                                                // as setProjects wrote them.
                                                final Cursor titleCursor = mDb.query("SELECT * FROM prev_level_title " +
                                                        "WHERE level=? AND detail_id=" + detail.id(), String.valueOf(p.level()));
                                                if (titleCursor != null) {
                                                    titleCursor.moveToFirst();

                                                    for (int l = 0; l < titleCursor.getCount(); l++) {
                                                        pt = PrevLevelTitle.create(Db.PrevLevelTitleTable.parseCursor(titleCursor));

                                                        p.titles().add(pt);

                                                        titleCursor.moveToNext();
                                                    }
                                                    titleCursor.close();
                                                }

                                                detail.prevLevels().add(p);
                                                lastCursor.moveToNext();
                                            }
                                            lastCursor.close();
                                        }

                                        // These title rows already carry any current-level answer,
                                        // comment, image and uploaded flag that setProjects merged
                                        // in.
                                        lastCursor = mDb.query("SELECT * FROM title WHERE detail_id=" + detail.id());
                                        if (lastCursor != null) {
                                            Title title;
                                            lastCursor.moveToFirst();

                                            for (int k = 0; k < lastCursor.getCount(); k++) {
                                                title = Title.create(Db.TitleTable.parseCursor(lastCursor));

                                                detail.titles().add(title);
                                                lastCursor.moveToNext();
                                            }
                                            lastCursor.close();
                                        }

                                        estate.detailes().add(detail);
                                        secondCursor.moveToNext();
                                    }
                                    secondCursor.close();
                                }

                                project.estates().add(estate);
                                cursorTemp.moveToNext();
                            }
                            cursorTemp.close();
                        }

                        // Returns the project with all of its child lists filled in from the other
                        // tables.
                        return project;
                    }
                });
    }

    /**
     * Live list that re-emits the whole note table after any change made through mDb, such as
     * insertNote or deleteNote.
     */
    public Observable<List<Note>> getNotes() {
        return mDb.createQuery("note", "SELECT * FROM note")
                .mapToList(new Func1<Cursor, Note>() {
                    @Override
                    public Note call(Cursor cursor) {
                        // Returns null instead of parsing when the result set is empty.
                        if (cursor.getCount() == 0) return null;
                        return Db.NoteTable.parseCursor(cursor);
                    }
                });
    }

    /**
     * Live list of all stored log rows, re-emitted after inserts made through insertLog.
     */
    public Observable<List<ApiLogVm>> getLogs() {
        return mDb.createQuery("log", "SELECT * FROM log")
                .mapToList(new Func1<Cursor, ApiLogVm>() {
                    @Override
                    public ApiLogVm call(Cursor cursor) {
                        if (cursor.getCount() == 0) return null;
                        return Db.ApiLogVmTable.parseCursor(cursor);
                    }
                });
    }
}
