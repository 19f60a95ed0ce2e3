package com.taltavel.androidnativeclient.inspection

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

private const val SPEECH_TO_TEXT_REQUEST_CODE = 5432
private const val INSPECTION_INNER_FRAGMENT_TAG = "INSPECTION_INNER_FRAGMENT_TAG"

/**
 * The wrapper removes itself before forwarding, so observer receives only the first value
 * delivered, even if it is null.
 */
fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(t: T?) {
            removeObserver(this)
            observer.onChanged(t)
        }
    })
}
