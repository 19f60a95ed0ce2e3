package com.taltavel.androidnativeclient.createTemplate.model;

import com.taltavel.androidnativeclient.networking.TaltaVelApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wraps one TaltaVelApiService provider. The service is fetched at each get(), so repositories share
 * one service only if that provider is scoped.
 */
public final class TemplateListRepositoryImpl_Factory implements Factory<TemplateListRepositoryImpl> {
  private final Provider<TaltaVelApiService> apiServiceProvider;

  public TemplateListRepositoryImpl_Factory(Provider<TaltaVelApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TemplateListRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static TemplateListRepositoryImpl_Factory create(
      Provider<TaltaVelApiService> apiServiceProvider) {
    return new TemplateListRepositoryImpl_Factory(apiServiceProvider);
  }

  public static TemplateListRepositoryImpl newInstance(TaltaVelApiService apiService) {
    return new TemplateListRepositoryImpl(apiService);
  }
}
