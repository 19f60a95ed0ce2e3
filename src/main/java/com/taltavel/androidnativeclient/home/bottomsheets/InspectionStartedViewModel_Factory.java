/*
 * Dagger factory for InspectionStartedViewModel, whose only dependency is the
 * GetInspectionForModal use case; get() resolves it from the stored provider and hands it to
 * newInstance, which calls the view model constructor directly.
 */
package com.taltavel.androidnativeclient.home.bottomsheets;

import com.taltavel.androidnativeclient.home.usecases.GetInspectionForModal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectionStartedViewModel_Factory implements Factory<InspectionStartedViewModel> {
  private final Provider<GetInspectionForModal> getInspectionForModalProvider;

  public InspectionStartedViewModel_Factory(
      Provider<GetInspectionForModal> getInspectionForModalProvider) {
    this.getInspectionForModalProvider = getInspectionForModalProvider;
  }

  @Override
  public InspectionStartedViewModel get() {
    // The use case is fetched per call, so two view models share one instance only if that
    // provider is scoped.
    return newInstance(getInspectionForModalProvider.get());
  }

  public static InspectionStartedViewModel_Factory create(
      Provider<GetInspectionForModal> getInspectionForModalProvider) {
    // A new factory per call, since each wraps its own provider.
    return new InspectionStartedViewModel_Factory(getInspectionForModalProvider);
  }

  public static InspectionStartedViewModel newInstance(GetInspectionForModal getInspectionForModal) {
    return new InspectionStartedViewModel(getInspectionForModal);
  }
}
