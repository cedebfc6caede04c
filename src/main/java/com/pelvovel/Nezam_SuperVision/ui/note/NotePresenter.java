/*
 * getNotes subscribes to DataManager.getNotes with the work on the io scheduler and delivery on
 * the main thread, and each emitted list goes to notesFetched. Calling it again drops the previous
 * subscription first, so only one query feeds the view; detachView also unsubscribes. insertNote
 * and deleteNote hand the note to DataManager without a view check and leave the refresh to the
 * running query.
 */
package com.pelvovel.Nezam_SuperVision.ui.note;

import com.pelvovel.Nezam_SuperVision.data.DataManager;
import com.pelvovel.Nezam_SuperVision.data.model.Note;
import com.pelvovel.Nezam_SuperVision.ui.base.BasePresenter;
import com.pelvovel.Nezam_SuperVision.util.RxUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Loads the stored notes and inserts or deletes single notes; the note query keeps emitting, so
 * the view gets a fresh list after every change.
 */
public class NotePresenter extends BasePresenter<NoteMvpView> {

    private final DataManager mDataManager;
    private Subscription mSubscription;

    @Inject
    public NotePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(NoteMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mSubscription != null) mSubscription.unsubscribe();
    }

    public void getNotes() {
        // Fails with MvpViewNotAttachedException before subscribing when no view is attached.
        checkViewAttached();
        RxUtil.unsubscribe(mSubscription);
        mSubscription = mDataManager.getNotes()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<Note>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the subscription, so later changes do not refresh the list
                        // until getNotes is called again.
                        Timber.e(e, "There was an error loading the notes.");
                    }

                    @Override
                    public void onNext(List<Note> notes) {
                        getMvpView().notesFetched(notes);
                    }
                });
    }

    public void insertNote(Note note) {
        mDataManager.insertNote(note);
    }

    public void deleteNote(Note note) {
        mDataManager.deleteNote(note);
    }
}
