/*
 * Defines the app's SQLite file, schema and version for SQLiteOpenHelper. It is injected as a
 * singleton into DatabaseHelper, which wraps it in a BriteDatabase. The table and column names
 * created in onCreate are the ones DatabaseHelper queries by hand.
 */
package com.pelvovel.Nezam_SuperVision.data.local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pelvovel.Nezam_SuperVision.injection.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DbOpenHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "ribots.db";
    /**
     * Compared with the version stored in the file; when this value is higher, SQLiteOpenHelper
     * calls onUpgrade.
     */
    public static final int DATABASE_VERSION = 2;

    @Inject
    public DbOpenHelper(@ApplicationContext Context context) {
        // A null CursorFactory makes queries return the default cursor type.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        // Applies no connection settings beyond those of the superclass.
        super.onConfigure(db);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // onCreate runs only when the file has no schema yet. Wrapping every CREATE in one
        // transaction means a failing statement leaves no tables behind.
        db.beginTransaction();
        try {
            db.execSQL("CREATE TABLE ribot_profile (email TEXT PRIMARY KEY, first_name TEXT NOT NULL, last_name TEXT NOT NULL, hex_color TEXT NOT NULL, date_of_birth INTEGER NOT NULL, avatar TEXT, bio TEXT ); ");

            db.execSQL("CREATE TABLE user (id INTEGER PRIMARY KEY, dspMemeberId TEXT, regCode TEXT, status TEXT, img1 TEXT, img2 TEXT, password TEXT, img3 TEXT, imgDate TEXT, lat TEXT, lng TEXT, imei TEXT ); ");

            // Has no primary key. DatabaseHelper identifies a title row by id together with
            // detail_id.
            db.execSQL("CREATE TABLE title (id INTEGER, detail_id INTEGER , answer INTEGER , comment TEXT , title TEXT , image TEXT , uploaded INTEGER  ); ");

            db.execSQL("CREATE TABLE prev_level (level TEXT, level_name TEXT, detail_id INTEGER  ); ");

            db.execSQL("CREATE TABLE prev_level_title (title_id INTEGER, detail_id INTEGER, level TEXT, title TEXT, answer INTEGER, comment TEXT  ); ");

            db.execSQL("CREATE TABLE pdf (estate_id INTEGER , link TEXT  ); ");

            // Uses id as the primary key, so setProjects re-inserting an estate with
            // CONFLICT_REPLACE overwrites its row.
            db.execSQL("CREATE TABLE estate (id INTEGER PRIMARY KEY, project_id INTEGER , estate_name TEXT, roof_count TEXT, comment TEXT, is_cancel INTEGER, infraction INTEGER, infrastructure TEXT, west TEXT, east TEXT, north TEXT, south TEXT, current_west TEXT, current_east TEXT, current_north TEXT, current_south TEXT, usage TEXT, lat TEXT, lng TEXT, new_lat TEXT, new_lng TEXT, dsp_type TEXT, start_from_date TEXT, img1 TEXT, img2 TEXT, img3 TEXT, img4 TEXT  ); ");

            db.execSQL("CREATE TABLE detail (id INTEGER PRIMARY KEY, estate_id INTEGER, is_base INTEGER, roof_type TEXT, usage TEXT, floor TEXT, infrastructure INTEGER, infraction INTEGER, level TEXT, level_code TEXT, user_image TEXT, no_answer_type INTEGER, level_id INTEGER, is_finish INTEGER, refer_status INTEGER, refer_comment TEXT  ); ");

            db.execSQL("CREATE TABLE project (id INTEGER PRIMARY KEY, owner TEXT, project_name TEXT, tel TEXT, mob TEXT, address TEXT, vakil TEXT, license_number TEXT, license_date TEXT, expire_date TEXT, registration_plaque TEXT ); ");

            db.execSQL("CREATE TABLE note (id INTEGER PRIMARY KEY AUTOINCREMENT,text TEXT NULL,date TEXT NULL );");
            // Has no key; DatabaseHelper.insertTitleImage keeps the four id columns unique itself.
            db.execSQL("CREATE TABLE title_image (title_id INTEGER,detail_id INTEGER,estate_id INTEGER,project_id INTEGER,image TEXT NULL,uploaded INTEGER NULL );");
            db.execSQL("CREATE TABLE license_image (id INTEGER PRIMARY KEY AUTOINCREMENT,project_id INTEGER NULL,image TEXT NULL );");
            // Has no key, so every insertLog call appends a row.
            db.execSQL("CREATE TABLE log (dsp_code Text,lat TEXT,lng TEXT,date TEXT,value TEXT,type TEXT );");

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

    }

    /**
     * Called when the stored version is below DATABASE_VERSION. Its body makes no schema changes.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
