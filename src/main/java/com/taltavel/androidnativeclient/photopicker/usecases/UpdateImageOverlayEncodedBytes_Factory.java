/*
 * Provides UpdateImageOverlayEncodedBytes instances through Dagger's Factory interface. Each get()
 * resolves the ImageRepository provider and hands the result to the constructor through
 * newInstance.
 */
package com.taltavel.androidnativeclient.photopicker.usecases;

import com.taltavel.androidnativeclient.photopicker.repository.ImageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateImageOverlayEncodedBytes_Factory
    implements Factory<UpdateImageOverlayEncodedBytes> {
  private final Provider<ImageRepository> imageRepositoryProvider;

  public UpdateImageOverlayEncodedBytes_Factory(Provider<ImageRepository> imageRepositoryProvider) {
    this.imageRepositoryProvider = imageRepositoryProvider;
  }

  @Override
  public UpdateImageOverlayEncodedBytes get() {
    // Nothing is cached, so each call builds a separate UpdateImageOverlayEncodedBytes. The
    // repository is resolved at this point, not when the factory was created.
    return newInstance(imageRepositoryProvider.get());
  }

  public static UpdateImageOverlayEncodedBytes_Factory create(
      Provider<ImageRepository> imageRepositoryProvider) {
    return new UpdateImageOverlayEncodedBytes_Factory(imageRepositoryProvider);
  }

  public static UpdateImageOverlayEncodedBytes newInstance(ImageRepository imageRepository) {
    return new UpdateImageOverlayEncodedBytes(imageRepository);
  }
}
