/*
 * Callback that the response list sheet hands to its view model, carrying a list of dropdown
 * responses and the question item they belong to.
 */
package com.taltavel.androidnativeclient.inspection.bottomsheets

import com.taltavel.androidnativeclient.inspection.model.Item
import com.taltavel.androidnativeclient.inspection.model.ResponseDropdownItem

interface OnResponseDropdownChangedListener {
  fun onResponseDropdownChangedListener(result: List<ResponseDropdownItem>, itemBeingSaved: Item)
}
