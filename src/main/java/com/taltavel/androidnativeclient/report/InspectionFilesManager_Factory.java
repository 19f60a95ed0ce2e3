/*
 * Assembles InspectionFilesManager objects from an Android Context, a SystemRepository and an
 * output directory File, each obtained from its own provider. The factory keeps no instances of
 * its own. get() asks all three providers in turn and hands the results to newInstance(), which
 * performs the single constructor call.
 */
package com.taltavel.androidnativeclient.report;

import android.content.Context;

import com.taltavel.androidnativeclient.user.repository.SystemRepository;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InspectionFilesManager_Factory implements Factory<InspectionFilesManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SystemRepository> systemRepositoryProvider;

  // The File is whatever this provider returns; the factory does not create, check or touch the
  // directory.
  private final Provider<File> outputDirectoryProvider;

  public InspectionFilesManager_Factory(Provider<Context> contextProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<File> outputDirectoryProvider) {
    this.contextProvider = contextProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.outputDirectoryProvider = outputDirectoryProvider;
  }

  @Override
  public InspectionFilesManager get() {
    // Context, repository and directory are requested in that order on each call, and a new
    // manager is built every time.
    return newInstance(contextProvider.get(), systemRepositoryProvider.get(), outputDirectoryProvider.get());
  }

  public static InspectionFilesManager_Factory create(Provider<Context> contextProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<File> outputDirectoryProvider) {
    return new InspectionFilesManager_Factory(contextProvider, systemRepositoryProvider, outputDirectoryProvider);
  }

  public static InspectionFilesManager newInstance(Context context,
      SystemRepository systemRepository, File outputDirectory) {
    return new InspectionFilesManager(context, systemRepository, outputDirectory);
  }
}
