/*
 * Renders the tariffs info screen body from the view model output, styled by the shared style
 * holder. A Default output becomes a scrollable column holding the loadable tariff list, a spacer
 * of listBottomSpacing, then the markdown footer. An Error output shows the error inline message
 * inside a padded box. The same holder is handed to TariffInfoUsageTable, so the tables use its
 * listStyle rather than the AFCO table style.
 */
package com.seldavan.enecoapp.ui.screens.afco

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.info.TariffsInfoViewModel
import com.seldavan.enecoapp.ui.components.card.paddingModifier
import com.seldavan.enecoapp.ui.components.inlinemessage.InlineMessageComponent
import com.seldavan.enecoapp.ui.components.loader.LoadableContent
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent
import com.seldavan.enecoapp.ui.components.text.MarkdownTextV2Component

class TariffInfoContent(
    private val styleHolder: MutableState<TariffsInfoViewModel.Style>
) {
    @Composable
    operator fun invoke(output: TariffsInfoViewModel.Output) {
        when (output) {
            is TariffsInfoViewModel.Output.Default -> {
                // with(styleHolder.value) brings padding, listBottomSpacing and errorStyle into
                // scope. Reading the state here recomposes this content when the style is
                // replaced.
                with(styleHolder.value) {
                    Column(
                        modifier = paddingModifier(
                            padding.bottom,
                            padding.leading,
                            padding.top,
                            padding.trailing,
                            Modifier
                        ).verticalScroll(rememberScrollState())
                    ) {
                        LoadableContent(output.list) { listOutput ->
                            TariffInfoUsageTable(styleHolder).invoke(listOutput)
                        }
                        SpacingComponent(height = listBottomSpacing)
                        MarkdownTextV2Component(output.footer)
                    }
                }
            }
            is TariffsInfoViewModel.Output.Error -> {
                with(styleHolder.value) {
                    // Unlike the Default branch, the error box does not scroll.
                    Box(
                        modifier = paddingModifier(
                            padding.bottom,
                            padding.leading,
                            padding.top,
                            padding.trailing,
                            Modifier
                        )
                    ) {
                        InlineMessageComponent(
                            definition = output.errorProperties,
                            style = errorStyle,
                        )
                    }
                }
            }
        }
    }
}
