/*
 * Creates ProccessActionImageFromCamera instances for Dagger's Factory interface from a
 * BitmapProcessor provider and an ImageRepository provider. Construction only stores the
 * providers. get() resolves both and forwards them to newInstance in processor-then-repository
 * order, matching the constructor's parameter order.
 */
package com.taltavel.androidnativeclient.photopicker.usecases;

import com.taltavel.androidnativeclient.photopicker.repository.ImageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProccessActionImageFromCamera_Factory
    implements Factory<ProccessActionImageFromCamera> {
  private final Provider<BitmapProcessor> bitmapProcessorProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  public ProccessActionImageFromCamera_Factory(
      Provider<BitmapProcessor> bitmapProcessorProvider,
      Provider<ImageRepository> imageRepositoryProvider) {
    this.bitmapProcessorProvider = bitmapProcessorProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
  }

  @Override
  public ProccessActionImageFromCamera get() {
    // The bitmap processor is obtained before the repository, so if its provider throws, the
    // repository provider is never asked.
    return newInstance(bitmapProcessorProvider.get(), imageRepositoryProvider.get());
  }

  public static ProccessActionImageFromCamera_Factory create(
      Provider<BitmapProcessor> bitmapProcessorProvider,
      Provider<ImageRepository> imageRepositoryProvider) {
    return new ProccessActionImageFromCamera_Factory(
        bitmapProcessorProvider, imageRepositoryProvider);
  }

  /**
   * Direct construction path with dependencies already resolved, bypassing the providers.
   */
  public static ProccessActionImageFromCamera newInstance(
      BitmapProcessor bitmapProcessor, ImageRepository imageRepository) {
    return new ProccessActionImageFromCamera(bitmapProcessor, imageRepository);
  }
}
