package com.taltavel.androidnativeclient.testing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** Lays out [this] at [width] x [height]; on the default tall screen a list binds all of its rows. */
fun <T : View> T.laidOut(width: Int = 1080, height: Int = 40000): T = apply {
    measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    layout(0, 0, width, height)
}

/** Every non-empty text shown in [view]. */
fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Every row of a list, laid out and bound, with the texts it shows. */
fun Host.rows(list: RecyclerView): List<Pair<View, List<String>>> {
    idle()
    list.laidOut()
    (0 until list.childCount).forEach { bindNow(list.getChildAt(it)) }
    return (0 until list.childCount).map { list.getChildAt(it) }.map { it to texts(it) }
}

private fun bindNow(v: View) {
    DataBindingUtil.getBinding<ViewDataBinding>(v)?.executePendingBindings()
    if (v is ViewGroup) (0 until v.childCount).forEach { bindNow(v.getChildAt(it)) }
}

/** The row of a list showing [text]. */
fun Host.row(list: RecyclerView, text: String): View = rows(list).first { (_, t) -> t.any { it.contains(text) } }.first

/** The row of a list at [position], laid out. */
fun Host.row(list: RecyclerView, position: Int): View {
    idle()
    return list.laidOut().findViewHolderForAdapterPosition(position)!!.itemView
}

fun View.withText(text: String): View? {
    if (this is TextView && this.text.toString().trim() == text) return this
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).withText(text)?.let { return it }
    return null
}
