/*
 * Supplies UpdateInspectionProgress objects to Dagger from one InspectionRepository provider. Each
 * get call resolves that provider and passes the result to newInstance, which calls the
 * constructor. create is the static equivalent of the constructor.
 */
package com.taltavel.androidnativeclient.inspection.usecases;

import com.taltavel.androidnativeclient.inspection.repository.InspectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateInspectionProgress_Factory implements Factory<UpdateInspectionProgress> {
  private final Provider<InspectionRepository> inspectionRepositoryProvider;

  public UpdateInspectionProgress_Factory(
      Provider<InspectionRepository> inspectionRepositoryProvider) {
    this.inspectionRepositoryProvider = inspectionRepositoryProvider;
  }

  @Override
  public UpdateInspectionProgress get() {
    // The repository is looked up on every call, so the factory keeps no instance of its own.
    return newInstance(inspectionRepositoryProvider.get());
  }

  public static UpdateInspectionProgress_Factory create(
      Provider<InspectionRepository> inspectionRepositoryProvider) {
    return new UpdateInspectionProgress_Factory(inspectionRepositoryProvider);
  }

  public static UpdateInspectionProgress newInstance(InspectionRepository inspectionRepository) {
    return new UpdateInspectionProgress(inspectionRepository);
  }
}
