/*
 * Supplies UndoDraft objects whose single dependency is an InspectionManager, obtained from the
 * stored provider when get() runs.
 */
package com.taltavel.androidnativeclient.home.usecases;

import com.taltavel.androidnativeclient.inspection.usecases.InspectionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UndoDraft_Factory implements Factory<UndoDraft> {
  private final Provider<InspectionManager> inspectionManagerProvider;

  public UndoDraft_Factory(Provider<InspectionManager> inspectionManagerProvider) {
    this.inspectionManagerProvider = inspectionManagerProvider;
  }

  @Override
  public UndoDraft get() {
    // A new UndoDraft is constructed on every call. Nothing is kept between calls apart from the
    // provider itself.
    return newInstance(inspectionManagerProvider.get());
  }

  public static UndoDraft_Factory create(Provider<InspectionManager> inspectionManagerProvider) {
    return new UndoDraft_Factory(inspectionManagerProvider);
  }

  public static UndoDraft newInstance(InspectionManager inspectionManager) {
    return new UndoDraft(inspectionManager);
  }
}
