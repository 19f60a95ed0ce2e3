/*
 * Builds ChecklistRepositoryImpl objects for Dagger by keeping one Provider for each constructor
 * dependency and resolving them only when asked. The constructor and create() only store the seven
 * providers. Nothing is resolved until get() is called, which pulls one value from each provider
 * and hands them to newInstance(). newInstance() is the only place that calls the
 * ChecklistRepositoryImpl constructor. A change to that constructor's parameters must therefore be
 * mirrored, in the same order, in the fields, the constructor, create() and get().
 */
package com.taltavel.androidnativeclient.home.repository;

import com.taltavel.androidnativeclient.domain.ConductAssembler;
import com.taltavel.androidnativeclient.inspection.repository.ImageS3Repository;
import com.taltavel.androidnativeclient.inspection.usecases.ImageFileCreator;
import com.taltavel.androidnativeclient.model.ChecklistDao;
import com.taltavel.androidnativeclient.networking.TaltaVelApiService;
import com.taltavel.androidnativeclient.user.usecase.UserManager;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

public final class ChecklistRepositoryImpl_Factory implements Factory<ChecklistRepositoryImpl> {
  private final Provider<TaltaVelApiService> apiServiceProvider;

  private final Provider<ChecklistDao> daoProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Supplies a plain File, so which directory arrives here depends on the binding that feeds this
   * provider, not on anything in this class.
   */
  private final Provider<File> outputDirectoryProvider;

  private final Provider<ConductAssembler> conductAssemblerProvider;

  private final Provider<ImageS3Repository> imageS3RepositoryProvider;

  private final Provider<ImageFileCreator> imageFileCreatorProvider;

  public ChecklistRepositoryImpl_Factory(Provider<TaltaVelApiService> apiServiceProvider,
      Provider<ChecklistDao> daoProvider, Provider<UserManager> userManagerProvider,
      Provider<File> outputDirectoryProvider,
      Provider<ConductAssembler> conductAssemblerProvider,
      Provider<ImageS3Repository> imageS3RepositoryProvider,
      Provider<ImageFileCreator> imageFileCreatorProvider) {
    // Providers are only stored here, not called, so a null provider goes unnoticed until get()
    // dereferences it and throws a NullPointerException.
    this.apiServiceProvider = apiServiceProvider;
    this.daoProvider = daoProvider;
    this.userManagerProvider = userManagerProvider;
    this.outputDirectoryProvider = outputDirectoryProvider;
    this.conductAssemblerProvider = conductAssemblerProvider;
    this.imageS3RepositoryProvider = imageS3RepositoryProvider;
    this.imageFileCreatorProvider = imageFileCreatorProvider;
  }

  @Override
  public ChecklistRepositoryImpl get() {
    // Each call builds a fresh ChecklistRepositoryImpl. Arguments are evaluated left to right, so
    // a provider that throws stops construction before any later provider is queried.
    return newInstance(apiServiceProvider.get(), daoProvider.get(), userManagerProvider.get(), outputDirectoryProvider.get(), conductAssemblerProvider.get(), imageS3RepositoryProvider.get(), imageFileCreatorProvider.get());
  }

  public static ChecklistRepositoryImpl_Factory create(Provider<TaltaVelApiService> apiServiceProvider,
      Provider<ChecklistDao> daoProvider, Provider<UserManager> userManagerProvider,
      Provider<File> outputDirectoryProvider,
      Provider<ConductAssembler> conductAssemblerProvider,
      Provider<ImageS3Repository> imageS3RepositoryProvider,
      Provider<ImageFileCreator> imageFileCreatorProvider) {
    return new ChecklistRepositoryImpl_Factory(apiServiceProvider, daoProvider, userManagerProvider, outputDirectoryProvider, conductAssemblerProvider, imageS3RepositoryProvider, imageFileCreatorProvider);
  }

  /**
   * Static, so callers that already hold the dependencies can build the repository without
   * wrapping them in providers.
   */
  public static ChecklistRepositoryImpl newInstance(TaltaVelApiService apiService, ChecklistDao dao,
      UserManager userManager, File outputDirectory, ConductAssembler conductAssembler,
      ImageS3Repository imageS3Repository, ImageFileCreator imageFileCreator) {
    return new ChecklistRepositoryImpl(apiService, dao, userManager, outputDirectory, conductAssembler, imageS3Repository, imageFileCreator);
  }
}
