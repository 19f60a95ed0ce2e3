/*
 * Fills nine fields of an existing InspectionUploadWorker, among them repositories, a Moshi JSON
 * adapter for InspectionApiModel, a WorkManager and an output directory. create stores one
 * provider per field. injectMembers asks each provider once, in a fixed order, and passes each
 * result to a static setter that assigns the worker field directly. The static setters also work
 * alone to set one field.
 */
package com.taltavel.androidnativeclient.syncronization;

import androidx.work.WorkManager;

import com.squareup.moshi.JsonAdapter;
import com.taltavel.androidnativeclient.action.model.ActionRepository;
import com.taltavel.androidnativeclient.inspection.repository.InspectionRepository;
import com.taltavel.androidnativeclient.inspection.usecases.InspectionManager;
import com.taltavel.androidnativeclient.syncronization.model.InspectionApiModel;
import com.taltavel.androidnativeclient.user.repository.UserRepository;

import dagger.MembersInjector;

import java.io.File;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class InspectionUploadWorker_MembersInjector implements MembersInjector<InspectionUploadWorker> {
  private final Provider<QueueRepository> queueRepositoryProvider;

  private final Provider<InspectionRepository> inspectionRepositoryProvider;

  private final Provider<ActionRepository> actionRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // Provides a Moshi JsonAdapter typed to InspectionApiModel. Its generic type must match the
  // worker field it is written into.
  private final Provider<JsonAdapter<InspectionApiModel>> inspectionJsonAdapterProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<InspectionManager> inspectionManagerProvider;

  private final Provider<PhotoUploadProcessor> photoUploadProcessorProvider;

  // Must be the File bound under the queuePath name, as the qualifier on injectOutputDirectory
  // states. Any other File binding would give the worker a different folder.
  private final Provider<File> outputDirectoryProvider;

  public InspectionUploadWorker_MembersInjector(
      Provider<QueueRepository> queueRepositoryProvider,
      Provider<InspectionRepository> inspectionRepositoryProvider,
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<JsonAdapter<InspectionApiModel>> inspectionJsonAdapterProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<InspectionManager> inspectionManagerProvider,
      Provider<PhotoUploadProcessor> photoUploadProcessorProvider,
      Provider<File> outputDirectoryProvider) {
    this.queueRepositoryProvider = queueRepositoryProvider;
    this.inspectionRepositoryProvider = inspectionRepositoryProvider;
    this.actionRepositoryProvider = actionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.inspectionJsonAdapterProvider = inspectionJsonAdapterProvider;
    this.workManagerProvider = workManagerProvider;
    this.inspectionManagerProvider = inspectionManagerProvider;
    this.photoUploadProcessorProvider = photoUploadProcessorProvider;
    this.outputDirectoryProvider = outputDirectoryProvider;
  }

  public static MembersInjector<InspectionUploadWorker> create(
      Provider<QueueRepository> queueRepositoryProvider,
      Provider<InspectionRepository> inspectionRepositoryProvider,
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<JsonAdapter<InspectionApiModel>> inspectionJsonAdapterProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<InspectionManager> inspectionManagerProvider,
      Provider<PhotoUploadProcessor> photoUploadProcessorProvider,
      Provider<File> outputDirectoryProvider) {
    // Returns the injector as the MembersInjector interface, so callers depend only on
    // injectMembers.
    return new InspectionUploadWorker_MembersInjector(queueRepositoryProvider, inspectionRepositoryProvider, actionRepositoryProvider, userRepositoryProvider, inspectionJsonAdapterProvider, workManagerProvider, inspectionManagerProvider, photoUploadProcessorProvider, outputDirectoryProvider);
  }

  @Override
  public void injectMembers(InspectionUploadWorker instance) {
    // Order of calls: the queue, inspection, action and user repositories, then the JSON adapter,
    // WorkManager, InspectionManager, photo processor and finally the directory. A throwing
    // provider leaves earlier fields set and later ones untouched.
    injectQueueRepository(instance, queueRepositoryProvider.get());
    injectInspectionRepository(instance, inspectionRepositoryProvider.get());
    injectActionRepository(instance, actionRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectInspectionJsonAdapter(instance, inspectionJsonAdapterProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
    injectInspectionManager(instance, inspectionManagerProvider.get());
    injectPhotoUploadProcessor(instance, photoUploadProcessorProvider.get());
    injectOutputDirectory(instance, outputDirectoryProvider.get());
  }

  public static void injectQueueRepository(InspectionUploadWorker instance,
      QueueRepository queueRepository) {
    instance.queueRepository = queueRepository;
  }

  public static void injectInspectionRepository(InspectionUploadWorker instance,
      InspectionRepository inspectionRepository) {
    instance.inspectionRepository = inspectionRepository;
  }

  public static void injectActionRepository(InspectionUploadWorker instance,
      ActionRepository actionRepository) {
    instance.actionRepository = actionRepository;
  }

  public static void injectUserRepository(InspectionUploadWorker instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  // Like every setter here, this writes the field directly, so the worker field cannot be private.
  public static void injectInspectionJsonAdapter(InspectionUploadWorker instance,
      JsonAdapter<InspectionApiModel> inspectionJsonAdapter) {
    instance.inspectionJsonAdapter = inspectionJsonAdapter;
  }

  public static void injectWorkManager(InspectionUploadWorker instance, WorkManager workManager) {
    instance.workManager = workManager;
  }

  public static void injectInspectionManager(InspectionUploadWorker instance,
      InspectionManager inspectionManager) {
    instance.inspectionManager = inspectionManager;
  }

  public static void injectPhotoUploadProcessor(InspectionUploadWorker instance,
      PhotoUploadProcessor photoUploadProcessor) {
    instance.photoUploadProcessor = photoUploadProcessor;
  }

  // The qualifier records which File binding feeds this field, keeping the queue directory apart
  // from any other File in the graph.
  @Named("queuePath")
  public static void injectOutputDirectory(InspectionUploadWorker instance, File outputDirectory) {
    instance.outputDirectory = outputDirectory;
  }
}
