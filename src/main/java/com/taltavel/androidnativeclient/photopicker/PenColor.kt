/*
 * Each pen color links a raw color value to a color resource and to the drawable for its pen
 * button. Code can choose by palette entry and read whichever form it needs.
 */
package com.taltavel.androidnativeclient.photopicker

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.taltavel.androidnativeclient.R

enum class PenColor(val rgb: Int, @ColorRes val resourceColor: Int, @DrawableRes val resourceDrawable: Int) {
    /**
     * The top byte of each rgb value is zero, so it holds only red, green and blue, e.g. RED has
     * red 0xFD, green 0x2F, blue 0x58.
     */
    RED(0x00FD2F58, R.color.penRed, R.drawable.ic_red_pen_button),
    WHITE(0x00FFFFFF, R.color.penWhite, R.drawable.ic_white_pen_button),
    BLACK(0x00000000, R.color.penBlack, R.drawable.ic_black_pen_button),
    BLUE(0x0000B2FF, R.color.penBlue, R.drawable.ic_blue_pen_button),
    YELLOW(0x00FFAD22, R.color.penYellow, R.drawable.ic_yellow_pen_button),
    PURPLE(0x008D5FD6, R.color.penPurple, R.drawable.ic_purple_pen_button),
    GREEN(0x0000C389, R.color.penGreen, R.drawable.ic_green_pen_button)
}
