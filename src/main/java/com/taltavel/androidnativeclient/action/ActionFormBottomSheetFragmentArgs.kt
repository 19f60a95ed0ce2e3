/*
 * Carries the six navigation arguments of the action form bottom sheet and converts them to and
 * from a Bundle, using keys that match the property names. toBundle writes every property.
 * fromBundle reads each key back and falls back to the constructor's own default when a key is
 * absent. A bundle built by toBundle therefore restores an equal instance, including a
 * questionUuid of null.
 */
package com.taltavel.androidnativeclient.action

import android.os.Bundle
import androidx.navigation.NavArgs

data class ActionFormBottomSheetFragmentArgs(
    val inspectionId: Long = 0,
    val questionUuid: String? = "null",
    val actionId: Long = 0,
    val isEditingFromTodo: Boolean = false,
    val folder: String? = null,
    val site: Long = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("inspectionId", this.inspectionId)
        result.putString("questionUuid", this.questionUuid)
        result.putLong("actionId", this.actionId)
        result.putBoolean("isEditingFromTodo", this.isEditingFromTodo)
        result.putString("folder", this.folder)
        result.putLong("site", this.site)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActionFormBottomSheetFragmentArgs {
            // Set before any value is read so that values needing the app's classes could be
            // unparcelled. The six values here are all primitives and strings.
            bundle.classLoader = ActionFormBottomSheetFragmentArgs::class.java.classLoader
            val __inspectionId : Long
            if (bundle.containsKey("inspectionId")) {
                __inspectionId = bundle.getLong("inspectionId")
            } else {
                __inspectionId = 0
            }
            val __questionUuid : String?
            if (bundle.containsKey("questionUuid")) {
                __questionUuid = bundle.getString("questionUuid")
            } else {
                __questionUuid = "null"
            }
            val __actionId : Long
            if (bundle.containsKey("actionId")) {
                __actionId = bundle.getLong("actionId")
            } else {
                __actionId = 0
            }
            val __isEditingFromTodo : Boolean
            if (bundle.containsKey("isEditingFromTodo")) {
                __isEditingFromTodo = bundle.getBoolean("isEditingFromTodo")
            } else {
                __isEditingFromTodo = false
            }
            val __folder : String?
            if (bundle.containsKey("folder")) {
                __folder = bundle.getString("folder")
            } else {
                __folder = null
            }
            val __site : Long
            if (bundle.containsKey("site")) {
                __site = bundle.getLong("site")
            } else {
                __site = 0
            }
            return ActionFormBottomSheetFragmentArgs(__inspectionId, __questionUuid, __actionId, __isEditingFromTodo, __folder, __site)
        }
    }
}
