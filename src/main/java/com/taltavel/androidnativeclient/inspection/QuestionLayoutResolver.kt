/*
 * Maps each kind of inspection view to a layout resource, choosing the horizontal or the vertical
 * variant by the scrolling direction that setup records. Callers must call setup before any
 * getter, because every getter reads the shared scrollingType field. The instance is injected with
 * no arguments and holds only that one piece of state.
 */
package com.taltavel.androidnativeclient.inspection

import com.taltavel.androidnativeclient.R

import javax.inject.Inject

/**
 * The goal of this class is to provide the correct layout for adapters based on the answers
 * scrolling type.
 */
class QuestionLayoutResolver @Inject constructor() {
    /**
     * This stays uninitialized until setup runs, so reading it earlier from any getter throws
     * UninitializedPropertyAccessException. Calling setup again switches all later lookups.
     */
    private lateinit var scrollingType: ScrollingType

    /**
     * True selects VERTICAL and false selects HORIZONTAL. Views already inflated keep their
     * layout; only the ids returned by later calls change.
     */
    fun setup(isScrollingVertical: Boolean) {
        scrollingType =
            if (isScrollingVertical) ScrollingType.VERTICAL else ScrollingType.HORIZONTAL
    }

    /**
     * Every getter follows the same rule: HORIZONTAL returns the plain layout, and any other value
     * (here only VERTICAL) returns the layout with the _vertical suffix.
     */
    fun getSuccessLayout() =
        if (scrollingType == ScrollingType.HORIZONTAL) R.layout.inspection_end_success else R.layout.inspection_end_success_vertical

    fun getFailLayout() =
        if (scrollingType == ScrollingType.HORIZONTAL) R.layout.inspection_end_fail else R.layout.inspection_end_fail_vertical

    /**
     * The site dropdown has its own layout pair, separate from the plain dropdown returned by
     * getDropdown.
     */
    fun getDropdownSite() =
        if (scrollingType == ScrollingType.HORIZONTAL) R.layout.inspection_item_dropdown_site else R.layout.inspection_item_dropdown_site_vertical

    fun getInspectionItem() =
        if (scrollingType == ScrollingType.HORIZONTAL) R.layout.inspection_item else R.layout.inspection_item_vertical

    fun getPageOrSection() =
        if (scrollingType == ScrollingType.HORIZONTAL) R.layout.inspection_page_or_section else R.layout.inspection_page_or_section_vertical

    fun getAutomaticAction() =
        if (scrollingType == ScrollingType.HORIZONTAL) R.layout.inspection_item_automatic_action else R.layout.inspection_item_automatic_action_vertical

    fun getRepeatSectionTitle() =
        if (scrollingType == ScrollingType.HORIZONTAL) R.layout.inspection_item_repeat_section_title else R.layout.inspection_item_repeat_section_title_vertical

    fun getRepeatSection() =
        if (scrollingType == ScrollingType.HORIZONTAL) R.layout.inspection_item_repeat_section else R.layout.inspection_item_repeat_section_vertical

    fun getDropdown() =
        if (scrollingType == ScrollingType.HORIZONTAL) R.layout.inspection_item_dropdown else R.layout.inspection_item_dropdown_vertical

    fun getListLayout() =
        if (scrollingType == ScrollingType.HORIZONTAL) R.layout.inspection_item_list else R.layout.inspection_item_list_vertical

    fun getText() =
        if (scrollingType == ScrollingType.HORIZONTAL) R.layout.inspection_item_text else R.layout.inspection_item_text_vertical

    fun getSignature() =
        if (scrollingType == ScrollingType.HORIZONTAL) R.layout.inspection_item_signature else R.layout.inspection_item_signature_vertical

    fun getPhoto() =
        if (scrollingType == ScrollingType.HORIZONTAL) R.layout.inspection_item_photo else R.layout.inspection_item_photo_vertical

    fun getAnnotation() =
        if (scrollingType == ScrollingType.HORIZONTAL) R.layout.inspection_item_annotation else R.layout.inspection_item_annotation_vertical

    fun getDatetime() =
        if (scrollingType == ScrollingType.HORIZONTAL) R.layout.inspection_item_datetime else R.layout.inspection_item_datetime_vertical

    fun getNumber() =
        if (scrollingType == ScrollingType.HORIZONTAL) R.layout.inspection_item_number else R.layout.inspection_item_number_vertical

    fun getCheckbox() =
        if (scrollingType == ScrollingType.HORIZONTAL) R.layout.inspection_item_checkbox else R.layout.inspection_item_checkbox_vertical

    /**
     * The QR code lookup resolves to the barcode layout pair.
     */
    fun getQRCode() =
        if (scrollingType == ScrollingType.HORIZONTAL) R.layout.inspection_item_barcode else R.layout.inspection_item_barcode_vertical
}
