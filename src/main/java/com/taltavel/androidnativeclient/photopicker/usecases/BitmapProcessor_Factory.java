/*
 * Builds BitmapProcessor objects for Dagger's Factory interface. Each one receives the File that
 * defaultOutputDirectoryProvider yields at that moment.
 */
package com.taltavel.androidnativeclient.photopicker.usecases;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

public final class BitmapProcessor_Factory implements Factory<BitmapProcessor> {
  private final Provider<File> defaultOutputDirectoryProvider;

  public BitmapProcessor_Factory(Provider<File> defaultOutputDirectoryProvider) {
    this.defaultOutputDirectoryProvider = defaultOutputDirectoryProvider;
  }

  @Override
  public BitmapProcessor get() {
    // The provider is queried on every get(), so the directory is read when the processor is
    // built, not fixed when the factory is created.
    return newInstance(defaultOutputDirectoryProvider.get());
  }

  public static BitmapProcessor_Factory create(Provider<File> defaultOutputDirectoryProvider) {
    return new BitmapProcessor_Factory(defaultOutputDirectoryProvider);
  }

  public static BitmapProcessor newInstance(File defaultOutputDirectory) {
    return new BitmapProcessor(defaultOutputDirectory);
  }
}
