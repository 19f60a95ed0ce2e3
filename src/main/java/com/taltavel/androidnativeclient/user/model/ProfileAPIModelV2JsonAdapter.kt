/*
 * Reads and writes ProfileAPIModelV2 as a JSON object with a single organization key, handing its
 * value to the Organization adapter supplied by Moshi. Other top-level keys are skipped. A missing
 * or null organization yields a model whose status checks all return false.
 */
package com.taltavel.androidnativeclient.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProfileAPIModelV2JsonAdapter(
    moshi: Moshi
): JsonAdapter<ProfileAPIModelV2>() {

    private val options: JsonReader.Options = JsonReader.Options.of("organization")

    private val nullableOrganizationAdapter: JsonAdapter<Organization?> = moshi.adapter(
        Organization::class.java, emptySet(),
        "organization")

    override fun toString(): String {
        return java.lang.StringBuilder(39)
            .append("GeneratedJsonAdapter(").append("ProfileAPIModelV2").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): ProfileAPIModelV2 {
        var organization: Organization? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> organization = nullableOrganizationAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // If the organization key is repeated, the last value parsed wins.
        return ProfileAPIModelV2(organization)
    }

    override fun toJson(writer: JsonWriter, value: ProfileAPIModelV2?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("organization")
        // A null organization is passed to the delegate, and the writer's serializeNulls setting
        // decides whether it is written.
        nullableOrganizationAdapter.toJson(writer, value.organization)
        writer.endObject()
    }

}
