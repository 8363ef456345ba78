/*
 * Resolves design tokens (fonts, colors, spacing, dividers, buttons, icon buttons, links) into
 * concrete style objects for a set of screen view models. Each public style property is a lazy
 * delegate over a private builder. A builder runs only on the first read of its property, and
 * later reads return that same instance. Builders draw mostly on the global appStyling providers
 * and on token extension properties. buildNbtDetailStyle and buildSolarHeatpumpStyle also read
 * providers injected through Koin, so those Koin definitions must be loaded before either style is
 * first read.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.token.textFont
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.BadgeToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ButtonToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.DividerToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.IconButtonToken
import com.seldavan.enecoapp.shared.common.ui.design.token.IconTextToken
import com.seldavan.enecoapp.shared.common.ui.design.token.LinkToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ListToken
import com.seldavan.enecoapp.shared.common.ui.design.token.MenuListItemToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.viewmodel.energyinsights.EnergyInsightsDetailViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.EnergyRadarExplanationViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.EnergyRadarProductViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.component.EnergyRadarProductContentDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbtDetailViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.order.details.OrderDetailsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.InstallmentAmountBuildupViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.PaymentAdviceDetailsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.PaymentAdviceViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.solarheatpump.SolarHeatpumpViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.lorvezo.LorveZoContractProductViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.warningexplanation.WarningExplanationViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Implementing KoinComponent lets the inject() delegates below fetch their instances from the
 * global Koin context. The class therefore takes no constructor arguments and can be created
 * anywhere once Koin is started.
 */
class ViewModelStyleProvider : KoinComponent {
    /**
     * Each inject() delegate is lazy: the Koin lookup happens on the first read, and a missing
     * definition fails there, not when this provider is built. In the builders below,
     * buttonStyleProvider is read by buildSolarHeatpumpStyle and textBlockStyleProvider by
     * buildNbtDetailStyle.
     */
    val buttonStyleProvider: ButtonStyleProvider by inject()
    val componentStyleProvider: ComponentStyleProvider by inject()
    val listStyleProvider: ListStyleProvider by inject()
    val textBlockStyleProvider: TextBlockStyleProvider by inject()

    /**
     * Kotlin's lazy uses synchronized initialization by default, so concurrent first reads still
     * run the builder once. After that, the spacing numbers and styles it resolved stay fixed for
     * the lifetime of this provider instance and are not recomputed.
     */
    val energyRadarExplanationStyle by lazy { buildEnergyRadarExplanationStyle() }

    /**
     * This is the only style property with a declared type. The others take their type from the
     * inferred return type of their expression-bodied builders.
     */
    val energyRadarProductStyle: EnergyRadarProductViewModel.Style by lazy { buildEnergyRadarProductStyle() }

    val nbtDetailStyle by lazy { buildNbtDetailStyle() }

    val energyInsightsDetailStyle by lazy { buildEnergyInsightsDetailStyle() }

    val orderDetailsStyle by lazy { buildOrderDetailsStyle() }

    val solarHeatpumpStyle by lazy { buildSolarHeatpumpStyle() }

    val paymentAdviceStyle by lazy { buildPaymentAdviceStyle() }

    val paymentAdviceDetailsStyle by lazy { buildPaymentAdviceDetailsStyle() }

    val amountBuildupStyle by lazy { buildAmountBuildupStyle() }

    val warningExplanationStyle by lazy { buildWarningExplanationStyle() }

    /**
     * Reading lorveZoOrderStatusStyle yields a LorveZoContractProductViewModel.Style, built by
     * buildLorveZoOrderStatusStyle.
     */
    val lorveZoOrderStatusStyle by lazy { buildLorveZoOrderStatusStyle() }

    /**
     * The HEADING_S text block comes from the injected textBlockStyleProvider, so the first read
     * of nbtDetailStyle also triggers that Koin lookup. contentPadding passes one resolved X_5
     * value to Padding, while the spacing between sections is resolved separately from X_6.
     */
    private fun buildNbtDetailStyle() = NbtDetailViewModel.Style(
        headerBackground = ColorToken.BACKGROUND_VAR18.sharedColor,
        textBlockStyle = textBlockStyleProvider.textBlockStyle(FontToken.HEADING_S),
        divider = DividerToken.LOW_EMPHASIS.style,
        contentPadding = Padding(appStyling.spacingProvider.spacing(SpacingToken.X_5)),
        verticalSpacing = appStyling.spacingProvider.spacing(SpacingToken.X_6),
    )

    /**
     * Padding.symmetrical receives a single resolved X_5 value here. Title and body share
     * TEXT_PRIMARY and differ only in font token. bodyNumberGroupsSpacing resolves the base X
     * token and is kept apart from the X_6 verticalSpacing between blocks.
     */
    private fun buildEnergyRadarExplanationStyle() = EnergyRadarExplanationViewModel.Style(
        padding = Padding.symmetrical(appStyling.spacingProvider.spacing(SpacingToken.X_5)),
        verticalSpacing = appStyling.spacingProvider.spacing(SpacingToken.X_6),
        titleStyle = FontToken.HEADING_S.toTextStyle(ColorToken.TEXT_PRIMARY),
        bodyStyle = FontToken.BODY_M_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
        bodyNumberGroupsSpacing = appStyling.spacingProvider.spacing(SpacingToken.X)
    )

    /**
     * The nested EnergyRadarProductContentDefinition.Style for the card is built inline, so the
     * card's inner spacing is fixed at the same moment as the outer screen's. linkStyle comes from
     * appStyling.componentStyleProvider, not from the injected componentStyleProvider field.
     */
    private fun buildEnergyRadarProductStyle(): EnergyRadarProductViewModel.Style {
        // contentPadding passes four resolved spacing values positionally (X_14, X_4, X_10, X_4),
        // so which side gets which value follows Padding's parameter order. The other paddings in
        // this builder name their side, mostly top.
        return EnergyRadarProductViewModel.Style(
            contentPadding = Padding(
                appStyling.spacingProvider.spacing(SpacingToken.X_14),
                appStyling.spacingProvider.spacing(SpacingToken.X_4),
                appStyling.spacingProvider.spacing(SpacingToken.X_10),
                appStyling.spacingProvider.spacing(SpacingToken.X_4),
            ),
            headerContentVerticalSpacing = appStyling.spacingProvider.spacing(SpacingToken.X),
            contentCardPadding = Padding(
                top = appStyling.spacingProvider.spacing(SpacingToken.X_8)
            ),
            cardContentStyle = EnergyRadarProductContentDefinition.Style(
                weatherNumberSpacingTop = appStyling.spacingProvider.spacing(SpacingToken.X_4),
                subtitleSpacingTop = appStyling.spacingProvider.spacing(SpacingToken.X_2),
                usageSpacingTop = appStyling.spacingProvider.spacing(SpacingToken.X_3),
                usageInfoHorizontalSpacing = appStyling.spacingProvider.spacing(SpacingToken.X),
                costsSpacingTop = appStyling.spacingProvider.spacing(SpacingToken.X),
                tooltipButtonStyle = IconButtonToken.NO_BACKGROUND_COMPACT.style,
                dividerStyle = DividerToken.LOW_EMPHASIS.style,
                dividerPadding = Padding.symmetrical(
                    vertical = appStyling.spacingProvider.spacing(SpacingToken.X_8)
                ),
                tipTitleSpacingTop = appStyling.spacingProvider.spacing(SpacingToken.X_2),
                tipBodySpacingTop = appStyling.spacingProvider.spacing(SpacingToken.X),
                weatherIconTextStyle = IconTextToken.WEATHER_DATA_MEDIUM.style,
                weatherIconTextSpacingTop = appStyling.spacingProvider.spacing(SpacingToken.X_3),
            ),
            weatherTilesPadding = Padding(
                top = appStyling.spacingProvider.spacing(SpacingToken.X_4)
            ),
            articleCardsHorizontalSpacing = appStyling.spacingProvider.spacing(SpacingToken.X_5),
            articleCardsPadding = Padding(top = appStyling.spacingProvider.spacing(SpacingToken.X_8)),
            linkPadding = Padding(top = appStyling.spacingProvider.spacing(SpacingToken.X_10)),
            linkStyle = appStyling.componentStyleProvider.externalLinkStyle
        )
    }

    /**
     * productListPadding builds Padding straight from the X_5 token, then copy(bottom = 0) zeroes
     * only the bottom and leaves the other sides as built. The remaining spacings are resolved
     * through spacingProvider. menuItemStyle and listStyle come from appStyling's providers, not
     * the injected listStyleProvider field. listPadding sets only top and bottom, both X_6.
     */
    private fun buildOrderDetailsStyle() = OrderDetailsViewModel.Style(
        productListPadding = Padding(SpacingToken.X_5).copy(bottom = 0),
        verticalSpacing = appStyling.spacingProvider.spacing(SpacingToken.X_8),
        menuItemStyle = appStyling.menuListItemStyleProvider.style(MenuListItemToken.DEFAULT),
        listStyle = appStyling.listStyleProvider.listStyle(ListToken.LINK),
        listPadding = Padding(
            top = appStyling.spacingProvider.spacing(SpacingToken.X_6),
            bottom = appStyling.spacingProvider.spacing(SpacingToken.X_6),
        ),
        listBackgroundColor = ColorToken.BACKGROUND_PRIMARY.sharedColor
    )

    /**
     * headerHeight is a raw 240 rather than a token, so it will not follow changes to the
     * spacing scale. reasonsTitleBottomSpacing is passed as the SpacingToken itself and is left for
     * the view model to resolve.
     */
    private fun buildSolarHeatpumpStyle() = SolarHeatpumpViewModel.Style(
        headerHeight = 240,
        headerBackgroundColor = ColorToken.BACKGROUND_VAR22.sharedColor,
        badgeStyle = appStyling.componentStyleProvider.badgeStyleProvider.badgeStyle(BadgeToken.PROMO),
        contentPadding = Padding.symmetrical(
            appStyling.spacingProvider.spacing(SpacingToken.X_6),
            appStyling.spacingProvider.spacing(SpacingToken.X_5)
        ),
        contentVerticalSpacing = appStyling.spacingProvider.spacing(SpacingToken.X_8),
        bulletsStyle = appStyling.componentStyleProvider.bulletIconTextListStyle,
        reasonsTitleBottomSpacing = SpacingToken.X_3,
        reasonsStyle = appStyling.componentStyleProvider.iconTextListStyle,
        buttonStyle = buttonStyleProvider.buttonStyle(ButtonToken.PRIMARY_BIG)
    )

    /**
     * The error page title and description use the same HEADING_S / BODY_M_DEFAULT pairing in
     * TEXT_PRIMARY that the energy radar explanation and payment advice builders use. Every
     * padding and spacing here is a number resolved through spacingProvider at build time.
     */
    private fun buildLorveZoOrderStatusStyle() = LorveZoContractProductViewModel.Style(
        errorPageTitle = FontToken.HEADING_S.toTextStyle(ColorToken.TEXT_PRIMARY),
        errorPageDescription = FontToken.BODY_M_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
        horizontalPagePadding = appStyling.spacingProvider.spacing(SpacingToken.X_6),
        verticalPagePadding = appStyling.spacingProvider.spacing(SpacingToken.X_4),
        verticalTitleColumnSpacing = appStyling.spacingProvider.spacing(SpacingToken.X_3),
        verticalSpacingBetweenViews = appStyling.spacingProvider.spacing(SpacingToken.X_6),
        topSpacingDisclaimer = appStyling.spacingProvider.spacing(SpacingToken.X_8)
    )

    /**
     * Button styles here are fetched through the top-level style property rather than through the
     * injected buttonStyleProvider, which is the source buildSolarHeatpumpStyle uses. The
     * meter-readings and installment-amount buttons share PRIMARY_BIG and TERTIARY with the
     * primary and secondary buttons.
     */
    private fun buildPaymentAdviceStyle() = PaymentAdviceViewModel.Style(
        horizontalSpacing = appStyling.spacingProvider.spacing(SpacingToken.X_5),
        verticalSpacing = appStyling.spacingProvider.spacing(SpacingToken.X_6),
        adviceTextStyle = FontToken.BODY_M_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
        buttonSpacing = appStyling.spacingProvider.spacing(SpacingToken.X_2),
        primaryButtonStyle = ButtonToken.PRIMARY_BIG.style,
        secondaryButtonStyle = ButtonToken.TERTIARY.style,
        thirdButtonStyle = ButtonToken.SECONDARY_BIG.style.copy(
            padding = Padding(SpacingToken.X_3, SpacingToken.X_4, SpacingToken.X, SpacingToken.X_4)
        ),
        meterReadingsButtonStyle = ButtonToken.PRIMARY_BIG.style,
        installmentAmountButtonStyle = ButtonToken.TERTIARY.style,
        termAmountDisclaimerTitleStyle = FontToken.BODY_L_STRONG.toTextStyle(ColorToken.TEXT_PRIMARY),
        termAmountDisclaimerBodyStyle = FontToken.BODY_M_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
        noAdviceTitleTextStyle = FontToken.HEADING_S.toTextStyle(ColorToken.TEXT_PRIMARY),
        noAdviceBodyTextStyle = FontToken.BODY_M_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
        noAdviceCyneviaTextStyle = FontToken.BODY_M_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
        disclaimerTextStyle = FontToken.BODY_M_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY)
    )

    /**
     * All the margins here are resolved spacing values. The disclaimer text alone uses the
     * low-emphasis color at the smallest body size.
     */
    private fun buildPaymentAdviceDetailsStyle() = PaymentAdviceDetailsViewModel.Style(
        screenTitleTextStyle = FontToken.HEADING_S.toTextStyle(ColorToken.TEXT_PRIMARY),
        horizontalSpacing = appStyling.spacingProvider.spacing(SpacingToken.X_6),
        verticalSpacing = appStyling.spacingProvider.spacing(SpacingToken.X_3),
        graphHorizontalSpacing = appStyling.spacingProvider.spacing(SpacingToken.X_6),
        graphTopPadding = appStyling.spacingProvider.spacing(SpacingToken.X_4),
        graphTextVerticalPadding = appStyling.spacingProvider.spacing(SpacingToken.X_4),
        graphTextHorizontalPadding = appStyling.spacingProvider.spacing(SpacingToken.X_4),
        textDisclaimerStyle = FontToken.BODY_XS_DEFAULT.toTextStyle(ColorToken.TEXT_LOW_EMPHASIS),
        iconButtonStyle = IconButtonToken.NO_BACKGROUND.style,
    )

    /**
     * contentPadding is given by name, with no bottom argument, so the bottom falls back to Padding's
     * default for that parameter.
     */
    private fun buildEnergyInsightsDetailStyle(): EnergyInsightsDetailViewModel.Style {
        // contentPadding takes SpacingToken values directly (top X_10, leading and trailing X_4)
        // and leaves their resolution to Padding. verticalPadding, by contrast, is already a
        // resolved spacing number when it reaches the Style.
        return EnergyInsightsDetailViewModel.Style(
            titleStyle = FontToken.HEADING_XS.toTextStyle(ColorToken.TEXT_PRIMARY),
            subtitleStyle = FontToken.BODY_S_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
            descriptionStyle = FontToken.BODY_M_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
            contentPadding = Padding(
                top = SpacingToken.X_10, leading = SpacingToken.X_4, trailing = SpacingToken.X_4
            ),
            verticalPadding = appStyling.spacingProvider.spacing(SpacingToken.X_6)
        )
    }

    /**
     * The check-more divider reuses DividerToken.LOW_EMPHASIS.style, the divider also used by the
     * Nbt detail screen and the energy radar card. Page padding and content spacing are resolved
     * from X_5 and X_4 respectively.
     */
    private fun buildAmountBuildupStyle() = InstallmentAmountBuildupViewModel.Style(
        screenTitleTextStyle = FontToken.HEADING_S.toTextStyle(ColorToken.TEXT_PRIMARY),
        horizontalPagePadding = appStyling.spacingProvider.spacing(SpacingToken.X_5),
        verticalSpacingForContent = appStyling.spacingProvider.spacing(SpacingToken.X_4),
        checkMoreSectionDividerStyle = DividerToken.LOW_EMPHASIS.style
    )

    /**
     * Text styles are built as Text.Style from textFont and sharedColor instead of through
     * toTextStyle, which the other builders use for the same HEADING_S / BODY_M_DEFAULT in
     * TEXT_PRIMARY pairs. crossImageSize uses a spacing value (X_6) as an icon size, so it moves
     * with the spacing scale. It shares that token with crossImageTitleSpacing, pagePadding and
     * chatButtonTopPadding, so changing X_6 alters all four at once.
     */
    private fun buildWarningExplanationStyle() = WarningExplanationViewModel.Style(
        titleStyle = Text.Style(
            font = FontToken.HEADING_S.textFont,
            color = ColorToken.TEXT_PRIMARY.sharedColor
        ),
        bodyStyle = Text.Style(
            font = FontToken.BODY_M_DEFAULT.textFont,
            color = ColorToken.TEXT_PRIMARY.sharedColor
        ),
        bodyTitleSpacing = appStyling.spacingProvider.spacing(SpacingToken.X_4),
        crossImageTitleSpacing = appStyling.spacingProvider.spacing(SpacingToken.X_6),
        crossImageSize = appStyling.spacingProvider.spacing(SpacingToken.X_6),
        crossImageStyle = IconButtonToken.NO_BACKGROUND_NO_PADDING_COMPACT.style,
        verticalSpacing = appStyling.spacingProvider.spacing(SpacingToken.X_8),
        chatLinkStyle = LinkToken.LOW_EMPHASIS.style,
        horizontalSpacing = appStyling.spacingProvider.spacing(SpacingToken.X_5),
        pagePadding = appStyling.spacingProvider.spacing(SpacingToken.X_6),
        chatButtonTopPadding = appStyling.spacingProvider.spacing(SpacingToken.X_6),
    )
}
