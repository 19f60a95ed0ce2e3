/*
 * Supplies AddExplanationViewModel instances for dependency injection through one shared factory
 * that needs no dependencies. get and newInstance each build a fresh view model, while create
 * returns the single factory kept in a lazily loaded holder class.
 */
package com.taltavel.androidnativeclient.inspection.bottomsheets;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddExplanationViewModel_Factory implements Factory<AddExplanationViewModel> {
  @Override
  public AddExplanationViewModel get() {
    return newInstance();
  }

  public static AddExplanationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddExplanationViewModel newInstance() {
    return new AddExplanationViewModel();
  }

  private static final class InstanceHolder {
    private static final AddExplanationViewModel_Factory INSTANCE = new AddExplanationViewModel_Factory();
  }
}
