package com.taltavel.androidnativeclient.commonlist

import com.taltavel.androidnativeclient.R

/**
 * The templates list; only its destination id differs from the other CommonListFragment lists.
 */
class TemplatesIndexFragment : CommonListFragment() {
    override val navId: Int = R.id.templatesIndexFragment
}
