package com.taltavel.androidnativeclient.networking

import androidx.lifecycle.MutableLiveData
import com.taltavel.androidnativeclient.di.RetrofitModule
import javax.inject.Inject
import javax.inject.Singleton

const val MAXIMUM_SIMULTANEOUS_UPLOADS = 128

@Singleton
class InspectionUploadProgressListener @Inject constructor() : RetrofitModule.ProgressListener {

    /**
     * Maps upload queue id to percent complete. LinkedHashMap keeps insertion order, so the first
     * entry is the oldest one.
     */
    val progressLiveData = MutableLiveData<LinkedHashMap<Long, Long>>(LinkedHashMap())

    // Stores the percentage per upload and drops the oldest entry once the limit is exceeded.
    override fun update(bytesWritten: Long, contentLength: Long, queueId: Long) {
        progressLiveData.value?.let {
            // Integer percent, e.g. 512 of 2048 bytes written gives 25.
            it[queueId] = 100 * bytesWritten / contentLength
            if (it.entries.size > MAXIMUM_SIMULTANEOUS_UPLOADS) it.remove(it.entries.first().key)
            // postValue allows updates from the upload thread; the same map instance is posted
            // again.
            progressLiveData.postValue(it)
        }
    }
}
