/*
 * Converts ActionModel to and from JSON, reading and writing twelve known keys. fromJson matches
 * each key against the options table, decodes it with the adapter for its type and clears that
 * key's bit in a mask. The mask then goes to ActionModel's Kotlin default-argument constructor,
 * which is found by reflection once and cached, so every parameter that was not read takes its
 * declared default. toJson writes only those twelve values, so the other thirteen constructor
 * parameters are lost in a round trip.
 */
package com.taltavel.androidnativeclient.action.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.taltavel.androidnativeclient.model.ImageApiModel
import com.taltavel.androidnativeclient.organization.model.SiteEntity
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [ActionModel].
 */
internal class ActionModelJsonAdapter(moshi: Moshi) : JsonAdapter<ActionModel>() {
    /**
     * Key order matters: selectName returns the index into this list, and both the when branches 0
     * through 11 in fromJson and the mask bits (index i clears bit i) depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "site",
        "title", "description", "suggestedCorrectiveAction", "assignees",
        "associateAssignees", "deadline", "priority", "performedCorrectiveAction",
        "status", "photos")

    /**
     * Shared by id, site, deadline and priority. The last argument only names a field for Moshi's
     * error messages, and a JSON null yields a null Long.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "assignees")

    /**
     * Has the same List<String> type as the nullable adapter but is typed as non-null, so fromJson
     * throws on a JSON null for associateAssignees instead of storing it.
     */
    private val mutableListOfStringAdapter: JsonAdapter<MutableList<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "associateAssignees")

    /**
     * Primitive Int adapter for status. fromJson turns a JSON null into an unexpected-null error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "status")

    private val nullableListOfImageApiModelAdapter: JsonAdapter<List<ImageApiModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ImageApiModel::class.java),
          emptySet(), "photos")

    /**
     * Lazily filled cache of the reflected constructor. Volatile makes a value set by one thread
     * visible to other threads, and a race only repeats the lookup, which finds an equivalent
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ActionModel>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ActionModel").append(')') }

    override fun fromJson(reader: JsonReader): ActionModel {
        var id: Long? = null
        var site: Long? = null
        var title: String? = null
        var description: String? = null
        var suggestedCorrectiveAction: String? = null
        var assignees: List<String>? = null
        var associateAssignees: MutableList<String>? = null
        var deadline: Long? = null
        var priority: Long? = null
        var performedCorrectiveAction: String? = null
        // The 0 is only a placeholder for the primitive parameter. If status is absent, its mask
        // bit stays set and the constructor uses the declared default instead.
        var status: Int? = 0
        var photos: List<ImageApiModel>? = null
        // With all 32 bits set, every parameter takes its default, and each key that is read
        // clears its bit. Reading only id and status gives -1 and ~0x1 and ~0x400 = 0xfffffbfe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, both name and value, so extra fields do not make
                    // parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    site = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    suggestedCorrectiveAction = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    assignees = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    associateAssignees =
                            mutableListOfStringAdapter.fromJson(reader) ?: throw
                                    Util.unexpectedNull("associateAssignees", "associateAssignees",
                                    reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    deadline = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    priority = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    performedCorrectiveAction = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    photos = nullableListOfImageApiModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
            }
        }
        reader.endObject()
        // Always goes through the synthetic defaults constructor so that the
        // properties not read from JSON get their default values.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<ActionModel> = constructorRef ?:
        ActionModel::class.java.getDeclaredConstructor(Long::class.javaObjectType,
            Long::class.javaObjectType, String::class.java, String::class.java, String::class.java,
            List::class.java, List::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
            String::class.java, Int::class.javaPrimitiveType, List::class.java, Long::class.javaObjectType,
            List::class.java, List::class.java, Boolean::class.javaPrimitiveType, Long::class.javaObjectType,
            String::class.java, String::class.java, Long::class.javaObjectType, List::class.java,
            SiteEntity::class.java, List::class.java, Boolean::class.javaPrimitiveType, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // Arguments follow the reflected signature: the twelve decoded values come first. Next
        // come thirteen placeholders (null, or false for the two Boolean slots), and their mask
        // bits are still set, so defaults replace them. The mask and a null marker come last.
        return localConstructor.newInstance(
            id,
            site,
            title,
            description,
            suggestedCorrectiveAction,
            assignees,
            associateAssignees,
            deadline,
            priority,
            performedCorrectiveAction,
            status,
            photos,
            null,
            null,
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            false,
            null,
            mask0,
            null,
        )
    }

    /**
     * Accepts non-null values only; wrap the adapter with nullSafe() to write nullable values.
     * Keys are written in the same order as in the options table.
     */
    override fun toJson(writer: JsonWriter, value: ActionModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("site")
        nullableLongAdapter.toJson(writer, value.site)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("suggestedCorrectiveAction")
        nullableStringAdapter.toJson(writer, value.suggestedCorrectiveAction)
        writer.name("assignees")
        nullableListOfStringAdapter.toJson(writer, value.assignees)
        writer.name("associateAssignees")
        mutableListOfStringAdapter.toJson(writer, value.associateAssignees)
        writer.name("deadline")
        nullableLongAdapter.toJson(writer, value.deadline)
        writer.name("priority")
        nullableLongAdapter.toJson(writer, value.priority)
        writer.name("performedCorrectiveAction")
        nullableStringAdapter.toJson(writer, value.performedCorrectiveAction)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("photos")
        nullableListOfImageApiModelAdapter.toJson(writer, value.photos)
        writer.endObject()
    }
}
