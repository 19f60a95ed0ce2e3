/*
 * Reads and writes ReportBug.Params as a JSON object with the single key bugDescription and uses
 * Moshi's String adapter for the value. Reading skips unknown keys and fails when bugDescription
 * is null or absent.
 */
package com.taltavel.androidnativeclient.reportbug.usecases

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ClassName")
public class ReportBug_ParamsJsonAdapter(moshi: Moshi) : JsonAdapter<ReportBug.Params>() {
  /**
   * selectName returns 0 for this name and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bugDescription")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bugDescription")

  /**
   * The capacity of 38 is the exact length of the text: 21 + 16 + 1 characters.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ReportBug.Params").append(')')
  }

  override fun fromJson(reader: JsonReader): ReportBug.Params {
    var bugDescription: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws at once, so it never counts as a missing key.
        0 -> bugDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "bugDescription", "bugDescription", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key fails here with a missing-property error, and if the key repeats, the last
    // value wins.
    return ReportBug.Params(
        bugDescription = bugDescription ?:
            throw Util.missingProperty("bugDescription", "bugDescription", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ReportBug.Params?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bugDescription")
    stringAdapter.toJson(writer, value.bugDescription)
    writer.endObject()
  }
}
