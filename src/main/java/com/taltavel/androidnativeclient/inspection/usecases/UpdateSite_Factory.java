/*
 * Supplies UpdateSite objects to Dagger from one InspectionRepository provider. create wraps the
 * provider, and each get call resolves it once before handing it to newInstance, which calls the
 * UpdateSite constructor.
 */
package com.taltavel.androidnativeclient.inspection.usecases;

import com.taltavel.androidnativeclient.inspection.repository.InspectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateSite_Factory implements Factory<UpdateSite> {
  private final Provider<InspectionRepository> inspectionRepositoryProvider;

  public UpdateSite_Factory(Provider<InspectionRepository> inspectionRepositoryProvider) {
    this.inspectionRepositoryProvider = inspectionRepositoryProvider;
  }

  @Override
  public UpdateSite get() {
    return newInstance(inspectionRepositoryProvider.get());
  }

  public static UpdateSite_Factory create(Provider<InspectionRepository> inspectionRepositoryProvider) {
    return new UpdateSite_Factory(inspectionRepositoryProvider);
  }

  public static UpdateSite newInstance(InspectionRepository inspectionRepository) {
    return new UpdateSite(inspectionRepository);
  }
}
