package com.pelvovel.Nezam_SuperVision.data.model;

/**
 * A free-text note kept only on the device; id is assigned by SQLite on insert.
 */
public class Note {
    /**
     * Left at 0 on a note built by NoteActivity.addNote; the stored row's id comes from SQLite.
     */
    public int id;
    public String text;
    public String date;
}
