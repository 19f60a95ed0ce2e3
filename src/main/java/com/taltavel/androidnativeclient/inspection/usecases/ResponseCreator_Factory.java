/*
 * Produces ResponseCreator from a response repository, an image repository, an ImageFileCreator
 * and an ImageS3Repository. The constructor and create store the four providers; get() resolves
 * them in field order and hands them by position through newInstance to the ResponseCreator
 * constructor. ResponseCreator in turn feeds ItemsCreator, which InspectionManager depends on.
 */
package com.taltavel.androidnativeclient.inspection.usecases;

import com.taltavel.androidnativeclient.inspection.repository.ImageS3Repository;
import com.taltavel.androidnativeclient.inspection.repository.ResponseRepository;
import com.taltavel.androidnativeclient.photopicker.repository.ImageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResponseCreator_Factory implements Factory<ResponseCreator> {
  private final Provider<ResponseRepository> responseRepositoryProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  /**
   * If this provider is backed by ImageFileCreator_Factory, resolving it also resolves an
   * output-directory File. A failure there makes this factory's get() fail too.
   */
  private final Provider<ImageFileCreator> imageFileCreatorProvider;

  private final Provider<ImageS3Repository> imageS3RepositoryProvider;

  public ResponseCreator_Factory(Provider<ResponseRepository> responseRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<ImageFileCreator> imageFileCreatorProvider,
      Provider<ImageS3Repository> imageS3RepositoryProvider) {
    this.responseRepositoryProvider = responseRepositoryProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.imageFileCreatorProvider = imageFileCreatorProvider;
    this.imageS3RepositoryProvider = imageS3RepositoryProvider;
  }

  @Override
  public ResponseCreator get() {
    // Each call builds a new ResponseCreator. A throw from any of the four providers, asked in
    // order from response repository to S3 repository, aborts the call before construction.
    return newInstance(responseRepositoryProvider.get(), imageRepositoryProvider.get(), imageFileCreatorProvider.get(), imageS3RepositoryProvider.get());
  }

  public static ResponseCreator_Factory create(
      Provider<ResponseRepository> responseRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<ImageFileCreator> imageFileCreatorProvider,
      Provider<ImageS3Repository> imageS3RepositoryProvider) {
    return new ResponseCreator_Factory(responseRepositoryProvider, imageRepositoryProvider, imageFileCreatorProvider, imageS3RepositoryProvider);
  }

  /**
   * Takes the four dependencies already built. The parameter order must match the ResponseCreator
   * constructor, since arguments pass straight through by position.
   */
  public static ResponseCreator newInstance(ResponseRepository responseRepository,
      ImageRepository imageRepository, ImageFileCreator imageFileCreator,
      ImageS3Repository imageS3Repository) {
    return new ResponseCreator(responseRepository, imageRepository, imageFileCreator, imageS3Repository);
  }
}
