/*
 * Data-binding adapters map custom layout attributes onto views, and the `Bindings` object holds
 * the attribute names they are registered under. Most adapters treat a null value as "leave the
 * view unchanged". The text adapters instead clear the view to an empty string. The layout
 * adapters edit the view's existing layout params and assign them back.
 */
package com.seldavan.enecoapp.common.viewmodelsupport

import androidx.core.content.ContextCompat
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.seldavan.enecoapp.common.extensions.drawable
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.views.AmountView
import com.seldavan.enecoapp.common.views.messages.InfoActionView
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.util.setText

@BindingAdapter(Bindings.SRC_COMPAT)
fun setAndroidImageSrcCompat(view: ImageView, image: Int?) {
    // A null id leaves whatever image is already set.
    image?.let(view::setImageResource)
}

/**
 * Two adapters share this attribute, one taking `Image?` and one taking `Image`; data binding
 * picks between them by the type of the bound expression.
 */
@BindingAdapter(Bindings.SRC)
fun setAndroidImageSrc(view: ImageView, image: Image?) {
    // If the image yields no drawable, the current drawable is kept.
    image?.let { it.drawable(view.context)?.let(view::setImageDrawable) }
}

@BindingAdapter(Bindings.IMAGEVIEW_TINT)
fun setImageviewTint(view: ImageView, image: SharedColor?) {
    image?.let { view.setColorFilter(it.getColor()) }
}

@BindingAdapter(Bindings.SRC)
fun setImageSrc(view: ImageView, image: Image) = view.setImageDrawable(image.drawable(view.context))

@BindingAdapter(Bindings.BACKGROUND_COLOR)
fun setBackgroundColor(view: View, color: Int?) {
    if (color != null) {
        // The value is a color resource id resolved against the view's context, not a raw ARGB
        // color.
        view.background = ColorDrawable(ContextCompat.getColor(view.context, color))
    }
}

@BindingAdapter(Bindings.AMOUNT)
fun setAmount(view: AmountView, amount: String?) {
    view.setAmount(amount)
}

@BindingAdapter(Bindings.INFO_ACTION_VALUE)
fun setInfoActionValue(view: InfoActionView, value: String?) {
    // Null is shown as empty text.
    view.value = value ?: ""
}

@BindingAdapter(Bindings.INFO_ACTION_LABEL)
fun setInfoActionLabel(view: InfoActionView, label: String?) {
    view.label = label ?: ""
}

@BindingAdapter(Bindings.DEFAULT_ATTRIBUTED_TEXT)
fun setDefaultAttributedText(view: TextView, text: AttributedText?) {
    // This adapter and the next one behave identically; both clear the text on null.
    if (text != null) view.setText(text) else view.setText("")
}

@BindingAdapter(Bindings.ATTRIBUTED_TEXT)
fun setAttributedText(view: TextView, text: AttributedText?) {
    if (text != null) view.setText(text) else view.setText("")
}

@BindingAdapter(Bindings.LAYOUT_HEIGHT)
fun setLayoutHeight(view: View, height: Float) {
    val params = view.layoutParams
    // The height is in pixels and truncated toward zero, so 48.7 becomes 48.
    params.height = height.toInt()
    // Assigning the params back makes the view request a new layout.
    view.layoutParams = params
}

@BindingAdapter(Bindings.VISIBILITY)
fun setVisibility(view: View, visible: Boolean) {
    // Hidden views use GONE, so they take up no space in the layout.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter(Bindings.MARGIN)
fun setMargin(view: View, margin: Int) {
    // The cast throws if the view's layout params are not margin params.
    with(view.layoutParams as ViewGroup.MarginLayoutParams) {
        setMargins(margin, margin, margin, margin)
        view.layoutParams = this
    }
}

@BindingAdapter(Bindings.TOP_MARGIN)
fun setTopMargin(view: View, topMargin: Int) {
    with(view.layoutParams as ViewGroup.MarginLayoutParams) {
        // Only the top margin changes; the other three keep their current values.
        setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
        view.layoutParams = this
    }
}

/**
 * The attribute names the binding adapters above are registered under.
 */
object Bindings {
    const val SRC_COMPAT = "srcCompat"
    /**
     * The names with the android prefix override binding of the framework attributes themselves.
     */
    const val SRC = "android:src"
    const val IMAGEVIEW_TINT = "imageViewTint"
    const val BACKGROUND_COLOR = "backgroundColor"
    const val AMOUNT = "amount"
    const val INFO_ACTION_VALUE = "infoActionValue"
    const val INFO_ACTION_LABEL = "infoActionLabel"
    const val DEFAULT_ATTRIBUTED_TEXT = "defaultAttributedText"
    const val ATTRIBUTED_TEXT = "attributedText"
    const val LAYOUT_HEIGHT = "android:layout_height"
    const val VISIBILITY = "visibility"
    const val MARGIN = "margin"
    const val TOP_MARGIN = "topMargin"
}
