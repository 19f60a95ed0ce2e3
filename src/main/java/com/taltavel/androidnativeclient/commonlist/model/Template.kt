/*
 * Template settings parsed by Moshi: an optional logo, a list of score range labels, and nullable
 * Boolean flags that turn display sections on or off or exclude certain questions.
 */
package com.taltavel.androidnativeclient.commonlist.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Template(
    val logo: String?,
    val score_range_labels: List<ScoreRangeLabels>?,
    val display_site: Boolean?,
    val display_score: Boolean?,
    val display_score_range_labels: Boolean?,
    val display_score_result_of_pages: Boolean?,
    val display_description: Boolean?,
    val display_negative_answers: Boolean?,
    val display_issues: Boolean?,
    val exclude_questions_type_instruction: Boolean?,
    val exclude_questions_not_responded: Boolean?,

)
