/*
 * Creates DateTimeSpanFormatter objects for Dagger from a single Context provider. The Context is
 * read only when get() is called and is passed to newInstance, which calls the constructor.
 */
package com.taltavel.androidnativeclient.commonlist;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateTimeSpanFormatter_Factory implements Factory<DateTimeSpanFormatter> {
  private final Provider<Context> contextProvider;

  public DateTimeSpanFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DateTimeSpanFormatter get() {
    // Each call constructs a new formatter around whatever Context the provider returns.
    return newInstance(contextProvider.get());
  }

  public static DateTimeSpanFormatter_Factory create(Provider<Context> contextProvider) {
    return new DateTimeSpanFormatter_Factory(contextProvider);
  }

  public static DateTimeSpanFormatter newInstance(Context context) {
    return new DateTimeSpanFormatter(context);
  }
}
