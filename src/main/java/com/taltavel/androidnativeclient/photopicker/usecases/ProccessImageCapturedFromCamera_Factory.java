/*
 * Builds ProccessImageCapturedFromCamera instances through Dagger's Factory interface from four
 * providers: response and item repositories, the image repository and a BitmapProcessor. Only the
 * providers are held as state. get() resolves all four once per call and forwards them to
 * newInstance, which calls the constructor. The constructor, create and newInstance list the
 * parameters in the same order, so a change to the use case's constructor signature must be
 * mirrored in all three.
 */
package com.taltavel.androidnativeclient.photopicker.usecases;

import com.taltavel.androidnativeclient.inspection.repository.ItemRepository;
import com.taltavel.androidnativeclient.inspection.repository.ResponseRepository;
import com.taltavel.androidnativeclient.photopicker.repository.ImageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProccessImageCapturedFromCamera_Factory
    implements Factory<ProccessImageCapturedFromCamera> {
  private final Provider<ResponseRepository> responseRepositoryProvider;

  private final Provider<ItemRepository> itemRepositoryProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<BitmapProcessor> bitmapProcessorProvider;

  public ProccessImageCapturedFromCamera_Factory(
      Provider<ResponseRepository> responseRepositoryProvider,
      Provider<ItemRepository> itemRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<BitmapProcessor> bitmapProcessorProvider) {
    this.responseRepositoryProvider = responseRepositoryProvider;
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.bitmapProcessorProvider = bitmapProcessorProvider;
  }

  @Override
  public ProccessImageCapturedFromCamera get() {
    // Each call asks every provider again; whether two results share one object is decided by the
    // providers' bindings. The four are requested left to right, so an exception from an earlier
    // provider skips the rest.
    return newInstance(
        responseRepositoryProvider.get(),
        itemRepositoryProvider.get(),
        imageRepositoryProvider.get(),
        bitmapProcessorProvider.get());
  }

  public static ProccessImageCapturedFromCamera_Factory create(
      Provider<ResponseRepository> responseRepositoryProvider,
      Provider<ItemRepository> itemRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<BitmapProcessor> bitmapProcessorProvider) {
    return new ProccessImageCapturedFromCamera_Factory(
        responseRepositoryProvider,
        itemRepositoryProvider,
        imageRepositoryProvider,
        bitmapProcessorProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the four dependencies.
   */
  public static ProccessImageCapturedFromCamera newInstance(
      ResponseRepository responseRepository,
      ItemRepository itemRepository,
      ImageRepository imageRepository,
      BitmapProcessor bitmapProcessor) {
    return new ProccessImageCapturedFromCamera(
        responseRepository, itemRepository, imageRepository, bitmapProcessor);
  }
}
