/*
 * Issues list screen, a CommonListFragment identified by the issuesIndexFragment navigation id.
 */
package com.taltavel.androidnativeclient.commonlist

import com.taltavel.androidnativeclient.R

class IssuesIndexFragment : CommonListFragment() {
    override val navId: Int
        get() = R.id.issuesIndexFragment
}
