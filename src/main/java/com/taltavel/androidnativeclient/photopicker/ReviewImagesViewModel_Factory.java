/*
 * Wires ReviewImagesViewModel from an ImagesAdapter and three use cases: observe images by owner
 * UUID, update overlay encoded bytes, and delete image. All four are held as providers and
 * resolved together on each get() call, and newInstance then constructs the view model. This
 * use-case set overlaps with the ones given to CameraViewModel and ReviewImageViewModel.
 */
package com.taltavel.androidnativeclient.photopicker;

import com.taltavel.androidnativeclient.photopicker.model.ImagesAdapter;
import com.taltavel.androidnativeclient.photopicker.usecases.DeleteImage;
import com.taltavel.androidnativeclient.photopicker.usecases.ObserveImagesByOwnerUuid;
import com.taltavel.androidnativeclient.photopicker.usecases.UpdateImageOverlayEncodedBytes;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ReviewImagesViewModel_Factory implements Factory<ReviewImagesViewModel> {
  /**
   * ImagesAdapter_Factory.get() constructs a new adapter on every call. So if that factory backs
   * this provider, each ReviewImagesViewModel receives its own adapter.
   */
  private final Provider<ImagesAdapter> imagesAdapterProvider;

  private final Provider<ObserveImagesByOwnerUuid> observeImagesByOwnerUuidProvider;

  private final Provider<UpdateImageOverlayEncodedBytes> updateImageOverlayEncodedBytesProvider;

  private final Provider<DeleteImage> deleteImageProvider;

  public ReviewImagesViewModel_Factory(Provider<ImagesAdapter> imagesAdapterProvider,
      Provider<ObserveImagesByOwnerUuid> observeImagesByOwnerUuidProvider,
      Provider<UpdateImageOverlayEncodedBytes> updateImageOverlayEncodedBytesProvider,
      Provider<DeleteImage> deleteImageProvider) {
    this.imagesAdapterProvider = imagesAdapterProvider;
    this.observeImagesByOwnerUuidProvider = observeImagesByOwnerUuidProvider;
    this.updateImageOverlayEncodedBytesProvider = updateImageOverlayEncodedBytesProvider;
    this.deleteImageProvider = deleteImageProvider;
  }

  @Override
  public ReviewImagesViewModel get() {
    // The four providers are read left to right in constructor order, each exactly once. A
    // throwing provider stops the call before any view model exists.
    return newInstance(imagesAdapterProvider.get(), observeImagesByOwnerUuidProvider.get(), updateImageOverlayEncodedBytesProvider.get(), deleteImageProvider.get());
  }

  public static ReviewImagesViewModel_Factory create(Provider<ImagesAdapter> imagesAdapterProvider,
      Provider<ObserveImagesByOwnerUuid> observeImagesByOwnerUuidProvider,
      Provider<UpdateImageOverlayEncodedBytes> updateImageOverlayEncodedBytesProvider,
      Provider<DeleteImage> deleteImageProvider) {
    return new ReviewImagesViewModel_Factory(imagesAdapterProvider, observeImagesByOwnerUuidProvider, updateImageOverlayEncodedBytesProvider, deleteImageProvider);
  }

  /**
   * Every call returns a new ReviewImagesViewModel. The adapter comes first, followed by the three
   * use cases in the same order that get() reads them.
   */
  public static ReviewImagesViewModel newInstance(ImagesAdapter imagesAdapter,
      ObserveImagesByOwnerUuid observeImagesByOwnerUuid,
      UpdateImageOverlayEncodedBytes updateImageOverlayEncodedBytes, DeleteImage deleteImage) {
    return new ReviewImagesViewModel(imagesAdapter, observeImagesByOwnerUuid, updateImageOverlayEncodedBytes, deleteImage);
  }
}
