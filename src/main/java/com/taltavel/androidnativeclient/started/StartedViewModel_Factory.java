/*
 * Supplies StartedViewModel objects by pulling a StartedListAdapter and an ObserveStartedItems
 * from their providers and handing both to the view model constructor through newInstance.
 */
package com.taltavel.androidnativeclient.started;

import com.taltavel.androidnativeclient.home.usecases.ObserveStartedItems;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class StartedViewModel_Factory implements Factory<StartedViewModel> {
  private final Provider<StartedListAdapter> adapterProvider;

  private final Provider<ObserveStartedItems> observeStartedItemsProvider;

  public StartedViewModel_Factory(Provider<StartedListAdapter> adapterProvider,
      Provider<ObserveStartedItems> observeStartedItemsProvider) {
    this.adapterProvider = adapterProvider;
    this.observeStartedItemsProvider = observeStartedItemsProvider;
  }

  @Override
  public StartedViewModel get() {
    // Argument order must match the StartedViewModel constructor, adapter first. Each call asks
    // both providers again and returns a new view model.
    return newInstance(adapterProvider.get(), observeStartedItemsProvider.get());
  }

  public static StartedViewModel_Factory create(Provider<StartedListAdapter> adapterProvider,
      Provider<ObserveStartedItems> observeStartedItemsProvider) {
    return new StartedViewModel_Factory(adapterProvider, observeStartedItemsProvider);
  }

  // Builds a view model directly from objects already in hand, skipping the providers.
  public static StartedViewModel newInstance(StartedListAdapter adapter,
      ObserveStartedItems observeStartedItems) {
    return new StartedViewModel(adapter, observeStartedItems);
  }
}
