/*
 * Builds AddNote objects for Dagger from an ItemRepository, an InspectionManager and an
 * InspectionRepository, each held as a provider. The get() path and the static newInstance path
 * end in the same AddNote constructor call, so both use the same argument order.
 */
package com.taltavel.androidnativeclient.inspection.usecases;

import com.taltavel.androidnativeclient.inspection.repository.InspectionRepository;
import com.taltavel.androidnativeclient.inspection.repository.ItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNote_Factory implements Factory<AddNote> {
  private final Provider<ItemRepository> itemRepositoryProvider;

  private final Provider<InspectionManager> inspectionManagerProvider;

  private final Provider<InspectionRepository> inspectionRepositoryProvider;

  public AddNote_Factory(Provider<ItemRepository> itemRepositoryProvider,
      Provider<InspectionManager> inspectionManagerProvider,
      Provider<InspectionRepository> inspectionRepositoryProvider) {
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.inspectionManagerProvider = inspectionManagerProvider;
    this.inspectionRepositoryProvider = inspectionRepositoryProvider;
  }

  @Override
  public AddNote get() {
    // Each call asks all three providers again, left to right, and constructs a new AddNote. The
    // factory keeps no instance of its own, so any sharing depends on how each provider is bound.
    return newInstance(itemRepositoryProvider.get(), inspectionManagerProvider.get(), inspectionRepositoryProvider.get());
  }

  public static AddNote_Factory create(Provider<ItemRepository> itemRepositoryProvider,
      Provider<InspectionManager> inspectionManagerProvider,
      Provider<InspectionRepository> inspectionRepositoryProvider) {
    return new AddNote_Factory(itemRepositoryProvider, inspectionManagerProvider, inspectionRepositoryProvider);
  }

  /**
   * Takes dependencies that are already built, so a caller or test can skip the providers
   * entirely.
   */
  public static AddNote newInstance(ItemRepository itemRepository,
      InspectionManager inspectionManager, InspectionRepository inspectionRepository) {
    return new AddNote(itemRepository, inspectionManager, inspectionRepository);
  }
}
