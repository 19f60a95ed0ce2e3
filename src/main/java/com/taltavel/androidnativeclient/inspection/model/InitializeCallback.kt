package com.taltavel.androidnativeclient.inspection.model

/** No-op callback used during initialization. */
internal object InitializeCallback : (String, Boolean, String, String?) -> Unit {
	/**
	 * All four arguments are ignored, so invoking it has no effect.
	 */
	override fun invoke(p1: String, p2: Boolean, p3: String, p4: String?) {}
}
