/*
 * Lets a Params field marked @Test accept a JSON array in place of an object. The nested factory
 * answers only for @Test and wraps the normal Params adapter. Reading gives null for an array
 * token and passes anything else to that adapter, so "params": [] becomes null while "params":
 * {...} becomes a Params. Writing always goes through the wrapped adapter.
 */
package com.taltavel.androidnativeclient.inspection

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.taltavel.androidnativeclient.inspection.model.Params
import java.lang.reflect.Type

class TestJsonAdapter(private val delegateAdapter: JsonAdapter<Params>) :
    JsonAdapter<Params>() {
    override fun fromJson(reader: JsonReader): Params? {
        return if (reader.peek() != JsonReader.Token.BEGIN_ARRAY
            && reader.peek() != JsonReader.Token.END_ARRAY
        ) {
            delegateAdapter.fromJson(reader)
        } else {
            reader.skipValue()
            null
        }
    }

    override fun toJson(writer: JsonWriter, value: Params?) {
        delegateAdapter.toJson(writer, value)
    }

    class TestJsonAdapterFactory : Factory {
        override fun create(
            type: Type,
            annotations: Set<Annotation>,
            moshi: Moshi
        ): JsonAdapter<Params>? {
            // A null result means @Test is absent, so the factory declines. The remaining
            // annotations are passed to moshi.adapter so the delegate is not this factory again.
            val nextAnnotations = Types.nextAnnotations(
                annotations,
                Test::class.java
            ) ?: return null
            require(Types.getRawType(type) == Params::class.java) {
                "Only params may be annotated with @test. Found: $type"
            }
            val delegateAdapter: JsonAdapter<Params> = moshi.adapter(type, nextAnnotations)
            return TestJsonAdapter(delegateAdapter)
        }
    }

    companion object {
        val INSTANCE = TestJsonAdapterFactory()
    }
}
