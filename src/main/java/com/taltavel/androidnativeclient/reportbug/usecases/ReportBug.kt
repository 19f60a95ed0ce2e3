/*
 * Sends a bug report: run copies the caller's bugDescription into a ReportBugBody and passes it to
 * apiService.reportBug, returning Unit.
 */
package com.taltavel.androidnativeclient.reportbug.usecases

import com.squareup.moshi.JsonClass
import com.taltavel.androidnativeclient.domain.BaseUseCase
import com.taltavel.androidnativeclient.networking.TaltaVelApiService
import javax.inject.Inject

class ReportBug @Inject constructor(private val apiService: TaltaVelApiService) :
    BaseUseCase<Unit, ReportBug.Params>() {

    override suspend fun run(params: Params) {
        // The text moves from the bugDescription field into description, and only the
        // ReportBugBody reaches the API.
        val body = ReportBugBody(params.bugDescription)
        apiService.reportBug(body)
    }

    @JsonClass(generateAdapter = true)
    data class Params(
        val bugDescription: String
    )

    @JsonClass(generateAdapter = true)
    data class ReportBugBody(
        val description: String
    )
}
