/*
 * Lists the PDFs of the currently selected estate and, when the toolbar button is tapped,
 * downloads them one at a time behind a progress dialog. download starts the file after
 * downloadedPdfIndex. The presenter's oneFileSaved callback then refreshes the list and calls
 * download again, until no file remains and the dialog is dismissed. baseProjects and the selected
 * positions must be set before this screen opens.
 */
package com.pelvovel.Nezam_SuperVision.ui.project.estate;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v13.app.ActivityCompat;
import android.util.Log;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvovel.Nezam_SuperVision.R;
import com.pelvovel.Nezam_SuperVision.data.model.Estate;
import com.pelvovel.Nezam_SuperVision.data.model.Pdf;
import com.pelvovel.Nezam_SuperVision.ui.base.BaseActivity;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

import javax.inject.Inject;

public class PdfActivity extends BaseActivity implements PdfMvpView {
    @Inject
    PdfPresenter mPdfPresenter;
    PdfListAdapter pdfListAdapter;
    /**
     * Index of the last PDF whose download was started, with -1 meaning none. It lasts as long as
     * the activity, so a later click resumes after the files already fetched.
     */
    int downloadedPdfIndex = -1;

    // Downloads the next pdf after the last downloaded one; called again once each file is saved
    void download(){
        if(isStoragePermissionGranted()) {
            Estate estate = baseProjects.get(BaseActivity.selectedProjectPosition).estates().get(BaseActivity.selectedEstatePosition);
            int index = 0;
            for (Pdf pdf : estate.pdfs()
                    ) {
                // Example with three PDFs: the first call starts index 0, the next skips 0 and
                // starts 1, and the fourth call skips all three and falls through to dismiss.
                if (index <= downloadedPdfIndex) {
                    index++;
                    continue;
                }
                String pdflink = pdf.link() + ".pdf";
                // The same link string is stored in the presenter's fileName field and passed to
                // downloadPdfFileRx.
                mPdfPresenter.fileName = pdflink;
                mPdfPresenter.downloadPdfFileRx(pdflink);
                downloadedPdfIndex = index;
                return;
            }
            dialog.dismiss();
        }else{
            Toast.makeText(this,"برای ذخیره نیاز به دسترسی می باشد", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }
    }
    @OnClick(R.id.toolbarRight)
    void downloadClicked() {
        // The dialog must exist before download runs, because download dismisses it when no file
        // is left or permission is missing.
        dialog = new SpotsDialog(PdfActivity.this, R.style.CustomAlertDialogueSyncProjects);
        dialog.show();
        download();
    }



    AlertDialog dialog;

    ListView listView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        // Injection has to happen before attachView, or mPdfPresenter would still be null.
        activityComponent().inject(this);
        mPdfPresenter.attachView(this);
        ButterKnife.bind(this);

        listView = findViewById(R.id.listView);

        Estate e = baseProjects.get(selectedProjectPosition).estates().get(selectedEstatePosition);
        // The cast needs pdfs() to return an ArrayList at run time. The adapter holds this same
        // list, so notifyDataSetChanged later shows its current state.
        ArrayList<Pdf> pdfs = (ArrayList<Pdf>) e.pdfs();
        pdfListAdapter = new PdfListAdapter(pdfs,this);
        listView.setAdapter(pdfListAdapter);

    }

    @Override
    protected void onDestroy() {
        mPdfPresenter.detachView();
        super.onDestroy();
    }


    public boolean isStoragePermissionGranted() {
        // Before Android 6, storage permission is granted at install time, so the check passes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("", "Permission is granted");
                return true;
            } else {

                Log.v("", "Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        }
        else {
            Log.v("","Permission is granted");
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){
            Log.v("","Permission: "+permissions[0]+ "was "+grantResults[0]);

        }
    }
    @Override
    public void oneFileSaved() {
        pdfListAdapter.notifyDataSetChanged();
        download();
    }
}
