/*
 * A FrameLayout that inflates its own layout binding and then reads the title and two action icons
 * from XML attributes to decide which child views show. After construction, callers can change the
 * title, swap the first icon, switch between the normal and the very important title, hide buttons
 * and attach click handlers. Every member goes through binding.
 */
package com.taltavel.androidnativeclient

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.taltavel.androidnativeclient.databinding.CustomActionBarBinding

open class CustomActionBar: FrameLayout {

    /**
     * Kept only so applyAttrs, which runs after inflate, can read the styled attributes.
     */
    private val attrs: AttributeSet?

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Order matters: attrs must be stored and binding inflated before applyAttrs uses either
        // of them.
        this.attrs = attrs
        inflate()
        applyAttrs()
    }

    /**
     * Assigned by inflate in the constructor. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CustomActionBarBinding

    var title: String
        set(value) {
            binding.title.text = value
        }
        get() {
            return binding.title.text.toString()
        }

    private fun inflate() {
        val infalter =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = CustomActionBarBinding.inflate(infalter, this, true)
    }

    private fun applyAttrs() {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomActionBar)
        val title = typedArray.getString(R.styleable.CustomActionBar_title)
        // When the title attribute is missing or empty, the title view is removed and the logo
        // shown. Otherwise the logo's visibility is left unchanged.
        if (title.isNullOrEmpty()) {
            binding.title.visibility = View.GONE
            binding.logo.visibility = View.VISIBLE
        } else {
            binding.title.text = typedArray.getString(R.styleable.CustomActionBar_title)
        }

        var icon = typedArray.getDrawable(R.styleable.CustomActionBar_firstActionButtonSrc)
        if (icon != null)
        {
            binding.firstActionButton.visibility = View.VISIBLE
            binding.firstActionButton.setImageDrawable(icon)
        } else {
            // INVISIBLE, unlike GONE, still reserves the button's space in the layout.
            binding.firstActionButton.visibility = View.INVISIBLE
        }
        icon = typedArray.getDrawable(R.styleable.CustomActionBar_secondActionButtonSrc)
        if (icon != null)
        {
            binding.secondActionButton.visibility = View.VISIBLE
            binding.secondActionButton.setImageDrawable(icon)
        } else {
            binding.secondActionButton.visibility = View.INVISIBLE
        }
        // Releases the TypedArray, so no attribute reads may follow.
        typedArray.recycle()
    }

    fun setFirstIcon(@DrawableRes drawable: Int) {
        binding.firstActionButton.visibility = View.VISIBLE
        binding.firstActionButton.setImageResource(drawable)
    }

    /**
     * Logo visibility is not touched here, so a logo shown by applyAttrs stays visible.
     */
    fun showVeryImportantTitle() {
        binding.title.visibility = View.GONE
        binding.veryImportantTitle.visibility = View.VISIBLE
    }

    fun hideVeryImportantTitle() {
        binding.title.visibility = View.VISIBLE
        binding.veryImportantTitle.visibility = View.GONE
    }

    fun hideFirstIcon() {
        binding.firstActionButton.visibility = View.INVISIBLE
    }

    fun hideBackIcon() {
        binding.backButton.visibility = View.INVISIBLE
    }

    /**
     * The listener's return value is ignored; the lambda only adapts it into a click listener.
     */
    fun setOnBackClickListener(listener: () -> Any) {
        binding.backButton.setOnClickListener {
            listener()
        }
    }

    fun setOnFirstActionClickListener(listener: () -> Any) {
        binding.firstActionButton.setOnClickListener {
            listener()
        }
    }

    fun setOnSecondActionClickListener(listener: () -> Any) {
        binding.secondActionButton.setOnClickListener {
            listener()
        }
    }
}
