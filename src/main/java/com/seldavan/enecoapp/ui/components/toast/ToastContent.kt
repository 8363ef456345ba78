/*
 * Lays out a toast's body as one horizontal row: an optional drawable icon on the left, then a
 * column with an optional heading title above an optional body message. Both texts are tinted with
 * the toast's foreground color. Each of the three parts is skipped when its property is null, so
 * an all-null properties object renders an empty row. The background color and border in the
 * properties are not read here.
 */
package com.seldavan.enecoapp.ui.components.toast

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.text.BodySDefaultTextComponent
import com.seldavan.enecoapp.ui.components.text.HeadingXXSTextComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp

/**
 * Toast content is the content of the toast.
 * It contains the icon, title and message.
 */
@Composable
fun ToastContent(
    properties: ToastProperties
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
    ) {
        // The icon is a drawable resource id. A null content description marks it as decorative.
        // fillMaxHeight then wrapContentHeight lets it take the row's height while drawing at its
        // own height, centered in that space.
        properties.icon?.let {
            Image(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight()
                    .wrapContentHeight()
                    .padding(end = SpacingToken.X_2.toDp())
            )
        }
        // weight(1f) gives the column all the width left after the icon, so long text wraps
        // instead of pushing the icon out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            properties.title?.let { title ->
                HeadingXXSTextComponent(
                    text = title,
                    color = properties.foregroundColor
                )
            }
            // The message is independent of the title, so either one can appear alone.
            properties.message?.let { message ->
                BodySDefaultTextComponent(
                    text = message,
                    color = properties.foregroundColor
                )
            }
        }
    }
}
