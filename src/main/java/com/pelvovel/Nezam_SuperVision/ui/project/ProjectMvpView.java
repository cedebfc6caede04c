/*
 * Adds a single callback, showProjects, which ProjectActivity implements to build its expandable
 * list from the delivered projects.
 */
package com.pelvovel.Nezam_SuperVision.ui.project;

import com.pelvovel.Nezam_SuperVision.data.model.Project;
import com.pelvovel.Nezam_SuperVision.ui.base.MvpView;

import java.util.List;

public interface ProjectMvpView extends MvpView {
    void showProjects(List<Project> projects);
}
