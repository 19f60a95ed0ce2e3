/*
 * Turns an action's breadcrumb trail into separate LiveData values for the inspection info sheet.
 * start walks the breadcrumbs once in order and sorts each by its type string into the title and
 * inspection id, the page, the question and answer, or the section list. Other types are ignored.
 * A later breadcrumb of the same type overwrites an earlier one, except sections, which build up
 * in order. Values are assigned through value, so start must run on the main thread.
 */
package com.taltavel.androidnativeclient.action

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.taltavel.androidnativeclient.action.model.ActionModel

import javax.inject.Inject

class ActionInspectionInfoViewModel @Inject constructor() : ViewModel() {
    private val _title = MutableLiveData<String?>()
    val title: LiveData<String?> get() = _title

    private val _inspectionId = MutableLiveData<Long>()
    val inspectionId: LiveData<Long> get() = _inspectionId

    private val _page = MutableLiveData<String?>()
    val page: LiveData<String?> get() = _page

    private val _query = MutableLiveData<String?>()
    val query: LiveData<String?> get() = _query

    private val _answer = MutableLiveData<String?>()
    val answer: LiveData<String?> get() = _answer

    private val _sections = MutableLiveData<List<String>>()
    val sections: LiveData<List<String>> get() = _sections

    fun start(actionModel: ActionModel?) {
        // Sections are gathered locally and published once at the end, so observers get one
        // complete list, not one update per section.
        val sectionsList = mutableListOf<String>()
        actionModel?.breadcrumbs?.forEach { breadcrumb ->
            when (breadcrumb.type) {
                "inspection" -> {
                    _title.value = breadcrumb.title
                    _inspectionId.value = breadcrumb.inspectionId
                }

                "page" -> _page.value = breadcrumb.title
                "question" -> {
                    _query.value = breadcrumb.title
                    // A missing response becomes an empty string, so answer is non-null after any
                    // question breadcrumb.
                    _answer.value = breadcrumb.response ?: ""
                }

                "section" -> {
                    val title = breadcrumb.title
                    // Null or empty section titles are dropped, which shifts the numbering the
                    // sheet shows: the titles A, empty, B become sections 1 and 2.
                    if (!title.isNullOrEmpty()) {
                        sectionsList.add(title)
                    }
                }
            }
        }
        // The list is set even when nothing was found, so an observer always receives one; it is
        // empty for a null action or when there are no section breadcrumbs.
        _sections.value = sectionsList
    }
}
