/*
 * Shows the presenter-loaded projects in an expandable list, with projects as groups and their
 * estates as children. Tapping an estate stores the group and child positions in shared fields and
 * opens EstateActivity when the project has a licenseDate, or ParvanehImageActivity otherwise.
 * attachView must precede getProjects so that showProjects can be delivered, and onDestroy
 * detaches the view.
 */
package com.pelvovel.Nezam_SuperVision.ui.project;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvovel.Nezam_SuperVision.R;
import com.pelvovel.Nezam_SuperVision.data.model.Project;
import com.pelvovel.Nezam_SuperVision.data.model.User;
import com.pelvovel.Nezam_SuperVision.ui.base.BaseActivity;
import com.pelvovel.Nezam_SuperVision.ui.project.estate.EstateActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProjectActivity extends BaseActivity implements ProjectMvpView {

    @Inject
    ProjectPresenter mProjectPresenter;

    @BindView(R.id.projectExpandableListView)
    ExpandableListView project_elv;

    ArrayList<Project> projects;
    /**
     * Read from the "user" intent extra; it is null when the extra is absent.
     */
    User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityComponent().inject(this);
        setContentView(R.layout.activity_project);

        ButterKnife.bind(this);

        // Attached before getProjects so that a result can be delivered to showProjects.
        mProjectPresenter.attachView(this);

        user = getIntent().getParcelableExtra("user");
        mProjectPresenter.getProjects();
    }

    @Override
    protected void onDestroy() {
        // Detaching before super ends delivery of callbacks to this view.
        mProjectPresenter.detachView();
        super.onDestroy();
    }


    /**
     * projectList must be an ArrayList, or the cast throws ClassCastException.
     */
    @Override
    public void showProjects(List<Project> projectList) {
        projects = (ArrayList<Project>) projectList;
        // baseProjects is what child clicks here and ParvanehImageActivity index with
        // selectedProjectPosition.
        baseProjects = projects;

        ArrayList<Project> projectsWithLicenseId = new ArrayList<>();

        for (Project item : projectList) {
            // Reads the first estate's type only when licenseDate is empty and an estate exists;
            // the filtered list is built but not passed to the adapter.
            if ((item.licenseDate() != null && !item.licenseDate().isEmpty()) || (!item.estates().isEmpty() && "5".equalsIgnoreCase(item.estates().get(0).dspType()))) {
                projectsWithLicenseId.add(item);
            }
        }

        // The adapter gets the full list, so group positions equal indexes into baseProjects.
        ProjectExpandableListAdapter adapter = new ProjectExpandableListAdapter(this, projectList);
        project_elv.setAdapter(adapter);

        project_elv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {

                // Positions are stored before starting the next screen, which reads them while
                // creating itself.
                selectedProjectPosition = groupPosition;
                selectedEstatePosition = childPosition;

                Project project = baseProjects.get(groupPosition);

                // A null or empty licenseDate sends the user to the image screen; e.g. "" opens
                // ParvanehImageActivity.
                if (project.licenseDate() != null && !project.licenseDate().isEmpty()) {
                    Intent newIntent = new Intent(ProjectActivity.this, EstateActivity.class);
                    startActivity(newIntent);

                } else {
                    Intent newIntent = new Intent(ProjectActivity.this, ParvanehImageActivity.class);
                    startActivity(newIntent);
                }

                // Returning false leaves the click unconsumed by this handler.
                return false;
            }
        });
    }
}
