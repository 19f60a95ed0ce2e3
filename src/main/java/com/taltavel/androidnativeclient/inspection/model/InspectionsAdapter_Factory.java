/*
 * Provides InspectionsAdapter instances that need no dependencies; get and newInstance each
 * construct a new adapter on every call.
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
public final class InspectionsAdapter_Factory implements Factory<InspectionsAdapter> {
  @Override
  public InspectionsAdapter get() {
    return newInstance();
  }

  public static InspectionsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InspectionsAdapter newInstance() {
    return new InspectionsAdapter();
  }

  // create hands out this one factory. The JVM initialises the holder class on first access, so
  // the instance is built once and only when first needed.
  private static final class InstanceHolder {
    private static final InspectionsAdapter_Factory INSTANCE = new InspectionsAdapter_Factory();
  }
}
