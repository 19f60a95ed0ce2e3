/*
 * Supplies ObserveChecklists objects built around a ChecklistRepository. The provider is typed as
 * the ChecklistRepository interface, so whatever binding Dagger holds for that type is what gets
 * wrapped.
 */
package com.taltavel.androidnativeclient.home.usecases;

import com.taltavel.androidnativeclient.home.repository.ChecklistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveChecklists_Factory implements Factory<ObserveChecklists> {
  private final Provider<ChecklistRepository> repositoryImplProvider;

  public ObserveChecklists_Factory(Provider<ChecklistRepository> repositoryImplProvider) {
    this.repositoryImplProvider = repositoryImplProvider;
  }

  @Override
  public ObserveChecklists get() {
    // Each call resolves the repository again from the provider and builds a separate
    // ObserveChecklists.
    return newInstance(repositoryImplProvider.get());
  }

  public static ObserveChecklists_Factory create(
      Provider<ChecklistRepository> repositoryImplProvider) {
    return new ObserveChecklists_Factory(repositoryImplProvider);
  }

  public static ObserveChecklists newInstance(ChecklistRepository repositoryImpl) {
    return new ObserveChecklists(repositoryImpl);
  }
}
