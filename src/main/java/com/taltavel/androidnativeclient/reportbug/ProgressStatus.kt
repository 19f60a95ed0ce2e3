/*
 * States of one bug-report send, passed from ReportBugViewModel to ReportBugFragment.
 */
package com.taltavel.androidnativeclient.reportbug

enum class ProgressStatus {
  SHOWING,
  SUCCESS,
  FAIL
}
