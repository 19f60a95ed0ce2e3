/*
 * Backs the repository with the injected API service. The three reads return the data member of
 * each answer, and saving builds its JSON body by hand before sending it.
 */
package com.taltavel.androidnativeclient.createTemplate.model

import com.taltavel.androidnativeclient.networking.TaltaVelApiService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import javax.inject.Inject

class TemplateListRepositoryImpl @Inject constructor(
    private val apiService: TaltaVelApiService
) : TemplateListRepository {

    override suspend fun getTemplates(searchQuery: String, category: String, page: Int) =
        apiService.listTemplates(searchQuery = searchQuery, category = category, page = page).data

    override suspend fun getCategories() = apiService.listCategories().data

    override suspend fun getTemplate(id: Long) = apiService.templateById(id).data

    /**
     * The checklist part is the template as JSON; the answer names the new checklist's id.
     */
    override suspend fun saveTemplate(checklist: VeryBadLegacyChecklistModel): Long {
        // Android's JSONObject.put drops the key when the value is null, so a missing description
        // or form is left out of the body. A present form map becomes a nested JSON object.
        val json = JSONObject()
            .put("name", checklist.name)
            .put("description", checklist.description)
            .put("form", checklist.form?.let { JSONObject(it) })
        return apiService.saveTemplate(json.toString().toRequestBody("application/json".toMediaTypeOrNull())).getValue("id")
    }
}
