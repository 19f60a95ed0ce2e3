/*
 * Supplies InspectionUploadProgressListener objects through Dagger's Factory interface. create()
 * hands out one shared factory, while get() and newInstance() build a fresh listener, which needs
 * no dependencies, on every call.
 */
package com.taltavel.androidnativeclient.networking;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class InspectionUploadProgressListener_Factory implements Factory<InspectionUploadProgressListener> {
  @Override
  public InspectionUploadProgressListener get() {
    return newInstance();
  }

  public static InspectionUploadProgressListener_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InspectionUploadProgressListener newInstance() {
    return new InspectionUploadProgressListener();
  }

  // The JVM initializes this holder only when create() first reads INSTANCE, so the single factory
  // is built lazily and only once, even with several threads.
  private static final class InstanceHolder {
    private static final InspectionUploadProgressListener_Factory INSTANCE = new InspectionUploadProgressListener_Factory();
  }
}
