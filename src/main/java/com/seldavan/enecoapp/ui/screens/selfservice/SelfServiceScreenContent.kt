/*
 * Draws the self-service menu screen as a full-size column with the primary background, a header
 * on top and a lazy list below it. The list holds an optional banner followed by the menu entries.
 * On each recomposition the list's scroll position is read to pick the header's elevation, and
 * that value is animated, so the header's shadow follows the list.
 */
package com.seldavan.enecoapp.ui.screens.selfservice

import com.seldavan.enecoapp.ui.components.list.ListComponent
import com.seldavan.enecoapp.ui.components.banner.SelfServiceBannerComponent
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ElevationToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.NewSelfServiceViewModel
import com.seldavan.enecoapp.ui.components.content.MenuHeaderComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.extensions.token.toDp

object SelfServiceScreenContent {

    @Composable
    fun Render(output: NewSelfServiceViewModel.Output) {

        Column(
            Modifier
                .fillMaxSize()
                .background(ColorToken.BACKGROUND_PRIMARY.toColor(), RectangleShape)
        ) {
            // The same state object is handed to the LazyColumn below, which is what lets the
            // elevation check see the list's scrolling.
            val listState = rememberLazyListState()

            // The header is raised once the list has been scrolled
            val elevationSize = if (listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0) {
                appStyling
                    .elevationProvider
                    .elevationStyle(ElevationToken.MEDIUM)
                    .elevation
            } else {
                appStyling
                    .elevationProvider
                    .elevationStyle(ElevationToken.NONE)
                    .elevation
            }

            // Animates between the NONE and MEDIUM elevation values rather than switching at once
            // when scrolling starts or the list returns to the top.
            val elevation by animateDpAsState(elevationSize.dp)

            Column {
                MenuHeaderComponent(
                    output.header,
                    Modifier
                        .shadow(elevation),
                    Modifier.statusBarsPadding()
                )

                // Weight 1 gives the list all the height left under the header, so the header
                // stays fixed while only the list scrolls.
                LazyColumn(
                    modifier = Modifier
                        .weight(1f)
                        .padding(bottom = SpacingToken.X_6.toDp()),
                    state = listState
                ) {
                    buildMenu(output, this)
                }
            }
        }
    }

    /**
     * Adds the banner as the first item only when the output has one, then one ListComponent item
     * per menu entry. With no banner and an empty menu, the list has no items.
     */
    private fun buildMenu(output: NewSelfServiceViewModel.Output, scope: LazyListScope) {
        output.banner?.also { banner ->
            scope.item {
                SelfServiceBannerComponent(banner)
            }
        }
        scope.items(output.menu) {
            ListComponent(it)
        }
    }
}
