package com.taltavel.androidnativeclient.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * A [DebouncableEditText] whose compound drawables (start or end) act as a button: a tap that
 * ends on one of them calls the [DrawableClickListener] instead of moving the cursor.
 */
class DrawableClickableDebouncableEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : DebouncableEditText(context, attrs, defStyleAttr) {

    private var drawableClickListener: DrawableClickListener? = null

    fun setDrawableClickListener(listener: DrawableClickListener) {
        drawableClickListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val listener = drawableClickListener
        if (listener != null && isOnDrawable(event)) {
            if (event.action == MotionEvent.ACTION_UP) {
                listener.onClick()
            }
            return true
        }
        return super.onTouchEvent(event)
    }

    private fun isOnDrawable(event: MotionEvent): Boolean {
        val drawables = compoundDrawables
        val onLeft = drawables[0] != null && event.x <= totalPaddingLeft
        val onRight = drawables[2] != null && event.x >= width - totalPaddingRight
        return onLeft || onRight
    }
}
