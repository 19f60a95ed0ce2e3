/*
 * Supplies an androidx WorkManager obtained by passing the injected Context to
 * UtilsModule.INSTANCE. get() looks up the Context each time and delegates to the static method,
 * which rejects a null result. Whether repeated calls see the same WorkManager depends on the
 * module method.
 */
package com.taltavel.androidnativeclient.di;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  private final Provider<Context> contextProvider;

  public UtilsModule_ProvideWorkManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(contextProvider.get());
  }

  public static UtilsModule_ProvideWorkManagerFactory create(Provider<Context> contextProvider) {
    return new UtilsModule_ProvideWorkManagerFactory(contextProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static WorkManager provideWorkManager(Context context) {
    return Preconditions.checkNotNull(UtilsModule.INSTANCE.provideWorkManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
