/*
 * Supplies GetActivityPage use cases to Dagger, each built from an ActivityRepository and an
 * Android Context. The two providers are stored at construction and are only read inside get(),
 * which fetches one value from each and passes them to newInstance() in that order. A new use case
 * is created on every get().
 */
package com.taltavel.androidnativeclient.action.usecases;

import android.content.Context;

import com.taltavel.androidnativeclient.action.model.ActivityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetActivityPage_Factory implements Factory<GetActivityPage> {
  private final Provider<ActivityRepository> activityRepositoryProvider;

  private final Provider<Context> contextProvider;

  public GetActivityPage_Factory(Provider<ActivityRepository> activityRepositoryProvider,
      Provider<Context> contextProvider) {
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetActivityPage get() {
    // The Context is whatever contextProvider returns when get() runs; this factory does not
    // decide whether that is an application or an activity context.
    return newInstance(activityRepositoryProvider.get(), contextProvider.get());
  }

  public static GetActivityPage_Factory create(
      Provider<ActivityRepository> activityRepositoryProvider, Provider<Context> contextProvider) {
    return new GetActivityPage_Factory(activityRepositoryProvider, contextProvider);
  }

  // Direct construction path for callers that already hold both dependencies.
  public static GetActivityPage newInstance(ActivityRepository activityRepository, Context context) {
    return new GetActivityPage(activityRepository, context);
  }
}
