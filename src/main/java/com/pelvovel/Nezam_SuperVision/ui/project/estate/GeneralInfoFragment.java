/*
 * Page that shows an estate's general information in eight text inputs: six are filled from the
 * project and two (usage and infrastructure) from the estate. Both objects travel as Parcelables
 * in the fragment arguments. newInstance writes them, onCreate reads them back, and onCreateView
 * binds the views and copies the values in.
 */
package com.pelvovel.Nezam_SuperVision.ui.project.estate;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvovel.Nezam_SuperVision.R;
import com.pelvovel.Nezam_SuperVision.data.model.Estate;
import com.pelvovel.Nezam_SuperVision.data.model.Project;

public class GeneralInfoFragment extends Fragment {


    private static final String ARG_PARAM1 = "project";
    private static final String ARG_PARAM2 = "estate";

    private Project mProject;
    private Estate mEstate;

    @BindView(R.id.generalFragmentNameInput)
    TextInputEditText nameInput;
    @BindView(R.id.generalFragmentOwnerInput)
    TextInputEditText ownerInput;
    @BindView(R.id.generalFragmentMobileInput)
    TextInputEditText mobileInput;
    @BindView(R.id.generalFragmentPlaqueRegInput)
    TextInputEditText plaqueRegInput;
    @BindView(R.id.generalFragmentLicenseRegDateInput)
    TextInputEditText licenseRegDateInput;
    @BindView(R.id.generalFragmentVakilInput)
    TextInputEditText vakilInput;
    @BindView(R.id.generalFragmentTypeInput)
    TextInputEditText typeInput;
    @BindView(R.id.generalFragmentInfrastructureInput)
    TextInputEditText infrastructureInput;

    public GeneralInfoFragment() {
        // Required empty public constructor
    }

    /**
     * Create the fragment through this factory so the arguments survive fragment recreation; the
     * keys used here must match the ones read in onCreate.
     */
    public static GeneralInfoFragment newInstance(Project project,Estate estate) {
        GeneralInfoFragment fragment = new GeneralInfoFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, project);
        args.putParcelable(ARG_PARAM2, estate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, and onCreateView then fails on its first
        // dereference.
        if (getArguments() != null) {
            mProject = getArguments().getParcelable(ARG_PARAM1);
            mEstate= getArguments().getParcelable(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_general_info, container, false);
        // Binding must come before the setText calls, since ButterKnife assigns the annotated
        // input fields here.
        ButterKnife.bind(this,v);
        // Values are copied once, when the view is built; this class does not write edits in the
        // inputs back to the project or estate.
        nameInput.setText(mProject.projectName());
        ownerInput.setText(mProject.owner());
        mobileInput.setText(mProject.mob());
        plaqueRegInput.setText(mProject.registrationPlaque());
        licenseRegDateInput.setText(mProject.licenseDate());
        vakilInput.setText(mProject.vakil());
        typeInput.setText(mEstate.usage());
        infrastructureInput.setText(mEstate.infrastructure());
        return v;
    }

    /**
     * onAttach and onDetach only call through to the superclass.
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
