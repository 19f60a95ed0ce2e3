/*
 * Shows an outline question row, indented by level through IdentedItem. Its icon and tint show
 * whether the question was answered and whether it is required. A tap anywhere on the row, title
 * included, runs callback.
 */
package com.taltavel.androidnativeclient.outline.item

import android.content.Context
import android.content.res.ColorStateList
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.OutlineItemQuestionBinding

class QuestionItem(
    private val title: String,
    private val questionRespondedStatus: QuestionRespondedStatus,
    level: Int,
    private val callback: () -> Unit
) : IdentedItem<OutlineItemQuestionBinding>(level) {

    override fun bind(viewBinding: OutlineItemQuestionBinding, position: Int) {
        super.bind(viewBinding, position)
        with(viewBinding.questionTitle) {
            text = title
        }
        with(viewBinding.questionIcon) {
            // The tint comes from resolveColor, so each of the three states gets its own colour,
            // even where two states share an icon.
            imageTintList =
                ColorStateList.valueOf(resolveColor(viewBinding.questionIcon.context))
            // Only RESPONDED shows the check icon. Both unanswered states fall to the cross icon
            // and differ only by tint.
            setImageResource(
                if (questionRespondedStatus == QuestionRespondedStatus.RESPONDED) {
                    R.drawable.ic_check_circle_solid
                } else if (questionRespondedStatus == QuestionRespondedStatus.REQUIRED_NOT_RESPONDED) {
                    R.drawable.ic_times_circle_solid
                } else {
                    R.drawable.ic_times_circle_solid
                }
            )
            viewBinding.root.setOnClickListener { callback.invoke() }
            // The title gets its own listener too, so taps on the text reach callback even if the
            // text view takes the click before the root.
            viewBinding.root.findViewById<TextView>(R.id.questionTitle).setOnClickListener {
                callback.invoke()
            }
        }
    }

    /**
     * The when covers every enum value with no else, so a new state must get a colour here: green
     * for answered, yellow for optional, red for required.
     */
    private fun resolveColor(context: Context): Int = when (questionRespondedStatus) {
        QuestionRespondedStatus.RESPONDED -> {
            ContextCompat.getColor(context, R.color.penGreen)
        }
        QuestionRespondedStatus.NON_REQUIRED_NOT_RESPONDED -> {
            ContextCompat.getColor(context, R.color.penYellow)
        }
        QuestionRespondedStatus.REQUIRED_NOT_RESPONDED -> {
            ContextCompat.getColor(context, R.color.penRed)
        }
    }

    override fun getLayout() = R.layout.outline_item_question

    enum class QuestionRespondedStatus { RESPONDED, NON_REQUIRED_NOT_RESPONDED, REQUIRED_NOT_RESPONDED }
}
