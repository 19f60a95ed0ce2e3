/*
 * Dagger factory for DeleteConfirmationViewModel, whose single dependency is an UndoDraft use
 * case; get() resolves it from the stored provider and passes it to the view model constructor.
 */
package com.taltavel.androidnativeclient.home.bottomsheets;

import com.taltavel.androidnativeclient.home.usecases.UndoDraft;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteConfirmationViewModel_Factory implements Factory<DeleteConfirmationViewModel> {
  private final Provider<UndoDraft> undoDraftProvider;

  public DeleteConfirmationViewModel_Factory(Provider<UndoDraft> undoDraftProvider) {
    this.undoDraftProvider = undoDraftProvider;
  }

  @Override
  public DeleteConfirmationViewModel get() {
    // A new view model is built on every call, and each receives whatever UndoDraft the provider
    // returns at that moment.
    return newInstance(undoDraftProvider.get());
  }

  public static DeleteConfirmationViewModel_Factory create(Provider<UndoDraft> undoDraftProvider) {
    return new DeleteConfirmationViewModel_Factory(undoDraftProvider);
  }

  public static DeleteConfirmationViewModel newInstance(UndoDraft undoDraft) {
    return new DeleteConfirmationViewModel(undoDraft);
  }
}
