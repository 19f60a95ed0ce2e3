/*
 * Renders one action's details as a Groupie data-bound item. It binds the model, hides the
 * optional sections (description, assignees, deadline, site, photos) when they have no data, and
 * lets the user change the status. A tap on the status pill opens a single-choice dialog. Picking
 * a row writes the new value into `model.status`, passes it to `statusChangedCallback`, and
 * recolors the pill through `updateStatusSpinner`, which `bind` also calls to show the starting
 * state. Thumbnail taps are forwarded to `onImageClickCallback`.
 */
package com.taltavel.androidnativeclient.action.adapteritems

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.text.format.DateUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.xwray.groupie.databinding.BindableItem
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.action.model.ActionModel
import com.taltavel.androidnativeclient.action.model.ActionStatus
import com.taltavel.androidnativeclient.databinding.ActionDetailsItemBinding

class ActionDetailsItem(
	private val model: ActionModel,
	private val statusChangedCallback: (status: Int) -> Unit,
	private val showInfoCallback: () -> Unit,
	private val onImageClickCallback: (path: String, isOnline: Boolean) -> Unit,
	private val isOnline: Boolean
) : BindableItem<ActionDetailsItemBinding>() {
	override fun bind(viewBinding: ActionDetailsItemBinding, position: Int) {
		viewBinding.model = model
		viewBinding.statusSpinner.setOnClickListener {
			// Maps the current status to the dialog's preselected row, in the order PENDING,
			// STARTED, CANTDO, DONE. For example, DONE preselects row 3, and any other status
			// preselects row 0.
			var selectedItem : Int = when (ActionStatus.valueOf(model.status)) {
				ActionStatus.STARTED -> 1
				ActionStatus.CANTDO -> 2
				ActionStatus.DONE -> 3
				else -> 0
			}
			// The positive button only dismisses the dialog; a choice takes effect as soon as its
			// row is tapped.
			MaterialAlertDialogBuilder(viewBinding.root.context)
				.setPositiveButton(
					viewBinding.root.resources.getString(R.string.ok),
					DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
				.setSingleChoiceItems(
					R.array.action_statuses, selectedItem
				) { _, which ->
					model.status = when (which) {
						// Maps the row index back to a status value, mirroring the preselection
						// mapping; an index outside 0..3 stores 0.
						0 -> ActionStatus.PENDING.value
						1 -> ActionStatus.STARTED.value
						2 -> ActionStatus.CANTDO.value
						3 -> ActionStatus.DONE.value
						else -> 0
					}
					// The callback gets the stored value, and then the pill is recolored in place
					// without rebinding the item.
					statusChangedCallback(model.status)
					updateStatusSpinner(viewBinding, model)
				}
				.show()
		}
		updateStatusSpinner(viewBinding, model)
		if (model.description.isNullOrEmpty()) {
			viewBinding.description.visibility = View.GONE
		}
		// The assignee section shows when either assignee list has entries.
		if (model.assignees.isNullOrEmpty() && model.associateAssignees.isNullOrEmpty()) {
			viewBinding.assigneeLayout.visibility = View.GONE
		} else {
			viewBinding.assigneeLayout.visibility = View.VISIBLE
			viewBinding.assignees.text = model.getAssigneesString()
		}
		if (model.deadline == null) {
			viewBinding.deadlineLayout.visibility = View.GONE
		} else {
			viewBinding.deadlineLayout.visibility = View.VISIBLE
			// The deadline is multiplied by 1000, so it is treated as seconds and turned into the
			// milliseconds that `DateUtils` takes (1700000000 becomes 1700000000000). It is shown
			// as a date with the year and no time.
			viewBinding.deadline.text = DateUtils.formatDateTime(viewBinding.root.context,
				model.deadline!! * 1000, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR)
		}
		if (model.site == null) {
			viewBinding.siteLayout.visibility = View.GONE
		} else {
			viewBinding.siteLayout.visibility = View.VISIBLE
			viewBinding.site.text = model.getSiteString()
		}
		if (model.photosPath.isNullOrEmpty()) {
			viewBinding.thumbnailsRecyclerView.visibility = View.GONE
		} else {
			viewBinding.thumbnailsRecyclerView.visibility = View.VISIBLE
			// The image key is the prefix plus the model id, so an offline item with id 42 uses
			// "action_42". Inside the lambda, `isOnline` is the thumbnail's own argument, which
			// shadows the property. Only that value and the path are forwarded.
			viewBinding.thumbnailsRecyclerView.setup(model.photosPath ?: listOf(), { path, isOnline, _, _ ->
				onImageClickCallback(path, isOnline)
			}, null, "${if (isOnline) "temp_action_" else "action_"}${model.id}", true, model.actionUuid)
		}
	}

	private fun updateStatusSpinner(viewBinding: ActionDetailsItemBinding, model: ActionModel) {
		// Each known status sets the label text and picks a pen color. An unmatched status uses
		// red and leaves the label unchanged.
		val color =
			when (ActionStatus.valueOf(model.status)) {
				ActionStatus.STARTED -> {
					viewBinding.statusText.setText(R.string.in_progress)
					ContextCompat.getColor(viewBinding.root.context, R.color.penYellow)
				}
				ActionStatus.DONE -> {
					viewBinding.statusText.setText(R.string.solved)
					ContextCompat.getColor(viewBinding.root.context, R.color.penGreen)
				}
				ActionStatus.PENDING -> {
					viewBinding.statusText.setText(R.string.pending)
					ContextCompat.getColor(viewBinding.root.context, R.color.penBlue)
				}
				ActionStatus.CANTDO -> {
					viewBinding.statusText.setText(R.string.cant_do)
					ContextCompat.getColor(viewBinding.root.context, R.color.penRed)
				}
				else -> ContextCompat.getColor(viewBinding.root.context, R.color.penRed)
			}
		(viewBinding.statusSpinner.background as GradientDrawable).let {
			// The background uses the same color at alpha 40 of 255 for a light tint, while the
			// text and arrow use the full color.
			it.setColor(ColorStateList.valueOf(ColorUtils.setAlphaComponent(color, 40)))
		}
		viewBinding.statusText.setTextColor(color)
		viewBinding.statusArrow.imageTintList = ColorStateList.valueOf(color)
	}

	override fun getLayout() = R.layout.action_details_item
}
