package com.taltavel.androidnativeclient.inspection

import com.taltavel.androidnativeclient.inspection.model.ResponseDropdownItem

/**
 * Transform function mapping a response dropdown item to its ID.
 */
internal object ResponseDropdownItemIdTransform : (ResponseDropdownItem) -> CharSequence {
    /**
     * The return type matches the (T) -> CharSequence transform that joinToString accepts.
     */
    override fun invoke(it: ResponseDropdownItem): CharSequence {
        return it.id
    }

}
