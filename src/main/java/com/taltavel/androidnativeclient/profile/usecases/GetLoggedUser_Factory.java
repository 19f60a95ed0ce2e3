/*
 * Creates GetLoggedUser use cases from a UserManager provider: create() just wraps the provider,
 * and get() resolves it and constructs a fresh use case through newInstance().
 */
package com.taltavel.androidnativeclient.profile.usecases;

import com.taltavel.androidnativeclient.user.usecase.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetLoggedUser_Factory implements Factory<GetLoggedUser> {
  private final Provider<UserManager> userManagerProvider;

  public GetLoggedUser_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public GetLoggedUser get() {
    // The UserManager is fetched here on each call, not when the factory is built.
    return newInstance(userManagerProvider.get());
  }

  public static GetLoggedUser_Factory create(Provider<UserManager> userManagerProvider) {
    return new GetLoggedUser_Factory(userManagerProvider);
  }

  public static GetLoggedUser newInstance(UserManager userManager) {
    return new GetLoggedUser(userManager);
  }
}
