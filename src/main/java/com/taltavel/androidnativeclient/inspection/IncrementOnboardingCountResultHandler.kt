package com.taltavel.androidnativeclient.inspection

/**
 * No-op result handler for incrementing the onboarding count.
 */
internal object IncrementOnboardingCountResultHandler : (Unit) -> Unit {
    /**
     * Nothing to act on, because the Unit result carries no data.
     */
    override fun invoke(it: Unit) {}
}
