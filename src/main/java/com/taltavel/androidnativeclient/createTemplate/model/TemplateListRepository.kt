/*
 * Suspend calls for paged template search by text and category, the category list, one template by
 * id, and saving a checklist.
 */
package com.taltavel.androidnativeclient.createTemplate.model

interface TemplateListRepository {
    suspend fun getTemplates(searchQuery: String, category: String, page: Int): List<TemplateListModel>
    suspend fun getCategories(): List<CategoryModel>
    suspend fun getTemplate(id: Long): TemplateModel
    suspend fun saveTemplate(checklist: VeryBadLegacyChecklistModel): Long
}
