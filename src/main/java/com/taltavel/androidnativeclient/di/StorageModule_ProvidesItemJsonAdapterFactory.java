/*
 * Hands out the module's JsonAdapter for Item and refuses null. With no dependencies, the factory
 * is a single instance created on demand, and get() simply forwards to the static method.
 */
package com.taltavel.androidnativeclient.di;

import com.squareup.moshi.JsonAdapter;
import com.taltavel.androidnativeclient.inspection.model.Item;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageModule_ProvidesItemJsonAdapterFactory implements Factory<JsonAdapter<Item>> {
  @Override
  public JsonAdapter<Item> get() {
    return providesItemJsonAdapter();
  }

  /**
   * Every call returns the same holder-backed instance.
   */
  public static StorageModule_ProvidesItemJsonAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonAdapter<Item> providesItemJsonAdapter() {
    return Preconditions.checkNotNull(StorageModule.INSTANCE.providesItemJsonAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Loaded on the first reference from create(), so the instance exists only once it is asked for,
   * and JVM class initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final StorageModule_ProvidesItemJsonAdapterFactory INSTANCE = new StorageModule_ProvidesItemJsonAdapterFactory();
  }
}
