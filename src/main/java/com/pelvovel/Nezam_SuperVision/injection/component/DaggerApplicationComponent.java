/*
 * Wires the application-wide object graph by hand. The Builder takes an ApplicationModule, build()
 * rejects a missing one, and initialize creates one Provider per binding. The Application and
 * Context providers call the module on every get(), while every other provider is wrapped in
 * DoubleCheck, so its instance is made on the first get() and reused afterwards. DataManager pulls
 * the four remote services and DatabaseHelper, which in turn pulls DbOpenHelper and the Context,
 * so nothing is built until a getter or inject asks for it.
 */
package com.pelvovel.Nezam_SuperVision.injection.component;

import android.app.Application;
import android.content.Context;

import com.pelvovel.Nezam_SuperVision.data.DataManager;
import com.pelvovel.Nezam_SuperVision.data.SyncService;
import com.pelvovel.Nezam_SuperVision.data.local.DatabaseHelper;
import com.pelvovel.Nezam_SuperVision.data.local.DbOpenHelper;
import com.pelvovel.Nezam_SuperVision.data.local.PreferencesHelper;
import com.pelvovel.Nezam_SuperVision.data.remote.EstateService;
import com.pelvovel.Nezam_SuperVision.data.remote.LogService;
import com.pelvovel.Nezam_SuperVision.data.remote.ProjectService;
import com.pelvovel.Nezam_SuperVision.data.remote.UserService;
import com.pelvovel.Nezam_SuperVision.injection.module.ApplicationModule;
import com.pelvovel.Nezam_SuperVision.injection.module.ApplicationModule_ProvideLogServiceFactory;
import com.pelvovel.Nezam_SuperVision.injection.module.ApplicationModule_ProvideProjectServiceFactory;
import com.pelvovel.Nezam_SuperVision.injection.module.ApplicationModule_ProvideTitlePicServiceFactory;
import com.pelvovel.Nezam_SuperVision.injection.module.ApplicationModule_ProvideUserServiceFactory;
import com.pelvovel.Nezam_SuperVision.util.RxEventBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated-style implementation of ApplicationComponent; it must be kept in step with
 * ApplicationModule and the constructors it calls. Singleton bindings are wrapped in DoubleCheck,
 * so each is created once per component.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Not cached: each get() calls module.provideApplication() again, which hands back the module's
   * one stored Application.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<ProjectService> provideProjectServiceProvider;

  private Provider<EstateService> provideTitlePicServiceProvider;

  private Provider<LogService> provideLogServiceProvider;

  private Provider<RxEventBus> rxEventBusProvider;

  private Provider<DbOpenHelper> dbOpenHelperProvider;

  private Provider<DatabaseHelper> databaseHelperProvider;

  private Provider<PreferencesHelper> preferencesHelperProvider;

  private Provider<DataManager> dataManagerProvider;

  /**
   * Only build() calls this, after it has checked that the module is set; the assert runs only
   * when Java assertions are enabled.
   */
  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the providers that take them.
   */
  private void initialize(final Builder builder) {
    // Held in a final local so the anonymous factories can keep calling the module after
    // initialize returns.
    final ApplicationModule module = builder.applicationModule;
    this.provideApplicationProvider = new Factory<Application>() {
      @Override
      public Application get() {
        // checkNotNull turns a null from the module into an exception with this message, so a null
        // never reaches callers.
        return Preconditions.checkNotNull(
            module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
      }
    };
    this.provideContextProvider = new Factory<Context>() {
      @Override
      public Context get() {
        return Preconditions.checkNotNull(
            module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
      }
    };
    // Each of the four service factories is memoised by DoubleCheck, so the module's Creator call
    // happens once per component.
    this.provideUserServiceProvider =
        DoubleCheck.provider(ApplicationModule_ProvideUserServiceFactory.create(module));
    this.provideProjectServiceProvider =
        DoubleCheck.provider(ApplicationModule_ProvideProjectServiceFactory.create(module));
    this.provideTitlePicServiceProvider =
        DoubleCheck.provider(ApplicationModule_ProvideTitlePicServiceFactory.create(module));
    this.provideLogServiceProvider =
        DoubleCheck.provider(ApplicationModule_ProvideLogServiceFactory.create(module));
    // RxEventBus has no module method; it is constructed here directly and, through DoubleCheck,
    // shared by every caller of eventBus().
    this.rxEventBusProvider = DoubleCheck.provider(new Factory<RxEventBus>() {
      @Override
      public RxEventBus get() {
        return new RxEventBus();
      }
    });
    // The helper is opened against the application Context, and DatabaseHelper below receives this
    // same single instance.
    this.dbOpenHelperProvider = DoubleCheck.provider(new Factory<DbOpenHelper>() {
      @Override
      public DbOpenHelper get() {
        return new DbOpenHelper(provideContextProvider.get());
      }
    });
    this.databaseHelperProvider = DoubleCheck.provider(new Factory<DatabaseHelper>() {
      @Override
      public DatabaseHelper get() {
        return new DatabaseHelper(dbOpenHelperProvider.get());
      }
    });
    // PreferencesHelper takes the Context directly and shares nothing with the database helpers.
    this.preferencesHelperProvider = DoubleCheck.provider(new Factory<PreferencesHelper>() {
      @Override
      public PreferencesHelper get() {
        return new PreferencesHelper(provideContextProvider.get());
      }
    });
    // Argument order must match DataManager's constructor: the user, project, EstateService and
    // log services, then DatabaseHelper; PreferencesHelper and the event bus are not passed.
    this.dataManagerProvider = DoubleCheck.provider(new Factory<DataManager>() {
      @Override
      public DataManager get() {
        return new DataManager(provideUserServiceProvider.get(), provideProjectServiceProvider.get(),
            provideTitlePicServiceProvider.get(), provideLogServiceProvider.get(),
            databaseHelperProvider.get());
      }
    });
  }

  @Override
  public void inject(SyncService syncService) {
    // Only SyncService is injected here: a null service fails in checkNotNull before anything is
    // assigned, and mDataManager must stay non-private because it is set directly.
    Preconditions.checkNotNull(syncService).mDataManager = dataManagerProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public Application application() {
    return provideApplicationProvider.get();
  }

  @Override
  public UserService userService() {
    return provideUserServiceProvider.get();
  }

  @Override
  public ProjectService projectService() {
    return provideProjectServiceProvider.get();
  }

  @Override
  public EstateService titlePicService() {
    return provideTitlePicServiceProvider.get();
  }

  @Override
  public LogService logService() {
    return provideLogServiceProvider.get();
  }

  @Override
  public RxEventBus eventBus() {
    return rxEventBusProvider.get();
  }

  @Override
  public DataManager dataManager() {
    return dataManagerProvider.get();
  }

  @Override
  public DatabaseHelper databaseHelper() {
    return databaseHelperProvider.get();
  }

  @Override
  public PreferencesHelper preferencesHelper() {
    return preferencesHelperProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * Throws IllegalStateException when applicationModule(...) was never called, since every
     * provider reads the module.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Null is rejected here, so the check in build() only catches a builder on which this method
     * was never called.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
