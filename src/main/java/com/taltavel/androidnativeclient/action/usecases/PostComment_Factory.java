/*
 * Supplies PostComment use cases to Dagger. It stores one ActivityRepository provider, and each
 * get() fetches a repository from it and wraps it in a new PostComment through newInstance().
 */
package com.taltavel.androidnativeclient.action.usecases;

import com.taltavel.androidnativeclient.action.model.ActivityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostComment_Factory implements Factory<PostComment> {
  private final Provider<ActivityRepository> activityRepositoryProvider;

  public PostComment_Factory(Provider<ActivityRepository> activityRepositoryProvider) {
    this.activityRepositoryProvider = activityRepositoryProvider;
  }

  @Override
  public PostComment get() {
    return newInstance(activityRepositoryProvider.get());
  }

  public static PostComment_Factory create(
      Provider<ActivityRepository> activityRepositoryProvider) {
    return new PostComment_Factory(activityRepositoryProvider);
  }

  // Direct construction path from an existing ActivityRepository.
  public static PostComment newInstance(ActivityRepository activityRepository) {
    return new PostComment(activityRepository);
  }
}
