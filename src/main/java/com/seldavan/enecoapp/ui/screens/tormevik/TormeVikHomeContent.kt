/*
 * Lays out the home screen as a full-height column with a divider, a padded middle area and an
 * action button at the bottom. The middle area shows the status header, a spacer and the list from
 * the view model output. Padding and spacing are read from the observed style state.
 */
package com.seldavan.enecoapp.ui.screens.tormevik

import com.seldavan.enecoapp.ui.extensions.token.dp

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.home.TormeVikControlScreenType
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.home.TormeVikHomeViewModel
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.components.divider.DividerComponent
import com.seldavan.enecoapp.ui.components.list.ListComponent
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent

/**
 * Both callbacks are only routed onward: the header click goes to the status header view, and the
 * action click goes to the button view.
 */
class TormeVikHomeContent(
    private val scaffoldStateManager: ScaffoldStateManager,
    private val onActionClick: () -> Unit,
    private val state: State<TormeVikHomeViewModel.Style>,
    private val onHeaderClick: () -> Unit
) {
    @Composable
    operator fun invoke(output: TormeVikHomeViewModel.Output) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            DividerComponent()

            // The same fixed screen type goes to both the header and the button.
            val screenType = TormeVikControlScreenType.HOME

            // Reading the state value during composition means a new style recomposes this layout.
            // Each side of the padding maps one to one onto the modifier.
            val padding: Padding = state.value.padding
            Column(
                modifier = Modifier
                    .weight(1f, true)
                    .padding(
                        start = padding.leading.dp,
                        top = padding.top.dp,
                        end = padding.trailing.dp,
                        bottom = padding.bottom.dp
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TormeVikStatusHeaderView(
                    Modifier,
                    screenType
                ) {
                    onHeaderClick()
                }

                SpacingComponent(height = state.value.headerBottomPadding.dp)

                // Only the list scrolls. Its scroll position is remembered across recompositions,
                // while the header above it stays fixed.
                ListComponent(
                    output.list,
                    Modifier.verticalScroll(rememberScrollState())
                )
            }

            TormeVikButtonView(
                screenType,
                scaffoldStateManager,
                onActionClick
            )
        }
    }
}
