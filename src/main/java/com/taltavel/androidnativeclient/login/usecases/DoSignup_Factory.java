/*
 * Builds DoSignup use cases from five providers: an Android Context plus the login, user and
 * system repositories and the sync manager. get resolves each provider in order and forwards the
 * results to newInstance. create only wraps the providers in a new factory.
 */
package com.taltavel.androidnativeclient.login.usecases;

import android.content.Context;

import com.taltavel.androidnativeclient.login.repository.LoginRepository;
import com.taltavel.androidnativeclient.syncronization.SyncOrganizationAndUserManager;
import com.taltavel.androidnativeclient.user.repository.SystemRepository;
import com.taltavel.androidnativeclient.user.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoSignup_Factory implements Factory<DoSignup> {
  /**
   * The Context arrives through a provider like any other dependency, so which Context the use
   * case receives is decided by that binding, not here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SystemRepository> systemRepositoryProvider;

  private final Provider<SyncOrganizationAndUserManager> syncOrganizationAndUserManagerProvider;

  public DoSignup_Factory(Provider<Context> contextProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<SyncOrganizationAndUserManager> syncOrganizationAndUserManagerProvider) {
    this.contextProvider = contextProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.syncOrganizationAndUserManagerProvider = syncOrganizationAndUserManagerProvider;
  }

  @Override
  public DoSignup get() {
    // Resolves the Context first, then the three repositories, then the sync manager, and builds a
    // new DoSignup on every call.
    return newInstance(contextProvider.get(), loginRepositoryProvider.get(), userRepositoryProvider.get(), systemRepositoryProvider.get(), syncOrganizationAndUserManagerProvider.get());
  }

  public static DoSignup_Factory create(Provider<Context> contextProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<SyncOrganizationAndUserManager> syncOrganizationAndUserManagerProvider) {
    return new DoSignup_Factory(contextProvider, loginRepositoryProvider, userRepositoryProvider, systemRepositoryProvider, syncOrganizationAndUserManagerProvider);
  }

  /**
   * Mirrors the DoSignup constructor argument for argument; callers holding ready objects can use
   * it without any providers.
   */
  public static DoSignup newInstance(Context context, LoginRepository loginRepository,
      UserRepository userRepository, SystemRepository systemRepository,
      SyncOrganizationAndUserManager syncOrganizationAndUserManager) {
    return new DoSignup(context, loginRepository, userRepository, systemRepository, syncOrganizationAndUserManager);
  }
}
