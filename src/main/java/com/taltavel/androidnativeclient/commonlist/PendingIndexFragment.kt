/*
 * Reuses CommonListFragment, changing only navId so that it points to the pendingIndexFragment
 * destination.
 */
package com.taltavel.androidnativeclient.commonlist

import com.taltavel.androidnativeclient.R

class PendingIndexFragment : CommonListFragment() {
    override val navId = R.id.pendingIndexFragment
}
