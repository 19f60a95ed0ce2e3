/*
 * Formats Unix timestamps given in seconds as localized relative text for card schedules and
 * statuses. Each formatter multiplies by 1000 to get milliseconds and returns an empty string for
 * a null timestamp.
 */
package com.taltavel.androidnativeclient.commonlist

import android.content.Context
import android.text.format.DateUtils
import com.taltavel.androidnativeclient.R
import javax.inject.Inject

class DateTimeSpanFormatter @Inject constructor(
    private val context: Context
){

    fun formatTimestampWithoutTime(timestamp: Long?) = timestamp?.let {
        DateUtils.getRelativeTimeSpanString(
            it * 1000,
            System.currentTimeMillis(),
            DateUtils.MINUTE_IN_MILLIS
        ).toString()
    } ?: ""

    /**
     * Times within a week of now are described relative to now at second resolution. Times further
     * away fall back to a date with time.
     */
    fun formatTimestampWithTime(timestamp: Long?) = timestamp?.let {
        DateUtils.getRelativeDateTimeString(
            context,
            it * 1000,
            DateUtils.SECOND_IN_MILLIS,
            DateUtils.WEEK_IN_MILLIS,
            DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_DATE
        ).toString()
    } ?: ""

    fun formatTimestampWithTimeAndStatus(timestamp: Long?, status: Int?) =
        resolveStatusString(timestamp, status) + " " + formatTimestampWithTime(timestamp)

    private fun resolveStatusString(timestamp: Long?, status: Int?) = timestamp?.let {
        when (status) {
            0,
            10,
            30 -> {
                // Open statuses compare the deadline with the current time in seconds: a deadline
                // still ahead is due, otherwise overdue. Unknown statuses give an empty prefix, so
                // the combined string starts with a space.
                if (it > System.currentTimeMillis() / 1000)
                    context.getString(R.string.badge_tag_due)
                else
                    context.getString(R.string.badge_tag_overdue)
            }
            20 -> {
                context.getString(R.string.done)
            }
            else -> ""
        }
    } ?: ""
}
