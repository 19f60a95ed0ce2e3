/*
 * Action bar variant that swaps the back button's icon for the clear icon when it is created.
 */
package com.taltavel.androidnativeclient

import android.content.Context
import android.util.AttributeSet

class OutlineActionBar(
    context: Context,
    attrs: AttributeSet?
) : CustomActionBar(context, attrs) {
    init {
        binding.backButton.setImageResource(R.drawable.ic_clear)
    }
}
