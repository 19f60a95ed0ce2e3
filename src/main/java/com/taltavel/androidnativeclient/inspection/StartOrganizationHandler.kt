/*
 * Takes a resolved organization, records it and the stored action on the view model, starts or
 * reloads the matching inspection, then routes starting pager positions into the view model's
 * mediator.
 */
package com.taltavel.androidnativeclient.inspection

import com.taltavel.androidnativeclient.action.model.OrganizationEntity

/**
 * Start organization handler that stores the organization and action in the [viewModel] and
 * starts the inspection based on the action.
 *
 * @constructor
 * Creates organization handler for starting inspection based on action
 */
internal class StartOrganizationHandler(
    val viewModel: InspectionViewModel,
    private val action: InspectionAction,
    private val reload: Boolean,
    private val id: Long,
    private val todoId: Long,
    private val deadline: Long
) : (OrganizationEntity) -> Unit {
    override fun invoke(organizationEntity: OrganizationEntity) {
        viewModel.organization.value = organizationEntity
        viewModel.action = action
        // A reload skips the action's own start path and always reopens the inspection by ID as a
        // draft, passing true only for START_FROM_MY_TODO.
        if (reload) {
            viewModel.editInspectionFromDraft(id, action == InspectionAction.START_FROM_MY_TODO)
        } else when (action) {
            InspectionAction.CREATE_FROM_CHECKLIST -> viewModel.createInspectionFromChecklist(id)
            InspectionAction.EDIT_FROM_DRAFT -> viewModel.editInspectionFromDraft(id)
            InspectionAction.EDIT_FROM_DONE -> viewModel.editInspectionFromDraft(id)
            InspectionAction.START_FROM_TODO -> viewModel.startInspectionFromTodo(
                id,
                todoId,
                deadline
            )
            InspectionAction.START_FROM_MY_TODO -> viewModel.startInspectionFromMyTodo(id)
            InspectionAction.PREVIEW -> viewModel.startInspectionFromPreview(id)
        }

        // The observer gets this handler so it can write each emitted position to the mediator and
        // clear creatingSection.
        viewModel.viewPagerPositionMediatorData.addSource(
            viewModel._viewPagerStartingPosition,
            ViewPagerPositionObserver(this)
        )
    }
}
