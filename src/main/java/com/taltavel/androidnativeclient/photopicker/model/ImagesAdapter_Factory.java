/*
 * Produces ImagesAdapter instances, which need no dependencies. create() hands out one shared
 * factory, while get() builds a new adapter every time.
 */
package com.taltavel.androidnativeclient.photopicker.model;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class ImagesAdapter_Factory implements Factory<ImagesAdapter> {
  @Override
  public ImagesAdapter get() {
    return newInstance();
  }

  public static ImagesAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImagesAdapter newInstance() {
    return new ImagesAdapter();
  }

  /**
   * The JVM initializes this nested class only on the first create() call, so the single factory
   * is built lazily and just once.
   */
  private static final class InstanceHolder {
    private static final ImagesAdapter_Factory INSTANCE = new ImagesAdapter_Factory();
  }
}
