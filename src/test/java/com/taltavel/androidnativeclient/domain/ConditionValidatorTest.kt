/*
 * Checks ConditionValidator.isSatisfied case by case. Each assertion pairs an operator and its
 * values with one saved answer and states whether the section should show. One helper builds both
 * the Condition and the answer, so only the operator, the values and the payload change between
 * cases.
 */
package com.taltavel.androidnativeclient.domain

import com.taltavel.androidnativeclient.inspection.model.Condition
import com.taltavel.androidnativeclient.inspection.model.FilledResponseEntity
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules that show (true) or hide (false) a conditional section for a saved answer. */
class ConditionValidatorTest {
    private val validator = ConditionValidator()

    /**
     * The condition and the answer both refer to question "q", so each case tests the matching
     * alone; a null payload means there is no saved answer.
     */
    private fun shows(operator: String, value: List<String>?, payload: String?) =
        validator.isSatisfied(Condition("c", "q", operator, value), FilledResponseEntity("q", 1, payload, "list"))

    @Test
    fun listAnswersShowAndHide() {
        assertEquals(true, shows("is", listOf("r-no"), "r-no"))
        assertEquals(false, shows("is", listOf("r-no"), "r-yes"))
        // A comma-joined answer holding two choices does not satisfy "is" for one of them.
        assertEquals(false, shows("is", listOf("r-no"), "r-no,r-yes"))
        assertEquals(false, shows("is", listOf("r-no"), null))
        assertEquals(true, shows("is_not", listOf("r-no"), "r-yes"))
        // With no answer the section stays hidden for is_not, just as it does for is.
        assertEquals(false, shows("is_not", listOf("r-no"), null))
        // one_of needs only one listed value to appear in the comma-separated answer, and here "b"
        // does.
        assertEquals(true, shows("one_of", listOf("a", "b"), "c,b"))
        // An empty value list never matches.
        assertEquals(false, shows("one_of", listOf(), "a"))
        assertEquals(true, shows("not_one_of", listOf("a"), "b"))
        // includes needs every listed value to be in the answer, in any order, so "a" alone fails
        // below.
        assertEquals(true, shows("includes", listOf("a", "b"), "b,c,a"))
        assertEquals(false, shows("includes", listOf("a", "b"), "a"))
    }

    @Test
    fun numbersTextAndCheckboxes() {
        assertEquals(true, shows(">", listOf("5"), "6"))
        assertEquals(false, shows(">", listOf("5"), "5"))
        assertEquals(true, shows(">=", listOf("5"), "5"))
        assertEquals(true, shows("<", listOf("5"), "4"))
        assertEquals(false, shows("<=", listOf("5"), null))
        // The number answer takes decimals; an emptied answer is no number.
        assertEquals(true, shows(">", listOf("5"), "5.5"))
        assertEquals(false, shows("<", listOf("5"), ""))
        assertEquals(true, shows("=", listOf("x"), "x"))
        assertEquals(true, shows("!=", listOf("x"), null))
        assertEquals(true, shows("empty", null, ""))
        assertEquals(true, shows("not_empty", null, "a"))
        assertEquals(true, shows("is_true", null, "true"))
        // is_true compares case-sensitively.
        assertEquals(false, shows("is_true", null, "True"))
        assertEquals(true, shows("is_false", null, "false"))
        // An unknown operator never hides anything.
        assertEquals(true, shows("between", null, null))
    }
}
