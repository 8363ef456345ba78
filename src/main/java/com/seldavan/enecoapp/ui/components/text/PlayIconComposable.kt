/*
 * Shows one drawable resource as a full-width image with a 10 dp end padding, scaled to its height
 * and centred.
 */
package com.seldavan.enecoapp.ui.components.text

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

class PlayIconComposable(private val resourceId: Int) {
    @Composable
    operator fun invoke(text: String) {
        // FillHeight scales the drawable to the available height, and Center alignment then
        // spreads any extra or cropped width evenly on both sides.
        Image(
            painter = painterResource(resourceId),
            contentDescription = "play",
            modifier = Modifier
                                .fillMaxWidth(1f)
                                .padding(end = 10.dp),
            alignment = Alignment.Center,
            contentScale = ContentScale.FillHeight,
        )
    }
}
