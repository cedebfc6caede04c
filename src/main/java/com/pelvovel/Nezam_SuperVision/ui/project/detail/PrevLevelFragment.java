/*
 * Shows one PrevLevel handed over in the fragment's arguments. newInstance puts it in a Bundle
 * under ARG_PARAM_PREV_LEVEL, and onCreate reads it back. onCreateView then writes its levelName
 * into the name view and lists its titles through a PrevLevelTitleListAdapter.
 */
package com.pelvovel.Nezam_SuperVision.ui.project.detail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvovel.Nezam_SuperVision.R;
import com.pelvovel.Nezam_SuperVision.data.model.PrevLevel;
import com.pelvovel.Nezam_SuperVision.data.model.PrevLevelTitle;

import java.util.ArrayList;

/**
 * Read-only page of one previous level: its name and its answered titles.
 */
public class PrevLevelFragment extends Fragment {

    private static final String ARG_PARAM_PREV_LEVEL = "prevLevel";

    private PrevLevel prevLevel;

    /**
     * The PrevLevel is passed through arguments so it is restored after the fragment is recreated.
     */
    public static PrevLevelFragment newInstance(PrevLevel prevLevel) {
        PrevLevelFragment fragment = new PrevLevelFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM_PREV_LEVEL, prevLevel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Empty constructor the framework needs to recreate the fragment; its data then comes back
     * from the arguments alone.
     */
    public PrevLevelFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            prevLevel = getArguments().getParcelable(ARG_PARAM_PREV_LEVEL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_prev_level, container, false);
        TextView nameTextView = v.findViewById(R.id.prev_level_name_text_view);
        ListView listView = v.findViewById(R.id.prev_level_list_view);

        // The list starts empty, so a null PrevLevel or null titles still gives the adapter a
        // list; in that case the name view keeps the layout's own text.
        ArrayList<PrevLevelTitle> titles = new ArrayList<>();
        if (prevLevel != null) {
            nameTextView.setText(prevLevel.levelName());
            if (prevLevel.titles() != null) titles.addAll(prevLevel.titles());
        }
        // The adapter gets this new list, not the PrevLevel's own, and the activity as its
        // context.
        listView.setAdapter(new PrevLevelTitleListAdapter(titles, getActivity()));
        return v;
    }
}
