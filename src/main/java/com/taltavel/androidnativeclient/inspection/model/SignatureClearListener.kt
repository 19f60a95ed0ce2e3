package com.taltavel.androidnativeclient.inspection.model

import android.view.View
import com.taltavel.androidnativeclient.R
import com.taltavel.androidnativeclient.inspection.SignatureView

/**
 * OnClickListener for the signature clear button.
 * Clears the signature and saves empty state.
 **/
internal class SignatureClearListener(
    private val view: View,
    private val adapter: QuestionAdapter,
    private val item: Item,
) : View.OnClickListener {
    
    override fun onClick(v: View) {
        // The view is cleared before saving, so the stored empty string matches the blank
        // signature.
        view.findViewById<SignatureView>(R.id.signature).clear()
        adapter.saveQuestionCallback("", "signature", item.uuid, item)
    }
}
