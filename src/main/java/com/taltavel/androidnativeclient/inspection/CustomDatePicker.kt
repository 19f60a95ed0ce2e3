/*
 * Shows and edits a time, date or date-and-time answer for an Item as a button. setup must run
 * before any click, because it fills the lateinit callback, formatters and selectedDate. It picks
 * the Type from the item's params, builds the matching API and display formatters, then parses any
 * stored payload into selectedDate and the button text. A click opens the dialogs for that Type.
 * They start at selectedDate, write the chosen fields back into it, show them with the display
 * pattern and pass the API-pattern string to the callback. The neutral button in each dialog
 * resets to now, restores the placeholder and passes null.
 */
package com.taltavel.androidnativeclient.inspection

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet

import com.google.android.material.button.MaterialButton
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.inspection.model.Item

import java.text.SimpleDateFormat
import java.util.Calendar

class CustomDatePicker: MaterialButton {

    /**
     * Shared value between setup, the dialogs and clearSelection. Dialogs only overwrite the
     * fields they pick, so the other fields keep earlier values; a TIME payload parsed with
     * "HH:mm", for example, leaves the date on the epoch day.
     */
    private lateinit var selectedDate: Calendar
    /**
     * Parses the stored payload and formats the string handed to the callback; the display
     * formatter below only drives the button text.
     */
    private lateinit var apiDateFormatter: SimpleDateFormat
    private lateinit var inspectionDisplayFormatter: SimpleDateFormat
    private lateinit var callback : (String?)->Unit
    /**
     * Stays TIME until setup resolves it from the item.
     */
    private var type: Type = Type.TIME

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initViews() }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initViews() }

    private fun initViews() {
        // Drops MaterialButton's press elevation animation.
        stateListAnimator = null
        setOnClickListener {
            when (type) {
                Type.TIME -> openTimePickerDialog()
                Type.DATE -> openDatePickerDialog()
                Type.DATE_AND_TIME -> openDateAndTimerPickerDialog()
            }
        }
    }

    fun setup(item: Item, callback: (String?)->Unit) {
        this.callback = callback
        // Type must be known before the formatter and placeholder choices below.
        type = resolveItemType(item)
        when (type) {
            Type.TIME -> setupformatterTime()
            Type.DATE -> setupFormatterDate()
            Type.DATE_AND_TIME -> setupFormatterDateAndTime()
        }
        // format also seeds selectedDate, so it has to follow the formatter setup.
        var formattedDate = format(item)
        if (formattedDate.isNullOrEmpty()) {
            formattedDate = placeholder()
        }
        text = formattedDate
    }

    private fun setupFormatterDate() {
        apiDateFormatter = SimpleDateFormat("yyyy-MM-dd")
        inspectionDisplayFormatter = SimpleDateFormat(DISPLAY_DATE_FORMAT)
    }

    private fun setupFormatterDateAndTime() {
        apiDateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm")
        inspectionDisplayFormatter = SimpleDateFormat(DISPlAY_DATETIME_FORMAT)
    }

    private fun setupformatterTime() {
        apiDateFormatter = SimpleDateFormat("HH:mm")
        inspectionDisplayFormatter = SimpleDateFormat(DISPLAY_TIME_FORMAT)
    }

    /**
     * Parses the payload with the API pattern and re-renders it with the display pattern; for
     * example, TIME payload "14:30" becomes "02:30 PM" in an English locale. With no payload,
     * selectedDate becomes now and the empty result makes setup show the placeholder.
     * SimpleDateFormat.parse(String) throws ParseException when the payload does not match the
     * pattern.
     */
    private fun format(item: Item): String {
        val payload = item.filledResponse?.payload
        if (payload != null) {
            val date = apiDateFormatter.parse(payload)
            if (date != null) {
                selectedDate = date.toCalendar()
                return inspectionDisplayFormatter.format(date)
            }
        }
        selectedDate = Calendar.getInstance()
        return ""
    }

    private fun placeholder() = when (type) {
        Type.TIME -> context.getString(R.string.select_time)
        Type.DATE -> context.getString(R.string.select_date)
        Type.DATE_AND_TIME -> context.getString(R.string.select_date_and_time)
    }

    /**
     * Starting again from now means the next dialog opens at the current date and time.
     */
    private fun clearSelection() {
        selectedDate = Calendar.getInstance()
        text = placeholder()
        callback(null)
    }

    /**
     * Both flags give DATE_AND_TIME, and isDate alone gives DATE. Everything else, including null
     * params or isTime alone, falls back to TIME.
     */
    private fun resolveItemType(item: Item): Type {
        return when {
            item.params?.isDate == true && item.params?.isTime == true -> Type.DATE_AND_TIME
            item.params?.isDate == true -> Type.DATE
            else -> Type.TIME
        }
    }

    /**
     * Chains a date dialog into a time dialog. The date is written into selectedDate at the first
     * step, but the text and callback change only once a time is set. The neutral button on either
     * step clears the selection.
     */
    private fun openDateAndTimerPickerDialog() {
        val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            selectedDate.set(Calendar.YEAR, year)
            // monthOfYear is zero-based, matching Calendar.MONTH.
            selectedDate.set(Calendar.MONTH, monthOfYear)
            selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)

            val timeSetListener = TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                selectedDate.set(Calendar.HOUR_OF_DAY, hourOfDay)
                selectedDate.set(Calendar.MINUTE, minute)
                text = inspectionDisplayFormatter.format(selectedDate.time)
                callback(apiDateFormatter.format(selectedDate.time))
            }

            // false requests the 12-hour clock, matching the "hh:mm a" display pattern.
            val timerPickerDialog = TimePickerDialog(context, timeSetListener, selectedDate.get(Calendar.HOUR_OF_DAY), selectedDate.get(Calendar.MINUTE), false)
            // Every dialog gets a neutral clear button with the clear_time label, even the
            // date-only one.
            timerPickerDialog.setButton(DatePickerDialog.BUTTON_NEUTRAL, context.getString(R.string.clear_time), object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    clearSelection()
                    timerPickerDialog.dismiss()
                }
            })
            timerPickerDialog.show()
        }

        // Opens on selectedDate, so it shows the stored value, or the current date after a clear.
        val datePickerDialog = DatePickerDialog(context, dateSetListener, selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH))
        datePickerDialog.setButton(DatePickerDialog.BUTTON_NEUTRAL, context.getString(R.string.clear_time), object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                clearSelection()
                datePickerDialog.dismiss()
            }
        })
        datePickerDialog.show()
    }

    private fun openDatePickerDialog() {
        val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            selectedDate.set(Calendar.YEAR, year)
            selectedDate.set(Calendar.MONTH, monthOfYear)
            selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            text = inspectionDisplayFormatter.format(selectedDate.time)
            // The callback receives the API pattern, for example "yyyy-MM-dd", not the display
            // text.
            callback(apiDateFormatter.format(selectedDate.time))
        }
        val datePickerDialog = DatePickerDialog(context,
            dateSetListener,
            selectedDate.get(Calendar.YEAR),
            selectedDate.get(Calendar.MONTH),
            selectedDate.get(Calendar.DAY_OF_MONTH)
        )

        datePickerDialog.setButton(DatePickerDialog.BUTTON_NEUTRAL, context.getString(R.string.clear_time), object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                clearSelection()
                datePickerDialog.dismiss()
            }
        })
        datePickerDialog.show()
    }

    private fun openTimePickerDialog() {
        val timeSetListener = TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
            selectedDate.set(Calendar.HOUR_OF_DAY, hourOfDay)
            selectedDate.set(Calendar.MINUTE, minute)
            text = inspectionDisplayFormatter.format(selectedDate.time)
            callback(apiDateFormatter.format(selectedDate.time))
        }

        // Hour and minute come from selectedDate, so the dialog reopens on the last picked or
        // parsed time.
        val timerPickerDialog = TimePickerDialog(context, timeSetListener, selectedDate.get(Calendar.HOUR_OF_DAY), selectedDate.get(Calendar.MINUTE), false)
        timerPickerDialog.setButton(DatePickerDialog.BUTTON_NEUTRAL, context.getString(R.string.clear_time), object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                clearSelection()
                timerPickerDialog.dismiss()
            }
        })
        timerPickerDialog.show()
    }
    /**
     * Chosen once per setup by resolveItemType. It decides the formatters, the placeholder and
     * which dialogs a click opens.
     */
    enum class Type {
        TIME,
        DATE,
        DATE_AND_TIME
    }
}
