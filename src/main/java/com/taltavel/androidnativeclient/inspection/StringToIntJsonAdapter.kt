/*
 * Moshi converts fields marked @StringToInt between JSON strings and Int: null or empty strings
 * read as null, and Ints are written back as strings.
 */
package com.taltavel.androidnativeclient.inspection

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class StringToIntJsonAdapter {
    @FromJson @StringToInt fun fromJson(string: String?): Int? {
        if (string.isNullOrEmpty()) return null
        return string.toInt()
    }

    @ToJson fun toJson(@StringToInt value: Int?): String? {
        return value?.toString()
    }
}
