/*
 * Names the temporary signature image, which FullScreenImageFragment shows on a white background.
 */
package com.taltavel.androidnativeclient.photopicker

const val SIGNATURE_TEMP_FILE_NAME = "temp_signature.png"
