/*
 * Builds ValidateToken use cases, each wrapping the one SystemRepository taken from its provider.
 */
package com.taltavel.androidnativeclient.login.usecases;

import com.taltavel.androidnativeclient.user.repository.SystemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateToken_Factory implements Factory<ValidateToken> {
  private final Provider<SystemRepository> systemRepositoryProvider;

  public ValidateToken_Factory(Provider<SystemRepository> systemRepositoryProvider) {
    this.systemRepositoryProvider = systemRepositoryProvider;
  }

  @Override
  public ValidateToken get() {
    // Resolves the repository on every call, so each ValidateToken gets whatever that provider
    // returns at that moment.
    return newInstance(systemRepositoryProvider.get());
  }

  public static ValidateToken_Factory create(Provider<SystemRepository> systemRepositoryProvider) {
    return new ValidateToken_Factory(systemRepositoryProvider);
  }

  public static ValidateToken newInstance(SystemRepository systemRepository) {
    return new ValidateToken(systemRepository);
  }
}
