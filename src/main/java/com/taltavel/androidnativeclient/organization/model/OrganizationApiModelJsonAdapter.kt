/*
 * Reads and writes OrganizationApiModel as a JSON object with title, users and sites keys. Each
 * value goes through its own delegate adapter, obtained from Moshi in the constructor. The list
 * adapters handle each element with whatever adapters Moshi holds for PersonApiModel and
 * SiteApiModel. fromJson gathers the fields in any order into nullable locals and builds the model
 * only after the object closes.
 */
package com.taltavel.androidnativeclient.organization.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OrganizationApiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrganizationApiModel>() {
    /**
     * Option indexes 0, 1 and 2 map to title, users and sites. The when branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "users", "sites")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * This is built as a List<PersonApiModel> parameterized type so that Moshi picks a list
     * adapter for that element type.
     */
    private val listOfPersonApiModelAdapter: JsonAdapter<List<PersonApiModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PersonApiModel::class.java),
                emptySet(), "users")

    private val listOfSiteApiModelAdapter: JsonAdapter<List<SiteApiModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SiteApiModel::class.java),
                emptySet(), "sites")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("OrganizationApiModel").append(')')
    }

    override fun fromJson(reader: JsonReader): OrganizationApiModel {
        var title: String? = null
        var users: List<PersonApiModel>? = null
        var sites: List<SiteApiModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For input {"title":"A","users":[],"extra":1,"sites":[]} the indexes come out as 0,
            // 1, -1, 2. The extra key is skipped, and the model gets title A and two empty lists.
            when (reader.selectName(options)) {
                0 -> {
                    // title
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }
                1 -> {
                    // users
                    users = listOfPersonApiModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("users",
                            "users", reader)
                }
                2 -> {
                    // sites
                    sites = listOfSiteApiModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sites",
                            "sites", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If any of the three keys is absent, missingProperty is thrown here. A JSON null for one
        // of them already threw unexpectedNull in the loop.
        return OrganizationApiModel(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            users = users ?: throw Util.missingProperty("users", "users", reader),
            sites = sites ?: throw Util.missingProperty("sites", "sites", reader)
        )
    }

    /**
     * Keys are always written in the fixed order title, users, sites, whatever order they had on
     * input.
     */
    override fun toJson(writer: JsonWriter, value: OrganizationApiModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("users")
        listOfPersonApiModelAdapter.toJson(writer, value.users)
        writer.name("sites")
        listOfSiteApiModelAdapter.toJson(writer, value.sites)
        writer.endObject()
    }
}
