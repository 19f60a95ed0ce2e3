/*
 * Reads and writes Site as a JSON object holding a numeric id and a nested data object, which is
 * passed to the SiteDataWrapper adapter that Moshi supplies.
 */
package com.taltavel.androidnativeclient.action.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SiteJsonAdapter(moshi: Moshi) : JsonAdapter<Site>() {
  /**
   * Option indexes follow this order: 0 for id and 1 for data, while selectName returns -1 for any
   * other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "data")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val siteDataWrapperAdapter: JsonAdapter<SiteDataWrapper> =
      moshi.adapter(SiteDataWrapper::class.java, emptySet(), "data")

  override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(").append("Site")
      .append(')') }

  override fun fromJson(reader: JsonReader): Site {
    var id: Long? = null
    var data: SiteDataWrapper? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // May not be null
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        // The nested adapter consumes the whole data object; a null value throws at once, with the
        // error naming the reader's JSON path.
        1 -> {
          // May not be null
          data = siteDataWrapperAdapter.fromJson(reader) 
              ?: throw Util.unexpectedNull("data", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both checks run in argument order, so when both keys are absent the error names id.
    return Site(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        data = data ?: throw Util.missingProperty("data", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Site?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    // Output order is fixed, id then data, whatever the input order was.
    writer.name("data")
    siteDataWrapperAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
