/*
 * Dagger factory for EndTrialViewModel, whose only dependency is a DoLogout use case; get()
 * resolves it from the stored provider and passes it to the constructor.
 */
package com.taltavel.androidnativeclient.freetrial;

import com.taltavel.androidnativeclient.user.usecase.DoLogout;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EndTrialViewModel_Factory implements Factory<EndTrialViewModel> {
  private final Provider<DoLogout> doLogoutProvider;

  public EndTrialViewModel_Factory(Provider<DoLogout> doLogoutProvider) {
    this.doLogoutProvider = doLogoutProvider;
  }

  @Override
  public EndTrialViewModel get() {
    // DoLogout is resolved only here, so nothing is fetched until a view model is actually
    // requested.
    return newInstance(doLogoutProvider.get());
  }

  public static EndTrialViewModel_Factory create(Provider<DoLogout> doLogoutProvider) {
    return new EndTrialViewModel_Factory(doLogoutProvider);
  }

  public static EndTrialViewModel newInstance(DoLogout doLogout) {
    return new EndTrialViewModel(doLogout);
  }
}
