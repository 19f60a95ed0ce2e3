/*
 * Supplies DeleteImage instances through Dagger's Factory interface from three providers: image,
 * response and item repositories. The public constructor and create only store the providers.
 * get() pulls one value from each provider and passes them to newInstance, which calls the
 * constructor in that fixed order.
 */
package com.taltavel.androidnativeclient.photopicker.usecases;

import com.taltavel.androidnativeclient.inspection.repository.ItemRepository;
import com.taltavel.androidnativeclient.inspection.repository.ResponseRepository;
import com.taltavel.androidnativeclient.photopicker.repository.ImageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteImage_Factory implements Factory<DeleteImage> {
  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<ResponseRepository> responseRepositoryProvider;

  private final Provider<ItemRepository> itemRepositoryProvider;

  public DeleteImage_Factory(
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<ResponseRepository> responseRepositoryProvider,
      Provider<ItemRepository> itemRepositoryProvider) {
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.responseRepositoryProvider = responseRepositoryProvider;
    this.itemRepositoryProvider = itemRepositoryProvider;
  }

  @Override
  public DeleteImage get() {
    // Each call requests fresh values from all three providers. Whether those values are shared
    // objects depends on how the providers are bound, not on this class.
    return newInstance(
        imageRepositoryProvider.get(), responseRepositoryProvider.get(), itemRepositoryProvider.get());
  }

  public static DeleteImage_Factory create(
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<ResponseRepository> responseRepositoryProvider,
      Provider<ItemRepository> itemRepositoryProvider) {
    return new DeleteImage_Factory(
        imageRepositoryProvider, responseRepositoryProvider, itemRepositoryProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold the repositories.
   */
  public static DeleteImage newInstance(
      ImageRepository imageRepository,
      ResponseRepository responseRepository,
      ItemRepository itemRepository) {
    return new DeleteImage(imageRepository, responseRepository, itemRepository);
  }
}
