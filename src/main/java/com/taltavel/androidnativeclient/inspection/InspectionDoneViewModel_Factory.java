/*
 * Produces InspectionDoneViewModel objects from five providers: a network watcher, a queue
 * repository, a system repository, an upload progress listener and a files manager. The
 * constructor and create only keep the providers; get draws one value from each and passes them
 * through newInstance to the view model constructor, so nothing is resolved until get runs.
 */
package com.taltavel.androidnativeclient.inspection;

import com.taltavel.androidnativeclient.networking.InspectionUploadProgressListener;
import com.taltavel.androidnativeclient.report.InspectionFilesManager;
import com.taltavel.androidnativeclient.syncronization.NetworkWatcher;
import com.taltavel.androidnativeclient.syncronization.QueueRepository;
import com.taltavel.androidnativeclient.user.repository.SystemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectionDoneViewModel_Factory implements Factory<InspectionDoneViewModel> {
  private final Provider<NetworkWatcher> networkWatcherProvider;

  private final Provider<QueueRepository> queueRepositoryProvider;

  /**
   * SystemRepository is also injected into InspectionViewModel_Factory; whether both receive one
   * shared object depends only on what the two providers return.
   */
  private final Provider<SystemRepository> systemRepositoryProvider;

  /**
   * Queried only in get, so each view model is bound to the listener this provider hands out at
   * that call.
   */
  private final Provider<InspectionUploadProgressListener> inspectionUploadProgressListenerProvider;

  private final Provider<InspectionFilesManager> inspectionFilesManagerProvider;

  public InspectionDoneViewModel_Factory(Provider<NetworkWatcher> networkWatcherProvider,
      Provider<QueueRepository> queueRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<InspectionUploadProgressListener> inspectionUploadProgressListenerProvider,
      Provider<InspectionFilesManager> inspectionFilesManagerProvider) {
    this.networkWatcherProvider = networkWatcherProvider;
    this.queueRepositoryProvider = queueRepositoryProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.inspectionUploadProgressListenerProvider = inspectionUploadProgressListenerProvider;
    this.inspectionFilesManagerProvider = inspectionFilesManagerProvider;
  }

  @Override
  public InspectionDoneViewModel get() {
    // Arguments evaluate left to right; if a provider throws, the ones after it are not called and
    // no view model is built.
    return newInstance(networkWatcherProvider.get(), queueRepositoryProvider.get(), systemRepositoryProvider.get(), inspectionUploadProgressListenerProvider.get(), inspectionFilesManagerProvider.get());
  }

  public static InspectionDoneViewModel_Factory create(
      Provider<NetworkWatcher> networkWatcherProvider,
      Provider<QueueRepository> queueRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<InspectionUploadProgressListener> inspectionUploadProgressListenerProvider,
      Provider<InspectionFilesManager> inspectionFilesManagerProvider) {
    return new InspectionDoneViewModel_Factory(networkWatcherProvider, queueRepositoryProvider, systemRepositoryProvider, inspectionUploadProgressListenerProvider, inspectionFilesManagerProvider);
  }

  /**
   * Static entry that needs no providers: callers holding the five objects directly build the view
   * model the same way get does.
   */
  public static InspectionDoneViewModel newInstance(NetworkWatcher networkWatcher,
      QueueRepository queueRepository, SystemRepository systemRepository,
      InspectionUploadProgressListener inspectionUploadProgressListener,
      InspectionFilesManager inspectionFilesManager) {
    return new InspectionDoneViewModel(networkWatcher, queueRepository, systemRepository, inspectionUploadProgressListener, inspectionFilesManager);
  }
}
