/*
 * Lets a List<ResponseSet> field marked @Test2 accept JSON that is not an array. Moshi asks the
 * nested factory for an adapter; the factory answers only when @Test2 is present and wraps the
 * normal list adapter. When reading, any value that is not an array is skipped and gives null.
 * Writing goes straight to the wrapped adapter.
 */
package com.taltavel.androidnativeclient.inspection

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.taltavel.androidnativeclient.inspection.model.ResponseSet
import java.lang.reflect.Type

class Test2JsonAdapter(private val delegateAdapter: JsonAdapter<List<ResponseSet>>) :
    JsonAdapter<List<ResponseSet>>() {
    override fun fromJson(reader: JsonReader): List<ResponseSet>? {
        return if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
            // Skipping the value, such as an object or a string, moves the reader past it so the
            // next field still reads correctly.
            reader.skipValue()
            null
        } else {
            delegateAdapter.fromJson(reader)
        }
    }

    override fun toJson(writer: JsonWriter, value: List<ResponseSet>?) {
        delegateAdapter.toJson(writer, value)
    }

    class Test2JsonAdapterFactory : Factory {
        override fun create(
            type: Type,
            annotations: Set<Annotation>,
            moshi: Moshi
        ): JsonAdapter<List<ResponseSet>>? {
            // A null result means @Test2 is absent, so this factory declines and Moshi tries the
            // next one. Otherwise the remaining annotations are returned, so the lookup below does
            // not come back here.
            val nextAnnotations = Types.nextAnnotations(
                annotations,
                Test2::class.java
            ) ?: return null
            require(Types.getRawType(type) == List::class.java) {
                "Only List<ResponseSet> may be annotated with @test2. Found: $type"
            }
            val delegateAdapter: JsonAdapter<List<ResponseSet>> = moshi.adapter(type, nextAnnotations)
            return Test2JsonAdapter(delegateAdapter)
        }
    }

    companion object {
        val INSTANCE = Test2JsonAdapterFactory()
    }
}
