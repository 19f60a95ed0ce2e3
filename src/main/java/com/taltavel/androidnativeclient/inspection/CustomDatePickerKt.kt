/*
 * Display patterns shared with CustomDatePicker, and a helper that wraps a Date in a default-zone
 * Calendar.
 */
@file:JvmName("CustomDatePickerKt")

package com.taltavel.androidnativeclient.inspection

import java.util.Calendar
import java.util.Date

const val DISPLAY_DATE_FORMAT = "MMM dd, yyyy"
const val DISPLAY_TIME_FORMAT = "hh:mm a"
const val DISPlAY_DATETIME_FORMAT = "$DISPLAY_DATE_FORMAT $DISPLAY_TIME_FORMAT"

internal fun Date.toCalendar(): Calendar {
    val cal = Calendar.getInstance()
    cal.time = this
    return cal
}
