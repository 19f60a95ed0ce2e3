/*
 * Supplies ProccessImagesPickedFromGallery instances via Dagger's Factory interface, drawing on
 * five providers: response, item and image repositories, a BitmapProcessor and an ImageManager.
 * The class holds nothing but these providers, which are assigned once in the constructor. create
 * is a static alias of the public constructor. get() resolves each provider on every call and
 * hands the results to newInstance, which invokes the constructor. All three signatures list the
 * dependencies in the same order, and that order must track the use case's constructor.
 */
package com.taltavel.androidnativeclient.photopicker.usecases;

import com.taltavel.androidnativeclient.inspection.repository.ItemRepository;
import com.taltavel.androidnativeclient.inspection.repository.ResponseRepository;
import com.taltavel.androidnativeclient.photopicker.ImageManager;
import com.taltavel.androidnativeclient.photopicker.repository.ImageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProccessImagesPickedFromGallery_Factory
    implements Factory<ProccessImagesPickedFromGallery> {
  private final Provider<ResponseRepository> responseRepositoryProvider;

  private final Provider<ItemRepository> itemRepositoryProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<BitmapProcessor> bitmapProcessorProvider;

  private final Provider<ImageManager> imageManagerProvider;

  public ProccessImagesPickedFromGallery_Factory(
      Provider<ResponseRepository> responseRepositoryProvider,
      Provider<ItemRepository> itemRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<BitmapProcessor> bitmapProcessorProvider,
      Provider<ImageManager> imageManagerProvider) {
    this.responseRepositoryProvider = responseRepositoryProvider;
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.bitmapProcessorProvider = bitmapProcessorProvider;
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public ProccessImagesPickedFromGallery get() {
    // Nothing is cached here, so two get() calls yield two ProccessImagesPickedFromGallery
    // objects. The dependencies inside them are the same objects only if their providers return
    // the same ones. The providers are consulted left to right.
    return newInstance(
        responseRepositoryProvider.get(),
        itemRepositoryProvider.get(),
        imageRepositoryProvider.get(),
        bitmapProcessorProvider.get(),
        imageManagerProvider.get());
  }

  public static ProccessImagesPickedFromGallery_Factory create(
      Provider<ResponseRepository> responseRepositoryProvider,
      Provider<ItemRepository> itemRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<BitmapProcessor> bitmapProcessorProvider,
      Provider<ImageManager> imageManagerProvider) {
    return new ProccessImagesPickedFromGallery_Factory(
        responseRepositoryProvider,
        itemRepositoryProvider,
        imageRepositoryProvider,
        bitmapProcessorProvider,
        imageManagerProvider);
  }

  /**
   * Static path for building the use case from dependencies already in hand, without touching any
   * provider.
   */
  public static ProccessImagesPickedFromGallery newInstance(
      ResponseRepository responseRepository,
      ItemRepository itemRepository,
      ImageRepository imageRepository,
      BitmapProcessor bitmapProcessor,
      ImageManager imageManager) {
    return new ProccessImagesPickedFromGallery(
        responseRepository, itemRepository, imageRepository, bitmapProcessor, imageManager);
  }
}
