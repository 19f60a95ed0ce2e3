/*
 * Converts between ActivityListApiOuterModel and a JSON object whose only required key is "data",
 * an array of ActivityApiModel entries. fromJson reads the keys, keeps "data", skips all other
 * keys, and fails if data is null or missing. toJson writes the single "data" key back through the
 * same list adapter.
 */
package com.taltavel.androidnativeclient.action.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated moshi adapter for [ActivityListApiOuterModel].
 */
class ActivityListApiOuterModelJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityListApiOuterModel>() {

  /**
   * selectName returns 0 for "data" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listOfActivityApiModelAdapter: JsonAdapter<List<ActivityApiModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ActivityApiModel::class.java),
      emptySet(), "data")

  /**
   * The capacity is 21 + 25 + 1 = 47, the exact length of the result.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ActivityListApiOuterModel").append(')') }

  override fun fromJson(reader: JsonReader): ActivityListApiOuterModel {
    var data: List<ActivityApiModel>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for data is rejected here, which is a different error from the missing-key
        // check below.
        0 -> data = listOfActivityApiModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "data" never appeared, data is still null and missingProperty is thrown.
    return ActivityListApiOuterModel(
        data = data ?: throw Util.missingProperty("data", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ActivityListApiOuterModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfActivityApiModelAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
