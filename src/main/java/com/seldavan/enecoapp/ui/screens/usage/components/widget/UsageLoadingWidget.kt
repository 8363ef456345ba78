/*
 * Draws a grey placeholder for a usage card while its data loads, as a column of shimmer shapes
 * standing in for the real content. Three text bars stand in for a heading and two lines of text,
 * a round shimmer with a bar across its middle stands in for the graph, and one centred bar sits
 * at the bottom. Spacing tokens set the gaps between rows.
 */
package com.seldavan.enecoapp.ui.screens.usage.components.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.shimmer.CircleShimmerComponent
import com.seldavan.enecoapp.ui.components.shimmer.TextShimmerComponent
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp

@Composable
fun UsageLoadingWidget(modifier: Modifier = Modifier) {
    Column(modifier.fillMaxWidth()) {
        TextShimmerComponent(modifier = Modifier.fillMaxWidth(), token = FontToken.HEADING_XS)
        SpacingComponent(height = SpacingToken.X.toDp())
        TextShimmerComponent(token = FontToken.BODY_S_DEFAULT)
        SpacingComponent(height = SpacingToken.X.toDp())
        // The third bar takes only 30% of the width so it reads as a short closing line.
        TextShimmerComponent(modifier = Modifier.fillMaxWidth(0.3f), token = FontToken.BODY_S_DEFAULT)
        SpacingComponent(height = SpacingToken.X_5.toDp())
        Box(
            Modifier.wrapContentHeight().fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // A fixed 180 by 180 dp square keeps the circle shimmer round. Because this is a Box,
            // the text bar is drawn after the circle and so sits on top of it, at the centre.
            Box(
                Modifier.height(180.dp).width(180.dp),
                contentAlignment = Alignment.Center
            ) {
                CircleShimmerComponent(
                    modifier = Modifier.fillMaxSize()
                )
                TextShimmerComponent(
                    modifier = Modifier.fillMaxWidth(0.5f),
                    token = FontToken.HEADING_S
                )
            }
        }
        // This gap (X_8) is the widest in the column and separates the graph placeholder from the
        // bottom line.
        SpacingComponent(height = SpacingToken.X_8.toDp())
        // The last bar gets no width modifier, so this full-width Box is what centres it
        // horizontally.
        Box(
            Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            TextShimmerComponent(
                token = FontToken.BODY_M_DEFAULT
            )
        }
    }
}
