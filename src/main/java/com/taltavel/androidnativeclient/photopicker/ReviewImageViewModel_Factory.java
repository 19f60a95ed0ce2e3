/*
 * Supplies ReviewImageViewModel with two use cases: one that updates an image's overlay encoded
 * bytes and one that deletes an image. Both come from providers that are read only when get()
 * runs, and newInstance then calls the constructor.
 */
package com.taltavel.androidnativeclient.photopicker;

import com.taltavel.androidnativeclient.photopicker.usecases.DeleteImage;
import com.taltavel.androidnativeclient.photopicker.usecases.UpdateImageOverlayEncodedBytes;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ReviewImageViewModel_Factory implements Factory<ReviewImageViewModel> {
  /**
   * The same UpdateImageOverlayEncodedBytes and DeleteImage types are also injected into
   * ReviewImagesViewModel, through that class's own providers.
   */
  private final Provider<UpdateImageOverlayEncodedBytes> updateImageOverlayEncodedBytesProvider;

  private final Provider<DeleteImage> deleteImageProvider;

  public ReviewImageViewModel_Factory(
      Provider<UpdateImageOverlayEncodedBytes> updateImageOverlayEncodedBytesProvider,
      Provider<DeleteImage> deleteImageProvider) {
    this.updateImageOverlayEncodedBytesProvider = updateImageOverlayEncodedBytesProvider;
    this.deleteImageProvider = deleteImageProvider;
  }

  @Override
  public ReviewImageViewModel get() {
    // The overlay-update use case is resolved before the delete use case, and both are resolved
    // before construction. An exception from either provider therefore leaves no view model
    // behind.
    return newInstance(updateImageOverlayEncodedBytesProvider.get(), deleteImageProvider.get());
  }

  public static ReviewImageViewModel_Factory create(
      Provider<UpdateImageOverlayEncodedBytes> updateImageOverlayEncodedBytesProvider,
      Provider<DeleteImage> deleteImageProvider) {
    return new ReviewImageViewModel_Factory(updateImageOverlayEncodedBytesProvider, deleteImageProvider);
  }

  /**
   * Construction needs no providers. The parameter order, overlay update first and delete second,
   * mirrors the constructor.
   */
  public static ReviewImageViewModel newInstance(
      UpdateImageOverlayEncodedBytes updateImageOverlayEncodedBytes, DeleteImage deleteImage) {
    return new ReviewImageViewModel(updateImageOverlayEncodedBytes, deleteImage);
  }
}
