/*
 * Fills a list with previous-level titles, one row per title, each showing a numbered question and
 * yes/no radio buttons set from the title's answer. Rows alternate between light and dark
 * backgrounds.
 */
package com.pelvovel.Nezam_SuperVision.ui.project.detail;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.pelvovel.Nezam_SuperVision.R;
import com.pelvovel.Nezam_SuperVision.data.model.PrevLevelTitle;

import java.util.ArrayList;

public class PrevLevelTitleListAdapter extends BaseAdapter {

    /**
     * Holds one row's question text and two radio buttons; getView attaches it to the row as its
     * tag.
     */
    public static class MyViewHolder {

        TextView textViewQuestion;
        RadioButton radioButtonYes;
        RadioButton radioButtonNo;

    }

    public ArrayList<PrevLevelTitle> titles;
    Context mContext;

    public PrevLevelTitleListAdapter(ArrayList<PrevLevelTitle> titles, Context context) {

        this.titles = titles;
        mContext = context;
    }

    public int getCount() {
        return titles.size();
    }

    public Object getItem(int i) {
        return titles.get(i);
    }

    /**
     * The row id is the title's titleId, not its position.
     */
    public long getItemId(int i) {

        return titles.get(i).titleId();
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        PrevLevelTitle title = (PrevLevelTitle) getItem(position);
        View rowView;

        rowView = View.inflate(mContext, R.layout.prev_level_title_item, null);

        MyViewHolder viewHolder = new MyViewHolder();

        viewHolder.textViewQuestion = rowView.findViewById(R.id.detailTitleQuestionTextView);
        viewHolder.radioButtonYes = rowView.findViewById(R.id.detailTitleYesRadioButton);
        viewHolder.radioButtonNo = rowView.findViewById(R.id.detailTitleNoRadioButton);


        // even row color
        if (position % 2 ==1) {
            // Index 1, shown as row 2, gets the dark background and white text; index 0 and other
            // even indices get the light background and keep the layout's text color.
            rowView.setBackgroundResource(R.color.cardview_dark_background);
            viewHolder.textViewQuestion.setTextColor(Color.WHITE);
        }
        else
            rowView.setBackgroundResource(R.color.cardview_light_background);

        // Rows are numbered from 1, so position 0 shows "1 - " before its title.
        int number = position + 1 ;

        viewHolder.textViewQuestion.setText(number + " - "+title.title());

        // Answer 0 checks No and 1 checks Yes; any other value leaves both buttons as the layout
        // inflates them.
        if (title.answer() == 0){

            viewHolder.radioButtonYes.setChecked(false);
            viewHolder.radioButtonNo.setChecked(true);
        }
        if (title.answer() == 1) {

            viewHolder.radioButtonYes.setChecked(true);
            viewHolder.radioButtonNo.setChecked(false);
        }




        rowView.setTag(viewHolder);


        return rowView;
    }

}
