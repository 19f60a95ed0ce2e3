/*
 * Dagger factory for InspectionTodoDetailsViewModel, whose single dependency is the
 * GetTodoInspectionForModal use case; get() resolves it from the stored provider and newInstance
 * passes it to the view model constructor.
 */
package com.taltavel.androidnativeclient.home.bottomsheets;

import com.taltavel.androidnativeclient.home.usecases.GetTodoInspectionForModal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectionTodoDetailsViewModel_Factory implements Factory<InspectionTodoDetailsViewModel> {
  private final Provider<GetTodoInspectionForModal> getTodoInspectionForModalProvider;

  public InspectionTodoDetailsViewModel_Factory(
      Provider<GetTodoInspectionForModal> getTodoInspectionForModalProvider) {
    this.getTodoInspectionForModalProvider = getTodoInspectionForModalProvider;
  }

  @Override
  public InspectionTodoDetailsViewModel get() {
    // Resolution happens here rather than in the constructor, so the use case is not built until a
    // view model is requested.
    return newInstance(getTodoInspectionForModalProvider.get());
  }

  public static InspectionTodoDetailsViewModel_Factory create(
      Provider<GetTodoInspectionForModal> getTodoInspectionForModalProvider) {
    return new InspectionTodoDetailsViewModel_Factory(getTodoInspectionForModalProvider);
  }

  /**
   * Usable outside the graph when a GetTodoInspectionForModal is already at hand.
   */
  public static InspectionTodoDetailsViewModel newInstance(
      GetTodoInspectionForModal getTodoInspectionForModal) {
    return new InspectionTodoDetailsViewModel(getTodoInspectionForModal);
  }
}
