/*
 * Supplies a NetworkWatcher built from the MyApplication object that the injected provider
 * returns. Each get() fetches the application, then the static method asks UtilsModule.INSTANCE
 * for the watcher. It throws NullPointerException if the watcher comes back null. Nothing is
 * cached here, so each get() reaches the module again.
 */
package com.taltavel.androidnativeclient.di;

import com.taltavel.androidnativeclient.MyApplication;
import com.taltavel.androidnativeclient.syncronization.NetworkWatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvideNetworkWatcherFactory implements Factory<NetworkWatcher> {
  /**
   * Resolved inside get(), so the application is not needed until a watcher is requested.
   */
  private final Provider<MyApplication> applicationProvider;

  public UtilsModule_ProvideNetworkWatcherFactory(Provider<MyApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NetworkWatcher get() {
    return provideNetworkWatcher(applicationProvider.get());
  }

  public static UtilsModule_ProvideNetworkWatcherFactory create(
      Provider<MyApplication> applicationProvider) {
    return new UtilsModule_ProvideNetworkWatcherFactory(applicationProvider);
  }

  /**
   * Takes the application directly, for callers that already hold it.
   */
  public static NetworkWatcher provideNetworkWatcher(MyApplication application) {
    return Preconditions.checkNotNull(UtilsModule.INSTANCE.provideNetworkWatcher(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
