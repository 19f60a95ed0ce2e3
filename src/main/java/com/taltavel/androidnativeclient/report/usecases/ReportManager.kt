/*
 * Injectable class with no constructor parameters and no members, so it holds no state.
 */
package com.taltavel.androidnativeclient.report.usecases

import javax.inject.Inject

class ReportManager @Inject constructor(



) {


}
