/*
 * Builds DoLogout objects. The factory holds a Provider of UserManager, resolves it on each get()
 * call and hands the result to newInstance, which wraps it in a new DoLogout.
 */
package com.taltavel.androidnativeclient.user.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoLogout_Factory implements Factory<DoLogout> {
  private final Provider<UserManager> userManagerProvider;

  public DoLogout_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public DoLogout get() {
    return newInstance(userManagerProvider.get());
  }

  public static DoLogout_Factory create(Provider<UserManager> userManagerProvider) {
    return new DoLogout_Factory(userManagerProvider);
  }

  /**
   * Lets code that already holds a UserManager build a DoLogout directly, without going through a
   * provider.
   */
  public static DoLogout newInstance(UserManager userManager) {
    return new DoLogout(userManager);
  }
}
