/*
 * Display model for one activity row, with text held as HTML markup.
 */
package com.taltavel.androidnativeclient.action.model

import android.text.Spanned
import androidx.core.text.HtmlCompat

data class ActivityInternalModel(

  val id:Long = System.currentTimeMillis(),

  val formattedDate:String,

  val userName:String,

  val text: String?,

  val shouldShowWhiteBackgroundAndUserNameOnTop:Boolean = false,

  val shouldShowSeeDetails:Boolean = false
) {
  /**
   * Flag 0 selects legacy HTML parsing, and a null text gives an empty Spanned.
   */
  fun getSpannableText(): Spanned = HtmlCompat.fromHtml(text ?: "", 0)
}
