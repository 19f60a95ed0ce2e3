/*
 * Supplies FetchSubscriptionInformation objects, each built around the UserManager taken from the
 * stored Provider when get() is invoked. The constructor only keeps the provider.
 */
package com.taltavel.androidnativeclient.home.usecases;

import com.taltavel.androidnativeclient.user.usecase.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchSubscriptionInformation_Factory implements Factory<FetchSubscriptionInformation> {
  private final Provider<UserManager> userManagerProvider;

  public FetchSubscriptionInformation_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public FetchSubscriptionInformation get() {
    // A new FetchSubscriptionInformation is made on every call. Whether the UserManager inside it
    // is shared depends on the provider's own binding.
    return newInstance(userManagerProvider.get());
  }

  public static FetchSubscriptionInformation_Factory create(
      Provider<UserManager> userManagerProvider) {
    return new FetchSubscriptionInformation_Factory(userManagerProvider);
  }

  public static FetchSubscriptionInformation newInstance(UserManager userManager) {
    return new FetchSubscriptionInformation(userManager);
  }
}
