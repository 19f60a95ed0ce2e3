/*
 * Builds ResponseListViewModel instances, each given a DropdownOptionAdapter taken from an
 * injected provider. create stores the provider in a new factory. get asks that provider for an
 * adapter on each call and hands it to newInstance, which runs the constructor.
 */
package com.taltavel.androidnativeclient.inspection.bottomsheets;

import com.taltavel.androidnativeclient.inspection.model.DropdownOptionAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ResponseListViewModel_Factory implements Factory<ResponseListViewModel> {
  private final Provider<DropdownOptionAdapter> dropdownOptionAdapterProvider;

  public ResponseListViewModel_Factory(
      Provider<DropdownOptionAdapter> dropdownOptionAdapterProvider) {
    this.dropdownOptionAdapterProvider = dropdownOptionAdapterProvider;
  }

  // Each view model receives whatever the provider returns at that moment. Whether that is a new
  // adapter per call or a shared one depends on the provider's binding.
  @Override
  public ResponseListViewModel get() {
    return newInstance(dropdownOptionAdapterProvider.get());
  }

  public static ResponseListViewModel_Factory create(
      Provider<DropdownOptionAdapter> dropdownOptionAdapterProvider) {
    return new ResponseListViewModel_Factory(dropdownOptionAdapterProvider);
  }

  public static ResponseListViewModel newInstance(
      DropdownOptionAdapter dropdownOptionAdapter) {
    return new ResponseListViewModel(dropdownOptionAdapter);
  }
}
