/*
 * Holds the id floor that getMaxId never returns below.
 */
@file:JvmName("InspectionRepositoryImplKt")

package com.taltavel.androidnativeclient.inspection.repository

const val ID_OFFSET = 2_000_000_000L
