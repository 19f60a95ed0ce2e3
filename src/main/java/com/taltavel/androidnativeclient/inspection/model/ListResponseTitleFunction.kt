package com.taltavel.androidnativeclient.inspection.model

/** Helper function for resolving response title in responses list. */
internal object ListResponseTitleFunction : (Response?) -> CharSequence {
	override fun invoke(response: Response?): CharSequence {
		// A null response yields an empty title instead of failing.
		return response?.title ?: ""
	}
}
