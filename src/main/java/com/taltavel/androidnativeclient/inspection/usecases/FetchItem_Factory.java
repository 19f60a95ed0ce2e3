/*
 * Builds FetchItem from item, response and image repositories held as providers. Construction only
 * stores the providers. get() resolves them in the order item, response, image and passes the
 * results by position through newInstance into FetchItem's constructor, so the parameter order
 * here must track that constructor.
 */
package com.taltavel.androidnativeclient.inspection.usecases;

import com.taltavel.androidnativeclient.inspection.repository.ItemRepository;
import com.taltavel.androidnativeclient.inspection.repository.ResponseRepository;
import com.taltavel.androidnativeclient.photopicker.repository.ImageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchItem_Factory implements Factory<FetchItem> {
  private final Provider<ItemRepository> itemRepositoryProvider;

  private final Provider<ResponseRepository> responseRepositoryProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  public FetchItem_Factory(Provider<ItemRepository> itemRepositoryProvider,
      Provider<ResponseRepository> responseRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider) {
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.responseRepositoryProvider = responseRepositoryProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
  }

  @Override
  public FetchItem get() {
    // A fresh FetchItem is created on each call. The repositories come from the providers, which
    // decide whether instances are reused.
    return newInstance(itemRepositoryProvider.get(), responseRepositoryProvider.get(), imageRepositoryProvider.get());
  }

  public static FetchItem_Factory create(Provider<ItemRepository> itemRepositoryProvider,
      Provider<ResponseRepository> responseRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider) {
    return new FetchItem_Factory(itemRepositoryProvider, responseRepositoryProvider, imageRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the three repositories.
   */
  public static FetchItem newInstance(ItemRepository itemRepository,
      ResponseRepository responseRepository, ImageRepository imageRepository) {
    return new FetchItem(itemRepository, responseRepository, imageRepository);
  }
}
