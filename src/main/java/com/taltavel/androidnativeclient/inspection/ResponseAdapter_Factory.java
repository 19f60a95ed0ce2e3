/*
 * Builds ResponseAdapter objects from four providers: a button-checked listener, a
 * selection-changed listener, a list of selected answers and a single-selection flag. get reads
 * all four on each call and passes them through newInstance to the constructor, while create only
 * stores them.
 */
package com.taltavel.androidnativeclient.inspection;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class ResponseAdapter_Factory implements Factory<ResponseAdapter> {
  /**
   * Nested listener type from ButtonGridView, distinct from the OnSelectionChangedListener below;
   * they are first and second in every argument list.
   */
  private final Provider<ButtonGridView.OnButtonCheckedListener> onButtonCheckedListenerProvider;

  private final Provider<OnSelectionChangedListener> onSelectionChangedListenerProvider;

  /**
   * Provider of the exact type List<Answer>; a provider of a different list type, such as
   * ArrayList<Answer>, does not fit this field.
   */
  private final Provider<List<Answer>> selectedAnswersProvider;

  /**
   * Boxed Boolean unboxed by newInstance, so a null from this provider makes get throw
   * NullPointerException before any adapter exists.
   */
  private final Provider<Boolean> singleSelectionProvider;

  public ResponseAdapter_Factory(
      Provider<ButtonGridView.OnButtonCheckedListener> onButtonCheckedListenerProvider,
      Provider<OnSelectionChangedListener> onSelectionChangedListenerProvider,
      Provider<List<Answer>> selectedAnswersProvider,
      Provider<Boolean> singleSelectionProvider) {
    this.onButtonCheckedListenerProvider = onButtonCheckedListenerProvider;
    this.onSelectionChangedListenerProvider = onSelectionChangedListenerProvider;
    this.selectedAnswersProvider = selectedAnswersProvider;
    this.singleSelectionProvider = singleSelectionProvider;
  }

  @Override
  public ResponseAdapter get() {
    return newInstance(onButtonCheckedListenerProvider.get(), onSelectionChangedListenerProvider.get(), selectedAnswersProvider.get(), singleSelectionProvider.get());
  }

  public static ResponseAdapter_Factory create(
      Provider<ButtonGridView.OnButtonCheckedListener> onButtonCheckedListenerProvider,
      Provider<OnSelectionChangedListener> onSelectionChangedListenerProvider,
      Provider<List<Answer>> selectedAnswersProvider,
      Provider<Boolean> singleSelectionProvider) {
    return new ResponseAdapter_Factory(onButtonCheckedListenerProvider, onSelectionChangedListenerProvider, selectedAnswersProvider, singleSelectionProvider);
  }

  public static ResponseAdapter newInstance(
      ButtonGridView.OnButtonCheckedListener onButtonCheckedListener,
      OnSelectionChangedListener onSelectionChangedListener, List<Answer> selectedAnswers,
      boolean singleSelection) {
    return new ResponseAdapter(onButtonCheckedListener, onSelectionChangedListener, selectedAnswers, singleSelection);
  }
}
