/*
 * Reads and writes InspectionFromTodoApiModel as a JSON object with snake_case keys, handing each
 * value to an adapter taken from the Moshi instance at construction. fromJson gathers the nine
 * known keys into locals and records in a bit mask which ones appeared. It then builds the object
 * through a reflected constructor that takes that mask, so absent keys fall back to the class's
 * defaults. That constructor is looked up once and cached in constructorRef, and toJson writes the
 * same nine keys in a fixed order.
 */
package com.taltavel.androidnativeclient.todo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.taltavel.androidnativeclient.action.model.EditActionModel
import com.taltavel.androidnativeclient.inspection.ArrayToMap
import com.taltavel.androidnativeclient.inspection.model.Item
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Type

@Suppress("unused")
internal class InspectionFromTodoApiModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<InspectionFromTodoApiModel>() {
    @Volatile
    private var constructorRef: Constructor<InspectionFromTodoApiModel>? = null

    /**
     * selectName returns the index of the matched key in this list, so fromJson's branches 0 to 8
     * depend on this exact order; a key not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "inspection_id", "started_at", "conducted_at", "checklist_title",
        "checklist_description", "checklist_id", "issues", "site", "form"
    )
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "inspectionId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "checklistTitle")
    @field:ArrayToMap
    private val nullableMapOfStringEditActionModelAtArrayToMapAdapter: JsonAdapter<Map<String,
            EditActionModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java as Type,
                String::class.java as Type,
                EditActionModel::class.java as Type
            ),
            Types.getFieldJsonQualifierAnnotations(
                javaClass,
                "nullableMapOfStringEditActionModelAtArrayToMapAdapter"
            ),
            "issues"
        )
    private val nullableItemAdapter: JsonAdapter<Item?> =
        moshi.adapter(Item::class.java, emptySet(), "form")

    override fun toString(): String = "GeneratedJsonAdapter(InspectionFromTodoApiModel)"

    @Suppress("LongMethod")
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): InspectionFromTodoApiModel {
        // A local stays null unless its key is read; an explicit JSON null also leaves it null but
        // still clears the key's bit, so null rather than the default reaches the constructor.
        var inspectionId: Long? = null
        var startedAt: Long? = null
        var conductedAt: Long? = null
        var checklistTitle: String? = null
        var checklistDescription: String? = null
        var checklistId: Long? = null
        var issues: Map<String, EditActionModel>? = null
        var site: Long? = null
        var form: Item? = null
        // All 32 bits start set, and reading a key clears one bit, from inspection_id at bit 0 to
        // form at bit 8; a bit still set tells the constructor to use that parameter's default.
        // Example: a body holding only site and form gives -1 and 0xffffff7f and 0xfffffeff =
        // 0xfffffe7f, so the first seven parameters take defaults.
        var mask0 = -1

        with(reader) {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        inspectionId = nullableLongAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }
                    1 -> {
                        startedAt = nullableLongAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffffd.toInt()
                    }
                    2 -> {
                        conductedAt = nullableLongAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffffb.toInt()
                    }
                    3 -> {
                        checklistTitle = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffff7.toInt()
                    }
                    4 -> {
                        checklistDescription = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffffffef.toInt()
                    }
                    5 -> {
                        checklistId = nullableLongAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffffffdf.toInt()
                    }
                    6 -> {
                        issues = nullableMapOfStringEditActionModelAtArrayToMapAdapter.fromJson(
                            reader
                        )
                        mask0 = mask0 and 0xffffffbf.toInt()
                    }
                    7 -> {
                        site = nullableLongAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffffff7f.toInt()
                    }
                    8 -> {
                        form = nullableItemAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffeff.toInt()
                    }
                    -1 -> {
                        // On -1 selectName leaves the name unconsumed, so both the name and its
                        // value must be skipped before the next key.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
        }

        // The synthetic defaults constructor fills in every property whose bit is still set in mask0
        val localConstructor: Constructor<InspectionFromTodoApiModel> = this.constructorRef
            ?: InspectionFromTodoApiModel::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                Map::class.java,
                Long::class.javaObjectType,
                Item::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the parameter types looked up above, ending with the mask and a null
        // for the marker slot.
        @Suppress("UNCHECKED_CAST")
        return localConstructor.newInstance(
            inspectionId,
            startedAt,
            conductedAt,
            checklistTitle,
            checklistDescription,
            checklistId,
            issues,
            site,
            form,
            mask0,
            null
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: InspectionFromTodoApiModel?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        with(writer) {
            // All nine keys are written on every call, in the same order as options; whether a
            // null value is emitted or its name dropped depends on the writer's serializeNulls
            // setting.
            beginObject()
            name("inspection_id")
            nullableLongAdapter.toJson(writer, value.inspectionId)
            name("started_at")
            nullableLongAdapter.toJson(writer, value.startedAt)
            name("conducted_at")
            nullableLongAdapter.toJson(writer, value.conductedAt)
            name("checklist_title")
            nullableStringAdapter.toJson(writer, value.checklistTitle)
            name("checklist_description")
            nullableStringAdapter.toJson(writer, value.checklistDescription)
            name("checklist_id")
            nullableLongAdapter.toJson(writer, value.checklistId)
            name("issues")
            // Writes through the same @ArrayToMap-qualified adapter used when reading.
            nullableMapOfStringEditActionModelAtArrayToMapAdapter.toJson(writer, value.issues)
            name("site")
            nullableLongAdapter.toJson(writer, value.site)
            name("form")
            nullableItemAdapter.toJson(writer, value.form)
            endObject()
        }
    }
}
