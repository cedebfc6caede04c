/*
 * Supplies list rows for floor details, each showing detail.floor() in a recycled
 * estate_detail_item view that animates as it appears.
 */
package com.pelvovel.Nezam_SuperVision.ui.project.estate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pelvovel.Nezam_SuperVision.R;
import com.pelvovel.Nezam_SuperVision.data.model.Detail;

import java.util.ArrayList;

public class EstateListAdapter extends ArrayAdapter<Detail> {

    private ArrayList<Detail> detailes;
    Context mContext;

    // View lookup cache
    public static class MyViewHolder {
        TextView textViewName;
    }
    /**
     * Starts at -1 so the first row shown, position 0, counts as moving down the list.
     */
    private int lastPosition = -1;

    public EstateListAdapter(ArrayList<Detail> data, Context context) {
        super(context, R.layout.estate_detail_item, data);
        this.detailes = data;
        this.mContext=context;

    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        Detail detail = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        MyViewHolder viewHolder; // view lookup cache stored in tag

        final View result;

        // A null convertView means a new row is inflated with a fresh holder; otherwise the holder
        // stored in its tag is reused.
        if (convertView == null) {

            viewHolder = new MyViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.estate_detail_item, parent, false);
            viewHolder.textViewName = convertView.findViewById(R.id.estateListDetailTextView);

            result=convertView;

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MyViewHolder) convertView.getTag();
            result=convertView;
        }

        // Moving down, for example from row 3 to row 4, plays up_from_bottom; going back to an
        // earlier row, such as 4 then 2, plays down_from_top.
        Animation animation = AnimationUtils.loadAnimation(mContext, (position > lastPosition) ? R.anim.up_from_bottom : R.anim.down_from_top);
        result.startAnimation(animation);
        lastPosition = position;

        viewHolder.textViewName.setText(detail.floor());

        // Return the completed view to render on screen
        return convertView;
    }
}
