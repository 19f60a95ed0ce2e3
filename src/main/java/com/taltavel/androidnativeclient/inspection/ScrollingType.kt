package com.taltavel.androidnativeclient.inspection

/**
 * Provide the orientation of the answers to decide on how the answers layouts should be positioned.
 */
enum class ScrollingType {
    /**
     * Only HORIZONTAL picks the base layouts. VERTICAL picks the _vertical ones.
     */
    HORIZONTAL, VERTICAL
}
