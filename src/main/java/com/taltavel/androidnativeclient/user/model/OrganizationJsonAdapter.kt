/*
 * Reads and writes Organization as a JSON object whose keys match the property names exactly. A
 * nested SubscriptionV2 adapter from the same Moshi instance parses the subscription value, so
 * that adapter governs its format. fromJson accepts the keys in any order, keeps the last value
 * seen for a repeated key and builds the object after endObject. toJson writes the three keys back
 * in a fixed order.
 */
package com.taltavel.androidnativeclient.user.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrganizationJsonAdapter(moshi: Moshi) : JsonAdapter<Organization>() {
    /**
     * Positions 0, 1 and 2 in this table are the indices that the when in fromJson branches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "subscription",
        "trialStatus",
        "paysByInvoice"
    )
    /**
     * Resolved once, when the adapter is constructed, and reused for every subscription value.
     */
    private val nullableSubscriptionV2Adapter: JsonAdapter<SubscriptionV2?> = moshi.adapter(
        SubscriptionV2::class.java, emptySet(),
        "subscription"
    )


    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "trialStatus"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(),
        "paysByInvoice"
    )



    override fun toString(): String {
        return java.lang.StringBuilder(34)
            .append("GeneratedJsonAdapter(").append("Organization").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader):Organization{
        var subscription: SubscriptionV2? = null
        var trialStatus:String? = null
        var paysByInvoice : Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> subscription = nullableSubscriptionV2Adapter.fromJson(reader)
                1 -> trialStatus = nullableStringAdapter.fromJson(reader)
                2 -> paysByInvoice = nullableBooleanAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
            // No property is required, so an empty object {} yields Organization(null, null,
            // null).
            return Organization(subscription, trialStatus, paysByInvoice)
    }

    /**
     * Rejects only a null Organization itself; null properties are passed on to the nullable
     * delegates.
     */
    override fun toJson(writer: JsonWriter, value: Organization?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscription")
        nullableSubscriptionV2Adapter.toJson(writer, value.subscription)

        writer.name("trialStatus")
        nullableStringAdapter.toJson(writer, value.trialStatus)

        writer.name("paysByInvoice")
        nullableBooleanAdapter.toJson(writer, value.paysByInvoice)

        writer.endObject()
    }
}
