/*
 * Describes a tile that holds a title, a subtitle, a single number circle and a footer. Its Style
 * comes from the app styling's component style provider, not from the tile itself.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * The out variance lets a tile of a narrower event type stand in for one of a wider type.
 */
data class NumberCircleTileDefinition<out Event : AbstractEvent>(
    val title: String,
    val subtitle: String,
    val numberCircle: NumberCircleDefinition<Event>,
    val footer: String,
) : ComponentDefinition<NumberCircleTileDefinition.Style>() {

    data class Style(
        val titleStyle: Text.Style,
        val subtitleStyle: Text.Style,
        val titlesVerticalSpacing: Int,
        val footerStyle: Text.Style,
        val circlePadding: Padding,
    ) : ComponentStyle

    override fun provideStyle(appStyle: Styling): Style =
        appStyle.componentStyleProvider.numberCircleTileStyle
}
