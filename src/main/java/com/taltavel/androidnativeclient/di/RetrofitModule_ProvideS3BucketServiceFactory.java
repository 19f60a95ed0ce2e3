/*
 * Supplies the S3BucketService by taking an OkHttpClient from its provider on each get() and
 * passing it to the module's INSTANCE through the static provideS3BucketService. A null result
 * becomes a NullPointerException there.
 */
package com.taltavel.androidnativeclient.di;

import com.taltavel.androidnativeclient.networking.S3BucketService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvideS3BucketServiceFactory implements Factory<S3BucketService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitModule_ProvideS3BucketServiceFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public S3BucketService get() {
    // The client provider is resolved on every call, not once at construction.
    return provideS3BucketService(okHttpClientProvider.get());
  }

  public static RetrofitModule_ProvideS3BucketServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitModule_ProvideS3BucketServiceFactory(okHttpClientProvider);
  }

  public static S3BucketService provideS3BucketService(OkHttpClient okHttpClient) {
    // checkNotNull passes a non-null service through unchanged.
    return Preconditions.checkNotNull(RetrofitModule.INSTANCE.provideS3BucketService(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
