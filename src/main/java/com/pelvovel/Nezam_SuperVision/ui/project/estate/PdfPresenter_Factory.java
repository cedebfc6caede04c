/*
 * Builds PdfPresenter instances for Dagger. Each get() call constructs a new presenter from the
 * DataManager currently supplied by the provider, then runs member injection on it before
 * returning it. The static create method is an alternative to calling the constructor directly.
 */
package com.pelvovel.Nezam_SuperVision.ui.project.estate;

import com.pelvovel.Nezam_SuperVision.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PdfPresenter_Factory implements Factory<PdfPresenter> {
  private final MembersInjector<PdfPresenter> pdfPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public PdfPresenter_Factory(
      MembersInjector<PdfPresenter> pdfPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts execute only when the JVM has assertions enabled; otherwise null arguments are
    // stored without a check.
    assert pdfPresenterMembersInjector != null;
    this.pdfPresenterMembersInjector = pdfPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PdfPresenter get() {
    // Constructor injection comes first, then field and method injection on the finished object.
    return MembersInjectors.injectMembers(
        pdfPresenterMembersInjector, new PdfPresenter(dataManagerProvider.get()));
  }

  public static Factory<PdfPresenter> create(
      MembersInjector<PdfPresenter> pdfPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new PdfPresenter_Factory(pdfPresenterMembersInjector, dataManagerProvider);
  }
}
