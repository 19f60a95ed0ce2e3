/*
 * Builds QuestionAdapter instances from two injected providers, a question layout resolver and an
 * image file creator. create wraps the providers in a new factory. get reads one value from each
 * at call time, resolver first, then the file creator, and newInstance passes them straight to the
 * constructor.
 */
package com.taltavel.androidnativeclient.inspection.model;

import com.taltavel.androidnativeclient.inspection.QuestionLayoutResolver;
import com.taltavel.androidnativeclient.inspection.usecases.ImageFileCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class QuestionAdapter_Factory implements Factory<QuestionAdapter> {
  private final Provider<QuestionLayoutResolver> layoutResolverProvider;

  private final Provider<ImageFileCreator> imageFileCreatorProvider;

  public QuestionAdapter_Factory(Provider<QuestionLayoutResolver> layoutResolverProvider,
      Provider<ImageFileCreator> imageFileCreatorProvider) {
    this.layoutResolverProvider = layoutResolverProvider;
    this.imageFileCreatorProvider = imageFileCreatorProvider;
  }

  @Override
  public QuestionAdapter get() {
    return newInstance(layoutResolverProvider.get(), imageFileCreatorProvider.get());
  }

  public static QuestionAdapter_Factory create(
      Provider<QuestionLayoutResolver> layoutResolverProvider,
      Provider<ImageFileCreator> imageFileCreatorProvider) {
    return new QuestionAdapter_Factory(layoutResolverProvider, imageFileCreatorProvider);
  }

  // Lets a caller that already holds both dependencies build an adapter without going through
  // providers. The argument order must match the QuestionAdapter constructor.
  public static QuestionAdapter newInstance(QuestionLayoutResolver layoutResolver,
      ImageFileCreator imageFileCreator) {
    return new QuestionAdapter(layoutResolver, imageFileCreator);
  }
}
