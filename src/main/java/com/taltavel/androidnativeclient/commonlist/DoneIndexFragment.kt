/*
 * A common list screen that reports the done-index destination as its navigation id.
 */
package com.taltavel.androidnativeclient.commonlist

import com.taltavel.androidnativeclient.R

class DoneIndexFragment : CommonListFragment() {

    override val navId: Int = R.id.doneIndexFragment

}
