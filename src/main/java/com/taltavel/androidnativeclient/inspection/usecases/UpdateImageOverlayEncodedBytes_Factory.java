/*
 * Supplies UpdateImageOverlayEncodedBytes objects to Dagger. The factory stores providers for the
 * response, item and image repositories and for the InspectionManager. create builds the factory
 * from them. Each get call resolves all four providers and passes them to newInstance, which calls
 * the constructor. Storing providers defers every lookup until an instance is actually requested.
 */
package com.taltavel.androidnativeclient.inspection.usecases;

import com.taltavel.androidnativeclient.inspection.repository.ItemRepository;
import com.taltavel.androidnativeclient.inspection.repository.ResponseRepository;
import com.taltavel.androidnativeclient.photopicker.repository.ImageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateImageOverlayEncodedBytes_Factory implements Factory<UpdateImageOverlayEncodedBytes> {
  /**
   * This field and the three below it are fixed at construction and never reassigned. The factory
   * therefore always draws from the same four providers.
   */
  private final Provider<ResponseRepository> responseRepositoryProvider;

  private final Provider<ItemRepository> itemRepositoryProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<InspectionManager> inspectionManagerProvider;

  public UpdateImageOverlayEncodedBytes_Factory(
      Provider<ResponseRepository> responseRepositoryProvider,
      Provider<ItemRepository> itemRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<InspectionManager> inspectionManagerProvider) {
    this.responseRepositoryProvider = responseRepositoryProvider;
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.inspectionManagerProvider = inspectionManagerProvider;
  }

  @Override
  public UpdateImageOverlayEncodedBytes get() {
    // Lookups run in the constructor's parameter order: response, item, image, then manager. Each
    // get call performs all four lookups again.
    return newInstance(responseRepositoryProvider.get(), itemRepositoryProvider.get(), imageRepositoryProvider.get(), inspectionManagerProvider.get());
  }

  public static UpdateImageOverlayEncodedBytes_Factory create(
      Provider<ResponseRepository> responseRepositoryProvider,
      Provider<ItemRepository> itemRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<InspectionManager> inspectionManagerProvider) {
    return new UpdateImageOverlayEncodedBytes_Factory(responseRepositoryProvider, itemRepositoryProvider, imageRepositoryProvider, inspectionManagerProvider);
  }

  public static UpdateImageOverlayEncodedBytes newInstance(
      ResponseRepository responseRepository, ItemRepository itemRepository,
      ImageRepository imageRepository, InspectionManager inspectionManager) {
    return new UpdateImageOverlayEncodedBytes(responseRepository, itemRepository, imageRepository, inspectionManager);
  }
}
