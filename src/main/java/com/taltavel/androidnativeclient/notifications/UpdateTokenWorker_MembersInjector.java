/*
 * Fills the notificationRepository and systemRepository fields of an UpdateTokenWorker that
 * already exists. injectMembers() pulls one value from each stored provider, in that order, and
 * hands each to a static setter. Code that already has the values can call the static setters
 * directly. The worker's fields must be visible from this package, because they are assigned
 * directly rather than through methods.
 */
package com.taltavel.androidnativeclient.notifications;

import com.taltavel.androidnativeclient.user.repository.SystemRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class UpdateTokenWorker_MembersInjector implements MembersInjector<UpdateTokenWorker> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<SystemRepository> systemRepositoryProvider;

  public UpdateTokenWorker_MembersInjector(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
  }

  public static MembersInjector<UpdateTokenWorker> create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider) {
    return new UpdateTokenWorker_MembersInjector(notificationRepositoryProvider, systemRepositoryProvider);
  }

  // Each injection reads both providers again, so two workers injected in turn cause two reads
  // from each provider.
  @Override
  public void injectMembers(UpdateTokenWorker instance) {
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
    injectSystemRepository(instance, systemRepositoryProvider.get());
  }

  public static void injectNotificationRepository(UpdateTokenWorker instance,
      NotificationRepository notificationRepository) {
    // Overwrites whatever the field held before, including a value set by an earlier injection.
    instance.notificationRepository = notificationRepository;
  }

  public static void injectSystemRepository(UpdateTokenWorker instance,
      SystemRepository systemRepository) {
    instance.systemRepository = systemRepository;
  }
}
