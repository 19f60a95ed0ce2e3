/*
 * Use case that looks up a template by id through the template list repository and hands it to the
 * inspection manager, returning the preview inspection model that manager builds.
 */
package com.taltavel.androidnativeclient.createTemplate.usecase

import com.taltavel.androidnativeclient.createTemplate.model.TemplateListRepository
import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.inspection.model.InspectionModel
import com.taltavel.androidnativeclient.inspection.usecases.InspectionManager
import javax.inject.Inject

class DownloadTemplateAndCreateInspectionPreview @Inject constructor(private val templateListRepository: TemplateListRepository,
                                                                     private val inspectionManager: InspectionManager)
    : BaseUseCase<InspectionModel, DownloadTemplateAndCreateInspectionPreview.Params>() {

    override suspend fun run(params: Params): InspectionModel {
        // The template must be fetched before loadPreview runs, because the preview is built from
        // it; exceptions from either call are not caught here.
        val template = templateListRepository.getTemplate(id = params.templateId)
        return inspectionManager.loadPreview(template)
    }

    data class Params(val templateId: Long)
}
