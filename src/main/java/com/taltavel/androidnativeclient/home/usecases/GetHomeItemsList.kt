package com.taltavel.androidnativeclient.home.usecases

private const val MAXIMUM_STARTED_TO_SHOW = 3

private const val MAXIMUM_TODOS_TO_SHOW = 3
