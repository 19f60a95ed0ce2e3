/*
 * A CommonListFragment that changes nothing except reporting its own destination id.
 */
package com.taltavel.androidnativeclient.commonlist

import com.taltavel.androidnativeclient.R

class StartedIndexFragment : CommonListFragment() {
	override val navId: Int = R.id.startedIndexFragment
}
