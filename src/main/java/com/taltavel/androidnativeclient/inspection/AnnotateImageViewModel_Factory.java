/*
 * Builds AnnotateImageViewModel objects for dependency injection: create wraps a DeleteAnnotation
 * provider, get asks that provider for an instance on every call and passes it to newInstance,
 * which calls the constructor directly.
 */
package com.taltavel.androidnativeclient.inspection;

import com.taltavel.androidnativeclient.inspection.usecases.DeleteAnnotation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnotateImageViewModel_Factory implements Factory<AnnotateImageViewModel> {
  /**
   * Read only inside get, so each view model receives whatever this provider returns at that
   * moment.
   */
  private final Provider<DeleteAnnotation> deleteAnnotationProvider;

  public AnnotateImageViewModel_Factory(Provider<DeleteAnnotation> deleteAnnotationProvider) {
    this.deleteAnnotationProvider = deleteAnnotationProvider;
  }

  @Override
  public AnnotateImageViewModel get() {
    return newInstance(deleteAnnotationProvider.get());
  }

  public static AnnotateImageViewModel_Factory create(
      Provider<DeleteAnnotation> deleteAnnotationProvider) {
    return new AnnotateImageViewModel_Factory(deleteAnnotationProvider);
  }

  public static AnnotateImageViewModel newInstance(DeleteAnnotation deleteAnnotation) {
    return new AnnotateImageViewModel(deleteAnnotation);
  }
}
