/*
 * Lists the details of an estate that have at least one title and opens DetailActivity for the row
 * tapped. A tapped row of the filtered list is mapped back to its index in the estate's full
 * detail list. That index goes to the host EstateActivity through changeSelectedDetailPosition
 * before the new activity starts. Tapping a non-base detail first checks the base detail's level
 * code, and shows a message instead when the number after its first character is below 2.
 */
package com.pelvovel.Nezam_SuperVision.ui.project.estate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.pelvovel.Nezam_SuperVision.R;
import com.pelvovel.Nezam_SuperVision.data.model.Detail;
import com.pelvovel.Nezam_SuperVision.data.model.Estate;
import com.pelvovel.Nezam_SuperVision.ui.project.detail.DetailActivity;

import java.util.ArrayList;

public class DetailesListFragment extends Fragment {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "estate";
    private Estate mEstate;
    EstateListAdapter estateListAdapter;

    public DetailesListFragment() {
        // Required empty public constructor
    }


    /**
     * Stores the Estate as a Parcelable argument, which onCreate reads back.
     */
    public static DetailesListFragment newInstance(Estate estate) {
        DetailesListFragment fragment = new DetailesListFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, estate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mEstate = getArguments().getParcelable(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_detailes_list, container, false);

        // The adapter shows the filtered result list; the click handler maps a row back to its
        // index in this unfiltered list.
        final ArrayList<Detail> detailes = (ArrayList<Detail>) mEstate.detailes();
        // A detail is kept only if titles() is non-null and non-empty. For example, details with
        // 3, 0 and null titles give a list of one.
        ArrayList<Detail> result = new ArrayList<>();
        for (Detail detail : mEstate.detailes()) {
            if (detail.titles() != null) {
                if (detail.titles().size() > 0) {
                    result.add(detail);
                }
            }
        }

        estateListAdapter = new EstateListAdapter(result, getContext());
        ListView estateListView = v.findViewById(R.id.estateListView);
        estateListView.setAdapter(estateListAdapter);


        estateListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // indexOf returns the first entry of the full list equal to the tapped detail. For
                // example, row 0 of result may be index 2 of detailes, and from here on position
                // means that full-list index.
                position = detailes.indexOf(result.get(position));

                // Perform action on click
                if(!detailes.get(position).isBase()) { // a non-base item requires the previous levels to be completed

                    Detail gf = null;

                    // Each base detail overwrites gf, so the last base detail in the list is the
                    // one whose level code is checked.
                    for (Detail detail : detailes) { // get GF

                        if (detail.isBase()) {
                            gf = detail;
                        }
                    }

                    // substring(1) drops the first character, and the rest must parse as an int. A
                    // code ending in 3 gives 3 and lets the tap through, while one ending in 1
                    // gives 1 and stops it.
                    String codeString = gf.levelCode().substring(1); // get gf level code
                    int code = Integer.parseInt(codeString);

                    if (code < 2) { // if number is lower than 2 show an error
                        // The message names the floor of the detail just before the tapped one in
                        // the full list.
                        Toast.makeText(getContext(), "لطفا ابتدا " + detailes.get(position-1).floor() + " را تکمیل فرمایید.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }


                // The selected position is kept in EstateActivity, not in the Intent, and it is
                // updated before startActivity.
                Intent intent = new Intent(getContext(), DetailActivity.class);
                EstateActivity activity=(EstateActivity)getActivity();

                activity.changeSelectedDetailPosition(position);

                startActivity(intent);
            }
        });

        return v;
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
