/*
 * Builds AuthenticationViewModel objects for Dagger by holding one javax.inject.Provider for each
 * of the view model's eleven constructor dependencies. The static create method wraps a set of
 * providers in a new factory. Each get call then pulls one value from every provider and hands
 * them to newInstance, which calls the view-model constructor directly. newInstance can also be
 * called on its own with ready-made objects, skipping the providers entirely.
 */
package com.taltavel.androidnativeclient.login;

import com.taltavel.androidnativeclient.analytics.LumiformAnalytics;
import com.taltavel.androidnativeclient.home.usecases.FetchHomeFromRemoteAndUpdateDatabase;
import com.taltavel.androidnativeclient.login.usecases.DoAutomaticLogin;
import com.taltavel.androidnativeclient.login.usecases.DoLogin;
import com.taltavel.androidnativeclient.login.usecases.DoSignup;
import com.taltavel.androidnativeclient.login.usecases.ValidateToken;
import com.taltavel.androidnativeclient.syncronization.NetworkWatcher;
import com.taltavel.androidnativeclient.user.usecase.DeleteUser;
import com.taltavel.androidnativeclient.user.usecase.DoLogout;
import com.taltavel.androidnativeclient.user.usecase.GetLocalSavedUsers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationViewModel_Factory implements Factory<AuthenticationViewModel> {
  /**
   * Providers are stored unresolved; nothing is fetched from any of them until get runs, so
   * building this factory builds no use case.
   */
  private final Provider<FetchHomeFromRemoteAndUpdateDatabase> fetchHomeFromRemoteAndUpdateDatabaseProvider;

  private final Provider<DoAutomaticLogin> doAutomaticLoginProvider;

  private final Provider<DoLogin> doLoginProvider;

  private final Provider<DoSignup> doSignupProvider;

  private final Provider<ValidateToken> validateTokenProvider;

  private final Provider<DoLogout> doLogoutProvider;

  private final Provider<GetLocalSavedUsers> getLocalSavedUsersProvider;

  private final Provider<DeleteUser> deleteUserProvider;

  private final Provider<UserAdapter> userAdapterProvider;

  /**
   * NetworkWatcher is also injected into DoLogin, so the binding behind this provider decides
   * whether the view model and DoLogin see one watcher or two.
   */
  private final Provider<NetworkWatcher> networkWatcherProvider;

  private final Provider<LumiformAnalytics> lumiformAnalyticsProvider;

  /**
   * Only stores the references and checks none of them for null; a null provider surfaces as a
   * NullPointerException on the first get call rather than here.
   */
  public AuthenticationViewModel_Factory(
      Provider<FetchHomeFromRemoteAndUpdateDatabase> fetchHomeFromRemoteAndUpdateDatabaseProvider,
      Provider<DoAutomaticLogin> doAutomaticLoginProvider, Provider<DoLogin> doLoginProvider,
      Provider<DoSignup> doSignupProvider, Provider<ValidateToken> validateTokenProvider,
      Provider<DoLogout> doLogoutProvider, Provider<GetLocalSavedUsers> getLocalSavedUsersProvider,
      Provider<DeleteUser> deleteUserProvider, Provider<UserAdapter> userAdapterProvider,
      Provider<NetworkWatcher> networkWatcherProvider,
      Provider<LumiformAnalytics> lumiformAnalyticsProvider) {
    this.fetchHomeFromRemoteAndUpdateDatabaseProvider = fetchHomeFromRemoteAndUpdateDatabaseProvider;
    this.doAutomaticLoginProvider = doAutomaticLoginProvider;
    this.doLoginProvider = doLoginProvider;
    this.doSignupProvider = doSignupProvider;
    this.validateTokenProvider = validateTokenProvider;
    this.doLogoutProvider = doLogoutProvider;
    this.getLocalSavedUsersProvider = getLocalSavedUsersProvider;
    this.deleteUserProvider = deleteUserProvider;
    this.userAdapterProvider = userAdapterProvider;
    this.networkWatcherProvider = networkWatcherProvider;
    this.lumiformAnalyticsProvider = lumiformAnalyticsProvider;
  }

  @Override
  public AuthenticationViewModel get() {
    // Each call resolves all eleven providers in constructor-parameter order, from the
    // home-fetching use case first to analytics last, and returns a new view model. Whether two
    // view models share a use case depends on how each provider is bound, not on this factory.
    return newInstance(fetchHomeFromRemoteAndUpdateDatabaseProvider.get(), doAutomaticLoginProvider.get(), doLoginProvider.get(), doSignupProvider.get(), validateTokenProvider.get(), doLogoutProvider.get(), getLocalSavedUsersProvider.get(), deleteUserProvider.get(), userAdapterProvider.get(), networkWatcherProvider.get(), lumiformAnalyticsProvider.get());
  }

  /**
   * Returns a fresh factory around the given providers; unlike UserAdapter_Factory.create nothing
   * is cached, so two calls give two distinct factories.
   */
  public static AuthenticationViewModel_Factory create(
      Provider<FetchHomeFromRemoteAndUpdateDatabase> fetchHomeFromRemoteAndUpdateDatabaseProvider,
      Provider<DoAutomaticLogin> doAutomaticLoginProvider, Provider<DoLogin> doLoginProvider,
      Provider<DoSignup> doSignupProvider, Provider<ValidateToken> validateTokenProvider,
      Provider<DoLogout> doLogoutProvider, Provider<GetLocalSavedUsers> getLocalSavedUsersProvider,
      Provider<DeleteUser> deleteUserProvider, Provider<UserAdapter> userAdapterProvider,
      Provider<NetworkWatcher> networkWatcherProvider,
      Provider<LumiformAnalytics> lumiformAnalyticsProvider) {
    return new AuthenticationViewModel_Factory(fetchHomeFromRemoteAndUpdateDatabaseProvider, doAutomaticLoginProvider, doLoginProvider, doSignupProvider, validateTokenProvider, doLogoutProvider, getLocalSavedUsersProvider, deleteUserProvider, userAdapterProvider, networkWatcherProvider, lumiformAnalyticsProvider);
  }

  /**
   * Takes already-resolved objects and mirrors the AuthenticationViewModel constructor one for
   * one, so adding or reordering a view-model dependency means changing this method, get, the
   * fields, the constructor and create together.
   */
  public static AuthenticationViewModel newInstance(
      FetchHomeFromRemoteAndUpdateDatabase fetchHomeFromRemoteAndUpdateDatabase,
      DoAutomaticLogin doAutomaticLogin, DoLogin doLogin, DoSignup doSignup,
      ValidateToken validateToken, DoLogout doLogout, GetLocalSavedUsers getLocalSavedUsers,
      DeleteUser deleteUser, UserAdapter userAdapter, NetworkWatcher networkWatcher,
      LumiformAnalytics lumiformAnalytics) {
    return new AuthenticationViewModel(fetchHomeFromRemoteAndUpdateDatabase, doAutomaticLogin, doLogin, doSignup, validateToken, doLogout, getLocalSavedUsers, deleteUser, userAdapter, networkWatcher, lumiformAnalytics);
  }
}
