package com.taltavel.androidnativeclient.action.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TodoOnlineListingApiWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<TodoOnlineListingApiWrapper>() {
    /**
     * The order of these names matters, because selectName returns 0 for "data", 1 for "meta" and
     * -1 for any other key, and the when in fromJson branches on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")
    private val listOfTodoOnlineListingApiInnerWrapperAdapter:
            JsonAdapter<List<TodoOnlineListingApiInnerWrapper>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TodoOnlineListingApiInnerWrapper::class.java), emptySet(), "data")
    private val todoOnlineListingApiMetaAdapter: JsonAdapter<TodoOnlineListingApiMeta> =
        moshi.adapter(TodoOnlineListingApiMeta::class.java, emptySet(), "meta")
    
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("TodoOnlineListingApiWrapper").append(')')
        }

    override fun fromJson(reader: JsonReader): TodoOnlineListingApiWrapper {
        var data: List<TodoOnlineListingApiInnerWrapper>? = null
        var meta: TodoOnlineListingApiMeta? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null here throws at once rather than leaving the field unset;
                // if the key appears twice, the later value replaces the earlier one.
                0 -> data = this.listOfTodoOnlineListingApiInnerWrapperAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data", "data", reader)
                1 -> meta = this.todoOnlineListingApiMetaAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("meta", "meta", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are checked only after the whole object has been read, so a key missing from
        // the input surfaces here as a missingProperty error.
        return TodoOnlineListingApiWrapper(
            data = data ?: throw Util.missingProperty("data", "data", reader),
            meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
        )
        }

    override fun toJson(writer: JsonWriter, value: TodoOnlineListingApiWrapper?) {
        // A null value cannot be written by this adapter itself, so callers that need nullable
        // output must wrap it with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    this.listOfTodoOnlineListingApiInnerWrapperAdapter.toJson(writer, value.data)
    writer.name("meta")
    this.todoOnlineListingApiMetaAdapter.toJson(writer, value.meta)
    writer.endObject()
    }
}
