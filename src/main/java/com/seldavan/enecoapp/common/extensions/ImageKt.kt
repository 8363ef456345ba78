/*
 * Looks up an Image's drawable resource by its name at run time; TintedImage reuses that lookup
 * and then tints the result with its color.
 */
package com.seldavan.enecoapp.common.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.TintedImage
import androidx.core.content.ContextCompat

fun Image.drawable(context: Context): Drawable? {
    // getIdentifier returns 0 when no drawable has that name, so an unknown name yields null
    // instead of throwing.
    val id = context.resources.getIdentifier(name, "drawable", context.packageName)
    return if (id > 0)
        ContextCompat.getDrawable(context, id)
    else
        null
}

fun TintedImage.drawable(context: Context): Drawable? {
    val drawable = image.drawable(context)
    // A null drawable is skipped, so tinting never fails.
    drawable?.setTintList(ColorStateList.valueOf(color.getColor()))
    return drawable
}
