/*
 * Shows a detail's checklist of titles in a list and drives saving and finalizing it through the
 * hosting DetailActivity. The save button opens a choice dialog. A plain save pushes the adapter's
 * titles and infraction count to the activity. Finalizing requires every title to be answered, may
 * ask for a type when some title is answered 2, and then starts the camera for a user photo. One
 * Camera instance is shared with TitleListAdapter, so onActivityResult uses isUserImageCamera to
 * tell a user photo, which completes finalization, from a photo for the title at the adapter's
 * lastImagePosition.
 */
package com.pelvovel.Nezam_SuperVision.ui.project.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mindorks.paracamera.Camera;
import com.pelvovel.Nezam_SuperVision.R;
import com.pelvovel.Nezam_SuperVision.data.model.Detail;
import com.pelvovel.Nezam_SuperVision.data.model.Title;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class TiltlesListFragment extends Fragment {
    /**
     * Host activity, cast in onCreate; every save, finish and log call goes through it, so the
     * fragment only works inside a DetailActivity.
     */
    DetailActivity activity;
    ListView listView;
    TitleListAdapter titleListAdapter;

    Camera camera;
    /**
     * True only while a camera request for the user photo is pending; onActivityResult reads it
     * and then resets it to false.
     */
    boolean isUserImageCamera;

    /**
     * Set by the save dialogs before afterGetIsFinished runs: true asks for finalization, false
     * for a plain save.
     */
    boolean finalize=false;
    @OnClick (R.id.btn_save)
    void saveClicked(){


        // When the activity reports 1, the detail is finished and only a toast is shown; nothing
        // is saved.
        if(activity.isFinished()==1){
            Toast.makeText(getContext(), "نهایی سازی انجام شده است شما  قادر به ایجاد تغییرات نیستید.", Toast.LENGTH_SHORT).show();

        }else{
            // -10 means no item is preselected
            new MaterialDialog.Builder(getContext())
                    .title( "نهایی سازی انجام شود؟" )
                    .items(new ArrayList<String>(Arrays.asList("خیر","بلی")))
                    .itemsCallbackSingleChoice(-10, new MaterialDialog.ListCallbackSingleChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                            // which stays -10 when no item was picked, so the user is only told to
                            // choose. Index 0 saves without finalizing; index 1 asks for
                            // confirmation before finalizing.
                            if(which==-10){
                                Toast.makeText(getContext(),"شما باید یکی از موارد را انتخاب کنید، لطفا دوباره تلاش کنید.",Toast.LENGTH_LONG).show();
                            }else if(which==0){
                                activity.setIsFinish(0);
                                finalize=false;
                                afterGetIsFinished();
                            }else if(which==1){
                                // finalize is set only from the positive button; the negative
                                // button closes the dialog without touching any state.
                                new MaterialDialog.Builder(getContext())
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                finalize=true;
                                                afterGetIsFinished();
                                            }
                                        })
                                        .title("ذخیره")
                                        .content("در صورت ذخیره نهایی و اتمام پروژه این عملیات قابل بازگشت و ویرایش نخواهد بود.")
                                        .positiveText("ذخیره")
                                        .negativeText( "لغو" )
                                        .show();
                            }
                            return false;
                        }
                    })
                    .positiveText( "تایید" )
                    .widgetColorRes(R.color.orange)
                    .show();
        }


    }

     /**
      * Runs the save or finalize step chosen in saveClicked. It first copies the infraction count
      * typed in the adapter's last row into detail and into the activity. It then scans the
      * titles: any answer 0 means unanswered, and any answer 2 sets serjam. For example, answers
      * [1,2,1] give allAnswered true and serjam true.
      */
     void afterGetIsFinished(){
        try{
            boolean allAnswered=true;
            boolean serjam=false;
            detail=Detail.setInfraction(detail,titleListAdapter.mojood);
            activity.setInfraction(titleListAdapter.mojood);

            for(Title title:titleListAdapter.titles){
                if(title.answer()==0){allAnswered=false;}
                if(title.answer()==2){serjam=true;}
            }
            // Finalization is refused when any title is unanswered, and the flag is cleared so it
            // is not left set.
            if(finalize && !allAnswered){
                finalize=false;
                Toast.makeText(getContext(), "برای نهایی سازی باید تمام سوالات پاسخ داده شوند", Toast.LENGTH_LONG).show();
            }else{
                // A plain save writes the titles with isFinish 0 and logs a Save entry.
                if(!finalize){
                    activity.setIsFinish(0);
                    activity.setTitles(titleListAdapter.titles);
                    activity.insertLog("Save");
                    Toast.makeText(getContext(), "ذخیره سازی انجام شد", Toast.LENGTH_SHORT).show();
                }
                else{
                    // The type dialog is shown only when some answer is 2 and the estate's dspType
                    // is "2"; otherwise the flow goes straight to the user photo.
                    if(serjam && activity.getEstate().dspType().equalsIgnoreCase("2")){
                        new MaterialDialog.Builder(getContext())
                                .title( "نوع موارد غیر قابل قبول را انتخاب کنید" )
                                .items(new ArrayList<String>(Arrays.asList("بایگانی","عودت به ناظر","بازدید مجدد")))
                                .itemsCallbackSingleChoice(-10, new MaterialDialog.ListCallbackSingleChoice() {
                                    @Override
                                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                        if(which==-10){
                                            Toast.makeText(getContext(),"شما باید یکی از موارد را انتخاب کنید، لطفا دوباره تلاش کنید.",Toast.LENGTH_LONG).show();
                                        }else{
                                            // Dialog indexes 0..2 are stored as types 1..3.
                                            activity.setNoAnswerType(which+1);

                                            Toast.makeText(getContext(),"لطفا از جهره خود عکس بگیرید.",Toast.LENGTH_LONG).show();

                                            // The flag is set before takePicture so that
                                            // onActivityResult treats the returned image as the
                                            // user photo.
                                            try {isUserImageCamera=true; camera.takePicture();

                                            }catch (IllegalAccessException e){e.printStackTrace();}

                                        }
                                        return false;
                                    }
                                })
                                .positiveText( "تایید" )
                                .widgetColorRes(R.color.orange)
                                .show();
                    }else{
                        Toast.makeText(getContext(), "لطفا از جهره خود عکس بگیرید.",Toast.LENGTH_LONG).show();
                        try {isUserImageCamera=true; camera.takePicture();
                        }catch (IllegalAccessException e){e.printStackTrace();}
                    }


                }
            }
        }catch (Exception e){

        }
    }

    private Detail detail;

    private static final String ARG_PARAM_DETAIL = "detail";

    /**
     * Passes the detail as a Parcelable argument, which onCreate reads back; detail is assigned
     * nowhere else before onCreateView uses it.
     */
    public static TiltlesListFragment newInstance(Detail param_detail) {
        TiltlesListFragment fragment = new TiltlesListFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM_DETAIL, param_detail);
        fragment.setArguments(args);
        return fragment;
    }

    public TiltlesListFragment() {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            detail = getArguments().getParcelable(ARG_PARAM_DETAIL);
        }
        // The cast assumes the host is a DetailActivity; any other host throws ClassCastException
        // here.
        activity=(DetailActivity)getActivity();

        // Built once per fragment with a timestamped name and passed to the adapter, so both photo
        // flows share this instance; onDestroy deletes its image.
        camera = new Camera.Builder()
                .resetToCorrectOrientation(true)
                .setTakePhotoRequestCode(1)
                .setDirectory("pics")
                .setName("img_" + System.currentTimeMillis())
                .setImageFormat("jpeg")
                .setCompression(85)
                .setImageHeight(200)
                .build(this);
        isUserImageCamera=false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_tiltles_list, container, false);
        listView = v.findViewById(R.id.titlesListView);
        ButterKnife.bind(this, v);



        // The cast requires titles() to return an ArrayList.
        ArrayList<Title> titles=(ArrayList<Title>) detail.titles();
        // The adapter copies the titles into its own list. That list, not detail.titles(), is what
        // later saves send to the activity.
        titleListAdapter = new TitleListAdapter(titles,getActivity(),camera,detail.isFinish()==1,detail);
        titleListAdapter.mojood=detail.infraction();
        // A finished detail is read-only: the save button is disabled and the adapter disables
        // every row.
        if(detail.isFinish()==1){
            saveButton.setEnabled(false);

        }else{
            saveButton.setEnabled(true);

        }
        listView.setAdapter(titleListAdapter);

        return v;
    }

    @BindView(R.id.btn_save)
    Button saveButton;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("resultCode:", String.valueOf(Camera.REQUEST_TAKE_PHOTO));
        if (requestCode == Camera.REQUEST_TAKE_PHOTO) {
            // The bitmap is compressed as PNG at quality 100 and Base64-encoded, which is the form
            // the adapter decodes for row images.
            Bitmap bitmap = camera.getCameraBitmap();
            if (bitmap != null) {

                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream .toByteArray();
                String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
                // A user photo completes finalization: it is stored, isFinish becomes 1, the
                // titles are saved, the adapter turns read-only, and a Finished log entry is
                // written.
                if(isUserImageCamera){
                    activity.setUserImage(encoded);

                    activity.setIsFinish(1);
                    activity.setTitles(titleListAdapter.titles);
                    titleListAdapter.isFinish=true;
                    // detail already holds the count typed before finalizing, because
                    // afterGetIsFinished stored it there.
                    titleListAdapter.mojood=detail.infraction();
                    titleListAdapter.notifyDataSetChanged();
                    activity.insertLog("Finished");
                }else{
                    // Otherwise the image belongs to the row whose image was last tapped; it is
                    // stored there and that title's uploaded value is set to 0.
                    titleListAdapter.titles.set(titleListAdapter.lastImagePosition,Title.setImage(titleListAdapter.titles.get(titleListAdapter.lastImagePosition),encoded));
                    titleListAdapter.titles.set(titleListAdapter.lastImagePosition,Title.setUploaded(titleListAdapter.titles.get(titleListAdapter.lastImagePosition),0));
                    titleListAdapter.notifyDataSetChanged();
                }



            } else {
                Toast.makeText(getActivity(), "تصویر دریافت نشد", Toast.LENGTH_SHORT).show();
            }
        }
        // Reset after every result, including other request codes and missing bitmaps, so a later
        // title photo is not mistaken for a user photo.
        isUserImageCamera=false;

    }

    public void dataChanged() {
        titleListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the image file that the shared camera saved.
        camera.deleteImage();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
