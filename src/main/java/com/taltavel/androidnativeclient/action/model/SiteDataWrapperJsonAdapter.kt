/*
 * Reads and writes SiteDataWrapper as a JSON object holding one title string, using a String
 * adapter taken from the given Moshi.
 */
package com.taltavel.androidnativeclient.action.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SiteDataWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<SiteDataWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SiteDataWrapper").append(')') }

  override fun fromJson(reader: JsonReader): SiteDataWrapper {
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 means the name is title, and -1 means any other name, which is skipped with its
      // value. A repeated title overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          // May not be null
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If title is still null here, the key never appeared, so a missing-property error is thrown;
    // an explicit null was already rejected in the loop.
    return SiteDataWrapper(
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SiteDataWrapper?) {
    // Null is refused instead of being written; nullable writes go through nullSafe.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.endObject()
  }
}
