/*
 * Shows an inspection's questions in a recycler view bound to the shared inspectionViewModel, and
 * scrolls the list to the pager position the view model reports. A preview flag comes from the
 * constructor and is kept across recreation through the saved-state bundle. In preview mode an
 * overlay view takes every touch, passes it to the recycler view so it still scrolls, and feeds it
 * to a gesture detector whose taps only show a warning toast. A preview card lets the user save
 * the template; the save event then animates in a button that starts an inspection from that
 * template.
 */
package com.taltavel.androidnativeclient.inspection

import android.os.Bundle
import android.os.SystemClock
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.view.GestureDetectorCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.taltavel.androidnativeclient.CustomActionBar
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.InspectionRecyclerViewFragmentBinding
import timber.log.Timber

class InspectionRecyclerViewFragment(private val isPreview: Boolean = false) : BaseInspectionFragment() {

    /**
     * Lazy, so requireContext is called on the first touch, after the fragment is attached, rather
     * than at construction, where it would throw.
     */
    private val detector by lazy { GestureDetectorCompat(requireContext(), MyGestureListener()) }

    /**
     * A fragment recreated by the system is built with the default false, so onCreate restores the
     * real value from the bundle.
     */
    private var previewMode = isPreview

    /**
     * Counts setupPreview calls; each call's save-event observer stays registered for the view's
     * lifetime, so only the observer whose index matches the latest count reacts.
     */
    private var previewSetupCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to the current value when the key is missing.
        savedInstanceState?.let { previewMode = it.getBoolean("isPreview", previewMode) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isPreview", previewMode)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<InspectionRecyclerViewFragmentBinding>(
            inflater,
            R.layout.inspection_recycler_view_fragment, container, false
        )
        binding.lifecycleOwner = this
        binding.viewModel = inspectionViewModel

        // The adapter lives in the view model, so each new view points its callbacks, such as
        // onJumpToBeginningClicked, at this fragment.
        inspectionViewModel.questionAdapter.questionActionListener = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (previewMode) {
            // setupPreview runs on every non-null id, so it can run several times for one view.
            inspectionViewModel.inspectionId.observe(viewLifecycleOwner, Observer {
                it?.let {
                    setupPreview()
                }
            })

            // In preview mode an overlay takes the touches: they are passed on to the recycler view
            // and taps only show a preview warning.
            requireView().findViewById<View>(R.id.recyclerViewDisable).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.recyclerViewDisable)
                    .setOnTouchListener { v, event ->
                        Timber.d("setOnTouchListener")
                        // Forwarding the event keeps drags scrolling the list; the detector's
                        // result becomes the overlay listener's return value.
                        requireView().findViewById<RecyclerView>(R.id.recyclerView).onTouchEvent(event)
                        detector.onTouchEvent(event)
                    }
        }

        // Both observers test and clear the same flag, so one outline change or first showing
        // causes one scroll, by whichever observer fires first.
        inspectionViewModel.viewPagerStartingPosition.observeOnce(
                viewLifecycleOwner, Observer { viewPagerStartingPosition ->
            if (inspectionViewModel.hasOutlineChangedOrItIsTheFirstTime) {
                inspectionViewModel.hasOutlineChangedOrItIsTheFirstTime = false
                val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
                scrollToCenter(recyclerView, viewPagerStartingPosition)
            }
        })

        inspectionViewModel.viewPagerPosition.observe(
                viewLifecycleOwner,
                Observer { viewPagerPosition ->
                    if (inspectionViewModel.hasOutlineChangedOrItIsTheFirstTime) {
                        inspectionViewModel.hasOutlineChangedOrItIsTheFirstTime = false
                        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
                        scrollToCenter(recyclerView, viewPagerPosition)
                    }
                })
    }

    private fun setupPreview() {
        requireView().findViewById<CardView>(R.id.previewCard).visibility = View.VISIBLE

        requireView().findViewById<CustomActionBar>(R.id.customActionBar)
                .setOnBackClickListener {
                    findNavController().popBackStack()
                }

        requireView().findViewById<TextView>(R.id.previewTitle).text = inspectionViewModel.inspectionModel.title

        requireView().findViewById<MaterialButton>(R.id.startInspectionButton).visibility = View.INVISIBLE
        requireView().findViewById<TextView>(R.id.savedTemplateText).visibility = View.INVISIBLE

        // -1 means save was not clicked during this setup; otherwise it holds the first visible
        // item at click time, reapplied when the animation ends.
        var recyclerScrollPosition = -1
        // Captured per call so an earlier observer can tell it has been superseded.
        val setupIndex = ++previewSetupCount

        requireView().findViewById<MaterialButton>(R.id.buttonSaveTemplate)
                .setOnClickListener {
                    recyclerScrollPosition = (requireView().findViewById<RecyclerView>(R.id.recyclerView)
                            .layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    inspectionViewModel.handleSaveTemplate()
                }

        val scaleAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.scale_anim)

        // Returns early for observers from earlier setups; the event's content is the inspection
        // id later used to start.
        inspectionViewModel.savedTemplateEvent.observe(viewLifecycleOwner, Observer body@{ event ->
            if (setupIndex != previewSetupCount) return@body

            val inspectionId = event.peekContent()

            // The same animation object is reused, so each event replaces its listener; the start
            // callback swaps save for start before the button scales in.
            scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {}

                override fun onAnimationStart(animation: Animation?) {
                    // Animation start
                    requireView().findViewById<MaterialButton>(R.id.buttonSaveTemplate).visibility = View.GONE
                    requireView().findViewById<MaterialButton>(R.id.startInspectionButton).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.savedTemplateText).visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // Animation end
                    requireView().findViewById<MaterialButton>(R.id.startInspectionButton).setOnClickListener {
                        inspectionViewModel.handleStartInspectionFromAddedTemplate(inspectionId)
                    }

                    // Restores the position saved at click time, e.g. 7 if item 7 was first
                    // visible.
                    if (recyclerScrollPosition != -1) {
                        requireView().findViewById<RecyclerView>(R.id.recyclerView)
                                .scrollToPosition(recyclerScrollPosition)
                    }
                }
            })

            requireView().findViewById<MaterialButton>(R.id.startInspectionButton).startAnimation(scaleAnimation)
        })
    }

    override fun onDestroyView() {
        // The adapter belongs to the view model and outlives this view, so it is detached before
        // the view is destroyed.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = null
        super.onDestroyView()
    }

    override fun onJumpToBeginningClicked() {
        // Logs the click, then shows item 0.
        lumiformAnalytics.sendClickJumpToBeginning()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
    }

    /**
     * Offset is half the recycler's width minus half of v's width, e.g. 540 − 300 = 240 for a
     * 1080-wide list and a 600-wide v. The callers pass the recycler itself, so the offset there
     * is 0.
     */
    fun scrollToCenter(v: View, position: Int) {
        val screenMiddleX = requireView().findViewById<RecyclerView>(R.id.recyclerView).width / 2
        val viewCenterX = v.width / 2
        val correctPosition = screenMiddleX - viewCenterX

        // Posted so the scroll runs after the pending layout pass.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).post {
            // This will center the view in the screen
            (requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                position,
                correctPosition
            )
        }
    }

    inner class MyGestureListener : GestureDetector.SimpleOnGestureListener() {

        private var toast: Toast? = null

        /**
         * Called for the second tap's down, move and up events; a cancel goes to the recycler view
         * so the touch it received through the overlay is aborted.
         */
        override fun onDoubleTapEvent(e: MotionEvent?): Boolean {
            Timber.d("double tap")

            val layout = requireView().findViewById<RecyclerView>(R.id.recyclerView)
            sendUpTouch(layout)
            return showPreviewAlertAndConsumeEvent()
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            Timber.d("onSingleTapUp")
            return showPreviewAlertAndConsumeEvent()
        }

        private fun sendUpTouch(layout: View) {
            // Builds an ACTION_CANCEL at (0, 0) whose event time is 100 ms after its down time.
            val upEvent = MotionEvent.obtain(
                SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis() + 100,
                MotionEvent.ACTION_CANCEL,
                0f,
                0f,
                0
            )
            layout.dispatchTouchEvent(upEvent)
            // Returns the obtained event to the pool once dispatched.
            upEvent.recycle()
        }

        private fun showPreviewAlertAndConsumeEvent(): Boolean {
            // Cancels the previous toast so rapid taps replace it instead of queueing.
            toast?.cancel()

            val isStartButtonVisible =
                (requireView().findViewById<MaterialButton>(R.id.startInspectionButton).visibility == View.VISIBLE)

            // A visible start button means the template was saved, so that case gets its own
            // warning.
            val stringRes = if (isStartButtonVisible) {
                R.string.preview_warning_start
            } else {
                R.string.preview_warning
            }

            toast = Toast.makeText(requireContext(), requireContext().getString(stringRes), Toast.LENGTH_SHORT)
            toast?.show()

            // Always reports the tap as handled.
            return true
        }
    }
}
