/*
 * Hashes a Long's decimal text with MD5 into lowercase hex, or a String with SHA-256 into
 * uppercase hex.
 */
package com.taltavel.androidnativeclient.extensions

import java.security.MessageDigest

const val HEX_CHARS = "0123456789ABCDEF"

fun Long.toMD5(): String {
  val bytes = MessageDigest.getInstance("MD5").digest(this.toString().toByteArray())
  return bytes.joinToString("") {
    "%02x".format(it)
  }
}

fun String.hashString(): String {
  val bytes = MessageDigest.getInstance("SHA-256").digest(this.toByteArray())
  val result = StringBuilder(bytes.size * 2)

  bytes.forEach {
    val i = it.toInt()
    // The byte's int may be negative, and masking with 0x0f keeps each index in 0..15, e.g. byte
    // -1 gives "FF".
    result.append(HEX_CHARS[i shr 4 and 0x0f])
    result.append(HEX_CHARS[i and 0x0f])
  }

  return result.toString()
}
