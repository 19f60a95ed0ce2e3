/*
 * Supplies GetCategories instances for dependency injection. get fetches a TemplateListRepository
 * from its provider and hands it to newInstance, which calls the constructor.
 */
package com.taltavel.androidnativeclient.createTemplate.usecase;

import com.taltavel.androidnativeclient.createTemplate.model.TemplateListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCategories_Factory implements Factory<GetCategories> {
    private final Provider<TemplateListRepository> templateListRepositoryProvider;

    public GetCategories_Factory(Provider<TemplateListRepository> templateListRepositoryProvider) {
        this.templateListRepositoryProvider = templateListRepositoryProvider;
    }

    @Override
    public GetCategories get() {
        // Looks up the provider on every call, so each call returns a new GetCategories object.
        return newInstance(templateListRepositoryProvider.get());
    }

    /**
     * Only wraps the provider; nothing is resolved until get runs.
     */
    public static GetCategories_Factory create(Provider<TemplateListRepository> templateListRepositoryProvider) {
        return new GetCategories_Factory(templateListRepositoryProvider);
    }

    public static GetCategories newInstance(TemplateListRepository templateListRepository) {
        return new GetCategories(templateListRepository);
    }
}
