/*
 * Shows inspection responses as a grid of answer buttons. setup turns each Response into an
 * Answer, checks those whose uuid is in the filled response's payload, and gives them to a
 * ResponseAdapter with the external listener and this view. The layout manager reports span
 * counts, and the spacing decoration is rebuilt for each one. The adapter calls back through
 * OnSelectionChangedListener so that, in single-selection mode, any other checked answer is
 * cleared.
 */
package com.taltavel.androidnativeclient.inspection

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.inspection.model.FilledResponseModel
import com.taltavel.androidnativeclient.inspection.model.Response

class ButtonGridView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs), OnSelectionChangedListener {

    var onButtonCheckedListener: OnButtonCheckedListener? = null

    private val answers: MutableList<Answer> = mutableListOf()
    private val initialSelectedAnswers = mutableListOf<Answer>()
    private var singleSelection: Boolean = true

    init {
        setHasFixedSize(true)
        context.obtainStyledAttributes(attrs, R.styleable.ButtonGridView).run {
            // Attribute index 0 chooses the spacing dimension; when it is absent the grid counts
            // as touchable.
            val isTouchable = getBoolean(0, true)
            setLayoutManager(GridAutofitLayoutManager(context) { spanCount ->
                addDecorator(spanCount, isTouchable)
            })
            recycle()
        }
    }

    private fun addDecorator(spanCount: Int, isTouchable: Boolean) {
        // Only one decoration is kept, so spacing does not stack each time the span count is
        // recalculated.
        if (itemDecorationCount > 0) removeItemDecorationAt(0)
        addItemDecoration(
            GridSpacingItemDecoration(
                spanCount,
                if (isTouchable) {
                    resources.getDimensionPixelSize(R.dimen.button_grid_spacing)
                } else {
                    resources.getDimensionPixelSize(R.dimen.button_grid_spacing_scrolling)
                },
                false, 0
            )
        )
    }

    fun setup(
        responses: List<Response>?,
        singleSelection: Boolean = false,
        filledResponse: FilledResponseModel?
    ) {
        // Null responses leave the current adapter and state unchanged.
        responses ?: return

        initialSelectedAnswers.clear()
        // The payload holds the comma-separated uuids of the selected responses
        val response = filledResponse?.payload?.split(",") ?: listOf()
        val data = responses.map {
            val isChecked = response.contains(it.uuid)
            val answer = Answer(it.uuid, it.title, it.color, it.score, isChecked)
            if (isChecked)
                initialSelectedAnswers.add(answer)

            answer
        }

        val adapter = ResponseAdapter(
            onButtonCheckedListener, this, initialSelectedAnswers, singleSelection
        )
        // These are the same Answer objects submitted to the adapter, so unchecking them below
        // changes the shown items.
        answers.clear()
        answers.addAll(data)
        this.singleSelection = singleSelection
        setAdapter(adapter)
        adapter.submitList(data)
    }

    interface OnButtonCheckedListener {
        fun onButtonChecked(answers: List<Answer>, isChecked: Boolean)
    }

    override fun unselectOthersWhenSingleSelection(selectedAnswer: Answer) {
        if (singleSelection) {
            answers.forEachIndexed { index, answer ->
                if (selectedAnswer.uuid != answer.uuid && answer.checked) {
                    answer.checked = false
                    // Posting defers the rebind to a later message-loop pass instead of running it
                    // inside the current callback.
                    post { adapter?.notifyItemChanged(index) }
                }
            }
        }
    }
}
