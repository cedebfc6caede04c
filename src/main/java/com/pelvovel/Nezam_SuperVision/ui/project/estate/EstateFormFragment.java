/*
 * Form page of the estate pager that edits the cancel decision, its comment, the infraction and
 * the current boundaries. onCreateView pulls the project and estate from the host EstateActivity,
 * fills the inputs and keeps the yes and no radio buttons mutually exclusive. saveClicked reads
 * the inputs back, hands them to the activity's commitEstateChange, and then logs the save.
 */
package com.pelvovel.Nezam_SuperVision.ui.project.estate;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvovel.Nezam_SuperVision.R;
import com.pelvovel.Nezam_SuperVision.data.model.Estate;
import com.pelvovel.Nezam_SuperVision.data.model.Project;

public class EstateFormFragment extends Fragment {

    Project project;
    Estate estate;

    @BindView(R.id.estateFragmentYesRadioButton)
    RadioButton yesRadioButton;
    @BindView(R.id.estateFragmentNoRadioButton)
    RadioButton noRadioButton;
    @BindView(R.id.estateFormFragmentInfractionInput)
    TextInputEditText infractionInput;
    @BindView(R.id.estateFormFragmentInfrastructureInput)
    TextInputEditText infrastructureInput;
    @BindView(R.id.estateFragmentNorthInput)
    TextInputEditText northInput;
    @BindView(R.id.estateFragmentCurrentNorthInput)
    TextInputEditText currentNorthInput;
    @BindView(R.id.estateFragmentSouthInput)
    TextInputEditText southInput;
    @BindView(R.id.estateFragmentCurrentSouthInput)
    TextInputEditText currentSouthInput;
    @BindView(R.id.estateFragmentEastInput)
    TextInputEditText eastInput;
    @BindView(R.id.estateFragmentCurrentEastInput)
    TextInputEditText currentEastInput;
    @BindView(R.id.estateFragmentWestInput)
    TextInputEditText westInput;
    @BindView(R.id.estateFragmentCurrentWestInput)
    TextInputEditText currentWestInput;
    @BindView(R.id.estateFragmentCommentInput)
    EditText commentInput;

    @OnClick(R.id.btn_save)
    void saveClicked() {
        try {
            // Yes means cancelled (1). The comment is only taken in that case and is sent as empty
            // otherwise, even if the field still holds old text.
            int isCancel = yesRadioButton.isChecked() ? 1 : 0;
            String comment = "";
            if (isCancel == 1)
                comment = commentInput.getText().toString();

            // Only the current boundary inputs are saved; the original north, south, east and west
            // inputs and the infrastructure field are display only.
            String north = currentNorthInput.getText().toString();
            String south = currentSouthInput.getText().toString();
            String east = currentEastInput.getText().toString();
            String west = currentWestInput.getText().toString();
            String infraction = infractionInput.getText().toString();
            ((EstateActivity) getActivity()).commitEstateChange(isCancel, comment,infraction, north, south, east, west);
            ((EstateActivity) getActivity()).insertLog("Quad");
        } catch (Exception ex) {

        }
    }

    /**
     * Takes no arguments; the fragment gets its data from the host activity in onCreateView.
     */
    public static EstateFormFragment newInstance() {
        return new EstateFormFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_estate_form, container, false);

        // The host must be an EstateActivity, or this cast throws.
        project = ((EstateActivity) getActivity()).getProject();
        estate = ((EstateActivity) getActivity()).getEstate();

        // Binding must come before the setText calls below, which use the bound fields.
        ButterKnife.bind(this, v);

        northInput.setText(estate.north());
        southInput.setText(estate.south());
        eastInput.setText(estate.east());
        westInput.setText(estate.west());
        commentInput.setText(estate.comment());
        // An infraction of 0, or none, shows as an empty field rather than "0" or "null".
        infractionInput.setText(String.valueOf(estate.infraction()).equals("0") || estate.infraction() == null ? "" : String.valueOf(estate.infraction()));
        infrastructureInput.setText(estate.infrastructure());

        currentNorthInput.setText(estate.currentNorth());
        currentSouthInput.setText(estate.currentSouth());
        currentEastInput.setText(estate.currentEast());
        currentWestInput.setText(estate.currentWest());

        // isCancel 1 checks yes and enables the comment; any other value checks no and locks the
        // comment.
        if (estate.isCancel() == 1) {
            noRadioButton.setChecked(false);
            yesRadioButton.setChecked(true);
            commentInput.setEnabled(true);
        } else {
            noRadioButton.setChecked(true);
            yesRadioButton.setChecked(false);
            commentInput.setEnabled(false);
        }


        // These listeners are attached after the initial state is set, so the setChecked calls
        // above fire none of them. Each button unchecks the other itself and switches comment
        // editing; for example, tapping no disables the comment box.
        noRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    yesRadioButton.setChecked(false);
                    commentInput.setEnabled(false);
                }
            }
        });
        yesRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    noRadioButton.setChecked(false);
                    commentInput.setEnabled(true);
                }
            }
        });

        return v;
    }


}
