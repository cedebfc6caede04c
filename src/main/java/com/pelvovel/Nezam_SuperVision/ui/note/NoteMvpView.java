/*
 * View contract for the notes screen: the presenter delivers the loaded list of notes through
 * notesFetched.
 */
package com.pelvovel.Nezam_SuperVision.ui.note;

import com.pelvovel.Nezam_SuperVision.data.model.Note;
import com.pelvovel.Nezam_SuperVision.ui.base.MvpView;

import java.util.List;

public interface NoteMvpView extends MvpView {
    void notesFetched(List<Note> notes);
}
