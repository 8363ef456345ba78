/*
 * Builds the style objects that home-screen widgets are drawn with, resolving design tokens into
 * spacing, fonts, colours, card and button styles. It does this in two ways. The getter properties
 * ask the Koin-injected providers each time they are read, so every read builds a new style
 * object. The `by lazy` properties resolve tokens through the token extensions `value`, `style`
 * and `toTextStyle`, do it once, and keep the result. Since `inject` resolves on first use, a
 * started Koin context with these provider definitions must exist before any getter style is read.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider.home

import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.component.graph.DonutGraphDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.BannerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.BaseWidgetDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.BreakdownWidgetDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.ErrorWidgetDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.ProductUsageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.WidgetDefinition
import com.seldavan.enecoapp.shared.common.ui.design.provider.BorderRadiusProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.CardStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ColorProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.FontProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.IconButtonStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.InlineMessageStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.SpacingProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderSizeToken
import com.seldavan.enecoapp.shared.common.ui.design.token.CardToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ErrorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.IconButtonToken
import com.seldavan.enecoapp.shared.common.ui.design.token.InlineMessageToken
import com.seldavan.enecoapp.shared.common.ui.design.token.LinkToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A Koin component, so its providers come from the global Koin context rather than constructor
 * arguments, and the class can be created with no setup even though reading a style cannot.
 */
class WidgetComponentStyleProvider : KoinComponent {
    /**
     * Each `by inject` delegate looks up its provider on first access and reuses that instance
     * afterwards. A missing Koin definition therefore fails when a style that needs it is first
     * read, not when this class is constructed.
     */
    val spacingProvider by inject<SpacingProvider>()
    val fontProvider by inject<FontProvider>()
    val colorProvider by inject<ColorProvider>()
    val borderRadiusProvider by inject<BorderRadiusProvider>()
    private val cardStyleProvider by inject<CardStyleProvider>()
    private val inlineMessageStyleProvider by inject<InlineMessageStyleProvider>()
    private val iconButtonStyleProvider by inject<IconButtonStyleProvider>()

    /**
     * Builds a new style on every read, so callers that compare styles by identity will see a
     * different object each time. Padding comes from a single X_4 spacing value, while
     * `stateBarWidth` reuses the spacing scale at X_3 as a width.
     */
    val widgetStyle
        get() = WidgetDefinition.Style(
            padding = Padding(spacingProvider.spacing(SpacingToken.X_4)),
            stateBarWidth = spacingProvider.spacing(SpacingToken.X_3),
            cardStyle = cardStyleProvider.cardStyle(CardToken.ELEVATED)
        )

    /**
     * The bottom padding uses X_10, which is much larger than the other sides, and start uses X_3
     * instead of X_4. The image is 90 wide.
     */
    val bannerComponentStyle
        get() = BannerDefinition.Style(
            padding = Padding(
                top = spacingProvider.spacing(SpacingToken.X_4),
                leading = spacingProvider.spacing(SpacingToken.X_3),
                trailing = spacingProvider.spacing(SpacingToken.X_4),
                bottom = spacingProvider.spacing(SpacingToken.X_10)
            ),
            cardStyle = cardStyleProvider.cardStyle(CardToken.ELEVATED),
            closeButtonStyle = iconButtonStyleProvider.iconButtonStyle(IconButtonToken.NO_BACKGROUND),
            textStyle = Text.Style(
                font = fontProvider.font(FontToken.BODY_S_DEFAULT),
                color = colorProvider.color(ColorToken.TEXT_PRIMARY)
            ),
            imageWidth = 90,
            interItemSpacing = spacingProvider.spacing(SpacingToken.X_2),
            linkStyle = LinkToken.HIGH_EMPHASIS.style
        )

    /**
     * Rebuilds the skeleton description, including a new list, on each read. The three placeholder
     * items are kept in the listed order with fixed dimensions of 107×24, 147×28 and 188×20, so
     * they do not change with any token. Changing a size means editing these literals here.
     */
    val loaderStyle
        get() = BaseWidgetDefinition.Loading.Style(
            padding = Padding(spacingProvider.spacing(SpacingToken.X_4)),
            cardStyle = cardStyleProvider.cardStyle(CardToken.ELEVATED),
            itemSpacing = spacingProvider.spacing(SpacingToken.X_2),
            items = listOf(
                BaseWidgetDefinition.Loading.Style.Item(Dimension(width = 107, height = 24)),
                BaseWidgetDefinition.Loading.Style.Item(Dimension(width = 147, height = 28)),
                BaseWidgetDefinition.Loading.Style.Item(Dimension(width = 188, height = 20))
            )
        )

    /**
     * The corner radius is the medium border size from appStyling rather than from a provider
     * injected into this class. Each read of this getter looks it up there again.
     */
    val errorStyle
        get() = BaseWidgetDefinition.Error.Style(
            padding = Padding(spacingProvider.spacing(SpacingToken.X_4)),
            linkComponentTopSpacing = spacingProvider.spacing(SpacingToken.X_2),
            iconTrailingSpacing = spacingProvider.spacing(SpacingToken.X_2),
            cornerRadius = appStyling.borderSizeProvider.borderSize(BorderSizeToken.MEDIUM),
            backgroundColor = colorProvider.color(ColorToken.FEEDBACK_BACKGROUND_ERROR),
            inlineMessageStyle = inlineMessageStyleProvider.inlineMessageStyle(InlineMessageToken.ERROR)
        )

    /**
     * Unlike the getter-based styles above, this one is built once, on first read, and then cached
     * for the life of this provider. Later reads never see a different result from SpacingToken.value or
     * toCardStyle, even if those would now resolve differently. It also bypasses the injected
     * providers.
     */
    val productUsageStyle: ProductUsageDefinition.Style by lazy {
        // Every value here goes through token extensions rather than `spacingProvider`,
        // `fontProvider` or `colorProvider`, so replacing those injected providers in Koin has no
        // effect on this style. All three text styles use TEXT_PRIMARY and differ only by font
        // token. The vertical spacings step down from X_4 at the top to X_2 at the bottom and X
        // for `usageTopSpacing`.
        ProductUsageDefinition.Style(
            padding = Padding(SpacingToken.X_4.value),
            cardStyle = CardToken.ELEVATED.style,
            titleTextStyle = FontToken.HEADING_3XS.toTextStyle(ColorToken.TEXT_PRIMARY),
            usageCostInsightTextStyle = FontToken.BODY_XS_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
            usageConsumptionInsightTextStyle = FontToken.HEADING_S.toTextStyle(ColorToken.TEXT_PRIMARY),
            topSpacing = SpacingToken.X_4.value,
            bottomSpacing = SpacingToken.X_2.value,
            usageTopSpacing = SpacingToken.X.value,
        )
    }

    /**
     * This style is cached on first access, like productUsageStyle. Unlike cardPadding, the graph
     * padding is built from SpacingToken.X itself rather than from a SpacingToken.value result.
     */
    val breakdownWidgetStyle: BreakdownWidgetDefinition.Style by lazy {
        // The outer card padding and card style match `productUsageStyle` (X_4 and ELEVATED), so
        // both cards line up when their tokens agree. `barWidth` and `selectedBarWidth` both
        // resolve X_6, so selecting a segment does not change its bar width. The first line and
        // the last two lines share BODY_XS_DEFAULT, and only the second line uses HEADING_XS.
        BreakdownWidgetDefinition.Style(
            padding = Padding(SpacingToken.X_4.value),
            cardStyle = CardToken.ELEVATED.style,
            donutGraphDefinition = DonutGraphDefinition.Style(
                padding = Padding(SpacingToken.X),
                line1Style = FontToken.BODY_XS_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
                line2Style = FontToken.HEADING_XS.toTextStyle(ColorToken.TEXT_PRIMARY),
                line3Style = FontToken.BODY_XS_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
                line4Style = FontToken.BODY_XS_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
                lineSpacing = SpacingToken.X.value,
                barWidth = SpacingToken.X_6.value,
                selectedBarWidth = SpacingToken.X_6.value
            )
        )
    }

    /**
     * Cached on first read like the other lazy styles. It is separate from the `errorStyle`
     * getter: here the inner error look comes whole from `ErrorToken.SMALL.style`, while
     * `errorStyle` assembles its own padding, spacings, corner radius, background and inline
     * message from the providers. Changing one of them does not change the other.
     */
    val errorWidgetStyle: ErrorWidgetDefinition.Style by lazy {
        ErrorWidgetDefinition.Style(
            padding = Padding(SpacingToken.X_4.value),
            cardStyle = CardToken.ELEVATED.style,
            errorStyle = ErrorToken.SMALL.style
        )
    }
}
