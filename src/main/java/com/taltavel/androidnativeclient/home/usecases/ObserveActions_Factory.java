/*
 * Supplies ObserveActions objects, each wrapping the ActionRepository fetched from the stored
 * provider when get() is called.
 */
package com.taltavel.androidnativeclient.home.usecases;

import com.taltavel.androidnativeclient.action.model.ActionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveActions_Factory implements Factory<ObserveActions> {
  private final Provider<ActionRepository> actionRepositoryProvider;

  public ObserveActions_Factory(Provider<ActionRepository> actionRepositoryProvider) {
    this.actionRepositoryProvider = actionRepositoryProvider;
  }

  @Override
  public ObserveActions get() {
    // Builds a fresh ObserveActions on each call. Whether the ActionRepository is shared across
    // calls is decided by the provider's binding.
    return newInstance(actionRepositoryProvider.get());
  }

  public static ObserveActions_Factory create(
      Provider<ActionRepository> actionRepositoryProvider) {
    return new ObserveActions_Factory(actionRepositoryProvider);
  }

  public static ObserveActions newInstance(ActionRepository actionRepository) {
    return new ObserveActions(actionRepository);
  }
}
