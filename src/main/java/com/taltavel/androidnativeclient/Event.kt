package com.taltavel.androidnativeclient

/**
 * Wraps content exposed through LiveData that should be acted on once (navigation, a message,
 * an intent to start). Observers that must react only once use getContentIfNotHandledOrReturnNull;
 * peekContent reads the content without marking it handled.
 */
open class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    /**
     * Returns the content and marks it handled, or null when it was handled before.
     */
    fun getContentIfNotHandledOrReturnNull(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Returns the content, even if it has already been handled.
     */
    fun peekContent(): T = content
}
