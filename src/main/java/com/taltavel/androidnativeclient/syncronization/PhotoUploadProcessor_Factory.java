/*
 * Supplies PhotoUploadProcessor objects by taking a File directory and an ImageS3Repository from
 * their providers and passing both, directory first, to the processor constructor.
 */
package com.taltavel.androidnativeclient.syncronization;

import com.taltavel.androidnativeclient.inspection.repository.ImageS3Repository;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PhotoUploadProcessor_Factory implements Factory<PhotoUploadProcessor> {
  private final Provider<File> outputDirectoryProvider;

  private final Provider<ImageS3Repository> imageS3RepositoryProvider;

  public PhotoUploadProcessor_Factory(Provider<File> outputDirectoryProvider,
      Provider<ImageS3Repository> imageS3RepositoryProvider) {
    this.outputDirectoryProvider = outputDirectoryProvider;
    this.imageS3RepositoryProvider = imageS3RepositoryProvider;
  }

  @Override
  public PhotoUploadProcessor get() {
    // Both providers are asked again on every call, and a new processor is returned. The argument
    // order must follow the constructor: directory, then repository.
    return newInstance(outputDirectoryProvider.get(), imageS3RepositoryProvider.get());
  }

  public static PhotoUploadProcessor_Factory create(Provider<File> outputDirectoryProvider,
      Provider<ImageS3Repository> imageS3RepositoryProvider) {
    return new PhotoUploadProcessor_Factory(outputDirectoryProvider, imageS3RepositoryProvider);
  }

  // Builds a processor straight from a directory and a repository, skipping the providers.
  public static PhotoUploadProcessor newInstance(File outputDirectory,
      ImageS3Repository imageS3Repository) {
    return new PhotoUploadProcessor(outputDirectory, imageS3Repository);
  }
}
