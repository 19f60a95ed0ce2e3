/*
 * Creates an ImageFileCreator from a single output-directory File taken from a provider. Each
 * get() resolves that File and constructs a new ImageFileCreator, which ResponseCreator_Factory
 * consumes through its own provider.
 */
package com.taltavel.androidnativeclient.inspection.usecases;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

public final class ImageFileCreator_Factory implements Factory<ImageFileCreator> {
  private final Provider<File> outputDirectoryProvider;

  public ImageFileCreator_Factory(Provider<File> outputDirectoryProvider) {
    this.outputDirectoryProvider = outputDirectoryProvider;
  }

  @Override
  public ImageFileCreator get() {
    return newInstance(outputDirectoryProvider.get());
  }

  public static ImageFileCreator_Factory create(Provider<File> outputDirectoryProvider) {
    return new ImageFileCreator_Factory(outputDirectoryProvider);
  }

  public static ImageFileCreator newInstance(File outputDirectory) {
    return new ImageFileCreator(outputDirectory);
  }
}
