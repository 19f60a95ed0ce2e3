/*
 * Produces ObserveImagesByOwnerUuid through Dagger's Factory interface. On each get() it reads the
 * ImageRepository from its provider and passes it to the constructor via newInstance.
 */
package com.taltavel.androidnativeclient.photopicker.usecases;

import com.taltavel.androidnativeclient.photopicker.repository.ImageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveImagesByOwnerUuid_Factory implements Factory<ObserveImagesByOwnerUuid> {
  private final Provider<ImageRepository> imageRepositoryProvider;

  public ObserveImagesByOwnerUuid_Factory(Provider<ImageRepository> imageRepositoryProvider) {
    this.imageRepositoryProvider = imageRepositoryProvider;
  }

  @Override
  public ObserveImagesByOwnerUuid get() {
    return newInstance(imageRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; it only wraps the provider and resolves nothing until
   * get() is called.
   */
  public static ObserveImagesByOwnerUuid_Factory create(
      Provider<ImageRepository> imageRepositoryProvider) {
    return new ObserveImagesByOwnerUuid_Factory(imageRepositoryProvider);
  }

  public static ObserveImagesByOwnerUuid newInstance(ImageRepository imageRepository) {
    return new ObserveImagesByOwnerUuid(imageRepository);
  }
}
