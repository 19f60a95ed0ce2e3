/*
 * Supplies QuestionLayoutResolver objects, which need no dependencies: get builds a new one per
 * call.
 */
package com.taltavel.androidnativeclient.inspection;

import dagger.internal.Factory;

public final class QuestionLayoutResolver_Factory implements Factory<QuestionLayoutResolver> {
  @Override
  public QuestionLayoutResolver get() {
    return newInstance();
  }

  public static QuestionLayoutResolver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuestionLayoutResolver newInstance() {
    return new QuestionLayoutResolver();
  }

  /**
   * INSTANCE is created once, when create first runs, and then shared.
   */
  private static final class InstanceHolder {
    private static final QuestionLayoutResolver_Factory INSTANCE = new QuestionLayoutResolver_Factory();
  }
}
