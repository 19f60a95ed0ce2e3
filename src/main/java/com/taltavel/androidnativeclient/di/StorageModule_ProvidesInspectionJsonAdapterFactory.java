/*
 * Supplies the module's JSON adapter for InspectionApiModel to the dependency graph and rejects
 * null. The factory takes no inputs, so one shared instance serves every caller. get() forwards to
 * the static method, which asks StorageModule.INSTANCE on each call.
 */
package com.taltavel.androidnativeclient.di;

import com.squareup.moshi.JsonAdapter;
import com.taltavel.androidnativeclient.syncronization.model.InspectionApiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageModule_ProvidesInspectionJsonAdapterFactory implements Factory<JsonAdapter<InspectionApiModel>> {
  @Override
  public JsonAdapter<InspectionApiModel> get() {
    return providesInspectionJsonAdapter();
  }

  public static StorageModule_ProvidesInspectionJsonAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The check throws NullPointerException with the message below if the module returns null, so
   * the failure shows up here rather than at first use of the adapter.
   */
  public static JsonAdapter<InspectionApiModel> providesInspectionJsonAdapter() {
    return Preconditions.checkNotNull(StorageModule.INSTANCE.providesInspectionJsonAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM initializes this nested class once, on first access from create(), so the instance is
   * built lazily without explicit locking.
   */
  private static final class InstanceHolder {
    private static final StorageModule_ProvidesInspectionJsonAdapterFactory INSTANCE = new StorageModule_ProvidesInspectionJsonAdapterFactory();
  }
}
