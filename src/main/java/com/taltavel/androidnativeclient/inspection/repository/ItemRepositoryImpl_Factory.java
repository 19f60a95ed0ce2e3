/*
 * Builds ItemRepositoryImpl instances from three injected providers: the item DAO, the condition
 * DAO and the user manager. create keeps the providers in a new factory. get reads one value from
 * each at call time, and newInstance passes them to the constructor in that order.
 */
package com.taltavel.androidnativeclient.inspection.repository;

import com.taltavel.androidnativeclient.user.usecase.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ItemRepositoryImpl_Factory implements Factory<ItemRepositoryImpl> {
  private final Provider<ItemDao> itemDaoProvider;

  private final Provider<ConditionDao> conditionDaoProvider;

  private final Provider<UserManager> userManagerProvider;

  public ItemRepositoryImpl_Factory(Provider<ItemDao> itemDaoProvider,
      Provider<ConditionDao> conditionDaoProvider, Provider<UserManager> userManagerProvider) {
    this.itemDaoProvider = itemDaoProvider;
    this.conditionDaoProvider = conditionDaoProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ItemRepositoryImpl get() {
    return newInstance(itemDaoProvider.get(), conditionDaoProvider.get(), userManagerProvider.get());
  }

  public static ItemRepositoryImpl_Factory create(Provider<ItemDao> itemDaoProvider,
      Provider<ConditionDao> conditionDaoProvider, Provider<UserManager> userManagerProvider) {
    return new ItemRepositoryImpl_Factory(itemDaoProvider, conditionDaoProvider, userManagerProvider);
  }

  // The parameter order, item DAO, then condition DAO, then user manager, must match the
  // ItemRepositoryImpl constructor that this method calls directly.
  public static ItemRepositoryImpl newInstance(ItemDao itemDao, ConditionDao conditionDao,
      UserManager userManager) {
    return new ItemRepositoryImpl(itemDao, conditionDao, userManager);
  }
}
