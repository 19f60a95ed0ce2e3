package com.taltavel.androidnativeclient.inspection

/**
 * No-op result handler for attempting to go to a question
 */
internal object GoToQuestionResultHandler : (Boolean) -> Unit {
    /**
     * The result is ignored whether it is true or false.
     */
    override fun invoke(result: Boolean) {

    }

}
