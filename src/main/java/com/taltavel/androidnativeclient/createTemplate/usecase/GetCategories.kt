/*
 * Use case that returns the template categories straight from the template list repository, taking
 * no parameters through BaseUseCase.None.
 */
package com.taltavel.androidnativeclient.createTemplate.usecase

import com.taltavel.androidnativeclient.createTemplate.model.CategoryModel
import com.taltavel.androidnativeclient.createTemplate.model.TemplateListRepository
import com.taltavel.androidnativeclient.domain.BaseUseCase
import javax.inject.Inject

class GetCategories @Inject constructor(
    private val templateListRepository: TemplateListRepository)
    : BaseUseCase<List<CategoryModel>, BaseUseCase.None>() {

    /**
     * No filtering or sorting happens here; the list comes back exactly as the repository returns
     * it.
     */
    override suspend fun run(params: None): List<CategoryModel> {
        return templateListRepository.getCategories()
    }
}
