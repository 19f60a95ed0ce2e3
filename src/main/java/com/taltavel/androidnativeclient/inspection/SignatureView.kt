/*
 * Captures a finger-drawn signature as a Path over an optional background bitmap and hands a
 * snapshot bitmap to onFinishSignListener. Touch events extend the path and stop the parent
 * viewPager from intercepting the gesture. Each lift starts a 500 ms timer; unless a new touch
 * cancels it, the timer renders the whole view into a bitmap on the main thread. Both lateinit
 * properties must be set before the first touch.
 */
package com.taltavel.androidnativeclient.inspection

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class SignatureView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    private var lastTouchX: Float = 0.toFloat()
    private var lastTouchY: Float = 0.toFloat()

    private var path = Path()
    private val paint = Paint()

    /**
     * This is built at construction, before layout, while width and height are still 0.
     * onSizeChanged replaces it with the real bounds.
     */
    var rectangle = Rect(0, 0, width, height)
    private var loadedBitmap: Bitmap? = null
    private var touchUpDownTimer: Disposable? = null

    lateinit var onFinishSignListener: ( (bitmap: Bitmap) -> Unit)
    lateinit var viewPager: ViewGroup

    init {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        paint.apply {
            isAntiAlias = true
            color = Color.BLACK
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeWidth = STROKE_WIDTH
        }
    }

    companion object {
        private const val STROKE_WIDTH = 5f
    }

    override fun onSizeChanged(width: Int, height: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(width, height, oldw, oldh)
        val newRectangle = Rect(0, 0, width, height)

        val matrix = Matrix()
        // FILL scales x and y separately. A point at (50, 20) in a 100×40 view moves to (100, 40)
        // after the view resizes to 200×80.
        matrix.setRectToRect(RectF(rectangle), RectF(newRectangle), Matrix.ScaleToFit.FILL)

        val newPath = Path()
        path.transform(matrix, newPath)
        rectangle = newRectangle
        path = newPath
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The loaded bitmap is stretched to fill the view first, and the strokes are drawn over
        // it.
        if (loadedBitmap != null) {
            canvas.drawBitmap(loadedBitmap!!, null, rectangle, null)
        }
        canvas.drawPath(path, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val eventX = event.x
        val eventY = event.y

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchUpDownTimer?.dispose()
                path.moveTo(eventX, eventY)
                lastTouchX = eventX
                lastTouchY = eventY

                // Keeps the parent from taking the gesture as a swipe while the user signs. It is
                // released on lift or on any other action.
                viewPager.requestDisallowInterceptTouchEvent(true)
                return true
            }
            MotionEvent.ACTION_MOVE -> {

                // MotionEvent batches intermediate samples, and adding each historical point keeps
                // fast strokes from collapsing into straight segments.
                val historySize = event.historySize
                for (i in 0 until historySize) {
                    val historicalX = event.getHistoricalX(i)
                    val historicalY = event.getHistoricalY(i)
                    path.lineTo(historicalX, historicalY)
                }
                path.lineTo(eventX, eventY)
            }
            MotionEvent.ACTION_UP -> {
                path.lineTo(eventX, eventY)
                triggerSaveAction()
                viewPager.requestDisallowInterceptTouchEvent(false)
            }
            else -> {
                // Other actions, such as cancel, release the parent and return before invalidate,
                // leaving the path unchanged.
                viewPager.requestDisallowInterceptTouchEvent(false)
                return false
            }
        }

        invalidate()
        lastTouchX = eventX
        lastTouchY = eventY
        return true
    }

    private fun triggerSaveAction() {
        // The timer restarts on each lift and is cancelled on each touch down, so a multi-stroke
        // signature yields one snapshot after its last stroke.
        touchUpDownTimer?.dispose()
        touchUpDownTimer = Observable.timer(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: Consumer<Long> {
                override fun accept(tick: Long?) = loadBitmapFromView()
            })
    }

    private fun loadBitmapFromView() {
        // draw runs onDraw on this canvas, so the snapshot holds both the background bitmap and
        // the current path.
        val bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
        this.draw(Canvas(bitmap))
        onFinishSignListener.invoke(bitmap)
    }

    fun loadBitmapIntoView(bitmap: Bitmap) {
        this.loadedBitmap = bitmap
        invalidate()
    }

    fun clear() {
        // Drops the background bitmap and all strokes, and invalidate then redraws the view empty.
        // onFinishSignListener is not called.
        loadedBitmap = null
        path.reset()
        val emptyCanvas = Canvas().apply {
            drawColor(0, PorterDuff.Mode.MULTIPLY)
        }
        draw(emptyCanvas)
        invalidate()
    }
}
