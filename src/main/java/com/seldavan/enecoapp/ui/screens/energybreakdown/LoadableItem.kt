/*
 * Renders one breakdown row inside the lazy list from a Loadable whose loaded value is a
 * BreakdownRow. LoadableContent receives the loadable and passes that row to the layout lambda as
 * it; what appears in any other state is up to LoadableContent. The row shows an optional icon,
 * the title, an optional coloured comparison and the value pushed to the end, with a horizontal
 * bar beneath it. The style sets all sizes and text styles.
 */
package com.seldavan.enecoapp.ui.screens.energybreakdown

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.breakdown.EnergyBreakdownDetailsViewModel
import com.seldavan.enecoapp.ui.components.graphs.HorizontalBarComponent
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.loader.LoadableContent
import com.seldavan.enecoapp.ui.components.text.TextComponent

class LoadableItem(
    private val loadable: Loadable<EnergyBreakdownDetailsViewModel.Output.Default.BreakdownRow, *>,
    private val style: EnergyBreakdownDetailsViewModel.Style
) {
    @Composable
    operator fun invoke(item: LazyItemScope) =
        LoadableContent(loadable) {
            // Only horizontal padding is applied here; spacedBy inserts horizontalBarTopPadding
            // between the text row and the bar.
            Column(
                modifier = Modifier.padding(
                    start = style.contentPadding.leading.dp,
                    end = style.contentPadding.trailing.dp,
                    top = 0.dp,
                    bottom = 0.dp
                ),
                verticalArrangement = Arrangement.spacedBy(space = style.horizontalBarTopPadding.dp)
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(style.listIconEndSpacing.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A null icon emits nothing, and spacedBy adds gaps only between emitted
                    // children, so the title then starts at the edge.
                    it.icon?.let { icon -> ImageComponent(icon) }

                    TextComponent(
                        it.title,
                        style.rowTitleTextStyle
                    )

                    it.comparison?.let { comparison ->
                        TextComponent(
                            comparison,
                            Text.Style(style.rowComparisonTextStyle, it.comparisonColor)
                        )
                    }

                    // The weighted spacer takes whatever width is left, which pushes the value to
                    // the end edge; with a long title it can shrink to zero.
                    Spacer(Modifier.weight(1f))

                    TextComponent(
                        it.value,
                        style.rowValueTextStyle
                    )
                }
                HorizontalBarComponent(it.horizontalBarDefinition)
            }
        }
}
