/*
 * Moshi adapter that reads and writes Condition as a JSON object with uuid, item, operator and
 * value. fromJson collects these fields in any order and skips unknown names. It then builds the
 * object through a reflected constructor cached in constructorRef. toJson writes the same four
 * fields, so conditionalSectionUuid never appears in JSON.
 */
package com.taltavel.androidnativeclient.inspection.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.taltavel.androidnativeclient.inspection.SingleToArray
import java.lang.reflect.Constructor

class ConditionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Condition>() {

    @Volatile
    private var constructorRef: Constructor<Condition>? = null

    /**
     * selectName returns an index into this list, so the order here fixes the branch numbers in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "item", "operator",
        "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
            "uuid")

    /**
     * getFieldJsonQualifierAnnotations reads back the qualifier on this field, so Moshi looks up a
     * List<String> adapter carrying SingleToArray.
     */
    @field:SingleToArray
    private val nullableListOfStringAtSingleToArrayAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            Types.getFieldJsonQualifierAnnotations(javaClass,
                "nullableListOfStringAtSingleToArrayAdapter"),
            "value")

    override fun toString(): String = "GeneratedJsonAdapter(Condition)"

    override fun fromJson(reader: JsonReader): Condition {
        var uuid: String? = null
        var item: String? = null
        var operator: String? = null
        var value: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and an explicit JSON null for uuid,
            // item or operator fails at once; value has no null check.
            when (reader.selectName(options)) {
                0 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
                    reader)
                1 -> item = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("item", "item",
                    reader)
                2 -> operator = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operator",
                    "operator", reader)
                3 -> value = nullableListOfStringAtSingleToArrayAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Built through the defaults constructor so the transient property keeps its default value
        val localConstructor: Constructor<Condition> = this.constructorRef
            ?: Condition::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Required keys that never appeared are reported only here, after the whole object has
        // been consumed.
        return localConstructor.newInstance(
                uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                item ?: throw Util.missingProperty("item", "item", reader),
                operator ?: throw Util.missingProperty("operator", "operator", reader),
                value,
                null,
                -1,
                null
        )
    }

    /**
     * Writes the four fields in a fixed order; a null Condition is rejected rather than written as
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Condition?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value.uuid)
        writer.name("item")
        stringAdapter.toJson(writer, value.item)
        writer.name("operator")
        stringAdapter.toJson(writer, value.operator)
        writer.name("value")
        nullableListOfStringAtSingleToArrayAdapter.toJson(writer, value.value)
        writer.endObject()
    }
    }
