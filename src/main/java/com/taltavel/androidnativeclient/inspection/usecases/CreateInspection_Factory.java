/*
 * Supplies CreateInspection objects to Dagger by holding five providers, one for each constructor
 * dependency. Each get() call asks every provider for a value in constructor order and passes the
 * results to newInstance, which calls the CreateInspection constructor directly. create() only
 * wraps the providers in a new factory.
 */
package com.taltavel.androidnativeclient.inspection.usecases;

import com.taltavel.androidnativeclient.domain.ConductAssembler;
import com.taltavel.androidnativeclient.home.repository.ChecklistRepository;
import com.taltavel.androidnativeclient.inspection.repository.InspectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateInspection_Factory implements Factory<CreateInspection> {
  private final Provider<ChecklistRepository> checklistRepositoryProvider;

  private final Provider<InspectionRepository> inspectionRepositoryProvider;

  private final Provider<ConductAssembler> conductAssemblerProvider;

  private final Provider<ItemsCreator> itemsCreatorProvider;

  private final Provider<InspectionManager> inspectionManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public CreateInspection_Factory(Provider<ChecklistRepository> checklistRepositoryProvider,
                                  Provider<InspectionRepository> inspectionRepositoryProvider,
                                  Provider<ConductAssembler> conductAssemblerProvider,
                                  Provider<ItemsCreator> itemsCreatorProvider,
                                  Provider<InspectionManager> inspectionManagerProvider) {
    this.checklistRepositoryProvider = checklistRepositoryProvider;
    this.inspectionRepositoryProvider = inspectionRepositoryProvider;
    this.conductAssemblerProvider = conductAssemblerProvider;
    this.itemsCreatorProvider = itemsCreatorProvider;
    this.inspectionManagerProvider = inspectionManagerProvider;
  }

  @Override
  public CreateInspection get() {
    // The providers are called in argument order: checklist repository, inspection repository,
    // assembler, items creator, then manager. Any side effects of resolving them happen in that
    // same order.
    return newInstance(
        checklistRepositoryProvider.get(),
        inspectionRepositoryProvider.get(),
        conductAssemblerProvider.get(),
        itemsCreatorProvider.get(),
        inspectionManagerProvider.get());
  }

  public static CreateInspection_Factory create(Provider<ChecklistRepository> checklistRepositoryProvider, Provider<InspectionRepository> inspectionRepositoryProvider, Provider<ConductAssembler> conductAssemblerProvider, Provider<ItemsCreator> itemsCreatorProvider, Provider<InspectionManager> inspectionManagerProvider) {
    return new CreateInspection_Factory(
        checklistRepositoryProvider,
        inspectionRepositoryProvider,
        conductAssemblerProvider,
        itemsCreatorProvider,
        inspectionManagerProvider
    );
  }

  /**
   * Takes dependencies that are already resolved, so a CreateInspection can be built without
   * providers. The parameter order matches the constructor call below.
   */
  public static CreateInspection newInstance(
      ChecklistRepository checklistRepository,
      InspectionRepository inspectionRepository,
      ConductAssembler conductAssembler,
      ItemsCreator itemsCreator,
      InspectionManager inspectionManager
  ) {
    return new CreateInspection(
        checklistRepository, inspectionRepository, conductAssembler, itemsCreator, inspectionManager
    );
  }
}
