/*
 * Creates ReportManager objects, which take no dependencies, so one factory object serves every
 * caller of create(); get() still builds a new manager each time.
 */
package com.taltavel.androidnativeclient.report.usecases;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportManager_Factory implements Factory<ReportManager> {
  @Override
  public ReportManager get() {
    return newInstance();
  }

  public static ReportManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportManager newInstance() {
    return new ReportManager();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder class once, on its first use in create(), and the shared
     * factory is created at that point.
     */
    private static final ReportManager_Factory INSTANCE = new ReportManager_Factory();
  }
}
