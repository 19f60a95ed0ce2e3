/*
 * Supplies GetTemplatePage instances for dependency injection. get fetches a
 * TemplateListRepository from its provider and hands it to newInstance, which calls the
 * constructor.
 */
package com.taltavel.androidnativeclient.createTemplate.usecase;

import com.taltavel.androidnativeclient.createTemplate.model.TemplateListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTemplatePage_Factory implements Factory<GetTemplatePage> {
    private final Provider<TemplateListRepository> templateListRepositoryProvider;

    public GetTemplatePage_Factory(Provider<TemplateListRepository> templateListRepositoryProvider) {
        this.templateListRepositoryProvider = templateListRepositoryProvider;
    }

    @Override
    public GetTemplatePage get() {
        // Looks up the provider on every call, so each call returns a new GetTemplatePage object.
        return newInstance(templateListRepositoryProvider.get());
    }

    /**
     * Only wraps the provider; nothing is resolved until get runs.
     */
    public static GetTemplatePage_Factory create(Provider<TemplateListRepository> templateListRepositoryProvider) {
        return new GetTemplatePage_Factory(templateListRepositoryProvider);
    }

    public static GetTemplatePage newInstance(TemplateListRepository templateListRepository) {
        return new GetTemplatePage(templateListRepository);
    }
}
