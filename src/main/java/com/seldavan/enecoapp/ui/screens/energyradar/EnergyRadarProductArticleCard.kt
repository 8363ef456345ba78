/*
 * Renders an energy radar article card at the full width of its parent.
 */
package com.seldavan.enecoapp.ui.screens.energyradar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.ArticleCardDefinition
import com.seldavan.enecoapp.ui.components.card.ArticleCardComponent

/**
 * The star-projected definition lets cards typed with any event pass through.
 */
object EnergyRadarProductArticleCard {

    @Composable
    operator fun invoke(
        definition: ArticleCardDefinition<*>,
    ) = ArticleCardComponent(
        definition = definition,
        modifier = Modifier.fillMaxWidth(),
    )
}
