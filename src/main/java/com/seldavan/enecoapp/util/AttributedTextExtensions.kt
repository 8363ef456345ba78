/*
 * Converts an AttributedText tree to a Spannable in one depth-first pass. appendTo appends each
 * Text node's string and sets that node's attribute spans over exactly its range. It visits
 * Composition children in order and appends one placeholder space for each Image, which carries an
 * ImageSpan. spans maps each attribute to zero or more span objects, and fontResource picks the
 * app font for each weight.
 */
package com.seldavan.enecoapp.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StrikethroughSpan
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.content.res.ResourcesCompat
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.drawable
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.util.spannable.CustomTypeFaceSpan

/**
 * Renders the text tree for a view: colours, fonts (the app font in the weight of the attribute,
 * at its size in dp), underline and strikethrough become spans, images become image spans.
 */
fun AttributedText.toSpannedString(context: Context): Spannable =
    SpannableStringBuilder().also { appendTo(it, context) }

/**
 * As above, with the text appearance [style] spread over the whole text.
 */
fun AttributedText.toSpannedString(context: Context, @StyleRes style: Int): Spannable =
    toSpannedString(context).also {
        // This span is set after the whole tree is built, so it covers every character, including
        // image placeholders. Its inclusive ends let text inserted at either edge keep the
        // appearance.
        it.setSpan(TextAppearanceSpan(context, style), 0, it.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    }

private fun AttributedText.appendTo(builder: SpannableStringBuilder, context: Context) {
    when (this) {
        is AttributedText.Composition -> nodes.forEach { it.appendTo(builder, context) }
        is AttributedText.Text -> {
            // start is read before appending. With "ab" already in the builder and "cd" appended,
            // this node's spans cover 2 to 4 and leave the earlier text untouched.
            val start = builder.length
            builder.append(text)
            attributes.flatMap { it.spans(context) }.forEach {
                builder.setSpan(it, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        is AttributedText.Image -> image.drawable(context)?.let { drawable ->
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val start = builder.length
            // The image span replaces one placeholder character.
            builder.append(" ")
            // The ImageSpan draws the drawable at the intrinsic bounds set above. When drawable
            // returns null, the node adds nothing, not even the placeholder.
            builder.setSpan(ImageSpan(drawable), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}

/**
 * A font gives two spans: a typeface, which is null when loading the font throws, and a size with
 * dip set to true, so font.size is read as dp.
 */
private fun AttributedText.Attribute.spans(context: Context): List<Any> = when (this) {
    is AttributedText.Attribute.Color -> listOf(ForegroundColorSpan(color.getColor()))
    is AttributedText.Attribute.Font -> listOf(
        CustomTypeFaceSpan(runCatching { ResourcesCompat.getFont(context, font.weight.fontResource()) }.getOrNull()),
        AbsoluteSizeSpan(font.size, true),
    )
    is AttributedText.Attribute.Underline ->
        if (style == AttributedText.Attribute.Underline.Style.NONE) emptyList() else listOf(UnderlineSpan())
    is AttributedText.Attribute.Strikethrough ->
        if (style == AttributedText.Attribute.Underline.Style.NONE) emptyList() else listOf(StrikethroughSpan())
}

/**
 * The when has no else branch, so every weight must map to one of these font resources.
 */
private fun Text.Font.Weight.fontResource(): Int = when (this) {
    Text.Font.Weight.FONT_WEIGHT_300 -> R.font.primary_app_font_light
    Text.Font.Weight.FONT_WEIGHT_400 -> R.font.primary_app_font
    Text.Font.Weight.FONT_WEIGHT_500 -> R.font.primary_app_font_medium
    Text.Font.Weight.FONT_WEIGHT_700 -> R.font.primary_app_font_bold
}

fun TextView.setText(text: AttributedText) {
    this.text = text.toSpannedString(context)
}
