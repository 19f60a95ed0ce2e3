/*
 * Reads and writes ActivityApiModelUpload as a JSON object whose only required key is "comment".
 * fromJson ignores every other key and fails if "comment" is null or absent, while toJson writes
 * that single key.
 */
package com.taltavel.androidnativeclient.action.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated moshi adapter for [ActivityApiModelUpload].
 */
class ActivityApiModelUploadJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityApiModelUpload>() {

  private val options: JsonReader.Options = JsonReader.Options.of("comment")

  /**
   * This adapter is typed non-null, but a JSON null can still come back from it, which the elvis
   * in fromJson turns into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "comment")

  override fun toString(): String {
    val sb = StringBuilder(44)
    sb.append("GeneratedJsonAdapter(").append("ActivityApiModelUpload").append(')')
    return sb.toString()
  }

  override fun fromJson(reader: JsonReader): ActivityApiModelUpload {
    var comment: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // {"comment":null} fails here with unexpectedNull, while {"comment":"hi","x":1} yields
        // comment "hi" and skips "x".
        0 -> comment = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("comment", "comment", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only a missing key reaches this throw, for example {} raises missingProperty, which is
    // reported separately from an explicit null.
    return ActivityApiModelUpload(
        comment = comment ?: throw Util.missingProperty("comment", "comment", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ActivityApiModelUpload?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("comment")
    stringAdapter.toJson(writer, value.comment)
    writer.endObject()
  }
}
