package com.taltavel.androidnativeclient.action.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TodoOnlineListingApiInnerWrapperJsonAdapter(moshi: Moshi) :
    JsonAdapter<TodoOnlineListingApiInnerWrapper>() {
  /**
   * The indexes are 0 for data, 1 for authorizedTo and 2 for id, and the when branches below
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "authorizedTo", "id")

  private val todoOnlineListingApiModelAdapter: JsonAdapter<TodoOnlineListingApiModel> =
      moshi.adapter(TodoOnlineListingApiModel::class.java, emptySet(), "data")

  private val authorizationAdapter: JsonAdapter<Authorization> =
      moshi.adapter(Authorization::class.java, emptySet(), "authorizedTo")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("TodoOnlineListingApiInnerWrapper").append(')') }

  override fun fromJson(reader: JsonReader): TodoOnlineListingApiInnerWrapper {
    var data: TodoOnlineListingApiModel? = null
    var authorizedTo: Authorization? = null
    var id: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Any null returned by the nested adapter becomes an error that carries the reader's path.
        0 -> {
          // May not be null
          data = todoOnlineListingApiModelAdapter.fromJson(reader) 
              ?: throw Util.unexpectedNull("data", "data", reader)
        }
        1 -> {
          // May not be null
          authorizedTo = authorizationAdapter.fromJson(reader) 
              ?: throw Util.unexpectedNull("authorizedTo", "authorizedTo", reader)
        }
        2 -> {
          // May not be null
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue skips a nested object or array whole, leaving the reader at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so when several keys are absent the error reports data
    // first; an object holding only unknown keys therefore fails on data.
    return TodoOnlineListingApiInnerWrapper(
        data = data ?: throw Util.missingProperty("data", "data", reader),
        authorizedTo = authorizedTo ?: throw Util.missingProperty("authorizedTo", "authorizedTo",
            reader),
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TodoOnlineListingApiInnerWrapper?) {
    // Writing null is refused; wrap this adapter with nullSafe to emit JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    todoOnlineListingApiModelAdapter.toJson(writer, value.data)
    writer.name("authorizedTo")
    authorizationAdapter.toJson(writer, value.authorizedTo)
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
