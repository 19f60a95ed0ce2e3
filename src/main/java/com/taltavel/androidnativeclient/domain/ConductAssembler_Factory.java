/*
 * Dagger factory that builds a ConductAssembler around a Moshi JsonAdapter for Item, resolving the
 * adapter from its provider at each get() rather than when the factory is made.
 */
package com.taltavel.androidnativeclient.domain;

import com.squareup.moshi.JsonAdapter;
import com.taltavel.androidnativeclient.inspection.model.Item;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConductAssembler_Factory implements Factory<ConductAssembler> {
  private final Provider<JsonAdapter<Item>> jsonAdapterProvider;

  public ConductAssembler_Factory(Provider<JsonAdapter<Item>> jsonAdapterProvider) {
    this.jsonAdapterProvider = jsonAdapterProvider;
  }

  @Override
  public ConductAssembler get() {
    // The adapter is fetched anew on every call, so which adapter instance a ConductAssembler
    // receives follows the provider's own scoping.
    return newInstance(jsonAdapterProvider.get());
  }

  /**
   * Returns a fresh factory per call, unlike the no-argument factories, because each one must hold
   * its provider.
   */
  public static ConductAssembler_Factory create(Provider<JsonAdapter<Item>> jsonAdapterProvider) {
    return new ConductAssembler_Factory(jsonAdapterProvider);
  }

  public static ConductAssembler newInstance(JsonAdapter<Item> jsonAdapter) {
    return new ConductAssembler(jsonAdapter);
  }
}
