/*
 * Yields SaveCapturedImage objects for Dagger's Factory interface. Each get() reads the
 * ImageRepository provider and constructs a new instance through newInstance.
 */
package com.taltavel.androidnativeclient.photopicker.usecases;

import com.taltavel.androidnativeclient.photopicker.repository.ImageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveCapturedImage_Factory implements Factory<SaveCapturedImage> {
  private final Provider<ImageRepository> imageRepositoryProvider;

  public SaveCapturedImage_Factory(Provider<ImageRepository> imageRepositoryProvider) {
    this.imageRepositoryProvider = imageRepositoryProvider;
  }

  @Override
  public SaveCapturedImage get() {
    // A new SaveCapturedImage is made per call. The repository inside is shared across calls only
    // if the provider returns the same object.
    return newInstance(imageRepositoryProvider.get());
  }

  public static SaveCapturedImage_Factory create(
      Provider<ImageRepository> imageRepositoryProvider) {
    return new SaveCapturedImage_Factory(imageRepositoryProvider);
  }

  public static SaveCapturedImage newInstance(ImageRepository imageRepository) {
    return new SaveCapturedImage(imageRepository);
  }
}
