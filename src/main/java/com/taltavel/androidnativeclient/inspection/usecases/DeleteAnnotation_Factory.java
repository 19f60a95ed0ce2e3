/*
 * Builds DeleteAnnotation from an item repository, an image repository and a response repository,
 * each obtained lazily through a provider. Nothing is fetched at construction time. get() resolves
 * all three and routes them through newInstance into the DeleteAnnotation constructor.
 */
package com.taltavel.androidnativeclient.inspection.usecases;

import com.taltavel.androidnativeclient.inspection.repository.ItemRepository;
import com.taltavel.androidnativeclient.inspection.repository.ResponseRepository;
import com.taltavel.androidnativeclient.photopicker.repository.ImageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAnnotation_Factory implements Factory<DeleteAnnotation> {
  private final Provider<ItemRepository> itemRepositoryProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<ResponseRepository> responseRepositoryProvider;

  public DeleteAnnotation_Factory(Provider<ItemRepository> itemRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<ResponseRepository> responseRepositoryProvider) {
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.responseRepositoryProvider = responseRepositoryProvider;
  }

  @Override
  public DeleteAnnotation get() {
    // The argument order here is item, image, response, while FetchItem's factory uses item,
    // response, image. Each factory follows its own target constructor's order.
    return newInstance(itemRepositoryProvider.get(), imageRepositoryProvider.get(), responseRepositoryProvider.get());
  }

  public static DeleteAnnotation_Factory create(Provider<ItemRepository> itemRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<ResponseRepository> responseRepositoryProvider) {
    return new DeleteAnnotation_Factory(itemRepositoryProvider, imageRepositoryProvider, responseRepositoryProvider);
  }

  /**
   * Bypasses the providers: callers supply the three repositories themselves and get a fresh
   * DeleteAnnotation.
   */
  public static DeleteAnnotation newInstance(ItemRepository itemRepository,
      ImageRepository imageRepository, ResponseRepository responseRepository) {
    return new DeleteAnnotation(itemRepository, imageRepository, responseRepository);
  }
}
