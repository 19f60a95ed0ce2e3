/*
 * Produces CreateRepeatedSection instances from an ItemRepository, a ConductAssembler and an
 * InspectionManager held as providers. get() resolves the three providers and hands them to
 * newInstance, which calls the constructor directly.
 */
package com.taltavel.androidnativeclient.inspection.usecases;

import com.taltavel.androidnativeclient.domain.ConductAssembler;
import com.taltavel.androidnativeclient.inspection.repository.ItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateRepeatedSection_Factory implements Factory<CreateRepeatedSection> {
  private final Provider<ItemRepository> itemRepositoryProvider;

  private final Provider<ConductAssembler> conductAssemblerProvider;

  private final Provider<InspectionManager> inspectionManagerProvider;

  public CreateRepeatedSection_Factory(Provider<ItemRepository> itemRepositoryProvider,
      Provider<ConductAssembler> conductAssemblerProvider,
      Provider<InspectionManager> inspectionManagerProvider) {
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.conductAssemblerProvider = conductAssemblerProvider;
    this.inspectionManagerProvider = inspectionManagerProvider;
  }

  @Override
  public CreateRepeatedSection get() {
    // Each call returns a new CreateRepeatedSection, built from values fetched in the order item
    // repository, assembler, manager.
    return newInstance(itemRepositoryProvider.get(), conductAssemblerProvider.get(), inspectionManagerProvider.get());
  }

  /**
   * Static counterpart to the constructor that wraps the same three providers without resolving
   * them.
   */
  public static CreateRepeatedSection_Factory create(
      Provider<ItemRepository> itemRepositoryProvider,
      Provider<ConductAssembler> conductAssemblerProvider,
      Provider<InspectionManager> inspectionManagerProvider) {
    return new CreateRepeatedSection_Factory(itemRepositoryProvider, conductAssemblerProvider, inspectionManagerProvider);
  }

  public static CreateRepeatedSection newInstance(ItemRepository itemRepository,
      ConductAssembler conductAssembler, InspectionManager inspectionManager) {
    return new CreateRepeatedSection(itemRepository, conductAssembler, inspectionManager);
  }
}
