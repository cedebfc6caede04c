/*
 * Adapter that renders one editable row per title plus a final row for the infraction count,
 * keeping all edits in its own copy of the titles list. Row listeners replace the Title at their
 * position with a new value built by Title's static setters, so titles and mojood hold the latest
 * edits for TiltlesListFragment to read when saving. Image taps record lastImagePosition and
 * launch the shared Camera; the fragment's onActivityResult writes the photo back at that index.
 * When isFinish is true, every row's views are disabled.
 */
package com.pelvovel.Nezam_SuperVision.ui.project.detail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mindorks.paracamera.Camera;
import com.pelvovel.Nezam_SuperVision.R;
import com.pelvovel.Nezam_SuperVision.data.model.Detail;
import com.pelvovel.Nezam_SuperVision.data.model.Title;

import java.util.ArrayList;
import java.util.Arrays;

public class TitleListAdapter extends BaseAdapter {
    Context mContext;
    Detail detail;
    /**
     * A copy of the list passed in, changed in place by row listeners and by the fragment; index i
     * matches list position i.
     */
    public ArrayList<Title> titles = new ArrayList<>();
    /**
     * Infraction count typed in the last row; the fragment seeds it and reads it on save.
     */
    int mojood;
    Boolean isFinish;
    Camera camera;
    /**
     * Index of the row whose image was last tapped; the fragment reads it when the photo comes
     * back.
     */
    int lastImagePosition;
    public TitleListAdapter(ArrayList<Title> titles, Context context, Camera camera, Boolean isFinish, Detail detail) {
        this.titles.addAll(titles);
        this.mContext = context;
        this.camera=camera;
        this.isFinish=isFinish;
        this.detail=detail;
    }

    // one extra row at the end for the infraction input
    @Override
    public int getCount() {
        return titles.size()+1;
    }

    @Override
    public Object getItem(int i) {
        // getView calls this only for title positions; position titles.size() is the infraction
        // row and has no item.
        return this.titles.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The extra row after the titles has no title, so its id is 0.
        return i < titles.size() ? titles.get(i).id() : 0;
    }
    /**
     * Recursively sets the enabled state of a view and all of its descendants; used to make rows
     * read-only.
     */
    private void setViewAndChildrenEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int idx = 0; idx < viewGroup.getChildCount(); idx++) {
                View child = viewGroup.getChildAt(idx);
                setViewAndChildrenEnabled(child, enabled);
            }
        }
    }
    @Override
    public View getView(final int position, final View view, ViewGroup viewGroup) {
        View myView;
        // The position one past the titles is the infraction row. It shows detail.infrastructure()
        // and an input prefilled with detail.infraction().
        if(position==titles.size()){
             myView = View.inflate(this.mContext,R.layout.detail_last_item,null);
            TextView textViewCurrent =myView.findViewById(R.id.textViewCurrent);
            textViewCurrent.setText(detail.infrastructure());
            EditText newEditText=myView.findViewById(R.id.newEditText);
            newEditText.setText(String.valueOf(detail.infraction()));
            newEditText.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s){
                }
                public void beforeTextChanged(final CharSequence s,
                                              int start,
                                              int count,
                                              int after){}
                public void onTextChanged(CharSequence s, final int start,
                                          int before,
                                          int count){
                    // Text that is not an integer, including an empty field, leaves mojood at its
                    // last value. For example, deleting the digits of 12 one by one leaves 1 once
                    // the field is empty.
                    try{
                       mojood= Integer.parseInt(s.toString());
                    }
                    catch(Exception e){}
                }
            });

            if(isFinish){
                setViewAndChildrenEnabled(myView,false);


            }

        }else{
            final Title title = (Title) getItem(position);
            // Every call inflates a new view and ignores the recycled one, so no view gets a
            // second set of listeners.
            myView = View.inflate(this.mContext.getApplicationContext(), R.layout.detail_title_item, null);
            final MyViewHolder viewHolder = new MyViewHolder();
            if(isFinish){
                setViewAndChildrenEnabled(myView,false);

            }

            viewHolder.textViewQuestion = myView.findViewById(R.id.detailTitleQuestionTextView);
            viewHolder.editTextDescription = myView.findViewById(R.id.detailTitleDescriptionEditText);
            viewHolder.radioButtonYes = myView.findViewById(R.id.detailTitleYesRadioButton);
            viewHolder.radioButtonNo = myView.findViewById(R.id.detailTitleNoRadioButton);
            viewHolder.imageView = myView.findViewById(R.id.detailTitleItemImageView);


            viewHolder.radioButtonYes.setHintTextColor(Color.BLACK);


            // Odd positions get a light background, which stripes the list.
            if (position % 2 == 1) {
                myView.setBackgroundResource(R.color.veryLightGray);
            }
            // Rows are numbered from 1, so position 0 shows "1 - ".
            viewHolder.textViewQuestion.setText((position + 1) + " - " + title.title());
            viewHolder.editTextDescription.setText(title.comment());

            // The image is stored as Base64 text. The empty string that the delete option stores
            // leaves the view without a bitmap.
            if (titles.get(position).image() != null && !titles.get(position).image().isEmpty()) {
                byte[] decodedString = Base64.decode(titles.get(position).image(), Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                viewHolder.imageView.setImageBitmap(decodedByte);
            }

            // Answer 0 leaves both buttons unchecked, 1 checks yes, and 2 checks no and also shows
            // the description and image views. Otherwise those views keep the visibility the
            // layout declares.
            if (title.answer() == 0) {
                viewHolder.radioButtonYes.setChecked(false);
                viewHolder.radioButtonNo.setChecked(false);

            }
            if (title.answer() == 1) {
                viewHolder.radioButtonYes.setChecked(true);
                viewHolder.radioButtonNo.setChecked(false);
            }
            if (title.answer() == 2) {

                viewHolder.radioButtonYes.setChecked(false);
                viewHolder.radioButtonNo.setChecked(true);

                viewHolder.editTextDescription.setVisibility(View.VISIBLE);
                viewHolder.imageView.setVisibility(View.VISIBLE);
            }

            viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Recorded before the dialog opens so the fragment knows which row receives
                    // the photo.
                    lastImagePosition=position;
                    new MaterialDialog.Builder(mContext)
                            .title( "لطفا انتخاب کنید." )
                            .items(new ArrayList<String>(Arrays.asList("گرفتن تصویر جدید","حذف تصویر")))
                            .itemsCallbackSingleChoice(-10, new MaterialDialog.ListCallbackSingleChoice() {
                                @Override
                                public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {


                                    // Item 0 starts the shared camera; item 1 clears the stored
                                    // image to an empty string and redraws the list.
                                    if(which==-10){
                                        Toast.makeText(mContext,"شما باید یکی از موارد را انتخاب کنید، لطفا دوباره تلاش کنید.",Toast.LENGTH_LONG).show();
                                    }else if(which==0){
                                        try {camera.takePicture();

                                        }catch (IllegalAccessException e){e.printStackTrace();}
                                    }else if(which==1){
                                        titles.set(position, Title.setImage(titles.get(position),""));
                                        notifyDataSetChanged();
                                    }
                                    return false;
                                }
                            })
                            .positiveText( "تایید" )
                            .widgetColorRes(R.color.orange)
                            .show();

                }
            });
            // The two radio buttons are kept exclusive by hand. Checking one unchecks the other,
            // which fires that button's listener with false; its else branch writes the same
            // answer, so both listeners agree.
            viewHolder.radioButtonYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    Title newTitle;

                    if (isChecked) {
                        newTitle= Title.setAnswer(titles.get(position), 1);
                        viewHolder.radioButtonNo.setChecked(false);
                        viewHolder.editTextDescription.setVisibility(View.GONE);
                        viewHolder.imageView.setVisibility(View.GONE);
                    }else{newTitle= Title.setAnswer(titles.get(position), 2);}

                    titles.set(position, newTitle);
                }
            });

            viewHolder.radioButtonNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    Title newTitle;
                    if (isChecked) {
                        newTitle= Title.setAnswer(titles.get(position), 2);
                        viewHolder.radioButtonYes.setChecked(false);
                        viewHolder.editTextDescription.setVisibility(View.VISIBLE);
                        viewHolder.imageView.setVisibility(View.VISIBLE);
                    }else{newTitle= Title.setAnswer(titles.get(position), 1);}

                    titles.set(position, newTitle);
                }
            });


            viewHolder.editTextDescription.addTextChangedListener(new TextWatcher() {

                public void afterTextChanged(Editable s) {}

                public void beforeTextChanged(CharSequence s, int start, int count,int after) {}

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Any typed change marks the title as answered 2 and stores the comment. The
                    // listener is added after setText, so binding the row does not trigger it.
                    Title newTitle = Title.setAnswer(titles.get(position), 2);
                    newTitle = Title.setComment(newTitle, s.toString());

                    titles.set(position, newTitle);
                }
            });

            myView.setTag(viewHolder);
        }

        return myView;
    }
    /**
     * Holds one title row's views so its listeners can reach the other radio button and the
     * description and image views.
     */
    public static class MyViewHolder {
        TextView textViewQuestion;
        EditText editTextDescription;
        RadioButton radioButtonYes;
        RadioButton radioButtonNo;
        ImageView imageView;
    }
}
