/*
 * Copies a toast view model's text, colors, icon and border into the ToastProperties the toast
 * component draws. The two functions differ only in how the image becomes a drawable resource id:
 * inside composition, or through an explicit Context so the mapping can run outside Compose.
 */
@file:JvmName("ToastViewModelExtensionsKt")

package com.seldavan.enecoapp.ui.extensions

import android.content.Context
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.toast.ToastViewModel
import com.seldavan.enecoapp.ui.components.toast.ToastProperties
import com.seldavan.enecoapp.ui.extensions.token.resId

@Composable
fun ToastViewModel.toToastProperties(): ToastProperties {
    // titleColor becomes the foreground color, and a null image leaves icon null.
    return ToastProperties(
        title = this.title,
        message = this.message,
        backgroundColor = this.backgroundColor,
        foregroundColor = this.titleColor,
        icon = image?.resId(),
        border = ToastProperties.Border(
            thickness = this.border.thickness,
            radius = this.border.radius,
            style = this.border.style,
            color = this.border.color
        )
    )
}

fun ToastViewModel.toToastProperties(context: Context): ToastProperties {
    return ToastProperties(
        title = this.title,
        message = this.message,
        backgroundColor = this.backgroundColor,
        foregroundColor = this.titleColor,
        icon = image?.resId(context),
        border = ToastProperties.Border(
            thickness = this.border.thickness,
            radius = this.border.radius,
            style = this.border.style,
            color = this.border.color
        )
    )
}
