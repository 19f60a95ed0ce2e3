/*
 * Converts Assignees to and from a JSON object with the keys users, groups, roles, sites and
 * administrators, using Moshi. fromJson walks the object once and hands each known key to the
 * matching typed adapter. It also records in a bit mask which keys it has seen. It then builds
 * Assignees through Kotlin's default-arguments constructor, which it finds by reflection and
 * caches, so absent keys fall back to the class's own defaults. toJson writes every field back
 * under the same keys.
 */
package com.taltavel.androidnativeclient.syncronization.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
internal class AssigneesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Assignees>() {
    /**
     * The position of each name here is the index selectName returns, so the numbered branches in
     * fromJson must follow this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("users", "groups", "roles",
        "sites", "administrators")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "users")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "groups")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "administrators")

    /**
     * The reflective lookup is done once and then reused; volatile lets every thread see the
     * stored constructor, and concurrent first calls may each look it up and store the same one.
     */
    @Volatile
    private var constructorRef: Constructor<Assignees>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Assignees").append(')')
    }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): Assignees {
        var users: List<String>? = null
        var groups: String? = null
        var roles: String? = null
        var sites: String? = null
        // Starts as false rather than null because the constructor takes a primitive boolean,
        // which cannot be filled from null even when the key is absent and the default is used
        // instead.
        var administrators: Boolean? = false
        reader.beginObject()
        // All bits set means every parameter takes its default, and each key read clears its own
        // bit; for example, reading only users and groups leaves 0xfffffffc, so roles, sites and
        // administrators come from defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped together with their values, so extra fields
                    // never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    users = listOfStringAdapter.fromJson(reader)
                    // A JSON null for users is rejected because the list is non-null, while a
                    // repeated key simply overwrites the earlier value.
                    if (users == null) {
                        throw Util.unexpectedNull("users", "users", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    groups = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    roles = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    sites = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    administrators = booleanAdapter.fromJson(reader)
                    // Same rule as users: the boolean must not be null once the key is present.
                    if (administrators == null) {
                        throw Util.unexpectedNull("administrators", "administrators", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        @Suppress("RUNTIME_ANNOTATION_NOT_SUPPORTED")
        val localConstructor: Constructor<Assignees> = this.constructorRef ?:
            Assignees::class.java.getDeclaredConstructor(List::class.java,String::class.java,
            String::class.java,String::class.java,Boolean::class.java,Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
        // The trailing null fills the marker parameter, which only tells this constructor apart as
        // the defaults variant.
        return localConstructor.newInstance(
            users,
            groups,
            roles,
            sites,
            administrators,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Assignees?) {
        // Only non-null values can be written; callers who need null support wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written each time; a null groups, roles or sites is kept or dropped
        // according to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("users")
        listOfStringAdapter.toJson(writer, value.users)
        writer.name("groups")
        nullableStringAdapter.toJson(writer, value.groups)
        writer.name("roles")
        nullableStringAdapter.toJson(writer, value.roles)
        writer.name("sites")
        nullableStringAdapter.toJson(writer, value.sites)
        writer.name("administrators")
        booleanAdapter.toJson(writer, value.administrators)
        writer.endObject()
    }
}
