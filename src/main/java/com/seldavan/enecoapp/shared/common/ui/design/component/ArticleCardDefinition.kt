/*
 * Describes an article card made of a card, an optional image and a label, and takes its look from
 * the app's component style provider. The icon button comes from the resolved Style's icon, so the
 * style has to be obtained first, for example through provideStyle, before iconButton can be
 * called.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

data class ArticleCardDefinition<Event : AbstractEvent>(
    val card: CardDefinition<Event>,
    val image: ImageDefinition?,
    val label: String,
) : ComponentDefinition<ArticleCardDefinition.Style>() {

    /**
     * Lets callers pass a plain Image, which is wrapped in an ImageDefinition with Dimension(-1,
     * 0) and CROP scaling; a null image stays null and gives a card with no image.
     */
    constructor(
        card: CardDefinition<Event>,
        image: Image?,
        label: String,
    ) : this(
        card = card,
        image = image?.let {
            ImageDefinition(
                image = it,
                size = Dimension(-1, 0),
                contentScale = ImageDefinition.ContentScale.CROP,
            )
        },
        label = label,
    )

    /**
     * The definition holds no icon of its own, so the icon always comes from the given style.
     */
    fun iconButton(style: Style): IconButtonDefinition<Event> =
        IconButtonDefinition(style.icon)

    override fun provideStyle(appStyle: Styling): Style =
        appStyle.componentStyleProvider.articleCardStyle

    data class Style(
        val cardStyle: CardDefinition.Style,
        val icon: Image,
        val iconButtonStyle: IconButtonDefinition.Style,
        val iconPadding: Padding,
        val imageHeight: Int,
        val labelStyle: Text.Style,
        val labelPadding: Padding,
        val contentHeight: Int,
    ) : ComponentStyle

}
