/*
 * Hosts an inspection's questions in a ViewPager2 and keeps the pager and the shared inspection
 * view model in step. Page selections are pushed to the view model, and LiveData observers move
 * the pager to starting, current or new-section positions. On view creation the fragment registers
 * the page callback and the observers, then starts a coroutine that may show an onboarding
 * snackbar and fake-drag the pager twice as a hint. onDestroyView cancels that coroutine and
 * detaches the callback and adapter before the view goes away.
 */
package com.taltavel.androidnativeclient.inspection

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.databinding.InspectionViewPagerFragmentBinding
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The pager is looked up again on every access.
 */
private val View.viewPager2 get() = findViewById<ViewPager2>(R.id.viewPager2)

class InspectionViewPagerFragment : BaseInspectionFragment() {

    // Applies the app font to the snackbar's own text view, found by the Material id.
    private fun changeFont(snackbar: Snackbar) {
        val text: TextView = snackbar.view.findViewById(R.id.snackbar_text)
        val typeface: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.barlow_semi_bold)
        text.typeface = typeface
    }

    // Holds the onboarding coroutine started by tilt so it can be cancelled.
    var job: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        DataBindingUtil.inflate<InspectionViewPagerFragmentBinding>(
            inflater,
            R.layout.inspection_view_pager_fragment, container, false
        ).apply {

            lifecycleOwner = this@InspectionViewPagerFragment
            viewModel = inspectionViewModel

            // Lets the adapter call back into this fragment, for example through
            // onJumpToBeginningClicked.
            inspectionViewModel.questionAdapter.questionActionListener = this@InspectionViewPagerFragment

            return root
        }
    }

    override fun onJumpToBeginningClicked() {
        lumiformAnalytics.sendClickJumpToBeginning()
        // Jumps without animation straight to the first question.
        view!!.viewPager2.setCurrentItem(0, false)
    }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            Timber.d("onPageScrollStateChanged $state")
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            Timber.d("onPageScrolled $position")
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            Timber.d("onPageSelected $position")
            // Each page the user lands on becomes the view model's current question.
            inspectionViewModel.goToQuestion(position)
        }
    }

    var firstTime = true

    override fun onDestroyView() {
        // The job is cancelled first so slide stops posting fake drags to a pager that is being
        // torn down.
        job?.cancel()
        view!!.viewPager2.unregisterOnPageChangeCallback(onPageChangeCallback)
        view!!.viewPager2.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        continueStartup()
    }

    fun showSnackbar(){

        // Anchored to the activity's content view, so the bar is not bound to this fragment's own
        // layout.
        val snackBar = Snackbar.make(requireActivity().findViewById(android.R.id.content), getString(
            R.string.snackbar_inspection_onboarding), Snackbar.LENGTH_INDEFINITE)
        val view = snackBar.view
        val params = view.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.TOP
        view.layoutParams = params
        view.background = ContextCompat.getDrawable(requireContext(), R.drawable.bkg_card_snack)
        snackBar.animationMode = BaseTransientBottomBar.ANIMATION_MODE_SLIDE
        snackBar.setTextColor(ContextCompat.getColor(requireContext(), R.color.penYellow))
        ViewCompat.setElevation(view, 0f)
        changeFont(snackBar)
        snackBar.show()

        // Runs in the fragment's lifecycle scope and dismisses the snackbar after 5 s, or sooner
        // if the coroutine is cancelled.
        lifecycleScope.launch {
            try {
                delay(5000)
                try {
                    withContext(Dispatchers.Main) {
                        snackBar.dismiss()
                    }
                } catch (e: CancellationException) {
                    snackBar.dismiss()
                }
            }catch (e: CancellationException){
                snackBar.dismiss()
            }
        }
    }


    private fun tilt() {
        // Runs on Main; the snackbar is shown through Main and pager drags are posted to the
        // view.
        job = lifecycleScope.launch {
            if(inspectionViewModel.shouldShowOnboarding()) {
                // The count is raised before the hint runs, so a cancelled hint still counts as
                // shown.
                inspectionViewModel.incrementOnboardingCount()

                withContext(Dispatchers.Main) {
                    showSnackbar()
                }

                val context = requireContext()
                val resources = context.resources
                val displayMetrics = resources.displayMetrics
                val width: Int = displayMetrics.widthPixels
                val timeInMillis = 700
                val difference = 5
                val size = (width / 2)
                // Gives the milliseconds per 5 px step. For example, with width 1080, size is 540
                // and the drag takes 540 / 5 = 108 steps, so x = 700 / 108 = 6 ms and one slide
                // lasts about 650 ms.
                val x = timeInMillis / (size / difference)
                val durationMillis: Long = x.toLong()

                // The two slides, 500 ms apart, make up the onboarding hint.
                slide(durationMillis, size)
                delay(500)
                slide(durationMillis, size)
            }
        }

    }

    // Fake-drags the pager in 5px steps until half the screen width is covered, then ends the drag
    suspend fun slide(durationMillis: Long, size: Int){

        try {

            // All drags through fakeDragBy must fall between this call and endFakeDrag.
            view!!.viewPager2.beginFakeDrag()

            var diff: Int = 0
            while(diff < size) {
                // Each step is posted to the view's queue, and the coroutine then waits
                // durationMillis before the next.
                view!!.viewPager2?.post {
                    view?.viewPager2?.fakeDragBy(-5f)
                }
                delay(durationMillis)
                diff += 5
            }

            view!!.viewPager2?.post {
                // Drags back by the covered distance, capped at 100 px; with size 540 that is
                // min(535, 100) = 100, and the release settles the pager.
                view?.viewPager2?.fakeDragBy(min((diff - 5).toFloat(), 100f))
                view?.viewPager2?.endFakeDrag()
            }
        }catch (e: CancellationException){

            Timber.e(e)
        }

    }

    private fun continueStartup() {

        view!!.viewPager2.registerOnPageChangeCallback(onPageChangeCallback)

        // Fires only for the first value and jumps without animation.
        inspectionViewModel.viewPagerStartingPosition.observeOnce(viewLifecycleOwner, Observer<Int> {
            view!!.viewPager2.setCurrentItem(it, false)
        })

        inspectionViewModel.viewPagerPosition.observe(viewLifecycleOwner, Observer<Int> {
            // only scroll when the new position equals the starting position
            if (it == inspectionViewModel.viewPagerStartingPosition.value) {
                view!!.viewPager2.setCurrentItem(it, true)
            }
        })

        // Reacts only while the view model reports that a section is being created.
        inspectionViewModel.viewPagerPositionMediatorData.observe(viewLifecycleOwner, Observer {

            if(inspectionViewModel.creatingSection) {

                val whereTheHeckToGo = when(it) {
                    // For target 0 the pager first goes to the item count, or 0 with no adapter;
                    // for any other target it goes to 0. Because ViewPager2 ignores setCurrentItem
                    // for the item already shown, this detour makes the next jump a real page
                    // change, so onPageSelected fires.
                    0 -> max(0, view!!.viewPager2.adapter?.itemCount ?: 0)
                    else -> 0
                }

                view!!.viewPager2.setCurrentItem(whereTheHeckToGo, false)
                view!!.viewPager2.setCurrentItem(it, false)
            }
        })

        // Once per view: onDestroyView cancels the job.
        tilt()
    }
}
