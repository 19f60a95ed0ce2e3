/*
 * Builds ImageS3RepositoryImpl instances around an injected bucket service. create stores the
 * service provider in a new factory. get fetches a service from it on every call and passes it to
 * newInstance, which invokes the constructor directly.
 */
package com.taltavel.androidnativeclient.inspection.repository;

import com.taltavel.androidnativeclient.networking.S3BucketService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ImageS3RepositoryImpl_Factory implements Factory<ImageS3RepositoryImpl> {
  private final Provider<S3BucketService> s3BucketServiceProvider;

  public ImageS3RepositoryImpl_Factory(Provider<S3BucketService> s3BucketServiceProvider) {
    this.s3BucketServiceProvider = s3BucketServiceProvider;
  }

  @Override
  public ImageS3RepositoryImpl get() {
    return newInstance(s3BucketServiceProvider.get());
  }

  public static ImageS3RepositoryImpl_Factory create(
      Provider<S3BucketService> s3BucketServiceProvider) {
    return new ImageS3RepositoryImpl_Factory(s3BucketServiceProvider);
  }

  // For callers that already hold a bucket service and need no provider in between.
  public static ImageS3RepositoryImpl newInstance(S3BucketService s3BucketService) {
    return new ImageS3RepositoryImpl(s3BucketService);
  }
}
