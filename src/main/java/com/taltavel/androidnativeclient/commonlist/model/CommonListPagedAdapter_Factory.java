/*
 * Supplies CommonListPagedAdapter objects, which need no dependencies, through one shared factory
 * object.
 */
package com.taltavel.androidnativeclient.commonlist.model;

import dagger.internal.Factory;

public final class CommonListPagedAdapter_Factory implements Factory<CommonListPagedAdapter> {
  @Override
  public CommonListPagedAdapter get() {
    return newInstance();
  }

  public static CommonListPagedAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommonListPagedAdapter newInstance() {
    return new CommonListPagedAdapter();
  }

  /**
   * The holder class is initialised on the first use of create(). The JVM builds the shared
   * factory lazily, once, and in a thread-safe way.
   */
  private static final class InstanceHolder {
    private static final CommonListPagedAdapter_Factory INSTANCE = new CommonListPagedAdapter_Factory();
  }
}
