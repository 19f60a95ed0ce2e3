/*
 * Supplies UpdateAction use cases to Dagger from four providers: an action repository, a queue
 * repository, a photo-upload processor and an image repository. The providers are stored at
 * construction and are not used until get() runs. Each get() asks all four providers again and
 * passes their values to newInstance() in constructor order. That order must keep matching the
 * UpdateAction constructor, and the distinct parameter types make the compiler catch a mismatch.
 */
package com.taltavel.androidnativeclient.action.usecases;

import com.taltavel.androidnativeclient.action.model.ActionRepository;
import com.taltavel.androidnativeclient.photopicker.repository.ImageRepository;
import com.taltavel.androidnativeclient.syncronization.PhotoUploadProcessor;
import com.taltavel.androidnativeclient.syncronization.QueueRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateAction_Factory implements Factory<UpdateAction> {
  private final Provider<ActionRepository> actionRepositoryProvider;

  private final Provider<QueueRepository> queueRepositoryProvider;

  private final Provider<PhotoUploadProcessor> photoUploadProcessorProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  public UpdateAction_Factory(Provider<ActionRepository> actionRepositoryProvider,
      Provider<QueueRepository> queueRepositoryProvider,
      Provider<PhotoUploadProcessor> photoUploadProcessorProvider,
      Provider<ImageRepository> imageRepositoryProvider) {
    this.actionRepositoryProvider = actionRepositoryProvider;
    this.queueRepositoryProvider = queueRepositoryProvider;
    this.photoUploadProcessorProvider = photoUploadProcessorProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
  }

  @Override
  public UpdateAction get() {
    // Every call yields a new UpdateAction. Any sharing of the upload processor or repositories
    // between instances comes from the providers, not from this factory.
    return newInstance(actionRepositoryProvider.get(), queueRepositoryProvider.get(), photoUploadProcessorProvider.get(), imageRepositoryProvider.get());
  }

  // Returns a new factory on each call, capturing the caller's four providers.
  public static UpdateAction_Factory create(
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<QueueRepository> queueRepositoryProvider,
      Provider<PhotoUploadProcessor> photoUploadProcessorProvider,
      Provider<ImageRepository> imageRepositoryProvider) {
    return new UpdateAction_Factory(actionRepositoryProvider, queueRepositoryProvider, photoUploadProcessorProvider, imageRepositoryProvider);
  }

  // Lets callers that already hold the four dependencies build the use case without providers, for
  // example when wiring by hand.
  public static UpdateAction newInstance(ActionRepository actionRepository,
      QueueRepository queueRepository, PhotoUploadProcessor photoUploadProcessor,
      ImageRepository imageRepository) {
    return new UpdateAction(actionRepository, queueRepository, photoUploadProcessor, imageRepository);
  }
}
