/*
 * Holds the display data for one inspection or action card and derives from it the values a layout
 * binds to: visibility flags, schedule text and color, and icon resource and tints chosen by
 * cardType. Derived properties are recomputed on every read from the mutable fields and the
 * current clock, so results change whenever those fields or the time change.
 */
package com.taltavel.androidnativeclient.commonlist.model

import android.graphics.Color
import android.text.format.DateUtils
import android.view.View
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.action.model.Authorization

data class CustomCardModel(
    val title: String,
    var site: String? = null,
    val progress: Int? = null,
    var owner: String? = null,
    var lastSave: String? = null,
    var deadline: Long? = null,
    var showBadge: Boolean = false,
    val id: Long? = null,
    var cardType: CardType = CardType.NONE,
    val inspectionId: Long? = null,
    val actionId: Long? = null,
    val authorization: Authorization? = null,
    val isDone: Boolean = false,
    var scheduleWithTime: String = "",
    var status: Int? = null,
    var doneBy: String? = null,
) {
    val subtitleVisibility: Int
        get() = if (site.isNullOrBlank()) View.GONE else View.VISIBLE

    val doneByVisibility: Int
        get() = if (doneBy.isNullOrBlank()) View.GONE else View.VISIBLE

    /**
     * Once isDone is true the owner is hidden even when an owner name is set.
     */
    val ownerVisibility: Int
        get() = when {
            isDone -> View.GONE
            owner.isNullOrBlank() -> View.GONE
            else -> View.VISIBLE
        }

    /**
     * scheduleWithTime takes priority over deadline. A deadline is read as epoch seconds: 1800
     * becomes 1800000 ms, then it is shown relative to now at minute resolution.
     */
    val schedule: String
        get() = when {
            scheduleWithTime.isNotEmpty() -> scheduleWithTime
            deadline != null -> DateUtils.getRelativeTimeSpanString(
                (deadline ?: 0L) * 1000,
                System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS,
            ).toString()
            else -> ""
        }

    /**
     * This recomputes schedule, which may read the clock again.
     */
    val scheduleVisibility: Int
        get() = if (schedule.isBlank()) View.GONE else View.VISIBLE

    val progressVisibility: Int
        get() = if (progress != null) View.VISIBLE else View.GONE

    enum class CardType {
        INSPECTION,
        ACTION,
        NONE,
    }

    /**
     * lastSave is substituted as the first format argument, e.g. "Saved %s" with "10:00" gives
     * "Saved 10:00". A null or empty lastSave yields "".
     */
    fun buildSavedAtString(baseString: String): String {
        return if (lastSave.isNullOrEmpty()) {
            ""
        } else {
            String.format(baseString, lastSave)
        }
    }

    /**
     * Returns color resource ids, not ARGB values. A null deadline counts as 0, which is in the
     * past, so it shows penRed unless isDone. A deadline equal to now is also red.
     */
    val scheduleColor: Int
        get() = when {
            isDone -> R.color.penGreen
            ((deadline ?: 0L) * 1000) - System.currentTimeMillis() > 0 -> R.color.cyan
            else -> R.color.penRed
        }

    val iconTint: Int?
        get() {
            return when (cardType) {
                CardType.INSPECTION -> Color.parseColor("#00C389")
                CardType.ACTION -> Color.parseColor("#FFAD22")
                CardType.NONE -> null
            }
        }

    /**
     * Uses the same colors as iconTint but with a 1A alpha prefix, so the background is a faint
     * wash.
     */
    val iconBackgroundTint: Int?
        get() {
            return when (cardType) {
                CardType.INSPECTION -> Color.parseColor("#1A00C389")
                CardType.ACTION -> Color.parseColor("#1AFFAD22")
                CardType.NONE -> null
            }
        }

    /**
     * NONE yields no icon.
     */
    val iconResource: Int?
        get() {
            return when (cardType) {
                CardType.INSPECTION -> R.drawable.ic_tasks
                CardType.ACTION -> R.drawable.ic_bullhorn_regular
                CardType.NONE -> null
            }
        }
}
