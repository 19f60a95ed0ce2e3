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

    // Working map owned by the upload threads; observers only ever receive copies of it.
    private val progress = LinkedHashMap<Long, Long>()

    // Stores the percentage per upload and drops the oldest entry once the limit is exceeded.
    override fun update(bytesWritten: Long, contentLength: Long, queueId: Long) {
        synchronized(progress) {
            // Integer percent, e.g. 512 of 2048 bytes written gives 25.
            progress[queueId] = 100 * bytesWritten / contentLength
            if (progress.entries.size > MAXIMUM_SIMULTANEOUS_UPLOADS) progress.remove(progress.entries.first().key)
            // postValue allows updates from the upload thread; a copy of the map is posted.
            progressLiveData.postValue(LinkedHashMap(progress))
        }
    }
}
