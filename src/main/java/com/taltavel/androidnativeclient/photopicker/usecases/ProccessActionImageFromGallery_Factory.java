/*
 * Supplies ProccessActionImageFromGallery instances via Dagger's Factory interface, combining a
 * BitmapProcessor, an ImageRepository and an ImageManager. The constructor and create only keep
 * the three providers, and nothing is resolved until get(). Each get() reads every provider once
 * and passes the results to newInstance.
 */
package com.taltavel.androidnativeclient.photopicker.usecases;

import com.taltavel.androidnativeclient.photopicker.ImageManager;
import com.taltavel.androidnativeclient.photopicker.repository.ImageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProccessActionImageFromGallery_Factory
    implements Factory<ProccessActionImageFromGallery> {
  private final Provider<BitmapProcessor> bitmapProcessorProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<ImageManager> imageManagerProvider;

  public ProccessActionImageFromGallery_Factory(
      Provider<BitmapProcessor> bitmapProcessorProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<ImageManager> imageManagerProvider) {
    this.bitmapProcessorProvider = bitmapProcessorProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public ProccessActionImageFromGallery get() {
    // Arguments are evaluated left to right, so the providers are consulted in processor,
    // repository, manager order. A failure in an earlier provider stops the later ones from being
    // asked.
    return newInstance(
        bitmapProcessorProvider.get(), imageRepositoryProvider.get(), imageManagerProvider.get());
  }

  public static ProccessActionImageFromGallery_Factory create(
      Provider<BitmapProcessor> bitmapProcessorProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<ImageManager> imageManagerProvider) {
    return new ProccessActionImageFromGallery_Factory(
        bitmapProcessorProvider, imageRepositoryProvider, imageManagerProvider);
  }

  /**
   * Takes the three dependencies ready-made and calls the constructor directly.
   */
  public static ProccessActionImageFromGallery newInstance(
      BitmapProcessor bitmapProcessor,
      ImageRepository imageRepository,
      ImageManager imageManager) {
    return new ProccessActionImageFromGallery(bitmapProcessor, imageRepository, imageManager);
  }
}
