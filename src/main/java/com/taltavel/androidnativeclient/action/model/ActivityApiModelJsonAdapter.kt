/*
 * Converts ActivityApiModel to and from a JSON object with six keys, none of them required.
 * fromJson accepts keys in any order, maps each name to an index through options, and hands the
 * value to a nullable adapter taken from the Moshi instance when this adapter is built. toJson
 * always writes all six keys in one fixed order, passing each property to the same adapters
 * whether it is null or not. Because the adapters are resolved once in the constructor, each call
 * only reuses them.
 */
package com.taltavel.androidnativeclient.action.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated moshi adapter for [ActivityApiModel].
 */
class ActivityApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityApiModel>() {

  /**
   * The position of each name here is the index matched in fromJson, so reordering this list would
   * send, for example, "createdAt" (index 3) to a different field.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("type",
      "activity",
      "field",
      "createdAt",
      "user",
      "payload")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  /**
   * javaObjectType asks for the boxed Long, so a JSON null can be read into createdAt instead of
   * failing on a primitive.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "createdAt")

  private val nullableActivityUserApiModelAdapter:
      JsonAdapter<ActivityUserApiModel?> = moshi.adapter(ActivityUserApiModel::class.java,
      emptySet(), "user")

  /**
   * With Any as the target type, payload comes back as an untyped JSON structure such as maps,
   * lists, strings or numbers, not as a typed model.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "payload")

  override fun toString(): String {
    val sb = StringBuilder(38)
    sb.append("GeneratedJsonAdapter(").append("ActivityApiModel").append(')')
    return sb.toString()
  }

  override fun fromJson(reader: JsonReader): ActivityApiModel {
    var type: String? = null
    var activity: String? = null
    var field: String? = null
    var createdAt: Long? = null
    var user: ActivityUserApiModel? = null
    var payload: Any? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matching option or -1 for any other key.
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> activity = nullableStringAdapter.fromJson(reader)
        2 -> field = nullableStringAdapter.fromJson(reader)
        3 -> createdAt = nullableLongAdapter.fromJson(reader)
        4 -> user = nullableActivityUserApiModelAdapter.fromJson(reader)
        5 -> payload = nullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that never appeared stay null, so an empty object {} still yields a model whose six
    // fields are all null.
    return ActivityApiModel(
        type = type,
        activity = activity,
        field = field,
        createdAt = createdAt,
        user = user,
        payload = payload
    )
  }

  override fun toJson(writer: JsonWriter, value: ActivityApiModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("activity")
    nullableStringAdapter.toJson(writer, value.activity)
    writer.name("field")
    nullableStringAdapter.toJson(writer, value.field)
    writer.name("createdAt")
    nullableLongAdapter.toJson(writer, value.createdAt)
    writer.name("user")
    nullableActivityUserApiModelAdapter.toJson(writer, value.user)
    writer.name("payload")
    nullableAnyAdapter.toJson(writer, value.payload)
    writer.endObject()
  }
}
