package com.taltavel.androidnativeclient.inspection.model

import com.squareup.moshi.JsonClass

/**
 * Data model class for response options.
 * Defines possible answers/responses for a question.
 *@property negative whether this response indicates a fail/problem state
 */
@JsonClass(generateAdapter = true)
data class Response(
	val uuid: String,
	val score: Int?,
	val title: String,
	val color: String,
	var negative: Boolean,
) {
	/**
	 * Converts to ResponseSetItemEntity.
	 */
	fun toResponseEntity(
		position: Int,
		setUuid: String,
		inspectionId: Long
	): ResponseSetItemEntity {
		// Fields are passed by position in constructor order; position, setUuid and inspectionId
		// come from the caller, not this response.
		return ResponseSetItemEntity(
			this.uuid,
			this.score,
			this.title,
			this.color,
			this.negative,
			position,
			setUuid,
			inspectionId
		)
	}
}
