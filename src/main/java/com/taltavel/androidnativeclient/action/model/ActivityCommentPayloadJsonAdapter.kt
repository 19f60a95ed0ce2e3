/*
 * Reads and writes ActivityCommentPayload as a JSON object with a single "comment" string. Unknown
 * keys are skipped on read, and the comment must be present and non-null or fromJson throws.
 */
package com.taltavel.androidnativeclient.action.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated moshi adapter for [ActivityCommentPayload].
 */
class ActivityCommentPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityCommentPayload>() {

  private val options: JsonReader.Options = JsonReader.Options.of("comment")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "comment")

  override fun toString(): String {
    val sb = StringBuilder(44)
    sb.append("GeneratedJsonAdapter(").append("ActivityCommentPayload").append(')')
    return sb.toString()
  }

  override fun fromJson(reader: JsonReader): ActivityCommentPayload {
    var comment: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit {"comment":null} is rejected right here through unexpectedNull, before the
        // object is closed.
        0 -> comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment",
            "comment", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body without "comment", such as {"other":1}, leaves comment null and fails with
    // missingProperty once the object has been consumed.
    return ActivityCommentPayload(
        comment = comment ?: throw Util.missingProperty("comment", "comment", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ActivityCommentPayload?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("comment")
    stringAdapter.toJson(writer, value.comment)
    writer.endObject()
  }
}
