/*
 * Supplies the TaltaVelApiService. get() resolves an OkHttpClient from the stored provider and
 * hands it to the static provideTaltaVelService. That method calls the module's INSTANCE and
 * refuses a null service.
 */
package com.taltavel.androidnativeclient.di;

import com.taltavel.androidnativeclient.networking.TaltaVelApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Wraps RetrofitModule.provideTaltaVelService. Whether services share one client depends on how
 * okHttpClientProvider is scoped.
 */
public final class RetrofitModule_ProvideTaltaVelServiceFactory implements Factory<TaltaVelApiService> {
  /**
   * Resolved lazily: nothing is fetched until get() is called.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitModule_ProvideTaltaVelServiceFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public TaltaVelApiService get() {
    // Each call asks the provider again, so without an outer scope every call builds a new
    // service.
    return provideTaltaVelService(okHttpClientProvider.get());
  }

  public static RetrofitModule_ProvideTaltaVelServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitModule_ProvideTaltaVelServiceFactory(okHttpClientProvider);
  }

  public static TaltaVelApiService provideTaltaVelService(OkHttpClient okHttpClient) {
    // Throws NullPointerException with the given message when RetrofitModule returns null.
    return Preconditions.checkNotNull(RetrofitModule.INSTANCE.provideTaltaVelService(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
