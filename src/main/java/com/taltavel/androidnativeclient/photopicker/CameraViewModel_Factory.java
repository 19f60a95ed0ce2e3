/*
 * Assembles CameraViewModel from five photo-picker use cases, each kept behind its own Provider.
 * Building the factory, through the constructor or create, only stores the providers and creates
 * none of the use cases. Each get() call reads all five providers and forwards the values to
 * newInstance, which invokes the CameraViewModel constructor. This gives one path: create wraps
 * the constructor, get collects the dependencies, and newInstance does the construction.
 */
package com.taltavel.androidnativeclient.photopicker;

import com.taltavel.androidnativeclient.photopicker.usecases.ObserveImagesByOwnerUuid;
import com.taltavel.androidnativeclient.photopicker.usecases.ProccessActionImageFromCamera;
import com.taltavel.androidnativeclient.photopicker.usecases.ProccessActionImageFromGallery;
import com.taltavel.androidnativeclient.photopicker.usecases.ProccessImageCapturedFromCamera;
import com.taltavel.androidnativeclient.photopicker.usecases.ProccessImagesPickedFromGallery;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CameraViewModel_Factory implements Factory<CameraViewModel> {
  // Holding Providers rather than instances lets each get() call obtain these dependencies under
  // whatever scope their bindings declare.
  private final Provider<ProccessActionImageFromCamera> proccessActionImageFromCameraProvider;

  private final Provider<ProccessActionImageFromGallery> proccessActionImageFromGalleryProvider;

  private final Provider<ProccessImageCapturedFromCamera> proccessImageCapturedFromCameraProvider;

  private final Provider<ProccessImagesPickedFromGallery> proccessImagesPickedFromGalleryProvider;

  private final Provider<ObserveImagesByOwnerUuid> observeImagesByOwnerUuidProvider;

  public CameraViewModel_Factory(
      Provider<ProccessActionImageFromCamera> proccessActionImageFromCameraProvider,
      Provider<ProccessActionImageFromGallery> proccessActionImageFromGalleryProvider,
      Provider<ProccessImageCapturedFromCamera> proccessImageCapturedFromCameraProvider,
      Provider<ProccessImagesPickedFromGallery> proccessImagesPickedFromGalleryProvider,
      Provider<ObserveImagesByOwnerUuid> observeImagesByOwnerUuidProvider) {
    this.proccessActionImageFromCameraProvider = proccessActionImageFromCameraProvider;
    this.proccessActionImageFromGalleryProvider = proccessActionImageFromGalleryProvider;
    this.proccessImageCapturedFromCameraProvider = proccessImageCapturedFromCameraProvider;
    this.proccessImagesPickedFromGalleryProvider = proccessImagesPickedFromGalleryProvider;
    this.observeImagesByOwnerUuidProvider = observeImagesByOwnerUuidProvider;
  }

  @Override
  public CameraViewModel get() {
    // Java evaluates the five provider calls left to right before newInstance runs. If any
    // provider throws, the exception propagates and no CameraViewModel is created. Each provider
    // is read exactly once per call, in constructor-parameter order.
    return newInstance(proccessActionImageFromCameraProvider.get(),
        proccessActionImageFromGalleryProvider.get(), proccessImageCapturedFromCameraProvider.get(), proccessImagesPickedFromGalleryProvider.get(), observeImagesByOwnerUuidProvider.get());
  }

  public static CameraViewModel_Factory create(
      Provider<ProccessActionImageFromCamera> proccessActionImageFromCameraProvider,
      Provider<ProccessActionImageFromGallery> proccessActionImageFromGalleryProvider,
      Provider<ProccessImageCapturedFromCamera> proccessImageCapturedFromCameraProvider,
      Provider<ProccessImagesPickedFromGallery> proccessImagesPickedFromGalleryProvider,
      Provider<ObserveImagesByOwnerUuid> observeImagesByOwnerUuidProvider) {
    return new CameraViewModel_Factory(proccessActionImageFromCameraProvider, proccessActionImageFromGalleryProvider, proccessImageCapturedFromCameraProvider, proccessImagesPickedFromGalleryProvider, observeImagesByOwnerUuidProvider);
  }

  // The five parameter types are all distinct, so swapping two arguments fails to compile instead
  // of wiring the wrong use case. Each call returns a new CameraViewModel, built in the same
  // parameter order that get() uses.
  public static CameraViewModel newInstance(
      ProccessActionImageFromCamera proccessActionImageFromCamera,
      ProccessActionImageFromGallery proccessActionImageFromGallery,
      ProccessImageCapturedFromCamera proccessImageCapturedFromCamera,
      ProccessImagesPickedFromGallery proccessImagesPickedFromGallery,
      ObserveImagesByOwnerUuid observeImagesByOwnerUuid) {
    return new CameraViewModel(proccessActionImageFromCamera, proccessActionImageFromGallery, proccessImageCapturedFromCamera, proccessImagesPickedFromGallery, observeImagesByOwnerUuid);
  }
}
