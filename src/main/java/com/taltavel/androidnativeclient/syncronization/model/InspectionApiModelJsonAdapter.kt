/*
 * Reads and writes InspectionApiModel as a JSON object with Moshi. fromJson scans the object once
 * and sends each recognised key to one of four typed adapters for long, string, map of
 * EditActionModel and Item. Each read also clears that key's bit in a mask. The collected values
 * and the mask then go to Kotlin's default-arguments constructor, which is found by reflection and
 * cached in constructorRef. toJson emits all nine keys in a fixed order. No field is checked for
 * null, because every property is nullable.
 */
package com.taltavel.androidnativeclient.syncronization.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.taltavel.androidnativeclient.action.model.EditActionModel
import com.taltavel.androidnativeclient.inspection.model.Item
import java.lang.reflect.Constructor

@Suppress("unused")
internal class InspectionApiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InspectionApiModel>() {
    /**
     * Index order here must match the when branches in fromJson; the key for checklistId is
     * checklist, not checklist_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("inspection_id", "started_at",
        "conducted_at", "checklist_title", "checklist_description", "checklist", "issues", "site", "form")

    /**
     * A single boxed-Long adapter serves inspection_id, started_at, conducted_at, checklist and
     * site.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "inspectionId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "checklistTitle")

    /**
     * Keys of issues stay strings, and each value is parsed by whatever adapter Moshi supplies for
     * EditActionModel.
     */
    private val nullableMapOfStringEditActionModelAdapter: JsonAdapter<Map<String, EditActionModel>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, EditActionModel::class.java),
            emptySet(), "issues")

    private val nullableItemAdapter: JsonAdapter<Item?> = moshi.adapter(Item::class.java, emptySet(),
        "form")

    /**
     * Looked up on the first parse and reused afterwards; racing first calls at most repeat the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<InspectionApiModel>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("InspectionApiModel").append(')')
    }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): InspectionApiModel {
        var inspectionId: Long? = null
        var startedAt: Long? = null
        var conductedAt: Long? = null
        var checklistTitle: String? = null
        var checklistDescription: String? = null
        var checklistId: Long? = null
        var issues: Map<String, EditActionModel>? = null
        var site: Long? = null
        var form: Item? = null
        reader.beginObject()
        // Bits 0 to 8 follow the option indices. With only inspection_id and site present, -1 &
        // 0xfffffffe & 0xffffff7f gives 0xffffff7e, so the other seven parameters take their
        // defaults, which are all null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are skipped with their values instead of failing the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is accepted and still clears the bit, so the result is
                    // the same null an absent key would give.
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
                    // A JSON null here stays null rather than becoming an empty map.
                    issues = nullableMapOfStringEditActionModelAdapter.fromJson(reader)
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
            }
        }
        reader.endObject()
        // The parameter types must be the constructor's erased, boxed types: Long objects for the
        // nullable longs and a raw Map for issues, followed by the mask int and the marker class.
        @Suppress("RUNTIME_ANNOTATION_NOT_SUPPORTED")
        val localConstructor: Constructor<InspectionApiModel> = this.constructorRef ?:
            InspectionApiModel::class.java.getDeclaredConstructor(Long::class.javaObjectType,
            Long::class.javaObjectType,Long::class.javaObjectType,String::class.java,
            String::class.java,Long::class.javaObjectType,Map::class.java,
            Long::class.javaObjectType,Item::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow constructor order, then the mask, then null for the marker parameter.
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

    override fun toJson(writer: JsonWriter, value: InspectionApiModel?) {
        // Writing null throws; nullSafe() must wrap this adapter to allow it.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are written in option order; whether null values appear depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("inspection_id")
        nullableLongAdapter.toJson(writer, value.inspectionId)
        writer.name("started_at")
        nullableLongAdapter.toJson(writer, value.startedAt)
        writer.name("conducted_at")
        nullableLongAdapter.toJson(writer, value.conductedAt)
        writer.name("checklist_title")
        nullableStringAdapter.toJson(writer, value.checklistTitle)
        writer.name("checklist_description")
        nullableStringAdapter.toJson(writer, value.checklistDescription)
        writer.name("checklist")
        nullableLongAdapter.toJson(writer, value.checklistId)
        writer.name("issues")
        nullableMapOfStringEditActionModelAdapter.toJson(writer, value.issues)
        writer.name("site")
        nullableLongAdapter.toJson(writer, value.site)
        writer.name("form")
        nullableItemAdapter.toJson(writer, value.form)
        writer.endObject()
    }
}
