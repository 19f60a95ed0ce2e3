/*
 * Builds SelectTemplateViewModel objects for Dagger from the GetTemplatePage and GetCategories use
 * cases plus a templates adapter and a categories adapter. get() resolves the four providers in
 * constructor order and passes the results to newInstance, which calls the constructor. Until then
 * the providers are only stored, so create() and the constructor do no work beyond keeping
 * references.
 */
package com.taltavel.androidnativeclient.createTemplate;

import com.taltavel.androidnativeclient.createTemplate.usecase.GetCategories;
import com.taltavel.androidnativeclient.createTemplate.usecase.GetTemplatePage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectTemplateViewModel_Factory implements Factory<SelectTemplateViewModel> {
  private final Provider<GetTemplatePage> getTemplatePageProvider;

  private final Provider<GetCategories> getCategoriesProvider;

  /**
   * Feeds the third constructor argument. Each get() asks it for an adapter, so the view model
   * receives whatever instance this provider returns.
   */
  private final Provider<SelectTemplateAdapter> templatesAdapterProvider;

  private final Provider<CategoriesAdapter> categoriesAdapterProvider;

  public SelectTemplateViewModel_Factory(Provider<GetTemplatePage> getTemplatePageProvider,
      Provider<GetCategories> getCategoriesProvider,
      Provider<SelectTemplateAdapter> templatesAdapterProvider,
      Provider<CategoriesAdapter> categoriesAdapterProvider) {
    this.getTemplatePageProvider = getTemplatePageProvider;
    this.getCategoriesProvider = getCategoriesProvider;
    this.templatesAdapterProvider = templatesAdapterProvider;
    this.categoriesAdapterProvider = categoriesAdapterProvider;
  }

  @Override
  public SelectTemplateViewModel get() {
    // Every call yields a new view model, even when the providers return shared use cases.
    return newInstance(getTemplatePageProvider.get(), getCategoriesProvider.get(), templatesAdapterProvider.get(), categoriesAdapterProvider.get());
  }

  public static SelectTemplateViewModel_Factory create(
      Provider<GetTemplatePage> getTemplatePageProvider,
      Provider<GetCategories> getCategoriesProvider,
      Provider<SelectTemplateAdapter> templatesAdapterProvider,
      Provider<CategoriesAdapter> categoriesAdapterProvider) {
    return new SelectTemplateViewModel_Factory(getTemplatePageProvider, getCategoriesProvider, templatesAdapterProvider, categoriesAdapterProvider);
  }

  public static SelectTemplateViewModel newInstance(GetTemplatePage getTemplatePage,
      GetCategories getCategories, SelectTemplateAdapter templatesAdapter,
      CategoriesAdapter categoriesAdapter) {
    return new SelectTemplateViewModel(getTemplatePage, getCategories, templatesAdapter, categoriesAdapter);
  }
}
