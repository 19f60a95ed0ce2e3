package com.taltavel.androidnativeclient.inspection.model

import com.taltavel.androidnativeclient.inspection.Answer

/** Helper function for mapping answers to their UUIDs. */
internal object AnswerUuidFunction : (Answer) -> CharSequence {
	/**
	 * Returns the uuid unchanged, in the shape of a joinToString transform.
	 */
	override fun invoke(it: Answer): CharSequence {
		return it.uuid
	}
}
