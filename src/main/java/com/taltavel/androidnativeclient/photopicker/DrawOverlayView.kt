/*
 * A custom View for drawing freehand strokes over an image loaded from a file. Touches build a
 * Path, which onDraw paints live on top of an offscreen bitmap. When the finger lifts, the path is
 * committed into that bitmap through its canvas. If a listener is set, a two-second timer then
 * hands it a snapshot of the view, and each new touch-down cancels a pending timer. bitmap and
 * canvas are lateinit and set only by the five-argument constructor, so onDraw, clear and isClear
 * need that constructor to have run.
 */
package com.taltavel.androidnativeclient.photopicker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit

class DrawOverlayView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Used only to copy bitmaps, so dithering is its only flag.
     */
    private val bitmapPaint = Paint(Paint.DITHER_FLAG)
    /**
     * Offscreen image holding the overlay and every committed stroke; canvas draws into it.
     */
    private lateinit var bitmap : Bitmap
    private lateinit var canvas: Canvas
    private val paint = Paint() // Will use for the lines
    /**
     * The stroke in progress; reset on touch-down and again after it is committed.
     */
    private val path = Path()
    private var lastTouchX: Float = 0.toFloat()
    private var lastTouchY: Float = 0.toFloat()
    /**
     * Pending save timer, kept so a new stroke or a later lift can dispose it before it fires.
     */
    private var touchUpDownTimer: Disposable? = null
    private var viewPager: ViewGroup? = null
    /**
     * When null, lifting a finger commits the stroke but starts no save timer.
     */
    var onFinishDrawingListener: ((Bitmap) -> Unit)? = null

    init {
        paint.isAntiAlias = true
        paint.color = Color.BLACK //Default
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeWidth = STROKE_WIDTH
    }

    /**
     * The setter keeps paint in step, so only later strokes take the new colour; committed strokes
     * keep theirs.
     */
    var color = Color.BLACK
        set(value) {
            field = value
            paint.color = value
        }

    /**
     * Set background overlay with selected image
     */
    constructor(context: Context?, attrs: AttributeSet?, width: Int, height: Int, overlayFile : File) : this(context, attrs) {
        // Centred in a FrameLayout parent at the bitmap's size, so touch coordinates map
        // one-to-one onto bitmap pixels.
        layoutParams = FrameLayout.LayoutParams(width, height, Gravity.CENTER)
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val bitmap: Bitmap = bitmap
        canvas = Canvas(bitmap)
        // Must come after canvas is created, because the overlay is drawn into it.
        showOverlayFromFile(overlayFile)
    }


    override fun onDraw(canvas: Canvas) {
        // The bitmap is drawn first and the live path second, so the current stroke appears above
        // the committed ones.
        canvas.drawBitmap(bitmap, 0f, 0f, bitmapPaint)
        canvas.drawPath(path, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false lets a disabled view pass touches on instead of consuming them.
        if(!isEnabled) return false
        val touchX = event.x
        val touchY = event.y

        when ( event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Cancels a pending save, so starting a stroke within two seconds delays the
                // callback until after this one ends.
                touchUpDownTimer?.dispose()
                path.reset()
                path.moveTo(touchX, touchY)
                lastTouchX = touchX
                lastTouchY = touchY
                viewPager?.requestDisallowInterceptTouchEvent(true)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // MotionEvent batches the points since the last event; adding each one keeps fast
                // strokes smooth. With three historical points, four lineTo calls are made.
                val n = event.historySize
                run {
                    var i = 0
                    while (i < n) {
                        val x = event.getHistoricalX(i)
                        val y = event.getHistoricalY(i)
                        path.lineTo(x, y)
                        i++
                    }
                }
                path.lineTo(touchX, touchY)
            }
            MotionEvent.ACTION_UP -> {
                path.lineTo(touchX, touchY)
                // commit the path to our offscreen
                canvas.drawPath(path, paint)
                // kill this so we don't double draw
                path.reset()

                if(onFinishDrawingListener != null){
                    triggerSaveAction()
                }
                viewPager?.requestDisallowInterceptTouchEvent(false)
            }
            else -> {
                viewPager?.requestDisallowInterceptTouchEvent(false)
                return false
            }
        }
        // Reached only for move and up, so the screen is redrawn after the path grows or is
        // committed.
        invalidate()

        lastTouchX = touchX
        lastTouchY = touchY
        return true
    }

    // Hands the drawing to the listener two seconds after the last stroke, unless a new stroke starts first
    private fun triggerSaveAction() {
        touchUpDownTimer?.dispose()

        // Emits once after two seconds; observeOn moves the snapshot and listener call to the main
        // thread.
        touchUpDownTimer = Observable.timer(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    onFinishDrawingListener?.invoke(drawViewToBitmap())
                }
    }

    /**
     * draw() renders the background, the offscreen bitmap and any live path into a new bitmap of
     * the view's current size.
     */
    fun drawViewToBitmap(): Bitmap {
        val returnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        draw(canvas)
        return returnedBitmap
    }

    private fun showOverlayFromFile(overlayFile: File) {
        if (overlayFile.exists()) {
            // A file that cannot be decoded gives null, and the canvas is left blank.
            val backgroundBitmap = BitmapFactory.decodeFile(overlayFile.getCanonicalPath()) ?: return
            val resizedBitmap = resizeOverlayToCanvas(backgroundBitmap)
            canvas.drawBitmap(resizedBitmap, 0f, 0f, bitmapPaint)
        }
    }

    /**
     * Scales to the bitmap's size without keeping the aspect ratio, so a 1000x500 image on a
     * 400x400 view is stretched to 400x400.
     */
    private fun resizeOverlayToCanvas(overlay : Bitmap) : Bitmap{
        val bitmapToDraw = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config)
        val canvas = Canvas(bitmapToDraw)
        canvas.drawBitmap(Bitmap.createScaledBitmap(overlay, bitmap.width, bitmap.height, true), Matrix(), null)
        return bitmapToDraw
    }

    fun clear() {
        path.reset()
        // CLEAR mode wipes the overlay and all committed strokes to transparent, not just the
        // current path.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        invalidate()
    }

    /**
     * Compares every pixel with a new bitmap of the same size and config, so it is true right
     * after clear().
     */
    fun isClear(): Boolean {
        val emptyBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig())
        return bitmap.sameAs(emptyBitmap)
    }

    companion object {
        private const val STROKE_WIDTH = 6f
    }
}
