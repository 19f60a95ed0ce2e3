/*
 * Assembles InspectionManager from fourteen providers covering repositories, managers, a
 * ConductAssembler, an output-directory File and an ItemsCreator. The constructor and create only
 * store the providers; get() resolves all fourteen in field order and passes them by position
 * through newInstance to the InspectionManager constructor. AddNote,
 * CreateInspectionFromChecklist, CreateRepeatedSection, DeleteRepeatedSection, EditDraftInspection
 * and LoadInspectionFromDatabase each take an InspectionManager. Building any of them through its
 * factory may therefore run this one, depending on what its provider is bound to.
 */
package com.taltavel.androidnativeclient.inspection.usecases;

import com.taltavel.androidnativeclient.action.ActionManager;
import com.taltavel.androidnativeclient.domain.ConductAssembler;
import com.taltavel.androidnativeclient.inspection.repository.ImageS3Repository;
import com.taltavel.androidnativeclient.inspection.repository.InspectionRepository;
import com.taltavel.androidnativeclient.inspection.repository.ItemRepository;
import com.taltavel.androidnativeclient.inspection.repository.ResponseRepository;
import com.taltavel.androidnativeclient.inspection.repository.ResponseSetRepository;
import com.taltavel.androidnativeclient.organization.model.SiteRepository;
import com.taltavel.androidnativeclient.photopicker.ImageManager;
import com.taltavel.androidnativeclient.photopicker.repository.ImageRepository;
import com.taltavel.androidnativeclient.user.PermissionManager;
import com.taltavel.androidnativeclient.user.usecase.UserManager;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

public final class InspectionManager_Factory implements Factory<InspectionManager> {
  private final Provider<ItemRepository> itemRepositoryProvider;

  private final Provider<ConductAssembler> conductAssemblerProvider;

  private final Provider<ResponseRepository> responseRepositoryProvider;

  private final Provider<InspectionRepository> inspectionRepositoryProvider;

  private final Provider<ResponseSetRepository> responseSetRepositoryProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<ActionManager> actionManagerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<SiteRepository> siteRepositoryProvider;

  /**
   * ImageFileCreator_Factory also takes a Provider<File> for its output directory, so
   * InspectionManager and ImageFileCreator each receive a File through a provider of the same
   * type.
   */
  private final Provider<File> outputDirectoryProvider;

  /**
   * ItemsCreator needs an ItemRepository, a ResponseSetRepository and a ResponseCreator, and
   * ResponseCreator needs an ImageFileCreator. Resolving this provider can therefore build that
   * whole chain before the InspectionManager constructor runs.
   */
  private final Provider<ItemsCreator> itemsCreatorProvider;

  private final Provider<ImageS3Repository> imageS3RepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * The fourteen parameters are stored one to one. No provider is called here, so a failing
   * provider shows up only when get() runs.
   */
  public InspectionManager_Factory(Provider<ItemRepository> itemRepositoryProvider,
      Provider<ConductAssembler> conductAssemblerProvider,
      Provider<ResponseRepository> responseRepositoryProvider,
      Provider<InspectionRepository> inspectionRepositoryProvider,
      Provider<ResponseSetRepository> responseSetRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<ActionManager> actionManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<SiteRepository> siteRepositoryProvider, Provider<File> outputDirectoryProvider,
      Provider<ItemsCreator> itemsCreatorProvider,
      Provider<ImageS3Repository> imageS3RepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.conductAssemblerProvider = conductAssemblerProvider;
    this.responseRepositoryProvider = responseRepositoryProvider;
    this.inspectionRepositoryProvider = inspectionRepositoryProvider;
    this.responseSetRepositoryProvider = responseSetRepositoryProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.actionManagerProvider = actionManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.siteRepositoryProvider = siteRepositoryProvider;
    this.outputDirectoryProvider = outputDirectoryProvider;
    this.itemsCreatorProvider = itemsCreatorProvider;
    this.imageS3RepositoryProvider = imageS3RepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public InspectionManager get() {
    // Resolution runs in parameter order, item repository first and user manager last. A throw
    // from any provider stops the call before the InspectionManager constructor runs, so no partly
    // built manager is returned.
    return newInstance(itemRepositoryProvider.get(), conductAssemblerProvider.get(), responseRepositoryProvider.get(), inspectionRepositoryProvider.get(), responseSetRepositoryProvider.get(), imageRepositoryProvider.get(), actionManagerProvider.get(), permissionManagerProvider.get(), imageManagerProvider.get(), siteRepositoryProvider.get(), outputDirectoryProvider.get(), itemsCreatorProvider.get(), imageS3RepositoryProvider.get(), userManagerProvider.get());
  }

  /**
   * Static wrapper over the constructor with the same parameter order.
   */
  public static InspectionManager_Factory create(Provider<ItemRepository> itemRepositoryProvider,
      Provider<ConductAssembler> conductAssemblerProvider,
      Provider<ResponseRepository> responseRepositoryProvider,
      Provider<InspectionRepository> inspectionRepositoryProvider,
      Provider<ResponseSetRepository> responseSetRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<ActionManager> actionManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<SiteRepository> siteRepositoryProvider, Provider<File> outputDirectoryProvider,
      Provider<ItemsCreator> itemsCreatorProvider,
      Provider<ImageS3Repository> imageS3RepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new InspectionManager_Factory(itemRepositoryProvider, conductAssemblerProvider, responseRepositoryProvider, inspectionRepositoryProvider, responseSetRepositoryProvider, imageRepositoryProvider, actionManagerProvider, permissionManagerProvider, imageManagerProvider, siteRepositoryProvider, outputDirectoryProvider, itemsCreatorProvider, imageS3RepositoryProvider, userManagerProvider);
  }

  /**
   * Accepts fully built dependencies for callers that bypass the providers. The parameter order
   * mirrors the InspectionManager constructor, to which every argument is passed by position.
   */
  public static InspectionManager newInstance(ItemRepository itemRepository,
      ConductAssembler conductAssembler, ResponseRepository responseRepository,
      InspectionRepository inspectionRepository, ResponseSetRepository responseSetRepository,
      ImageRepository imageRepository, ActionManager actionManager,
      PermissionManager permissionManager, ImageManager imageManager,
      SiteRepository siteRepository, File outputDirectory, ItemsCreator itemsCreator,
      ImageS3Repository imageS3Repository, UserManager userManager) {
    return new InspectionManager(itemRepository, conductAssembler, responseRepository, inspectionRepository, responseSetRepository, imageRepository, actionManager, permissionManager, imageManager, siteRepository, outputDirectory, itemsCreator, imageS3Repository, userManager);
  }
}
