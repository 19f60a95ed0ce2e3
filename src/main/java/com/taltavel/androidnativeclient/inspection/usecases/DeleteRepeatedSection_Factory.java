/*
 * Creates DeleteRepeatedSection objects from an ItemRepository and an InspectionManager. The
 * providers are stored by the constructor or by create and are resolved only when get() runs,
 * which then calls the two-argument constructor through newInstance.
 */
package com.taltavel.androidnativeclient.inspection.usecases;

import com.taltavel.androidnativeclient.inspection.repository.ItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteRepeatedSection_Factory implements Factory<DeleteRepeatedSection> {
  private final Provider<ItemRepository> itemRepositoryProvider;

  private final Provider<InspectionManager> inspectionManagerProvider;

  public DeleteRepeatedSection_Factory(Provider<ItemRepository> itemRepositoryProvider,
      Provider<InspectionManager> inspectionManagerProvider) {
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.inspectionManagerProvider = inspectionManagerProvider;
  }

  @Override
  public DeleteRepeatedSection get() {
    // Each call yields a new DeleteRepeatedSection built from whatever the two providers return at
    // that moment.
    return newInstance(itemRepositoryProvider.get(), inspectionManagerProvider.get());
  }

  public static DeleteRepeatedSection_Factory create(
      Provider<ItemRepository> itemRepositoryProvider,
      Provider<InspectionManager> inspectionManagerProvider) {
    return new DeleteRepeatedSection_Factory(itemRepositoryProvider, inspectionManagerProvider);
  }

  public static DeleteRepeatedSection newInstance(ItemRepository itemRepository,
      InspectionManager inspectionManager) {
    return new DeleteRepeatedSection(itemRepository, inspectionManager);
  }
}
