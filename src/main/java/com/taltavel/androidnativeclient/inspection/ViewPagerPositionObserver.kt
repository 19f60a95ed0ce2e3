package com.taltavel.androidnativeclient.inspection

import androidx.lifecycle.Observer

/**
 * Forwards the starting view pager position to
 * [InspectionViewModel.viewPagerPositionMediatorData] and clears the creating-section flag.
 *
 * @constructor
 * Creates view pager position observer from outer [StartOrganizationHandler]
 */
internal class ViewPagerPositionObserver(
    private val outer: StartOrganizationHandler
) : Observer<Int> {
    /**
     * Every emission of the starting position resets creatingSection to false, not only the first.
     */
    override fun onChanged(position: Int) {
        outer.viewModel.viewPagerPositionMediatorData.value = position
        outer.viewModel.creatingSection = false
    }
}
