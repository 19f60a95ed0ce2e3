/*
 * Builds SaveInspectionLocallyForEditing use cases from an InspectionRepository and an
 * ItemsCreator, each read from its provider only when get() runs. The factory stores nothing
 * besides the two providers. newInstance() is the single construction step, shared by get() and by
 * any caller that already has both objects.
 */
package com.taltavel.androidnativeclient.report.usecases;

import com.taltavel.androidnativeclient.inspection.repository.InspectionRepository;
import com.taltavel.androidnativeclient.inspection.usecases.ItemsCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveInspectionLocallyForEditing_Factory implements Factory<SaveInspectionLocallyForEditing> {
  private final Provider<InspectionRepository> inspectionRepositoryProvider;

  private final Provider<ItemsCreator> itemsCreatorProvider;

  public SaveInspectionLocallyForEditing_Factory(
      Provider<InspectionRepository> inspectionRepositoryProvider,
      Provider<ItemsCreator> itemsCreatorProvider) {
    this.inspectionRepositoryProvider = inspectionRepositoryProvider;
    this.itemsCreatorProvider = itemsCreatorProvider;
  }

  @Override
  public SaveInspectionLocallyForEditing get() {
    // The repository is requested before the items creator, matching the constructor order; each
    // call returns a distinct use case object.
    return newInstance(inspectionRepositoryProvider.get(), itemsCreatorProvider.get());
  }

  public static SaveInspectionLocallyForEditing_Factory create(
      Provider<InspectionRepository> inspectionRepositoryProvider,
      Provider<ItemsCreator> itemsCreatorProvider) {
    // create() does not call either provider, so building the factory never triggers creation of
    // the repository or the items creator.
    return new SaveInspectionLocallyForEditing_Factory(inspectionRepositoryProvider, itemsCreatorProvider);
  }

  public static SaveInspectionLocallyForEditing newInstance(
      InspectionRepository inspectionRepository, ItemsCreator itemsCreator) {
    return new SaveInspectionLocallyForEditing(inspectionRepository, itemsCreator);
  }
}
