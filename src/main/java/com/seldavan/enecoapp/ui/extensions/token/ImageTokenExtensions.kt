/*
 * Looks up Android drawable resource ids by an image's name, picking the dark or light variant for
 * LightAndDarkImage, and loads Drawables from those ids. Composable overloads take the context
 * from LocalContext and dark mode from the system theme, then call the plain overloads.
 */
package com.seldavan.enecoapp.ui.extensions.token

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.LightAndDarkImage

@Composable
fun Image.resId(): Int? {
    return resId(context = LocalContext.current)
}

fun Image.resId(context: Context): Int? {
    // getIdentifier returns 0 when no drawable has that name, and takeIf turns that into null.
    return context.resources
        .getIdentifier(name, "drawable", context.applicationContext.packageName)
        .takeIf { it > 0 }
}

@Composable
fun LightAndDarkImage.resId(): Int? {
    return this.resId(LocalContext.current, isSystemInDarkTheme())
}

fun LightAndDarkImage.resId(
    context: Context,
    darkMode: Boolean,
): Int? {
    return (if (darkMode) darkImage else lightImage).resId(context)
}

@Composable
fun Image.getDrawable(context: Context): Drawable? {
    // A missing id becomes 0 and yields a null Drawable.
    val id = resId() ?: 0
    return if (id > 0) {
        ContextCompat.getDrawable(context, id)
    } else {
        null
    }
}
