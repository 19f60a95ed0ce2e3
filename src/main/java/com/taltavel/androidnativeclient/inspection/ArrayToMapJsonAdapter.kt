/*
 * A Moshi adapter for @ArrayToMap fields. When the next token is an array, it skips the whole
 * array and returns null; any other value goes to a delegate adapter. Writing always goes to the
 * delegate. INSTANCE is the factory to register with Moshi. The factory builds the delegate with
 * the qualifier removed.
 */
package com.taltavel.androidnativeclient.inspection

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Type

class ArrayToMapJsonAdapter(private val delegateAdapter: JsonAdapter<Any>) :
    JsonAdapter<Any>() {

    companion object {
        val INSTANCE = ArrayToMapJsonAdapterFactory()
    }

    /**
     * For example, [] and [1,2] both read as null, while {"a":1} is passed to the delegate.
     */
    override fun fromJson(reader: JsonReader): Any? {
        return if (reader.peek() == JsonReader.Token.BEGIN_ARRAY ||
            reader.peek() == JsonReader.Token.END_ARRAY
        ) {
            reader.skipValue()
            null
        } else {
            delegateAdapter.fromJson(reader)
        }
    }

    override fun toJson(writer: JsonWriter, value: Any?) = delegateAdapter.toJson(writer, value)

    class ArrayToMapJsonAdapterFactory : JsonAdapter.Factory {
        override fun create(type: Type, annotations: Set<Annotation?>, moshi: Moshi): JsonAdapter<Any>? {
            // When ArrayToMap is absent, this returns null, the factory declines, and other
            // factories handle the type. Removing the qualifier before asking Moshi keeps this
            // factory from being chosen again for the delegate.
            val nextAnnotations = Types.nextAnnotations(annotations, ArrayToMap::class.java)
                ?: return null
            val delegateAdapter = moshi.adapter<Any>(type, nextAnnotations)
            return ArrayToMapJsonAdapter(delegateAdapter)
        }
    }
}
