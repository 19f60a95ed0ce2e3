/*
 * Use case that fetches one page of templates from the repository, filtered by the search query
 * and category carried in Params.
 */
package com.taltavel.androidnativeclient.createTemplate.usecase

import com.taltavel.androidnativeclient.createTemplate.model.TemplateListModel
import com.taltavel.androidnativeclient.createTemplate.model.TemplateListRepository
import com.taltavel.androidnativeclient.domain.BaseUseCase
import javax.inject.Inject

class GetTemplatePage @Inject constructor(
    private val templateListRepository: TemplateListRepository)
    : BaseUseCase<List<TemplateListModel>, GetTemplatePage.Params>() {

    override suspend fun run(params: Params): List<TemplateListModel> {
        return templateListRepository.getTemplates(params.searchQuery, params.category, params.page)
    }

    /**
     * All three fields are non-null and passed through unchanged in the order query, category,
     * page; what an empty query means is left to the repository.
     */
    data class Params(val searchQuery: String, val category: String, val page: Int)
}
