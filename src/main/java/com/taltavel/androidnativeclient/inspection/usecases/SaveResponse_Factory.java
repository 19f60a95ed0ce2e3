/*
 * Supplies SaveResponse objects to Dagger. The factory stores five providers: the response, item
 * and inspection repositories, a ConditionValidator and the InspectionManager. create builds the
 * factory from them. Each get call resolves all five providers and passes the results to
 * newInstance, which calls the SaveResponse constructor.
 */
package com.taltavel.androidnativeclient.inspection.usecases;

import com.taltavel.androidnativeclient.domain.ConditionValidator;
import com.taltavel.androidnativeclient.inspection.repository.InspectionRepository;
import com.taltavel.androidnativeclient.inspection.repository.ItemRepository;
import com.taltavel.androidnativeclient.inspection.repository.ResponseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveResponse_Factory implements Factory<SaveResponse> {
  /**
   * Providers are kept instead of values so that constructing the factory resolves nothing. Any
   * failure in building a dependency surfaces only when get is called.
   */
  private final Provider<ResponseRepository> responseRepositoryProvider;

  private final Provider<ItemRepository> itemRepositoryProvider;

  private final Provider<ConditionValidator> conditionValidatorProvider;

  private final Provider<InspectionManager> inspectionManagerProvider;

  private final Provider<InspectionRepository> inspectionRepositoryProvider;

  public SaveResponse_Factory(Provider<ResponseRepository> responseRepositoryProvider,
      Provider<ItemRepository> itemRepositoryProvider,
      Provider<ConditionValidator> conditionValidatorProvider,
      Provider<InspectionManager> inspectionManagerProvider,
      Provider<InspectionRepository> inspectionRepositoryProvider) {
    this.responseRepositoryProvider = responseRepositoryProvider;
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.conditionValidatorProvider = conditionValidatorProvider;
    this.inspectionManagerProvider = inspectionManagerProvider;
    this.inspectionRepositoryProvider = inspectionRepositoryProvider;
  }

  @Override
  public SaveResponse get() {
    // Calls each of the five providers once in the constructor's parameter order. Note that
    // inspectionRepository comes last here, unlike in the SaveInspection factory.
    return newInstance(responseRepositoryProvider.get(), itemRepositoryProvider.get(), conditionValidatorProvider.get(), inspectionManagerProvider.get(), inspectionRepositoryProvider.get());
  }

  public static SaveResponse_Factory create(Provider<ResponseRepository> responseRepositoryProvider,
      Provider<ItemRepository> itemRepositoryProvider,
      Provider<ConditionValidator> conditionValidatorProvider,
      Provider<InspectionManager> inspectionManagerProvider,
      Provider<InspectionRepository> inspectionRepositoryProvider) {
    return new SaveResponse_Factory(responseRepositoryProvider, itemRepositoryProvider, conditionValidatorProvider, inspectionManagerProvider, inspectionRepositoryProvider);
  }

  /**
   * Lets a caller that already holds all five dependencies build a SaveResponse without providers.
   * get delegates here too.
   */
  public static SaveResponse newInstance(ResponseRepository responseRepository,
      ItemRepository itemRepository, ConditionValidator conditionValidator,
      InspectionManager inspectionManager, InspectionRepository inspectionRepository) {
    return new SaveResponse(responseRepository, itemRepository, conditionValidator, inspectionManager, inspectionRepository);
  }
}
