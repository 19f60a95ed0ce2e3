/*
 * Converts SubscriptionV2 to and from a JSON object with a single status key. fromJson ignores
 * every other key and fails if status is missing or null, while toJson refuses a null value and
 * always writes status.
 */
package com.taltavel.androidnativeclient.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionV2JsonAdapter(
  moshi: Moshi): JsonAdapter<SubscriptionV2>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SubscriptionV2").append(')') }

  override fun fromJson(reader: JsonReader): SubscriptionV2 {
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null status throws here at once, while an absent status is caught only after
          // endObject.
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        -1 -> {
          // Skipping the value as well keeps the reader positioned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (status == null) {
      throw Util.missingProperty("status", "status", reader)
    }
    return SubscriptionV2(status)
  }

  override fun toJson(writer: JsonWriter, value: SubscriptionV2?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
