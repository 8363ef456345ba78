/*
 * Maps the radar response to the article card that links to savings. Tapping it sends OpenSavings.
 * The image is fixed, and the label is the response's savings title, or empty when that is
 * missing.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.energyradar

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.ArticleCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.CardDefinition
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.energyradar.EnergyRadarForecast

object SavingsArticleCardMapper : (EnergyRadarForecast) -> ArticleCardDefinition<EnergyRadarProductViewModel.Event> {
    override fun invoke(data: EnergyRadarForecast): ArticleCardDefinition<EnergyRadarProductViewModel.Event> =
        ArticleCardDefinition(
            card = CardDefinition(onClick = EnergyRadarProductViewModel.Event.OpenSavings),
            image = Images.ENERGY_PRODUCT_ARTICLE_CARD_SAVINGS,
            label = data.energyradarArticleCardSavingsTitle.orEmpty()
        )
}
