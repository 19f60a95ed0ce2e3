/*
 * Fills the dependency fields of an ActionUploadWorker that already exists. create stores six
 * providers. injectMembers then asks each provider once, in a fixed order, and hands each result
 * to a static setter that writes the matching worker field directly. The static setters can also
 * be called one at a time to set a single field.
 */
package com.taltavel.androidnativeclient.syncronization;

import androidx.work.WorkManager;

import com.taltavel.androidnativeclient.action.model.ActionRepository;
import com.taltavel.androidnativeclient.photopicker.ImageManager;
import com.taltavel.androidnativeclient.photopicker.repository.ImageRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ActionUploadWorker_MembersInjector implements MembersInjector<ActionUploadWorker> {
  private final Provider<QueueRepository> queueRepositoryProvider;

  private final Provider<ActionRepository> actionRepositoryProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<PhotoUploadProcessor> photoUploadProcessorProvider;

  public ActionUploadWorker_MembersInjector(Provider<QueueRepository> queueRepositoryProvider,
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider, Provider<WorkManager> workManagerProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<PhotoUploadProcessor> photoUploadProcessorProvider) {
    this.queueRepositoryProvider = queueRepositoryProvider;
    this.actionRepositoryProvider = actionRepositoryProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.photoUploadProcessorProvider = photoUploadProcessorProvider;
  }

  // Returns the injector as the MembersInjector interface. The argument order here must match the
  // constructor.
  public static MembersInjector<ActionUploadWorker> create(
      Provider<QueueRepository> queueRepositoryProvider,
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider, Provider<WorkManager> workManagerProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<PhotoUploadProcessor> photoUploadProcessorProvider) {
    return new ActionUploadWorker_MembersInjector(queueRepositoryProvider, actionRepositoryProvider, imageRepositoryProvider, workManagerProvider, imageManagerProvider, photoUploadProcessorProvider);
  }

  @Override
  public void injectMembers(ActionUploadWorker instance) {
    // Fields are set in this order, queue repository first and photo upload processor last. If a
    // provider throws, the fields before it stay set and later ones keep their old values.
    injectQueueRepository(instance, queueRepositoryProvider.get());
    injectActionRepository(instance, actionRepositoryProvider.get());
    injectImageRepository(instance, imageRepositoryProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
    injectImageManager(instance, imageManagerProvider.get());
    injectPhotoUploadProcessor(instance, photoUploadProcessorProvider.get());
  }

  // Writes the field directly, so the worker's queueRepository must not be private. The same holds
  // for every setter below.
  public static void injectQueueRepository(ActionUploadWorker instance,
      QueueRepository queueRepository) {
    instance.queueRepository = queueRepository;
  }

  public static void injectActionRepository(ActionUploadWorker instance,
      ActionRepository actionRepository) {
    instance.actionRepository = actionRepository;
  }

  public static void injectImageRepository(ActionUploadWorker instance,
      ImageRepository imageRepository) {
    instance.imageRepository = imageRepository;
  }

  // The WorkManager from the provider is stored as is, with no check for null.
  public static void injectWorkManager(ActionUploadWorker instance, WorkManager workManager) {
    instance.workManager = workManager;
  }

  public static void injectImageManager(ActionUploadWorker instance, ImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  public static void injectPhotoUploadProcessor(ActionUploadWorker instance,
      PhotoUploadProcessor photoUploadProcessor) {
    instance.photoUploadProcessor = photoUploadProcessor;
  }
}
