/*
 * Dagger factory that builds a new ConditionValidator on each get(); the factory holds no state,
 * so create() returns one shared instance kept in a nested holder class.
 */
package com.taltavel.androidnativeclient.domain;

import dagger.internal.Factory;

public final class ConditionValidator_Factory implements Factory<ConditionValidator> {
  @Override
  public ConditionValidator get() {
    return newInstance();
  }

  public static ConditionValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConditionValidator newInstance() {
    return new ConditionValidator();
  }

  /**
   * The JVM initializes this holder only on first access to INSTANCE, so the shared factory is
   * created lazily, once, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ConditionValidator_Factory INSTANCE = new ConditionValidator_Factory();
  }
}
