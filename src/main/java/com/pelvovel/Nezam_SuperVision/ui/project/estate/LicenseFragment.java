/*
 * Page that shows the project name as a header and a Persian license statement built from project
 * and estate fields. Like the general-info page, it receives both objects as Parcelable arguments
 * from newInstance and reads them in onCreate, so it must be created through that factory.
 */
package com.pelvovel.Nezam_SuperVision.ui.project.estate;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvovel.Nezam_SuperVision.R;
import com.pelvovel.Nezam_SuperVision.data.model.Estate;
import com.pelvovel.Nezam_SuperVision.data.model.Project;

public class LicenseFragment extends Fragment {


    private static final String ARG_PARAM1 = "project";
    private static final String ARG_PARAM2 = "estate";
    private Project mProject;
    private Estate mEstate;

    public LicenseFragment() {
    }

    public static LicenseFragment newInstance(Project project,Estate estate) {
        LicenseFragment fragment = new LicenseFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1,project);
        args.putParcelable(ARG_PARAM2, estate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mProject = getArguments().getParcelable(ARG_PARAM1);
            mEstate= getArguments().getParcelable(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_license, container, false);
        // Both ids must exist in fragment_license; otherwise findViewById returns null and the
        // setText calls below fail.
        TextView textViewHeader = v.findViewById(R.id.licenseFragmentHeaderTextView);
        TextView textViewContent = v.findViewById(R.id.licenseFragmentContentTextView);
        textViewHeader.setText(mProject.projectName());
        String licencetext = "";
        // The statement embeds, in this order, the registration plaque, address, license number,
        // license date and the estate's start date. Because of string concatenation, a null value
        // shows up as the text "null".
        licencetext+="بدینوسیله اعلام میدارد که عملیات ساختمانی پلاک ثبتی شماره "+ mProject.registrationPlaque()+" واقع در "+mProject.address()+
                " دارای پروانه ساختمانی شماره " + mProject.licenseNumber() + " مورخ "+ mProject.licenseDate() +" از تاریخ " +mEstate.startFromDate()+" طبق مندرجات پروانه ساختمانی شروع میگردد. ";
        textViewContent.setText(licencetext);
        return v;
    }

    /**
     * The lifecycle overrides only defer to the superclass.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
