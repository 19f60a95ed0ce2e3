/*
 * A list-free record of a ResponseSet, tied to an inspection.
 */
package com.taltavel.androidnativeclient.inspection.model

data class ResponseSetEntity(
        val uuid: String,
        val title: String?,
        val type: String?,
        val inspectionId: Long
) {
    /**
     * Null title or type become "", so isDropdown gives false for them.
     */
    fun toResponseSet() = ResponseSet(uuid, title ?: "", type ?: "", null)
}
