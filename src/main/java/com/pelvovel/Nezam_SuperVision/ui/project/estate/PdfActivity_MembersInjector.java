/*
 * Dagger members injector that fills PdfActivity's package-visible mPdfPresenter field from a
 * provider. injectMembers rejects a null activity with a NullPointerException, while the static
 * injectMPdfPresenter assigns the field without that check.
 */
package com.pelvovel.Nezam_SuperVision.ui.project.estate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PdfActivity_MembersInjector implements MembersInjector<PdfActivity> {
  private final Provider<PdfPresenter> mPdfPresenterProvider;

  public PdfActivity_MembersInjector(Provider<PdfPresenter> mPdfPresenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert mPdfPresenterProvider != null;
    this.mPdfPresenterProvider = mPdfPresenterProvider;
  }

  public static MembersInjector<PdfActivity> create(Provider<PdfPresenter> mPdfPresenterProvider) {
    return new PdfActivity_MembersInjector(mPdfPresenterProvider);
  }

  @Override
  public void injectMembers(PdfActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPdfPresenter = mPdfPresenterProvider.get();
  }

  public static void injectMPdfPresenter(PdfActivity instance, Provider<PdfPresenter> mPdfPresenterProvider) {
    instance.mPdfPresenter = mPdfPresenterProvider.get();
  }
}
