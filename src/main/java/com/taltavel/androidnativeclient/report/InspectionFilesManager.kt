/*
 * Downloads an inspection's PDF report to a fixed file in the report directory and wraps that file
 * in an Intent for emailing or viewing. The download address is built from the API base URL, the
 * inspection id, the current auth token and the device time zone. Every download writes the same
 * report.pdf path, so a later call overwrites the earlier file. A failed download deletes the
 * file, and sendEmail handles that by leaving out the attachment.
 */
package com.taltavel.androidnativeclient.report

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.taltavel.androidnativeclient.user.repository.SystemRepository
import java.io.File
import java.io.FileOutputStream
import com.taltavel.androidnativeclient.di.RetrofitModule
import java.net.URL
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class InspectionFilesManager @Inject constructor(
    private val context: Context,
    private val systemRepository: SystemRepository,
    @Named("report") private val outputDirectory: File
) {

    private fun generatePdfUrl(inspectionId: Long): String {
        // An id of -1 yields an empty link, and URL("") then throws inside downloadPdfFile, so the
        // file is deleted and no request is made.
        if (inspectionId == -1L) return ""

        return "${RetrofitModule.apiUrl}v1/inspections/${inspectionId}.pdf?token=${systemRepository.getBearerAuthToken()}&timezone=${TimeZone.getDefault()?.id}"
    }

    internal suspend fun downloadPdfFile(inspectionId: Long, path: String) {
        val link = generatePdfUrl(inspectionId)
        // The blocking network and file I/O runs on the IO dispatcher, and any error is logged and
        // swallowed instead of reaching the caller.
        withContext(Dispatchers.IO) {
            try {
                URL(link).openStream().use { input ->
                    FileOutputStream(File(path)).use { output ->
                        input.copyTo(output)
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
                // Removes a partly written file, so callers can use file.exists() as the success
                // signal.
                File(path).delete()
            }
        }
    }

    /** The report's PDF, downloaded to the report folder; it is missing when the download failed. */
    private suspend fun downloadReportFile(inspectionId: Long): File {
        val path = outputDirectory.absolutePath + "/report.pdf"
        downloadPdfFile(inspectionId, path)
        return File(path)
    }

    suspend fun sendEmail(inspectionId: Long): Intent {
        val file = downloadReportFile(inspectionId)

        return Intent(Intent.ACTION_SEND).apply {
            type = "message/rfc822"
            if (file.exists()) {
                val uri = FileProvider.getUriForFile(context, "com.lumiformapp.android.provider", file)
                putExtra(Intent.EXTRA_STREAM, uri)
            }
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    /**
     * The PDF is fetched here and handed to the viewer as a file, so the token in its address
     * stays in the app.
     */
    suspend fun downloadReport(inspectionId: Long): Intent {
        val uri = FileProvider.getUriForFile(context, "com.lumiformapp.android.provider", downloadReportFile(inspectionId))
        return Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}
