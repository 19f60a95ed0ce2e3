/*
 * Reads and writes ReportBug.ReportBugBody, the object ReportBug.run passes to the API, as a JSON
 * object whose only key is description. Reading ignores extra keys and requires a non-null
 * description, and writing always emits exactly that one key.
 */
package com.taltavel.androidnativeclient.reportbug.usecases

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ClassName")
public class ReportBug_ReportBugBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReportBug.ReportBugBody>() {
  /**
   * Only description is matched, at index 0; every other key maps to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  /**
   * 45 is the exact length of the text: 21 characters of prefix, 23 of type name, and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ReportBug.ReportBugBody").append(')')
  }

  override fun fromJson(reader: JsonReader): ReportBug.ReportBugBody {
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for description throws here instead of leaving the variable unset.
        0 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key's whole value, nested objects included, is skipped so the loop stays
          // on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing description raises a missing-property error after the object is closed.
    return ReportBug.ReportBugBody(
        description = description ?:
            throw Util.missingProperty("description", "description", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ReportBug.ReportBugBody?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.endObject()
  }
}
