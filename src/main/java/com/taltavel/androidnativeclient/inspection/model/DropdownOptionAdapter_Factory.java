/*
 * Supplies DropdownOptionAdapter instances that need no dependencies. create returns one factory
 * kept in a lazily initialised holder class, and every get or newInstance call constructs a new
 * adapter.
 */
package com.taltavel.androidnativeclient.inspection.model;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DropdownOptionAdapter_Factory implements Factory<DropdownOptionAdapter> {
  @Override
  public DropdownOptionAdapter get() {
    return newInstance();
  }

  public static DropdownOptionAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DropdownOptionAdapter newInstance() {
    return new DropdownOptionAdapter();
  }

  private static final class InstanceHolder {
    private static final DropdownOptionAdapter_Factory INSTANCE = new DropdownOptionAdapter_Factory();
  }
}
