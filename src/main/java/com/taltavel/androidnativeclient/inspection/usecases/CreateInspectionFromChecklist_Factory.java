/*
 * Supplies CreateInspectionFromChecklist with five collaborators: checklist and inspection
 * repositories, a ConductAssembler, an ItemsCreator and an InspectionManager. The constructor and
 * create only store providers, and no dependency is resolved until get() runs. get() then forwards
 * the five resolved values, in field order, to newInstance and from there to the use case's
 * constructor.
 */
package com.taltavel.androidnativeclient.inspection.usecases;

import com.taltavel.androidnativeclient.domain.ConductAssembler;
import com.taltavel.androidnativeclient.home.repository.ChecklistRepository;
import com.taltavel.androidnativeclient.inspection.repository.InspectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateInspectionFromChecklist_Factory implements Factory<CreateInspectionFromChecklist> {
  private final Provider<ChecklistRepository> checklistRepositoryProvider;

  private final Provider<InspectionRepository> inspectionRepositoryProvider;

  private final Provider<ConductAssembler> conductAssemblerProvider;

  /**
   * ItemsCreator and InspectionManager are use-case classes of this package, so resolving these
   * two providers can build further objects, such as the ResponseCreator that ItemsCreator needs.
   */
  private final Provider<ItemsCreator> itemsCreatorProvider;

  private final Provider<InspectionManager> inspectionManagerProvider;

  public CreateInspectionFromChecklist_Factory(
      Provider<ChecklistRepository> checklistRepositoryProvider,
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
  public CreateInspectionFromChecklist get() {
    // Providers are resolved in argument order. If one throws, the later providers are not asked
    // and no use case is built.
    return newInstance(checklistRepositoryProvider.get(), inspectionRepositoryProvider.get(), conductAssemblerProvider.get(), itemsCreatorProvider.get(), inspectionManagerProvider.get());
  }

  public static CreateInspectionFromChecklist_Factory create(
      Provider<ChecklistRepository> checklistRepositoryProvider,
      Provider<InspectionRepository> inspectionRepositoryProvider,
      Provider<ConductAssembler> conductAssemblerProvider,
      Provider<ItemsCreator> itemsCreatorProvider,
      Provider<InspectionManager> inspectionManagerProvider) {
    return new CreateInspectionFromChecklist_Factory(checklistRepositoryProvider, inspectionRepositoryProvider, conductAssemblerProvider, itemsCreatorProvider, inspectionManagerProvider);
  }

  /**
   * Arguments pass straight through by position, so this parameter order must match the
   * CreateInspectionFromChecklist constructor.
   */
  public static CreateInspectionFromChecklist newInstance(
      ChecklistRepository checklistRepository, InspectionRepository inspectionRepository,
      ConductAssembler conductAssembler, ItemsCreator itemsCreator,
      InspectionManager inspectionManager) {
    return new CreateInspectionFromChecklist(checklistRepository, inspectionRepository, conductAssembler, itemsCreator, inspectionManager);
  }
}
