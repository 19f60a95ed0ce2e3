/*
 * One selectable answer option; checked is its only mutable field.
 */
package com.taltavel.androidnativeclient.inspection

class Answer(
  val uuid: String,
  val title: String,
  val color: String,
  val score: Int?,
  var checked: Boolean = false
) {}
