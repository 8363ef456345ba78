/*
 * Shows the settings menu of an InstitutionsViewModel, taken from Koin by default, inside
 * NavigationBarLayout, which uses the output's header as the bar and sends actions and back
 * presses to the callers; the background colour comes from the style.
 */
package com.seldavan.enecoapp.ui.screens.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.viewmodel.institutions.InstitutionsViewModel
import com.seldavan.enecoapp.ui.components.layout.NavigationBarLayout
import com.seldavan.enecoapp.ui.components.list.ListComponent
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor
import org.koin.androidx.compose.koinViewModel

@Composable
internal fun SettingsScreen(
    model: InstitutionsViewModel = koinViewModel(),
    onNavigateUp: () -> Unit,
    onItemClick: (InstitutionsViewModel.Action) -> Unit
) {
    // provideStyle runs once on first composition, and remember keeps that style across
    // recompositions, so later changes in the model's style are not read again.
    val style by remember { mutableStateOf(model.provideStyle()) }

    NavigationBarLayout(
        model = model,
        navigationBar = { output -> output.header },
        onAction = remember(onItemClick) { { onItemClick(it) } },
        onBack = onNavigateUp,
        colorsProvider = { _, colors -> colors.copy(background = style.backgroundColor.toColor()) },
        content = { output ->
            Column {
                SpacingComponent(height = style.titleBottomPadding)

                // Every entry gets the same list style and its own trailing section gap, so three
                // entries give one title spacer, three lists and three section spacers.
                output.menu.forEach { menuDefinition ->
                    val listStyleToken = style.listStyleToken
                    ListComponent(
                        properties = menuDefinition,
                        style = appStyling.listStyleProvider.listStyle(listStyleToken)
                    )
                    SpacingComponent(height = style.sectionBottomPadding)
                }
            }
        }
    )
}
