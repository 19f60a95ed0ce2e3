/*
 * Builds ItemsCreator from an ItemRepository, a ResponseSetRepository and a ResponseCreator; get()
 * resolves the three providers and passes them through newInstance to the constructor.
 * ItemsCreator is a dependency of both InspectionManager and CreateInspectionFromChecklist, so
 * this factory sits in the middle of the chain that ends at ImageFileCreator.
 */
package com.taltavel.androidnativeclient.inspection.usecases;

import com.taltavel.androidnativeclient.inspection.repository.ItemRepository;
import com.taltavel.androidnativeclient.inspection.repository.ResponseSetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemsCreator_Factory implements Factory<ItemsCreator> {
  private final Provider<ItemRepository> itemRepositoryProvider;

  private final Provider<ResponseSetRepository> responseSetRepositoryProvider;

  /**
   * ResponseCreator is a use-case class of this package. Resolving it may build an
   * ImageFileCreator and fetch the image and S3 repositories that ResponseCreator_Factory wires
   * in.
   */
  private final Provider<ResponseCreator> responseCreatorProvider;

  public ItemsCreator_Factory(Provider<ItemRepository> itemRepositoryProvider,
      Provider<ResponseSetRepository> responseSetRepositoryProvider,
      Provider<ResponseCreator> responseCreatorProvider) {
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.responseSetRepositoryProvider = responseSetRepositoryProvider;
    this.responseCreatorProvider = responseCreatorProvider;
  }

  @Override
  public ItemsCreator get() {
    // Each call returns a new ItemsCreator, with the three dependencies fetched in order: item
    // repository, response set repository, response creator.
    return newInstance(itemRepositoryProvider.get(), responseSetRepositoryProvider.get(), responseCreatorProvider.get());
  }

  public static ItemsCreator_Factory create(Provider<ItemRepository> itemRepositoryProvider,
      Provider<ResponseSetRepository> responseSetRepositoryProvider,
      Provider<ResponseCreator> responseCreatorProvider) {
    return new ItemsCreator_Factory(itemRepositoryProvider, responseSetRepositoryProvider, responseCreatorProvider);
  }

  public static ItemsCreator newInstance(ItemRepository itemRepository,
      ResponseSetRepository responseSetRepository, ResponseCreator responseCreator) {
    return new ItemsCreator(itemRepository, responseSetRepository, responseCreator);
  }
}
