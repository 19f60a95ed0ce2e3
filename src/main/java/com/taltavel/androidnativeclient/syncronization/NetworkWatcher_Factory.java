/*
 * Supplies NetworkWatcher objects built from the Android Application. Each get fetches the
 * Application from its provider and passes it to the NetworkWatcher constructor through
 * newInstance.
 */
package com.taltavel.androidnativeclient.syncronization;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NetworkWatcher_Factory implements Factory<NetworkWatcher> {
  private final Provider<Application> applicationProvider;

  public NetworkWatcher_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NetworkWatcher get() {
    return newInstance(applicationProvider.get());
  }

  public static NetworkWatcher_Factory create(Provider<Application> applicationProvider) {
    return new NetworkWatcher_Factory(applicationProvider);
  }

  // Builds a watcher from an Application already held, skipping the provider.
  public static NetworkWatcher newInstance(Application application) {
    return new NetworkWatcher(application);
  }
}
