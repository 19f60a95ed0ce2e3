package com.taltavel.androidnativeclient.extensions

import android.content.Context
import com.taltavel.androidnativeclient.R
import java.io.File

fun Context.getOutputDirectoryImages(): File {
  // Get the images directory that's inside the app-specific directory on
  // external storage.
  val appContext = applicationContext
  // Only the first external media dir is used. The mkdirs result is ignored, and the exists check
  // below decides whether to fall back.
  val mediaDir = externalMediaDirs.firstOrNull()?.let {
  val outputDirectory = File(it, appContext.resources.getString(R.string.images_folder))
  outputDirectory.mkdirs()
    outputDirectory
  }
  // This falls back to filesDir itself, not a subfolder, when external media is absent or the
  // folder could not be created.
  return if (mediaDir != null && mediaDir.exists()) mediaDir else appContext.filesDir
}

fun Context.getOutputDirectoryChecklists(): File {
  // Get the checklists directory that's inside the app-specific directory on
  // external storage.
  val appContext = applicationContext
  val mediaDir = externalMediaDirs.firstOrNull()?.let {
  val outputDirectory = File(it, appContext.resources.getString(R.string.checklist_folder))
  outputDirectory.mkdirs()
    outputDirectory
  }
  return if (mediaDir != null && mediaDir.exists()) mediaDir else appContext.filesDir
}

fun Context.getOutputDirectoryQueue(): File {
  // Get the queue directory that's inside the app-specific directory on
  // external storage.
  val appContext = applicationContext
  val mediaDir = externalMediaDirs.firstOrNull()?.let {
  val outputDirectory = File(it, appContext.resources.getString(R.string.queue_folder))
  outputDirectory.mkdirs()
    outputDirectory
  }
  return if (mediaDir != null && mediaDir.exists()) mediaDir else appContext.filesDir
}

fun Context.getOutputDirectoryReport(): File {
  // Get the report directory that's inside the app-specific directory on
  // external storage.
  val appContext = applicationContext
  val mediaDir = externalMediaDirs.firstOrNull()?.let {
  // Unlike the other folders, this name is fixed rather than read from string resources.
  val outputDirectory = File(it, "report")
  outputDirectory.mkdirs()
    outputDirectory
  }
  return if (mediaDir != null && mediaDir.exists()) mediaDir else appContext.filesDir
}

fun Context.getOutputDirectory(): File {
  // Get the app-specific media directory on external storage.
  val appContext = applicationContext
  // No subfolder is created here. This is the common parent of the folders above.
  val mediaDir = externalMediaDirs.firstOrNull()
  return if (mediaDir != null && mediaDir.exists()) mediaDir else appContext.filesDir
}
