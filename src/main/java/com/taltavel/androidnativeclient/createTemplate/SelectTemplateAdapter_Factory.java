/*
 * Supplies SelectTemplateAdapter objects with no dependencies. create() always returns the same
 * factory, while get() builds a new adapter on each call.
 */
package com.taltavel.androidnativeclient.createTemplate;

import dagger.internal.Factory;

public final class SelectTemplateAdapter_Factory implements Factory<SelectTemplateAdapter> {
  @Override
  public SelectTemplateAdapter get() {
    return newInstance();
  }

  public static SelectTemplateAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectTemplateAdapter newInstance() {
    return new SelectTemplateAdapter();
  }

  /**
   * Initialised on the first access to INSTANCE, which the JVM does once and in a thread-safe way.
   */
  private static final class InstanceHolder {
    private static final SelectTemplateAdapter_Factory INSTANCE = new SelectTemplateAdapter_Factory();
  }
}
