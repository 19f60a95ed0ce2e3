/*
 * Creates ImageManager from an output directory File and an ImageRepository. Both are looked up
 * from their providers each time get() runs, and are then passed to newInstance.
 */
package com.taltavel.androidnativeclient.photopicker;

import com.taltavel.androidnativeclient.photopicker.repository.ImageRepository;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageManager_Factory implements Factory<ImageManager> {
  // Typed as a plain File, so the binding behind this provider decides which directory
  // ImageManager receives. Nothing here checks whether that path exists or is a directory.
  private final Provider<File> outputDirectoryProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  public ImageManager_Factory(
      Provider<File> outputDirectoryProvider,
      Provider<ImageRepository> imageRepositoryProvider) {
    this.outputDirectoryProvider = outputDirectoryProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
  }

  @Override
  public ImageManager get() {
    return newInstance(outputDirectoryProvider.get(), imageRepositoryProvider.get());
  }

  public static ImageManager_Factory create(Provider<File> outputDirectoryProvider,
      Provider<ImageRepository> imageRepositoryProvider) {
    return new ImageManager_Factory(outputDirectoryProvider, imageRepositoryProvider);
  }

  // The directory goes first and the repository second, matching the ImageManager constructor.
  // Every call yields a new ImageManager.
  public static ImageManager newInstance(File outputDirectory, ImageRepository imageRepository) {
    return new ImageManager(outputDirectory, imageRepository);
  }
}
