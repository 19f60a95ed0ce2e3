package com.taltavel.androidnativeclient.inspection

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Type

class SingleToArrayJsonAdapter(
    private val delegateAdapter: JsonAdapter<List<Any?>>,
    private val elementAdapter: JsonAdapter<Any?>
) : JsonAdapter<List<Any?>>() {

    companion object {
        val INSTANCE = SingleToArrayJsonAdapterFactory()
    }

    /**
     * A JSON array goes to the delegate. A single value is read as the only element of a list,
     * and null stays null.
     */
    override fun fromJson(reader: JsonReader): List<Any?>? {
        return when (reader.peek()) {
            JsonReader.Token.BEGIN_ARRAY -> delegateAdapter.fromJson(reader)
            JsonReader.Token.NULL -> reader.nextNull()
            else -> listOf(elementAdapter.fromJson(reader))
        }
    }

    /**
     * Writing is not converted, so a list is always written as an array.
     */
    override fun toJson(writer: JsonWriter, value: List<Any?>?) = delegateAdapter.toJson(writer, value)

    class SingleToArrayJsonAdapterFactory : JsonAdapter.Factory {
        override fun create(type: Type, annotations: Set<Annotation?>, moshi: Moshi): JsonAdapter<*>? {
            // Null for fields without the qualifier, so Moshi tries other factories. The qualifier
            // is stripped from the delegate lookup so that lookup does not come back here.
            val nextAnnotations = Types.nextAnnotations(annotations, SingleToArray::class.java)
                ?: return null
            val delegateAdapter = moshi.adapter<List<Any?>>(type, nextAnnotations)
            val elementAdapter = moshi.adapter<Any?>(Types.collectionElementType(type, List::class.java))
            return SingleToArrayJsonAdapter(delegateAdapter, elementAdapter)
        }
    }
}
