/*
 * Implements ConfigPersistentComponent by wiring providers. Builder takes the
 * ApplicationComponent, and initialize builds a DataManager provider that forwards to it. Five
 * presenters are cached for this component's lifetime. activityComponent returns a new inner
 * ActivityComponentImpl on each call, whose member injectors write presenters into activities:
 * they read the outer cached providers or make uncached factories for the other five presenters.
 * Calls must go builder(), applicationComponent(...), build(), then activityComponent(module),
 * then inject(activity).
 */
package com.pelvovel.Nezam_SuperVision.injection.component;

import com.pelvovel.Nezam_SuperVision.data.DataManager;
import com.pelvovel.Nezam_SuperVision.injection.module.ActivityModule;
import com.pelvovel.Nezam_SuperVision.ui.login.LoginActivity;
import com.pelvovel.Nezam_SuperVision.ui.login.LoginActivity_MembersInjector;
import com.pelvovel.Nezam_SuperVision.ui.login.LoginPresenter;
import com.pelvovel.Nezam_SuperVision.ui.login.LoginPresenter_Factory;
import com.pelvovel.Nezam_SuperVision.ui.login.profileImage.UploadProfileImageActivity;
import com.pelvovel.Nezam_SuperVision.ui.login.profileImage.UploadProfileImageActivity_MembersInjector;
import com.pelvovel.Nezam_SuperVision.ui.login.profileImage.UploadProfileImagePresenter;
import com.pelvovel.Nezam_SuperVision.ui.login.profileImage.UploadProfileImagePresenter_Factory;
import com.pelvovel.Nezam_SuperVision.ui.menu.MenuActivity;
import com.pelvovel.Nezam_SuperVision.ui.menu.MenuActivity_MembersInjector;
import com.pelvovel.Nezam_SuperVision.ui.menu.MenuPresenter;
import com.pelvovel.Nezam_SuperVision.ui.menu.MenuPresenter_Factory;
import com.pelvovel.Nezam_SuperVision.ui.menu.tools.ToolsActivity;
import com.pelvovel.Nezam_SuperVision.ui.menu.tools.ToolsActivity_MembersInjector;
import com.pelvovel.Nezam_SuperVision.ui.menu.tools.ToolsPresenter;
import com.pelvovel.Nezam_SuperVision.ui.menu.tools.ToolsPresenter_Factory;
import com.pelvovel.Nezam_SuperVision.ui.note.NoteActivity;
import com.pelvovel.Nezam_SuperVision.ui.note.NoteActivity_MembersInjector;
import com.pelvovel.Nezam_SuperVision.ui.note.NotePresenter;
import com.pelvovel.Nezam_SuperVision.ui.note.NotePresenter_Factory;
import com.pelvovel.Nezam_SuperVision.ui.project.ParvanehImageActivity;
import com.pelvovel.Nezam_SuperVision.ui.project.ParvanehImageActivity_MembersInjector;
import com.pelvovel.Nezam_SuperVision.ui.project.ParvanehImagePresenter;
import com.pelvovel.Nezam_SuperVision.ui.project.ParvanehImagePresenter_Factory;
import com.pelvovel.Nezam_SuperVision.ui.project.ProjectActivity;
import com.pelvovel.Nezam_SuperVision.ui.project.ProjectActivity_MembersInjector;
import com.pelvovel.Nezam_SuperVision.ui.project.ProjectPresenter;
import com.pelvovel.Nezam_SuperVision.ui.project.ProjectPresenter_Factory;
import com.pelvovel.Nezam_SuperVision.ui.project.detail.DetailActivity;
import com.pelvovel.Nezam_SuperVision.ui.project.detail.DetailActivity_MembersInjector;
import com.pelvovel.Nezam_SuperVision.ui.project.detail.DetailPresenter;
import com.pelvovel.Nezam_SuperVision.ui.project.detail.DetailPresenter_Factory;
import com.pelvovel.Nezam_SuperVision.ui.project.estate.EstateActivity;
import com.pelvovel.Nezam_SuperVision.ui.project.estate.EstateActivity_MembersInjector;
import com.pelvovel.Nezam_SuperVision.ui.project.estate.EstatePresenter;
import com.pelvovel.Nezam_SuperVision.ui.project.estate.EstatePresenter_Factory;
import com.pelvovel.Nezam_SuperVision.ui.project.estate.PdfActivity;
import com.pelvovel.Nezam_SuperVision.ui.project.estate.PdfActivity_MembersInjector;
import com.pelvovel.Nezam_SuperVision.ui.project.estate.PdfPresenter;
import com.pelvovel.Nezam_SuperVision.ui.project.estate.PdfPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The only public entry is builder(); the constructor is private, so every instance passes
 * Builder's checks.
 */
public final class DaggerConfigPersistentComponent implements ConfigPersistentComponent {
  /**
   * Forwards to ApplicationComponent.dataManager() on every get() and caches nothing itself, so
   * whether the same DataManager is reused depends on how ApplicationComponent binds it.
   */
  private Provider<DataManager> dataManagerProvider;

  /**
   * The Login, Estate, Pdf, ParvanehImage and Project presenters are scoped to this component:
   * DoubleCheck makes each provider build its presenter once, on the first get(), and return that
   * same object to every later activity component.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<EstatePresenter> estatePresenterProvider;

  private Provider<PdfPresenter> pdfPresenterProvider;

  private Provider<ParvanehImagePresenter> parvanehImagePresenterProvider;

  private Provider<ProjectPresenter> projectPresenterProvider;

  private DaggerConfigPersistentComponent(Builder builder) {
    // This is checked only when JVM assertions are enabled; build() always passes its own Builder
    // here, so the condition holds regardless.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // This must run before the presenter factories below, because they receive this field's
    // current value; moving it later would hand them null.
    this.dataManagerProvider =
        new Factory<DataManager>() {
          // Copied from the builder once, when the anonymous factory is constructed inside
          // initialize.
          private final ApplicationComponent applicationComponent;

          {
            this.applicationComponent = builder.applicationComponent;
          }

          @Override
          public DataManager get() {
            // A null from dataManager() fails here with a NullPointerException carrying this
            // message, rather than reaching a presenter.
            return Preconditions.checkNotNull(
                applicationComponent.dataManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // DoubleCheck adds thread-safe lazy caching. For example, two LoginActivity instances injected
    // through two activity components from one outer object receive the same LoginPresenter.
    // noOp() means the presenter gets no field injection, only the DataManager provider handed to
    // its factory.
    this.loginPresenterProvider =
        DoubleCheck.provider(LoginPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider));
    this.projectPresenterProvider =
        DoubleCheck.provider(ProjectPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider));
    this.estatePresenterProvider =
        DoubleCheck.provider(EstatePresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider));
    this.parvanehImagePresenterProvider =
        DoubleCheck.provider(ParvanehImagePresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider));
    this.pdfPresenterProvider =
        DoubleCheck.provider(PdfPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider));
  }

  /**
   * Each call builds a new ActivityComponentImpl with fresh unscoped providers, while the five
   * cached presenters stay shared through the outer instance.
   */
  @Override
  public ActivityComponent activityComponent(ActivityModule activityModule) {
    return new ActivityComponentImpl(activityModule);
  }

  /**
   * Collects the single required dependency; applicationComponent(...) must be called before
   * build().
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ConfigPersistentComponent build() {
      // A missing dependency is reported at build time as an IllegalStateException naming
      // ApplicationComponent, so no component exists without a DataManager source.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConfigPersistentComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Rejects null at once with a NullPointerException, so build() sees null only when this
      // setter was never called.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * This is an inner class, so each instance reads the outer providers through
   * DaggerConfigPersistentComponent.this. All activity components created from one outer object
   * therefore share its cached presenters.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityModule activityModule;

    /**
     * The UploadProfileImage, Menu, Detail, Note and Tools presenter providers are plain factories
     * without DoubleCheck, so each get() builds a new presenter.
     */
    private Provider<UploadProfileImagePresenter> uploadProfileImagePresenterProvider;

    private MembersInjector<LoginActivity> loginActivityMembersInjector;

    private MembersInjector<UploadProfileImageActivity> uploadProfileImageActivityMembersInjector;

    private MembersInjector<ProjectActivity> projectActivityMembersInjector;

    private Provider<MenuPresenter> menuPresenterProvider;

    private MembersInjector<MenuActivity> menuActivityMembersInjector;

    private MembersInjector<EstateActivity> estateActivityMembersInjector;

    private Provider<DetailPresenter> detailPresenterProvider;

    private MembersInjector<DetailActivity> detailActivityMembersInjector;

    private Provider<NotePresenter> notePresenterProvider;

    private MembersInjector<NoteActivity> noteActivityMembersInjector;

    private Provider<ToolsPresenter> toolsPresenterProvider;

    private MembersInjector<ToolsActivity> toolsActivityMembersInjector;

    private MembersInjector<ParvanehImageActivity> parvanehImageActivityMembersInjector;

    private MembersInjector<PdfActivity> pdfActivityMembersInjector;

    private ActivityComponentImpl(ActivityModule activityModule) {
      // A null module fails here with a NullPointerException before any injector is built.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // Injectors take providers rather than presenters, so a presenter is fetched or created only
      // when inject runs, not during this setup.
      this.loginActivityMembersInjector =
          LoginActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.loginPresenterProvider);
      // Each local factory is assigned before the injector on the following line, which takes the
      // field's value when it is created; Menu, Detail, Note and Tools keep the same order.
      this.uploadProfileImagePresenterProvider =
          UploadProfileImagePresenter_Factory.create(
              MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider);
      this.uploadProfileImageActivityMembersInjector =
          UploadProfileImageActivity_MembersInjector.create(uploadProfileImagePresenterProvider);
      this.projectActivityMembersInjector =
          ProjectActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.projectPresenterProvider);
      this.menuPresenterProvider =
          MenuPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider);
      this.menuActivityMembersInjector = MenuActivity_MembersInjector.create(menuPresenterProvider);
      this.estateActivityMembersInjector =
          EstateActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.estatePresenterProvider);
      this.detailPresenterProvider =
          DetailPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider);
      this.detailActivityMembersInjector =
          DetailActivity_MembersInjector.create(detailPresenterProvider);
      this.notePresenterProvider =
          NotePresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider);
      this.noteActivityMembersInjector = NoteActivity_MembersInjector.create(notePresenterProvider);
      this.toolsPresenterProvider =
          ToolsPresenter_Factory.create(MembersInjectors.noOp(), DaggerConfigPersistentComponent.this.dataManagerProvider);
      this.toolsActivityMembersInjector =
          ToolsActivity_MembersInjector.create(toolsPresenterProvider);
      this.parvanehImageActivityMembersInjector =
          ParvanehImageActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.parvanehImagePresenterProvider);
      this.pdfActivityMembersInjector =
          PdfActivity_MembersInjector.create(DaggerConfigPersistentComponent.this.pdfPresenterProvider);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      // The LoginActivity injector draws from the outer cached provider, so every LoginActivity
      // injected through activity components of one outer object shares a single LoginPresenter.
      loginActivityMembersInjector.injectMembers(loginActivity);
    }

    @Override
    public void inject(UploadProfileImageActivity uploadProfileImageActivity) {
      uploadProfileImageActivityMembersInjector.injectMembers(uploadProfileImageActivity);
    }

    @Override
    public void inject(ProjectActivity projectActivity) {
      projectActivityMembersInjector.injectMembers(projectActivity);
    }

    @Override
    public void inject(MenuActivity menuActivity) {
      // The MenuActivity injector draws from the local unscoped factory, so two MenuActivity
      // instances injected here receive two different MenuPresenter objects.
      menuActivityMembersInjector.injectMembers(menuActivity);
    }

    @Override
    public void inject(EstateActivity estateActivity) {
      estateActivityMembersInjector.injectMembers(estateActivity);
    }

    @Override
    public void inject(DetailActivity detailActivity) {
      detailActivityMembersInjector.injectMembers(detailActivity);
    }

    @Override
    public void inject(NoteActivity noteActivity) {
      noteActivityMembersInjector.injectMembers(noteActivity);
    }

    @Override
    public void inject(ToolsActivity toolsActivity) {
      toolsActivityMembersInjector.injectMembers(toolsActivity);
    }

    @Override
    public void inject(ParvanehImageActivity parvanehImageActivity) {
      parvanehImageActivityMembersInjector.injectMembers(parvanehImageActivity);
    }

    @Override
    public void inject(PdfActivity pdfActivity) {
      // As with Login, Project, Estate and ParvanehImage, the PdfPresenter comes from the outer
      // cached provider and is shared across activity components.
      pdfActivityMembersInjector.injectMembers(pdfActivity);
    }
  }
}
