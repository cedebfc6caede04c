/*
 * Dagger subcomponent in the @PerActivity scope, configured by ActivityModule, that fills the
 * injected fields of ten activity types. Callers get it from
 * ConfigPersistentComponent.activityComponent with an ActivityModule and then call the inject
 * overload for their class. Each overload returns nothing and only writes into the instance passed
 * in.
 */
package com.pelvovel.Nezam_SuperVision.injection.component;

import com.pelvovel.Nezam_SuperVision.injection.PerActivity;
import com.pelvovel.Nezam_SuperVision.injection.module.ActivityModule;
import com.pelvovel.Nezam_SuperVision.ui.login.LoginActivity;
import com.pelvovel.Nezam_SuperVision.ui.login.profileImage.UploadProfileImageActivity;
import com.pelvovel.Nezam_SuperVision.ui.menu.MenuActivity;
import com.pelvovel.Nezam_SuperVision.ui.menu.tools.ToolsActivity;
import com.pelvovel.Nezam_SuperVision.ui.note.NoteActivity;
import com.pelvovel.Nezam_SuperVision.ui.project.ParvanehImageActivity;
import com.pelvovel.Nezam_SuperVision.ui.project.ProjectActivity;
import com.pelvovel.Nezam_SuperVision.ui.project.detail.DetailActivity;
import com.pelvovel.Nezam_SuperVision.ui.project.estate.EstateActivity;
import com.pelvovel.Nezam_SuperVision.ui.project.estate.PdfActivity;

import dagger.Subcomponent;

@PerActivity
@Subcomponent(modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Overloads are picked by the argument's static type, so a new activity class needs its own
     * overload here, and ActivityComponentImpl in DaggerConfigPersistentComponent must then
     * implement it.
     */
    void inject(LoginActivity loginActivity);

    void inject(UploadProfileImageActivity uploadProfileImageActivity);

    void inject(MenuActivity menuActivity);

    void inject(ToolsActivity toolsActivity);

    void inject(NoteActivity noteActivity);

    void inject(ParvanehImageActivity parvanehImageActivity);

    void inject(ProjectActivity projectActivity);

    void inject(DetailActivity detailActivity);

    void inject(EstateActivity estateActivity);

    void inject(PdfActivity pdfActivity);
}
