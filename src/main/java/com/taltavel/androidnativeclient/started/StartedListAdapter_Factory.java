/*
 * Supplies StartedListAdapter objects, which need no dependencies, so one shared factory serves
 * every request while each get still makes a new adapter.
 */
package com.taltavel.androidnativeclient.started;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class StartedListAdapter_Factory implements Factory<StartedListAdapter> {
  @Override
  public StartedListAdapter get() {
    return newInstance();
  }

  public static StartedListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StartedListAdapter newInstance() {
    return new StartedListAdapter();
  }

  // The JVM initializes this holder once, on the first create call, so the single factory is made
  // only when first needed.
  private static final class InstanceHolder {
    private static final StartedListAdapter_Factory INSTANCE = new StartedListAdapter_Factory();
  }
}
