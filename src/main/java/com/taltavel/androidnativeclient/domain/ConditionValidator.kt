/*
 * Decides whether one filled response meets one condition by choosing a private comparison from
 * the condition's operator string. Choice-style operators split the payload on commas into a list
 * of items. The equals operators compare the whole payload string, the ordering operators parse it
 * as a decimal, and the boolean operators match the literal text. No state is kept, so calls can
 * be made in any order.
 */
package com.taltavel.androidnativeclient.domain

import com.taltavel.androidnativeclient.inspection.model.Condition
import com.taltavel.androidnativeclient.inspection.model.FilledResponseEntity
import javax.inject.Inject

class ConditionValidator @Inject constructor() {

    fun isSatisfied(condition: Condition, response: FilledResponseEntity): Boolean {
        // Every operator except the four payload-only ones forces condition.value with !!, so a
        // null value throws NullPointerException. Any operator not listed counts as met.
        when (condition.operator) {
            "is" -> return compareIsOperator(condition.value!!, response.payload)
            "is_not" -> return compareIsNotOperator(condition.value!!, response.payload)
            "one_of" -> return compareOneOfOperator(condition.value!!, response.payload)
            "not_one_of" -> return compareNotOneOfOperator(condition.value!!, response.payload)
            "includes" -> return compareIncludesOperator(condition.value!!, response.payload)
            "=" -> return compareEqualsOperator(condition.value!!, response.payload)
            "!=" -> return compareNotEqualsOperator(condition.value!!, response.payload)
            ">" -> return compareMoreThanOperator(condition.value!!, response.payload)
            ">=" -> return compareMoreThanOrEqualsOperator(condition.value!!, response.payload)
            "<" -> return compareLessThanOperator(condition.value!!, response.payload)
            "<=" -> return compareLessThanOrEqualsOperator(condition.value!!, response.payload)
            "empty" -> return compareEmptyOperator(response.payload)
            "not_empty" -> return compareNotEmptyOperator(response.payload)
            "is_true" -> return compareIsTrueOperator(response.payload)
            "is_false" -> return compareIsFalseOperator(response.payload)
            else -> return true
        }
    }

    /**
     * True when any expected value equals one comma-split payload item. For example, payload "a,b"
     * with value ["b","c"] gives true. Items are not trimmed, so "a, b" holds " b", not "b".
     */
    private fun compareOneOfOperator(value: List<String>, payload: String?): Boolean {
        val set = payload?.split(",")
        // An empty expected list never matches. A null payload also gives false, because the safe
        // call below never returns true.
        if (value.isEmpty()) {
            return false
        }
        value.forEach { v ->
            if (set?.contains(v) == true) {
                return true
            }
        }
        return false
    }

    /**
     * Exact negation, so a null payload or an empty expected list gives true.
     */
    private fun compareNotOneOfOperator(value: List<String>, payload: String?): Boolean {
        return !compareOneOfOperator(value, payload)
    }

    private fun compareNotEmptyOperator(payload: String?): Boolean {
        return !compareEmptyOperator(payload)
    }

    /**
     * Only null or zero length counts as empty; a string of spaces does not.
     */
    private fun compareEmptyOperator(payload: String?): Boolean {
        return payload == null || payload.isEmpty()
    }

    /**
     * Needs exactly one payload item and exactly one expected value. For example, payload "a,b"
     * against ["a"] gives false, as does any null payload.
     */
    private fun compareIsOperator(value: List<String>, payload: String?): Boolean {
        val set = payload?.split(",")
        if (set != null) {
            if (set.size == 1 && value.size == 1) {
                return set[0] == value[0]
            }
        }
        return false
    }

    private fun compareIsNotOperator(value: List<String>, payload: String?): Boolean {
        val set = payload?.split(",")
        // A null payload gives false. Otherwise it is true unless every expected value is present:
        // payload "a,b" with ["a","c"] gives true, and with ["a"] gives false. An empty expected
        // list is always contained, so it gives false.
        return set != null && !set.containsAll(value)
    }

    private fun compareIncludesOperator(value: List<String>, payload: String?): Boolean {
        // A null payload becomes an empty list, so it passes only when the expected list is empty.
        // For example, payload "a,b,c" includes ["a","c"].
        val set = payload?.split(",") ?: listOf()
        return set.containsAll(value)
    }

    private fun compareEqualsOperator(value: List<String>, payload: String?): Boolean {
        // No splitting here: payload "a,b" equals only an expected entry of exactly "a,b". A null
        // payload gives false.
        return value.contains(payload)
    }

    /**
     * Negation, so a null payload gives true.
     */
    private fun compareNotEqualsOperator(value: List<String>, payload: String?): Boolean {
        return !compareEqualsOperator(value, payload)
    }

    /**
     * Only value[0] is used. Decimals compare as numbers; a value or payload that is not a number
     * (an empty answer, say) gives false.
     */
    private fun compareMoreThanOrEqualsOperator(value: List<String>, payload: String?): Boolean {
        if (value.isEmpty() || payload == null) {
            return false
        }
        val expectedNumber = value[0].toDoubleOrNull() ?: return false
        val payloadNumber = payload.toDoubleOrNull() ?: return false
        return payloadNumber >= expectedNumber
    }

    /**
     * Same rules as the >= check. For example, payload "10" against ["9.5"] gives true, and
     * payload "9.5" gives false.
     */
    private fun compareMoreThanOperator(value: List<String>, payload: String?): Boolean {
        if (value.isEmpty() || payload == null) {
            return false
        }
        val expectedNumber = value[0].toDoubleOrNull() ?: return false
        val payloadNumber = payload.toDoubleOrNull() ?: return false
        return payloadNumber > expectedNumber
    }

    private fun compareLessThanOrEqualsOperator(value: List<String>, payload: String?): Boolean {
        if (value.isEmpty() || payload == null) {
            return false
        }
        val expectedNumber = value[0].toDoubleOrNull() ?: return false
        val payloadNumber = payload.toDoubleOrNull() ?: return false
        return payloadNumber <= expectedNumber
    }

    private fun compareLessThanOperator(value: List<String>, payload: String?): Boolean {
        if (value.isEmpty() || payload == null) {
            return false
        }
        val expectedNumber = value[0].toDoubleOrNull() ?: return false
        val payloadNumber = payload.toDoubleOrNull() ?: return false
        return payloadNumber < expectedNumber
    }

    /**
     * The match is exact and case-sensitive: "True", " true" and null all give false.
     */
    private fun compareIsTrueOperator(payload: String?): Boolean {
        return "true" == payload
    }

    private fun compareIsFalseOperator(payload: String?): Boolean {
        return "false" == payload
    }

}
