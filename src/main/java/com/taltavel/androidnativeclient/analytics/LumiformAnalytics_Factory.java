/*
 * Builds LumiformAnalytics objects for Dagger from three providers: a Context, a SystemRepository
 * and a UserRepository. get() pulls one value from each provider when it is called and hands them
 * to newInstance, which is the one place that calls the constructor. create() and the constructor
 * only keep the providers, so nothing is resolved until get() runs.
 */
package com.taltavel.androidnativeclient.analytics;

import android.content.Context;

import com.taltavel.androidnativeclient.user.repository.SystemRepository;
import com.taltavel.androidnativeclient.user.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LumiformAnalytics_Factory implements Factory<LumiformAnalytics> {
  private final Provider<Context> contextProvider;

  private final Provider<SystemRepository> systemRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LumiformAnalytics_Factory(Provider<Context> contextProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LumiformAnalytics get() {
    // Arguments are evaluated left to right, so the context provider is asked first, then the two
    // repository providers. Each call constructs a new LumiformAnalytics.
    return newInstance(contextProvider.get(), systemRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static LumiformAnalytics_Factory create(Provider<Context> contextProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LumiformAnalytics_Factory(contextProvider, systemRepositoryProvider, userRepositoryProvider);
  }

  public static LumiformAnalytics newInstance(Context context, SystemRepository systemRepository,
      UserRepository userRepository) {
    return new LumiformAnalytics(context, systemRepository, userRepository);
  }
}
