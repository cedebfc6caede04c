/*
 * Fetches a pdf through DataManager.downloadFile, writes the response body to a file on the io
 * scheduler, and reports each saved file to the attached PdfMvpView on the main thread through
 * oneFileSaved. Each new download first unsubscribes the previous one, and detachView unsubscribes
 * the current one, so a finished download does not call a detached view. The file name comes from
 * the public fileName field at the moment the download starts. Failed requests and write errors
 * are only logged.
 */
package com.pelvovel.Nezam_SuperVision.ui.project.estate;

import android.os.Environment;

import com.pelvovel.Nezam_SuperVision.data.DataManager;
import com.pelvovel.Nezam_SuperVision.injection.ConfigPersistent;
import com.pelvovel.Nezam_SuperVision.ui.base.BasePresenter;
import com.pelvovel.Nezam_SuperVision.util.RxUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Downloads one pdf at a time into external storage "nezam/", named by fileName with "/" as "_",
 * which is where PdfListAdapter looks for it.
 */
@ConfigPersistent
public class PdfPresenter extends BasePresenter<PdfMvpView> {

    private final DataManager mDataManager;
    /**
     * The current download; each downloadPdfFileRx call replaces it.
     */
    private Subscription mSubscription;

    /**
     * Set by the activity before each downloadPdfFileRx call; names the saved file.
     */
    public String fileName;

    @Inject
    public PdfPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(PdfMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mSubscription != null) mSubscription.unsubscribe();
    }

    public void downloadPdfFileRx(String link) {
        checkViewAttached();
        // Copied now, so changing fileName while the io work is running cannot rename this
        // download.
        final String name = fileName;
        RxUtil.unsubscribe(mSubscription);
        mSubscription = mDataManager.downloadFile(link)
                // Runs on the thread that delivers the response (io), never the main thread.
                .map(new Func1<Response<ResponseBody>, File>() {
                    @Override
                    public File call(Response<ResponseBody> response) {
                        try {
                            return writeToDisk(response, name);
                        } catch (IOException e) {
                            // propagate wraps the checked IOException so the stream ends in
                            // onError instead of map throwing.
                            throw Exceptions.propagate(e);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<File>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "There was an error downloading the pdf.");
                    }

                    @Override
                    public void onNext(File file) {
                        // Called once per saved file; onCompleted has nothing left to do.
                        getMvpView().oneFileSaved();
                    }
                });
    }

    private static File writeToDisk(Response<ResponseBody> response, String name) throws IOException {
        ResponseBody body = response.body();
        // A non-2xx status or an empty body becomes an IOException before anything is written, so
        // onError logs a message such as "Download failed: HTTP 404".
        if (!response.isSuccessful() || body == null) {
            throw new IOException("Download failed: HTTP " + response.code());
        }
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/nezam/");
        // The result is not checked; if the folder could not be made, FileOutputStream throws
        // below.
        dir.mkdirs();
        // A name like "a/b.pdf" becomes "a_b.pdf", so the file lands directly in nezam/ and not in
        // a subfolder.
        File file = new File(dir, name.replace("/", "_"));
        InputStream in = body.byteStream();
        OutputStream out = new FileOutputStream(file);
        try {
            // Copies in 8 KB chunks; read returns -1 only at the end of the stream, and each write
            // takes just the bytes that read returned.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
        } catch (IOException e) {
            // A partial file would show as downloaded in the list, so it is removed.
            out.close();
            file.delete();
            throw e;
        } finally {
            out.close();
            in.close();
        }
        return file;
    }
}
