/*
 * Builds the style object of each design-system component from color, font, spacing, size, border
 * and radius tokens, and exposes each one as an open property that Kotlin's lazy fills on first
 * read and then keeps. Several styles are built from others, read through their open getters:
 * presetActionCardStyle embeds actionCardStyle, bottomDrawerStyle embeds stackedButtonGroupStyle,
 * and transitionIndicatorStyle embeds transitionBlockStyle. Because of this, a subclass override
 * of one style also reaches every style built from it. Private helpers build the shared table
 * rows, card lists and usage bars. A concrete subclass must supply shimmerStyle and
 * getMandatePermissionStyle, the only abstract members.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.FlowProgressIndicatorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ExternalLinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ProductOrderCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.CostBreakdownListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.IconLeftWithTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StackedBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.SwitchCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TimeSlotDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageCardListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.GraphSummaryDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ServiceBannerCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TextImageContent
import com.seldavan.enecoapp.shared.common.ui.design.component.TransitionBlockDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.usage.PeriodOverviewChartItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ContactListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ContractPeriodListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.CostListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.IconListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.LinkListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.StepsListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ArticleCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.BannerCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ConsentCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NbtBannerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.card.ContentCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.DesktopHeaderDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandablePresetCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LowHighDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.MenuHeaderDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.PlatformDatePickerGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.AddItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomDrawerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.FeedbackDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NumberCircleTileDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.PageIndicatorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.RibbonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.graph.DonutGraphDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.DayBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.GraphPriceSelectorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LegendItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NumberCircleGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.PresetActionCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.usage.UsageInfoBlockDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ActionCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.HeroInvertedDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IndicatorIconDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.InfoListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StackedButtonGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TagDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TooltipDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ActionLinkCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigationDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandableCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandableCardGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.HeroContentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageBackdropDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LegendDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.PlatformDatePickerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.PlatformTimePickerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StepListCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.usage.PeriodOverviewChartDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconTextListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LogoDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.MeterDisruptionDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NbaBannerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.PresetButtonGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.SliderDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StepperDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TimelineCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderRadiusToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ButtonToken
import com.seldavan.enecoapp.shared.common.ui.design.token.CardToken
import com.seldavan.enecoapp.shared.common.ui.design.token.IconTextToken
import com.seldavan.enecoapp.shared.common.ui.design.token.LinkToken
import com.seldavan.enecoapp.shared.common.ui.design.component.MandatePermissionDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ShimmerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TextInput
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageTableDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Alignment
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.DesktopHeaderToken
import com.seldavan.enecoapp.shared.common.ui.design.token.BadgeToken
import com.seldavan.enecoapp.shared.common.ui.design.token.DividerToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ListToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ElevationToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.IconButtonToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.token.textFont
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.ui.design.token.radius
import com.seldavan.enecoapp.shared.common.util.StateColor
import com.seldavan.enecoapp.shared.common.ui.design.token.NavigationBarToken
import com.seldavan.enecoapp.shared.common.ui.design.token.TextInputToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.DynamicPricingDayGraphCard
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.PeriodOverviewGraphCard
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageIconCard
import com.seldavan.enecoapp.shared.common.ui.design.component.AdvertisementDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.BarGraphDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.CardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.CardListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.CircleGraph
import com.seldavan.enecoapp.shared.common.ui.design.component.DropdownStyle
import com.seldavan.enecoapp.shared.common.ui.design.component.ComparisonGraphDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.PriceCapBarGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TransitionIndicatorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.card.SelectionCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.CheckboxListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ProductListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.RadioListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ScheduleListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.shared.common.ui.design.token.OpacityToken
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Base of the app's component styles: it holds the token providers the styles are built from, and
 * the component style providers that screens reach through appStyling.componentStyleProvider.
 * Every provider is resolved lazily from Koin on first access.
 */
abstract class ComponentStyleProvider : KoinComponent {
    /**
     * The five token providers below come from Koin through inject(), which uses KoinComponent's
     * global Koin context. Each one is looked up on its first read, so Koin must be started with a
     * definition for that type before any caller reads it, or that read throws.
     */
    val colorProvider: ColorProvider by inject()
    val borderProvider: BorderProvider by inject()
    val borderRadiusProvider: BorderRadiusProvider by inject()
    val elevationProvider: ElevationProvider by inject()
    val spacingProvider: SpacingProvider by inject()

    /**
     * Read by nbtBannerStyle with BadgeToken.TIP and by advertisementStyleProvider with
     * BadgeToken.PROMO. Building either of those styles for the first time is what resolves this
     * provider from Koin.
     */
    val badgeStyleProvider: BadgeStyleProvider by inject()
    /**
     * The styles built in this class take their buttons, cards, icon buttons and links from the
     * tokens' own style extensions, not from these providers. Each provider is resolved only when
     * a caller first reads it.
     */
    val buttonStyleProvider: ButtonStyleProvider by inject()
    val cardStyleProvider: CardStyleProvider by inject()
    val chatButtonStyleProvider: ChatButtonStyleProvider by inject()
    val horizontalChartStyleProvider: HorizontalChartStyleProvider by inject()
    val iconButtonStyleProvider: IconButtonStyleProvider by inject()
    val indicatorStyleProvider: IndicatorStyleProvider by inject()
    val inlineMessageStyleProvider: InlineMessageStyleProvider by inject()
    val linkStyleProvider: LinkStyleProvider by inject()
    val presetButtonStyleProvider: PresetButtonStyleProvider by inject()
    val priceInfoTableStyleProvider: PriceInfoTableStyleProvider by inject()
    val tabSwitchStyleProvider: TabSwitchStyleProvider by inject()
    val textBlockStyleProvider: TextBlockStyleProvider by inject()
    val toastStyleProvider: ToastStyleProvider by inject()

    /**
     * The one navigation bar and the default text input, each built on first access from its
     * token's provider.
     */
    open val navigationBarStyle: NavigationBarDefinition.Style by lazy { NavigationBarToken.DEFAULT.style }
    /**
     * Also read by dateTimePickerStyle, and dateTimePickerGroupStyle places that one instance in
     * both of its pickers. An override here therefore restyles the input of every date picker
     * built by this class.
     */
    open val textInputStyle: TextInput.Style by lazy { TextInputToken.DEFAULT.style }

    /**
     * The usage table (usage screens) and the cost table of the advance-payment (afco) flow share
     * one layout; the afco table sits on the secondary background.
     */
    open val usageTableStyle: UsageTableDefinition.Style by lazy { tableStyle(ColorToken.BACKGROUND_PRIMARY) }
    /**
     * tableStyle builds a new Style on each call, so this lazy and usageTableStyle hold separate
     * instances. The background reaches the table and most of its rows, but the sub, cashback and
     * tariff-box rows keep their own fixed backgrounds, as traced in tableStyle.
     */
    open val afcoTableStyle: UsageTableDefinition.Style by lazy { tableStyle(ColorToken.BACKGROUND_SECONDARY) }

    /**
     * Progress bar across a flow's steps. Link text is brand-colored when active, low-emphasis
     * when inactive and primary when visited, and the chevron icon uses the secondary icon color.
     */
    open val flowProgressIndicatorStyle: FlowProgressIndicatorDefinition.Style by lazy {
        // borderHeight is a plain 2 rather than a token, unlike the spacing and size values around
        // it, so it stays fixed when the tokens change. The active border takes the
        // BORDER_SELECTED color.
        FlowProgressIndicatorDefinition.Style(
            backgroundColor = ColorToken.BACKGROUND_PRIMARY.sharedColor,
            height = SizeToken.X_12.value,
            gapWidth = SpacingToken.X_2.value,
            padding = Padding(leading = SpacingToken.X_4.value, trailing = SpacingToken.X_4.value),
            iconStyle = FlowProgressIndicatorDefinition.Icon.Style(
                color = ColorToken.ICON_SECONDARY.sharedColor,
                icon = Images.CHEVRON_RIGHT_24
            ),
            linkStyle = FlowProgressIndicatorDefinition.Link.Style(
                textStyle = FontToken.BODY_S_STRONG.textFont,
                padding = Padding(top = SpacingToken.X_3.value, bottom = SpacingToken.X_3.value),
                active = ColorToken.TEXT_BRAND.sharedColor,
                inActive = ColorToken.TEXT_LOW_EMPHASIS.sharedColor,
                visited = ColorToken.TEXT_PRIMARY.sharedColor
            ),
            activeBorderColor = ColorToken.BORDER_SELECTED.sharedColor,
            borderHeight = 2
        )
    }

    /** A link with the external icon on its right: the high-emphasis link style. */
    open val externalLinkStyle: ExternalLinkDefinition.Style by lazy {
        // Adds no values of its own beyond the shared high-emphasis link token style.
        ExternalLinkDefinition.Style(linkStyle = LinkToken.HIGH_EMPHASIS.style)
    }

    /**
     * The default card with the big secondary button. meterDisruptionDpStyle is derived from this
     * property by copy, so an override here also changes the dynamic-pricing variant in everything
     * except its card.
     */
    open val meterDisruptionStyle: MeterDisruptionDefinition.Style by lazy {
        MeterDisruptionDefinition.Style(
            cardStyle = CardToken.DEFAULT.style,
            buttonStyle = ButtonToken.SECONDARY_BIG.style
        )
    }

    /**
     * Shares its title, text, link, padding, spacing and image width with bannerCardStyle, but the
     * values are written out separately, so a change to one does not reach the other. Only this
     * banner carries a close button.
     */
    open val nbaBannerStyle: NbaBannerDefinition.Style by lazy {
        // imageWidth is twice the X_12 size token's value, so it scales with that token. The same
        // product gives the article card its image and content heights and the banner card its
        // image width.
        NbaBannerDefinition.Style(
            cardStyle = CardToken.ELEVATED.style,
            titleStyle = FontToken.HEADING_XS.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            textStyle = FontToken.BODY_S_DEFAULT.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            linkStyle = LinkToken.HIGH_EMPHASIS.style,
            closeButtonStyle = IconButtonToken.NO_BACKGROUND_NO_PADDING_COMPACT.style,
            contentPadding = Padding(SpacingToken.X_4),
            titleSpacingBottom = SpacingToken.X_2.value,
            textSpacingBottom = SpacingToken.X_3.value,
            imageWidth = SizeToken.X_12.value * 2
        )
    }

    /**
     * Both step buttons share the default icon-button style, with an X_4 icon and X_4 spacing on
     * either side of the value. expandablePresetCardStyle embeds this property, so overriding it
     * changes that card's stepper too.
     */
    open val stepperStyle: StepperDefinition.Style by lazy {
        StepperDefinition.Style(
            increaseIconButtonStyle = IconButtonToken.DEFAULT.style,
            decreaseIconButtonStyle = IconButtonToken.DEFAULT.style,
            iconSize = Dimension(SizeToken.X_4),
            valuePadding = Padding(leading = SpacingToken.X_4.value, trailing = SpacingToken.X_4.value)
        )
    }

    open val presetGroupStyle: PresetButtonGroupDefinition.Style by lazy {
        PresetButtonGroupDefinition.Style(gapWidth = SpacingToken.X_2.value)
    }

    /**
     * Every inset is a spacing token value: X_4 for the card, X_2 before the bar, X_4 after the
     * bar and X_3 for the action. The icon uses the pointer-left icon-button token.
     */
    open val timelineCardDefinitionStyle: TimelineCardDefinition.Style by lazy {
        TimelineCardDefinition.Style(
            iconStyle = IconButtonToken.POINTER_LEFT.style,
            cardInset = SpacingToken.X_4.value,
            barStartPadding = SpacingToken.X_2.value,
            actionSpacing = SpacingToken.X_3.value,
            barEndPadding = SpacingToken.X_4.value
        )
    }

    /**
     * The plain list puts X_2 between items, and this instance, not the bulleted one, is embedded
     * in textImageContentStyle.
     */
    open val iconTextListStyle: IconTextListDefinition.Style by lazy {
        IconTextListDefinition.Style(
            itemStyle = IconTextToken.DEFAULT.style,
            itemSpacing = SpacingToken.X_2.value
        )
    }

    /** The bulleted variant of the icon text list, its items a little further apart. */
    open val bulletIconTextListStyle: IconTextListDefinition.Style by lazy {
        // Built on its own rather than copied from iconTextListStyle, so a change to the plain
        // list's item style has to be repeated here to keep the two lists alike.
        IconTextListDefinition.Style(
            itemStyle = IconTextToken.DEFAULT.style,
            itemSpacing = SpacingToken.X_3.value
        )
    }

    open val logoStyle: LogoDefinition.Style by lazy { LogoDefinition.Style(image = Images.LOGO) }

    /** The main tab bar: brand tint on the selected tab, secondary on the others. */
    open val bottomNavigationStyle: BottomNavigationDefinition.Style by lazy {
        // indicatorSize pairs the X_6 icon width with a literal height of 2, so the indicator is
        // exactly as wide as the tab icon. contentColor is a StateColor: low emphasis when active
        // and brand when selected.
        BottomNavigationDefinition.Style(
            backgroundColor = ColorToken.BACKGROUND_PRIMARY.sharedColor,
            iconSize = Dimension(SizeToken.X_6),
            iconTintActive = ColorToken.ICON_BRAND.sharedColor,
            iconTintInactive = ColorToken.ICON_SECONDARY.sharedColor,
            textFont = FontToken.BODY_2XS_STRONG.textFont,
            contentColor = StateColor(
                active = ColorToken.TEXT_LOW_EMPHASIS.sharedColor,
                selected = ColorToken.TEXT_BRAND.sharedColor
            ),
            indicatorSize = Dimension(width = SizeToken.X_6.value, height = 2)
        )
    }

    /**
     * A group sets only the X_2 gap between its cards. A single expandable card below is the
     * default card token's style with nothing added.
     */
    open val expandableCardGroupStyle: ExpandableCardGroupDefinition.Style by lazy {
        ExpandableCardGroupDefinition.Style(gapSpacing = SpacingToken.X_2.value)
    }

    open val expandableCardStyle: ExpandableCardDefinition.Style by lazy {
        ExpandableCardDefinition.Style(cardStyle = CardToken.DEFAULT.style)
    }

    /**
     * Uses the same X_5 padding as heroInvertedStyle.
     */
    open val heroContentStyle: HeroContentDefinition.Style by lazy {
        HeroContentDefinition.Style(padding = Padding(SpacingToken.X_5))
    }

    /**
     * Sets only the spacing between legend entries. The style of a single entry is legendItemStyle
     * below.
     */
    open val legendStyle: LegendDefinition.Style by lazy {
        LegendDefinition.Style(horizontalSpacing = SpacingToken.X_4.value)
    }

    /**
     * The x-axis uses the medium-emphasis divider color, the same color priceCapBarGroupStyle uses
     * for its underline.
     */
    open val periodOverviewChartStyle: PeriodOverviewChartDefinition.Style by lazy {
        PeriodOverviewChartDefinition.Style(xAxisColor = ColorToken.BORDER_DIVIDER_MEDIUM_EMPHASIS.sharedColor)
    }

    open val platformTimePickerStyle: PlatformTimePickerDefinition.Style by lazy {
        PlatformTimePickerDefinition.Style(
            titleTextStyle = FontToken.HEADING_XS.toTextStyle(color = ColorToken.TEXT_PRIMARY)
        )
    }

    /**
     * Wraps textInputStyle, read through its open getter, so the picker's field matches the
     * default text input. The first read here also builds that input style.
     */
    open val dateTimePickerStyle: PlatformDatePickerDefinition.Style by lazy {
        PlatformDatePickerDefinition.Style(textInputStyle = textInputStyle)
    }

    open val actionLinkStyle: ActionLinkCardDefinition.Style by lazy {
        ActionLinkCardDefinition.Style(
            titleTextStyle = FontToken.BODY_M_STRONG.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            cardStyle = CardToken.DEFAULT.style
        )
    }

    open val imageBackdropStyle: ImageBackdropDefinition.Style by lazy {
        ImageBackdropDefinition.Style(
            imagePaddingHorizontal = SpacingToken.X_5.value,
            imagePaddingVertical = SpacingToken.X_4.value
        )
    }

    open val stepListCardStyle: StepListCardDefinition.Style by lazy {
        StepListCardDefinition.Style(
            cardStyle = CardToken.DEFAULT.style,
            extraCardPadding = Padding(SpacingToken.X_4)
        )
    }

    /**
     * Headings step down one font size per level, from HEADING_XL for h1 to HEADING_2XS for h6.
     * Paragraphs, ordered and bullet lists, list items and plain text all use BODY_M_DEFAULT, code
     * is one size smaller at BODY_S_DEFAULT, and quotes use BLOCKQUOTE_M. Blocks are start-aligned
     * with the X_2 token between them.
     */
    open val markdownStyle: MarkdownTextDefinition.Style by lazy {
        MarkdownTextDefinition.Style(
            typography = MarkdownTextDefinition.MarkdownTypography(
                text = FontToken.BODY_M_DEFAULT,
                code = FontToken.BODY_S_DEFAULT,
                h1 = FontToken.HEADING_XL,
                h2 = FontToken.HEADING_L,
                h3 = FontToken.HEADING_M,
                h4 = FontToken.HEADING_S,
                h5 = FontToken.HEADING_XS,
                h6 = FontToken.HEADING_2XS,
                quote = FontToken.BLOCKQUOTE_M,
                paragraph = FontToken.BODY_M_DEFAULT,
                ordered = FontToken.BODY_M_DEFAULT,
                bullet = FontToken.BODY_M_DEFAULT,
                list = FontToken.BODY_M_DEFAULT
            ),
            textAlign = Alignment.START,
            blockPadding = SpacingToken.X_2
        )
    }

    /**
     * The big primary and big secondary buttons, X_3 apart. bottomDrawerStyle embeds this
     * property, so an override here also changes the drawer's buttons.
     */
    open val stackedButtonGroupStyle: StackedButtonGroupDefinition.Style by lazy {
        StackedButtonGroupDefinition.Style(
            primaryButtonStyle = ButtonToken.PRIMARY_BIG.style,
            secondaryButtonStyle = ButtonToken.SECONDARY_BIG.style,
            spacing = SpacingToken.X_3.value
        )
    }

    /**
     * An error-colored indicator of the X_2 size, with the NONE border style, so no border is
     * drawn around it.
     */
    open val indicatorIconStyle: IndicatorIconDefinition.Style by lazy {
        IndicatorIconDefinition.Style(
            indicatorColor = ColorToken.FEEDBACK_ERROR.sharedColor,
            indicatorSize = Dimension(SizeToken.X_2),
            border = BorderToken.NONE.style
        )
    }

    /**
     * The vertical spacing and divider are passed as the tokens themselves, X_3 and LOW_EMPHASIS,
     * not as resolved values.
     */
    open val infoListItemStyle: InfoListItemDefinition.Style by lazy {
        InfoListItemDefinition.Style(
            titleTextStyle = FontToken.BODY_M_STRONG.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            verticalSpacing = SpacingToken.X_3,
            divider = DividerToken.LOW_EMPHASIS
        )
    }

    /**
     * Title and body use the inverted primary text color so they can sit on an inverted
     * background. That background is not set in this style.
     */
    open val heroInvertedStyle: HeroInvertedDefinition.Style by lazy {
        HeroInvertedDefinition.Style(
            titleStyle = FontToken.HEADING_M.toTextStyle(color = ColorToken.TEXT_PRIMARY_INVERTED),
            bodyStyle = FontToken.BODY_M_DEFAULT.toTextStyle(color = ColorToken.TEXT_PRIMARY_INVERTED),
            padding = Padding(SpacingToken.X_5)
        )
    }

    /**
     * Padding is X top and bottom and X_2 at the sides, with fully round corners and an X_4 image.
     * costListItemStyle embeds this instance, so a change here also changes the tags in cost list
     * items.
     */
    open val tagStyle: TagDefinition.Style by lazy {
        TagDefinition.Style(
            padding = Padding(
                top = SpacingToken.X.value,
                leading = SpacingToken.X_2.value,
                bottom = SpacingToken.X.value,
                trailing = SpacingToken.X_2.value
            ),
            borderRadius = BorderRadiusToken.ROUND.radius,
            textStyle = FontToken.BODY_XS_STRONG.textFont,
            spacing = SpacingToken.X.value,
            imageSize = Dimension(SizeToken.X_4)
        )
    }

    /**
     * arrowSize is a literal 12 by 6 rather than tokens. The slider tooltip in sliderStyle uses
     * the same background and inverted text color but its own sizes.
     */
    open val tooltipStyle: TooltipDefinition.Style by lazy {
        TooltipDefinition.Style(
            textStyle = FontToken.BODY_S_DEFAULT.toTextStyle(color = ColorToken.TEXT_PRIMARY_INVERTED),
            backgroundColor = ColorToken.BACKGROUND_TOOLTIP.sharedColor,
            padding = Padding(SpacingToken.X_3),
            radius = BorderRadiusToken.SMALL.radius,
            arrowSize = Dimension(width = 12, height = 6)
        )
    }

    /**
     * Content starts X_3 below the title, passed as a token. presetActionCardStyle embeds this
     * property, so an override here reaches the preset variant too.
     */
    open val actionCardStyle: ActionCardDefinition.Style by lazy {
        ActionCardDefinition.Style(
            cardStyle = CardToken.DEFAULT.style,
            titleStyle = FontToken.HEADING_XS.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            linkStyle = LinkToken.HIGH_EMPHASIS.style,
            contentTopSpacing = SpacingToken.X_3
        )
    }

    /**
     * Embeds actionCardStyle, read through its getter, so the first read here also builds that
     * style. Adds a strong body M preset title and a low-emphasis body S subtitle.
     */
    open val presetActionCardStyle: PresetActionCardDefinition.Style by lazy {
        PresetActionCardDefinition.Style(
            actionCardStyle = actionCardStyle,
            presetTitleTextStyle = FontToken.BODY_M_STRONG.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            presetSubtitleTextStyle = FontToken.BODY_S_DEFAULT.toTextStyle(color = ColorToken.TEXT_LOW_EMPHASIS)
        )
    }

    /**
     * The background is a StateColor: secondary when active and brand when selected. The icon
     * buttons are the compact ones with no background and no padding.
     */
    open val dayBarStyle: DayBarDefinition.Style by lazy {
        DayBarDefinition.Style(
            labelStyle = FontToken.BODY_XS_STRONG.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            padding = Padding(SpacingToken.X_2),
            backgroundColor = StateColor(
                active = ColorToken.BACKGROUND_SECONDARY.sharedColor,
                selected = ColorToken.BACKGROUND_BRAND.sharedColor
            ),
            iconButtonStyle = IconButtonToken.NO_BACKGROUND_NO_PADDING_COMPACT.style
        )
    }

    /**
     * The swatch is a square, with the X_3 size value for both width and height, small corner
     * radius and X_2 to the XS label.
     */
    open val legendItemStyle: LegendItemDefinition.Style by lazy {
        LegendItemDefinition.Style(
            barSize = Dimension(width = SizeToken.X_3.value, height = SizeToken.X_3.value),
            textStyle = FontToken.BODY_XS_DEFAULT.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            horizontalSpacing = SpacingToken.X_2.value,
            borderRadius = BorderRadiusToken.SMALL.radius
        )
    }

    /**
     * Uses its own USAGE_INFO_BLOCK card token rather than the default card, with X_2 between
     * rows.
     */
    open val usageInfoBlockStyle: UsageInfoBlockDefinition.Style by lazy {
        UsageInfoBlockDefinition.Style(
            titleTextStyle = FontToken.BODY_S_DEFAULT.toTextStyle(color = ColorToken.TEXT_LOW_EMPHASIS),
            infoTextStyle = FontToken.HEADING_XS.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            cardStyle = CardToken.USAGE_INFO_BLOCK.style,
            rowSpacing = SpacingToken.X_2.value
        )
    }

    open val numberCircleGroupStyle: NumberCircleGroupDefinition.Style by lazy {
        NumberCircleGroupDefinition.Style(
            footerTextStyle = FontToken.BODY_S_DEFAULT.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            horizontalSpacing = SpacingToken.X_4.value,
            verticalSpacing = SpacingToken.X_3.value
        )
    }

    /**
     * The selector uses the default icon button. The average price is low-emphasis body S below
     * the strong interval title.
     */
    open val graphPriceSelectorComponentStyle: GraphPriceSelectorDefinition.Style by lazy {
        GraphPriceSelectorDefinition.Style(
            intervalTitleStyle = FontToken.BODY_M_STRONG.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            averagePriceStyle = FontToken.BODY_S_DEFAULT.toTextStyle(color = ColorToken.TEXT_LOW_EMPHASIS),
            selectorStyle = IconButtonToken.DEFAULT.style
        )
    }

    /**
     * Title and subtitle are X apart, the footer is low-emphasis XS, and the circle has X_2
     * padding.
     */
    open val numberCircleTileStyle: NumberCircleTileDefinition.Style by lazy {
        NumberCircleTileDefinition.Style(
            titleStyle = FontToken.HEADING_XS.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            subtitleStyle = FontToken.BODY_S_DEFAULT.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            titlesVerticalSpacing = SpacingToken.X.value,
            footerStyle = FontToken.BODY_XS_DEFAULT.toTextStyle(color = ColorToken.TEXT_LOW_EMPHASIS),
            circlePadding = Padding(SpacingToken.X_2)
        )
    }

    /**
     * The default card with X_4 padding, a strong title, a low-emphasis sub-text and the default
     * icon button.
     */
    open val addItemStyle: AddItemDefinition.Style by lazy {
        AddItemDefinition.Style(
            cardStyle = CardToken.DEFAULT.style,
            titleTextStyle = FontToken.BODY_M_STRONG.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            subTextStyle = FontToken.BODY_S_DEFAULT.toTextStyle(color = ColorToken.TEXT_LOW_EMPHASIS),
            iconButtonStyle = IconButtonToken.DEFAULT.style,
            padding = Padding(SpacingToken.X_4)
        )
    }

    /**
     * The negative and positive icon-button tokens style the two buttons, which are X_4 apart,
     * with X_3 of vertical spacing.
     */
    open val feedbackStyle: FeedbackDefinition.Style by lazy {
        FeedbackDefinition.Style(
            headerStyle = FontToken.BODY_M_STRONG.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            negativeButtonStyle = IconButtonToken.NEGATIVE.style,
            positiveButtonStyle = IconButtonToken.POSITIVE.style,
            verticalSpacing = SpacingToken.X_3.value,
            horizontalButtonSpacing = SpacingToken.X_4.value
        )
    }

    /**
     * The strong body S title sits on BACKGROUND_VAR6, which is also the background of the usage
     * table's cashback row. contentCardStyle and selectionCardStyle embed this instance.
     */
    open val ribbonStyle: RibbonDefinition.Style by lazy {
        RibbonDefinition.Style(
            titleTextStyle = FontToken.BODY_S_STRONG.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            backgroundColorToken = ColorToken.BACKGROUND_VAR6.sharedColor,
            iconColor = ColorToken.ICON_PRIMARY.sharedColor,
            iconStyle = IconButtonToken.NO_BACKGROUND_NO_PADDING_COMPACT.style,
            padding = Padding(SpacingToken.X_3)
        )
    }

    /**
     * A primary background at MEDIUM elevation, X_5 padding, and a heading S title with X_4 title
     * spacing. It embeds stackedButtonGroupStyle, so the first read also builds that group style.
     */
    open val bottomDrawerStyle: BottomDrawerDefinition.Style by lazy {
        BottomDrawerDefinition.Style(
            backgroundColor = ColorToken.BACKGROUND_PRIMARY.sharedColor,
            elevationStyle = ElevationToken.MEDIUM.style,
            padding = Padding(SpacingToken.X_5),
            titleStyle = FontToken.HEADING_S.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            titleSpacing = SpacingToken.X_4.value,
            buttonGroupStyle = stackedButtonGroupStyle
        )
    }

    /**
     * Dots are brand for the active page and neutral otherwise, X_2 in size and X_2 apart, with
     * round corners and X_2 padding. backgroundColor is passed as null.
     */
    open val pageIndicatorStyle: PageIndicatorDefinition.Style by lazy {
        PageIndicatorDefinition.Style(
            backgroundColor = null,
            borderRadius = BorderRadiusToken.ROUND.radius,
            padding = Padding(SpacingToken.X_2),
            dotSpacing = SpacingToken.X_2.value,
            activeColor = ColorToken.ICON_BRAND.sharedColor,
            inactiveColor = ColorToken.ICON_NEUTRAL.sharedColor,
            dotSize = Dimension(SizeToken.X_2)
        )
    }

    /**
     * The selected bar is wider, X_8 against X_6 for the others, and both widths come from spacing
     * tokens rather than size tokens. The four text lines, X apart, are XS, heading XS, XS, and a
     * low-emphasis XS.
     */
    open val donutGraphStyle: DonutGraphDefinition.Style by lazy {
        DonutGraphDefinition.Style(
            padding = Padding(SpacingToken.X),
            line1Style = FontToken.BODY_XS_DEFAULT.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            line2Style = FontToken.HEADING_XS.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            line3Style = FontToken.BODY_XS_DEFAULT.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            line4Style = FontToken.BODY_XS_DEFAULT.toTextStyle(color = ColorToken.TEXT_LOW_EMPHASIS),
            lineSpacing = SpacingToken.X.value,
            barWidth = SpacingToken.X_6.value,
            selectedBarWidth = SpacingToken.X_8.value
        )
    }

    /** The first desktop header variant; a screen wanting another passes its token's style. */
    open val desktopHeaderStyle: DesktopHeaderDefinition.Style by lazy { DesktopHeaderToken.VAR1.style }

    /**
     * The icon buttons use the default icon-button token, X_4 apart. The selector starts X_4 below
     * the header text, and the header has X_5 padding on the primary background.
     */
    open val menuHeaderStyle: MenuHeaderDefinition.Style by lazy {
        MenuHeaderDefinition.Style(
            titleStyle = FontToken.HEADING_M.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            labelStyle = FontToken.BODY_S_DEFAULT.toTextStyle(color = ColorToken.TEXT_LOW_EMPHASIS),
            valueStyle = FontToken.BODY_M_STRONG.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            verticalSpacing = SpacingToken.X_2.value,
            iconButtonsStyle = IconButtonToken.DEFAULT.style,
            iconButtonSpacing = SpacingToken.X_4.value,
            padding = Padding(SpacingToken.X_5),
            selectorTopSpacing = SpacingToken.X_4.value,
            backgroundColor = ColorToken.BACKGROUND_PRIMARY.sharedColor
        )
    }

    /**
     * Both pickers hold the same dateTimePickerStyle instance, which is itself built from
     * textInputStyle. The first read here therefore initialises those two lazies in turn.
     */
    open val dateTimePickerGroupStyle: PlatformDatePickerGroupDefinition.Style by lazy {
        PlatformDatePickerGroupDefinition.Style(
            titleStyle = FontToken.BODY_M_STRONG.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            leadingPickerStyle = dateTimePickerStyle,
            trailingPickerStyle = dateTimePickerStyle,
            helperTextStyle = FontToken.BODY_XS_DEFAULT.toTextStyle(color = ColorToken.TEXT_LOW_EMPHASIS)
        )
    }

    /**
     * Embeds stepperStyle. The content spacing grows from X_2 when collapsed to X_4 when expanded,
     * and the temperature uses heading S.
     */
    open val expandablePresetCardStyle: ExpandablePresetCardDefinition.Style by lazy {
        ExpandablePresetCardDefinition.Style(
            titleTextStyle = FontToken.BODY_M_STRONG.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            descriptionTextStyle = FontToken.BODY_S_DEFAULT.toTextStyle(color = ColorToken.TEXT_LOW_EMPHASIS),
            temperatureTextStyle = FontToken.HEADING_S.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            stepperStyle = stepperStyle,
            contentSpacingExpanded = SpacingToken.X_4.value,
            contentSpacingCollapsed = SpacingToken.X_2.value
        )
    }

    /**
     * Radius, paddings and spacing are passed as token objects, not resolved values.
     * sizeIfContentIsMissing supplies the X_4 size token for the case with no content.
     */
    open val lowHighStyle: LowHighDefinition.Style by lazy {
        LowHighDefinition.Style(
            backgroundColor = ColorToken.BACKGROUND_SECONDARY.sharedColor,
            textStyle = FontToken.BODY_XS_STRONG.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            cornersRadius = SizeToken.X_2,
            verticalPadding = SpacingToken.X,
            horizontalPadding = SpacingToken.X_2,
            itemsSpacing = SpacingToken.X,
            sizeIfContentIsMissing = SizeToken.X_4
        )
    }

    /**
     * An elevated card with a small primary button and a compact close button. The X_2 gap below
     * the title and the X_4 gap below the message are passed as tokens.
     */
    open val consentCardStyle: ConsentCardDefinition.Style by lazy {
        ConsentCardDefinition.Style(
            card = CardToken.ELEVATED.style,
            titleStyle = FontToken.HEADING_XS.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            messageStyle = FontToken.BODY_S_DEFAULT.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            buttonStyle = ButtonToken.PRIMARY_SMALL.style,
            closeButtonStyle = IconButtonToken.NO_BACKGROUND_NO_PADDING_COMPACT.style,
            titleBottomPadding = SpacingToken.X_2,
            messageBottomPadding = SpacingToken.X_4
        )
    }

    /**
     * The badge is the TIP badge from badgeStyleProvider, so the first read here resolves that
     * provider from Koin. Otherwise it uses the elevated card and the same fonts and link as the
     * banners above.
     */
    open val nbtBannerStyle: NbtBannerDefinition.Style by lazy {
        NbtBannerDefinition.Style(
            cardStyle = CardToken.ELEVATED.style,
            badgeStyle = badgeStyleProvider.badgeStyle(BadgeToken.TIP),
            titleTextStyle = FontToken.HEADING_XS.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            bodyTextStyle = FontToken.BODY_S_DEFAULT.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            linkStyle = LinkToken.HIGH_EMPHASIS.style,
            verticalSpacing = SpacingToken.X_2.value,
            closeButtonStyle = IconButtonToken.NO_BACKGROUND_NO_PADDING_COMPACT.style
        )
    }

    /**
     * Embeds ribbonStyle. The USP list comes from ListToken.ICON_TEXT with X_3 below it, inside
     * X_4 content padding on the default card.
     */
    open val contentCardStyle: ContentCardDefinition.Style by lazy {
        ContentCardDefinition.Style(
            titleTextStyle = FontToken.HEADING_XS.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            cardStyle = CardToken.DEFAULT.style,
            contentPadding = Padding(SpacingToken.X_4),
            uspBottomSpacing = SpacingToken.X_3.value,
            uspListStyle = ListToken.ICON_TEXT.style,
            ribbonStyle = ribbonStyle
        )
    }

    /**
     * Image and content heights are both twice the X_12 size value. The arrow-right icon sits in a
     * compact icon button with X_3 padding.
     */
    open val articleCardStyle: ArticleCardDefinition.Style by lazy {
        ArticleCardDefinition.Style(
            cardStyle = CardToken.ELEVATED.style,
            icon = Images.ARROW_RIGHT_24,
            iconButtonStyle = IconButtonToken.COMPACT.style,
            iconPadding = Padding(SpacingToken.X_3),
            imageHeight = SizeToken.X_12.value * 2,
            labelStyle = FontToken.BODY_M_STRONG.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            labelPadding = Padding(SpacingToken.X_4),
            contentHeight = SizeToken.X_12.value * 2
        )
    }

    /**
     * Has the same values as nbaBannerStyle without the close button. Neither style is derived
     * from the other.
     */
    open val bannerCardStyle: BannerCardDefinition.Style by lazy {
        BannerCardDefinition.Style(
            cardStyle = CardToken.ELEVATED.style,
            titleStyle = FontToken.HEADING_XS.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            textStyle = FontToken.BODY_S_DEFAULT.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            linkStyle = LinkToken.HIGH_EMPHASIS.style,
            contentPadding = Padding(SpacingToken.X_4),
            titleSpacingBottom = SpacingToken.X_2.value,
            textSpacingBottom = SpacingToken.X_3.value,
            imageWidth = SizeToken.X_12.value * 2
        )
    }

    /**
     * Items are separated by the DIVIDER border token. Title and subtitle are X apart, with X_3
     * spacing and X_4 below each item.
     */
    open val stepListItemStyle: StepsListItemDefinition.Style by lazy {
        StepsListItemDefinition.Style(
            iconSize = Dimension(SizeToken.X_6),
            titleTextStyle = FontToken.BODY_M_STRONG.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            subTitleTextStyle = FontToken.BODY_S_DEFAULT.toTextStyle(color = ColorToken.TEXT_LOW_EMPHASIS),
            borderStyle = BorderToken.DIVIDER.style,
            linkStyle = LinkToken.HIGH_EMPHASIS.style,
            spacing = SpacingToken.X_3.value,
            lineSpacing = SpacingToken.X.value,
            bottomSpacing = SpacingToken.X_4.value
        )
    }

    open val linkListItemStyle: LinkListItemDefinition.Style by lazy {
        LinkListItemDefinition.Style(
            titleTextStyle = FontToken.BODY_M_STRONG.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            bodyTextStyle = FontToken.BODY_S_DEFAULT.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            linkStyle = LinkToken.HIGH_EMPHASIS.style,
            verticalSpacing = SpacingToken.X_2
        )
    }

    open val iconListItemStyle: IconListItemDefinition.Style by lazy {
        IconListItemDefinition.Style(
            titleTextStyle = FontToken.BODY_M_DEFAULT.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            iconSpacingRight = SpacingToken.X_3.value
        )
    }

    /**
     * Prices come in two weights of body M, normal and bold, with low-emphasis XS sub-text, and
     * the columns are X_4 apart. The tag is the shared tagStyle instance.
     */
    open val costListItemStyle: CostListItemDefinition.Style by lazy {
        CostListItemDefinition.Style(
            spacingBetweenColumns = SpacingToken.X_4.value,
            titleTextStyle = FontToken.BODY_M_DEFAULT.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            subTitleTextStyle = FontToken.BODY_S_DEFAULT.toTextStyle(color = ColorToken.TEXT_LOW_EMPHASIS),
            priceTextStyle = FontToken.BODY_M_DEFAULT.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            priceTextBoldStyle = FontToken.BODY_M_STRONG.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            priceSubTextStyle = FontToken.BODY_XS_DEFAULT.toTextStyle(color = ColorToken.TEXT_LOW_EMPHASIS),
            tagStyle = tagStyle,
            spacing = SpacingToken.X.value
        )
    }

    open val contactListItemStyle: ContactListItemDefinition.Style by lazy {
        ContactListItemDefinition.Style(
            titleTextStyle = FontToken.BODY_M_STRONG.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            subLineTextStyle = FontToken.BODY_S_DEFAULT.toTextStyle(color = ColorToken.TEXT_LOW_EMPHASIS),
            linkStyle = LinkToken.HIGH_EMPHASIS.style,
            spacing = SpacingToken.X.value
        )
    }

    open val contractPeriodListItemStyle: ContractPeriodListItemDefinition.Style by lazy {
        ContractPeriodListItemDefinition.Style(
            titleTextStyle = FontToken.BODY_M_DEFAULT.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            spacing = SpacingToken.X_2.value
        )
    }

    /**
     * Embeds iconTextListStyle and imageBackdropStyle through their getters, so both are built on
     * the first read here. The text runs overline, title, body, with X_2, X_3 and X_4 below each
     * one and X_5 horizontal padding.
     */
    open val textImageContentStyle: TextImageContent.Style by lazy {
        TextImageContent.Style(
            textPaddingHorizontal = SpacingToken.X_5.value,
            overlineStyle = FontToken.HEADING_OVERLINE.toTextStyle(color = ColorToken.TEXT_LOW_EMPHASIS),
            overlineBottomSpacing = SpacingToken.X_2.value,
            titleStyle = FontToken.HEADING_M.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            titleBottomSpacing = SpacingToken.X_3.value,
            bodyStyle = FontToken.BODY_M_DEFAULT.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            bodyBottomSpacing = SpacingToken.X_4.value,
            listStyle = iconTextListStyle,
            imageBackdropStyle = imageBackdropStyle
        )
    }

    /**
     * Embedded in transitionIndicatorStyle. switchCardStyle lists the same values field for field
     * but is built separately.
     */
    open val transitionBlockStyle: TransitionBlockDefinition.Style by lazy {
        TransitionBlockDefinition.Style(
            titleStyle = FontToken.BODY_M_STRONG.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            bodyStyle = FontToken.BODY_S_DEFAULT.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            padding = Padding(SpacingToken.X_4),
            backgroundColor = ColorToken.BACKGROUND_SECONDARY.sharedColor,
            borderRadius = BorderRadiusToken.MEDIUM.radius,
            icon = ImageDefinition(image = Images.INFO_24, size = Dimension(SizeToken.X_6)),
            horizontalContentSpacing = SpacingToken.X_3.value,
            verticalContentSpacing = SpacingToken.X.value
        )
    }

    /**
     * additionalPadding is Padding() with no arguments. Circle and icon text sit X_4 and X_3 from
     * what is above them.
     */
    open val usageCardStyle: UsageCardDefinition.Style by lazy {
        UsageCardDefinition.Style(
            cardStyle = CardToken.DEFAULT.style,
            additionalPadding = Padding(),
            titleTextStyle = FontToken.HEADING_XS.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            iconTextStyle = IconTextToken.DEFAULT.style,
            numberCircleTopSpacing = SpacingToken.X_4.value,
            iconTextTopSpacing = SpacingToken.X_3.value
        )
    }

    /**
     * The info and subtitle-info buttons use the same compact icon-button token, and the value
     * area has a minimum height of the X_6 size value.
     */
    open val graphSummaryStyle: GraphSummaryDefinition.Style by lazy {
        GraphSummaryDefinition.Style(
            backgroundColor = ColorToken.BACKGROUND_SECONDARY.sharedColor,
            radius = BorderRadiusToken.MEDIUM.radius,
            padding = Padding(SpacingToken.X_4),
            titlePadding = Padding(bottom = SpacingToken.X_2.value),
            horizontalContentSpacing = SpacingToken.X_4.value,
            subtitleInfoIconSpacing = SpacingToken.X.value,
            infoButtonStyle = IconButtonToken.NO_BACKGROUND_NO_PADDING_COMPACT.style,
            subtitleInfoButtonStyle = IconButtonToken.NO_BACKGROUND_NO_PADDING_COMPACT.style,
            valueMinHeight = SizeToken.X_6.value
        )
    }

    /**
     * Bars, the empty chart and the background all use the small radius. The indicator line is a
     * literal 2 high in the selected-line graph color, the same color usageBarGraph uses for a
     * selected bar.
     */
    open val periodOverviewGraphItemStyle: PeriodOverviewChartItemDefinition.Style by lazy {
        PeriodOverviewChartItemDefinition.Style(
            topPadding = SpacingToken.X_2.value,
            barRadius = BorderRadiusToken.SMALL.radius,
            barPadding = Padding(leading = SpacingToken.X.value, trailing = SpacingToken.X.value),
            labelPadding = Padding(top = SpacingToken.X.value),
            indicatorLineHeight = 2,
            indicatorLineColor = ColorToken.GRAPHS_SELECTED_LINE.sharedColor,
            emptyChartColor = ColorToken.GRAPHS_EMPTY_PRIMARY.sharedColor,
            emptyChartRadius = BorderRadiusToken.SMALL.radius,
            backgroundRadius = BorderRadiusToken.SMALL.radius
        )
    }

    /**
     * Padding and spacing are passed as SpacingToken objects rather than their values.
     */
    open val serviceBannerCardStyle: ServiceBannerCardDefinition.Style by lazy {
        ServiceBannerCardDefinition.Style(
            cardStyle = CardToken.DEFAULT.style,
            titleStyle = FontToken.BODY_M_STRONG.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            textStyle = FontToken.BODY_S_DEFAULT.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            linkStyle = LinkToken.HIGH_EMPHASIS.style,
            closeButtonStyle = IconButtonToken.NO_BACKGROUND_NO_PADDING_COMPACT.style,
            contentPadding = SpacingToken.X_4,
            iconSpacing = SpacingToken.X_3,
            contentVerticalSpacing = SpacingToken.X,
            closeButtonSpacing = SpacingToken.X_2
        )
    }

    /**
     * Repeats transitionBlockStyle's values, including the INFO_24 icon at X_6, as a separate
     * instance.
     */
    open val switchCardStyle: SwitchCardDefinition.Style by lazy {
        SwitchCardDefinition.Style(
            titleStyle = FontToken.BODY_M_STRONG.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            bodyStyle = FontToken.BODY_S_DEFAULT.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            padding = Padding(SpacingToken.X_4),
            backgroundColor = ColorToken.BACKGROUND_SECONDARY.sharedColor,
            borderRadius = BorderRadiusToken.MEDIUM.radius,
            icon = ImageDefinition(image = Images.INFO_24, size = Dimension(SizeToken.X_6)),
            horizontalContentSpacing = SpacingToken.X_3.value,
            verticalContentSpacing = SpacingToken.X.value
        )
    }

    /**
     * A brand-colored bar, as wide as the X size value and as tall as the X_6 size value.
     */
    open val timeSlotStyle: TimeSlotDefinition.Style by lazy {
        TimeSlotDefinition.Style(
            backgroundColor = ColorToken.BACKGROUND_BRAND.sharedColor,
            barWidth = SizeToken.X.value,
            height = SizeToken.X_6.value
        )
    }

    open val usageCardListStyle: UsageCardListDefinition.Style by lazy {
        UsageCardListDefinition.Style(horizontalCardSpacing = SpacingToken.X_3.value)
    }

    /**
     * dividerHeight is a literal 2, and the bar width is the X_6 size value.
     */
    open val stackedBarStyle: StackedBarDefinition.Style by lazy {
        StackedBarDefinition.Style(
            width = SizeToken.X_6.value,
            dividerHeight = 2,
            labelStyle = FontToken.BODY_XS_DEFAULT.toTextStyle(color = ColorToken.TEXT_PRIMARY)
        )
    }

    /** The meter disruption notice on the dynamic-pricing screens sits on an elevated card. */
    open val meterDisruptionDpStyle: MeterDisruptionDefinition.Style by lazy {
        // copy keeps meterDisruptionStyle's button and replaces only the card with the elevated
        // one. Because meterDisruptionStyle is read through its open getter, a subclass override
        // of it flows into this variant.
        meterDisruptionStyle.copy(cardStyle = CardToken.ELEVATED.style)
    }

    /**
     * An X_10 card holding an X_6 icon tinted with the primary icon color.
     */
    open val usageIconCardStyle: UsageIconCard.Style by lazy {
        UsageIconCard.Style(
            size = Dimension(SizeToken.X_10),
            iconSize = Dimension(SizeToken.X_6),
            iconTint = ColorToken.ICON_PRIMARY.sharedColor
        )
    }

    /**
     * The graph height is four times the X_12 size value, the same product
     * dynamicPricingDayGraphCardStyle uses, but the two are computed separately.
     */
    open val periodOverviewGraphCardStyle: PeriodOverviewGraphCard.Style by lazy {
        PeriodOverviewGraphCard.Style(graphHeight = SizeToken.X_12.value * 4)
    }

    open val dynamicPricingDayGraphCardStyle: DynamicPricingDayGraphCard.Style by lazy {
        DynamicPricingDayGraphCard.Style(graphHeight = SizeToken.X_12.value * 4)
    }

    open val iconLeftWithTextStyle: IconLeftWithTextDefinition.Style by lazy {
        IconLeftWithTextDefinition.Style(
            radius = BorderRadiusToken.MEDIUM.radius,
            padding = Padding(SpacingToken.X_3),
            iconRightPadding = SpacingToken.X_3.value
        )
    }

    /**
     * The monthly and yearly sub-texts share one style. The link uses the medium-emphasis small
     * link token.
     */
    open val costBreakdownListItemStyle: CostBreakdownListItemDefinition.Style by lazy {
        CostBreakdownListItemDefinition.Style(
            titleTextStyle = FontToken.BODY_M_DEFAULT.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            priceTextStyle = FontToken.BODY_M_STRONG.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            priceMonthlySubTextStyle = FontToken.BODY_XS_DEFAULT.toTextStyle(color = ColorToken.TEXT_LOW_EMPHASIS),
            priceYearlySubTextStyle = FontToken.BODY_XS_DEFAULT.toTextStyle(color = ColorToken.TEXT_LOW_EMPHASIS),
            linkStyle = LinkToken.MEDIUM_EMPHASIS_SMALL.style,
            iconStyle = IconButtonToken.NO_BACKGROUND_NO_PADDING_COMPACT.style,
            spacing = SpacingToken.X.value
        )
    }

    /**
     * The default card with X_4 extra padding. The title has X above it and X_3 below it, under a
     * low-emphasis overline.
     */
    open val productOrderCardStyle: ProductOrderCardDefinition.Style by lazy {
        ProductOrderCardDefinition.Style(
            cardStyle = CardToken.DEFAULT.style,
            overlineTextStyle = FontToken.HEADING_OVERLINE.toTextStyle(color = ColorToken.TEXT_LOW_EMPHASIS),
            titleTextStyle = FontToken.HEADING_XS.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            extraCardPadding = Padding(SpacingToken.X_4),
            titleSpacingTop = SpacingToken.X.value,
            titleSpacingBottom = SpacingToken.X_3.value
        )
    }

    /**
     * Almost every size here, including heights, corners and border widths, is a SpacingToken
     * object, and containerCornerRadius is the BorderRadiusToken itself rather than its radius.
     * The minimum side is brand and the maximum side tertiary, on a secondary background with
     * low-emphasis separators.
     */
    open val sliderStyle: SliderDefinition.Style by lazy {
        SliderDefinition.Style(
            minimumBackgroundColor = ColorToken.BACKGROUND_BRAND.sharedColor,
            maximumBackgroundColor = ColorToken.BACKGROUND_TERTIARY.sharedColor,
            sliderBackgroundColor = ColorToken.BACKGROUND_PRIMARY.sharedColor,
            sliderHeight = SpacingToken.X_2,
            sliderCorner = SpacingToken.X,
            sliderHorizontalSpacing = SpacingToken.X_4,
            selectionIndicatorHeight = SpacingToken.X_6,
            selectionIndicatorWidth = SpacingToken.X_6,
            selectionIndicatorBorder = SpacingToken.X,
            backgroundColor = ColorToken.BACKGROUND_SECONDARY.sharedColor,
            backgroundCorner = SpacingToken.X_4,
            separatorColor = ColorToken.BORDER_DIVIDER_LOW_EMPHASIS.sharedColor,
            separatorSpacing = SpacingToken.X_2,
            titleTextStyle = FontToken.BODY_M_STRONG.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            tooltipTextStyle = FontToken.BODY_XS_STRONG.toTextStyle(color = ColorToken.TEXT_PRIMARY_INVERTED),
            tooltipBackgroundColor = ColorToken.BACKGROUND_TOOLTIP.sharedColor,
            tooltipCorner = SpacingToken.X_2,
            tooltipHeight = SpacingToken.X_8,
            tooltipSpacing = SpacingToken.X_2,
            containerCornerRadius = BorderRadiusToken.MEDIUM,
            containerPadding = Padding(SpacingToken.X_4)
        )
    }

    /** The dynamic-pricing tariff breakdown uses the usage table layout on the secondary background. */
    open val tariffTableStyle: UsageTableDefinition.Style by lazy { tableStyle(ColorToken.BACKGROUND_SECONDARY) }

    /** The advance-payment indicator: a speedometer image per state above the title and text. */
    open val transitionIndicatorStyle: TransitionIndicatorDefinition.Style by lazy {
        // One Dimension built from the X_30 and X_20 size tokens is used for all three gauge
        // images, so the image keeps its size when the state changes.
        val gaugeSize = Dimension(SizeToken.X_30, SizeToken.X_20)
        // TransitionIndicatorDefinition.imageProperties picks lowImage, mediumImage or highImage
        // by state, and State.from maps a forecast to a state. A NEGATIVE forecast gives LOW and
        // so SPEEDOMETER_LOW, OKAY gives MEDIUM and POSITIVE gives HIGH. The text padding is X_2
        // on top and X_4 below, and the embedded transition block has X_4 below it.
        TransitionIndicatorDefinition.Style(
            lowImage = ImageDefinition(image = Images.SPEEDOMETER_LOW, size = gaugeSize),
            mediumImage = ImageDefinition(image = Images.SPEEDOMETER_MEDIUM, size = gaugeSize),
            highImage = ImageDefinition(image = Images.SPEEDOMETER_HIGH, size = gaugeSize),
            titleStyle = FontToken.HEADING_XS.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            textStyle = FontToken.BODY_M_DEFAULT.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            textPadding = Padding(top = SpacingToken.X_2.value, bottom = SpacingToken.X_4.value),
            transitionBlockPadding = Padding(bottom = SpacingToken.X_4.value),
            transitionBlockStyle = transitionBlockStyle,
            disclaimerTextStyle = FontToken.BODY_XS_DEFAULT.toTextStyle(color = ColorToken.TEXT_LOW_EMPHASIS),
        )
    }

    /** A selectable product card: the selected card gets the selected border on the default card. */
    open val selectionCardStyle: SelectionCardDefinition.Style by lazy {
        // The month price uses the brand color at the same heading XS size as the product name.
        // The selected border is the FOCUS token recolored with BORDER_SELECTED. ribbonStyle is
        // the same instance contentCardStyle embeds.
        SelectionCardDefinition.Style(
            productNameTextStyle = FontToken.HEADING_XS.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            monthPriceTextStyle = FontToken.HEADING_XS.toTextStyle(color = ColorToken.TEXT_BRAND),
            monthPriceBottomSpacing = SpacingToken.X.value,
            subTextTextStyle = FontToken.BODY_XS_DEFAULT.toTextStyle(color = ColorToken.TEXT_LOW_EMPHASIS),
            cardStyle = CardToken.DEFAULT.style,
            selectedBorder = BorderToken.FOCUS.style(ColorToken.BORDER_SELECTED),
            contentPadding = Padding(SpacingToken.X_4),
            tagBottomSpacing = SpacingToken.X_2.value,
            productNameBottomSpacing = SpacingToken.X_2.value,
            uspBottomSpacing = SpacingToken.X_3.value,
            radioButtonEndPadding = SpacingToken.X_3.value,
            bottomLinkStyle = LinkToken.HIGH_EMPHASIS.style,
            uspListStyle = ListToken.ICON_TEXT.style,
            ribbonStyle = ribbonStyle,
        )
    }

    /**
     * The pill background has three colors: success for positive, primary for neutral and error
     * for negative. The pill has the CARD border and X_2 top and right padding, and the title and
     * body use the dedicated comparison text color.
     */
    open val comparisonGraphStyle: ComparisonGraphDefinition.Style by lazy {
        ComparisonGraphDefinition.Style(
            leftBarTopPaddingToCompensatePill = SpacingToken.X_8.value,
            overlappingBarsAreaWidth = SizeToken.X_12.value,
            titleStyle = FontToken.HEADING_XS.toTextStyle(color = ColorToken.COMPARISON_BAR_GRAPH_TEXT),
            titlePadding = SpacingToken.X_3.value,
            bodyStyle = FontToken.BODY_S_DEFAULT.toTextStyle(color = ColorToken.COMPARISON_BAR_GRAPH_TEXT),
            pillSpecs = ComparisonGraphDefinition.Style.PillSpecs(
                textStyle = FontToken.BODY_XS_STRONG.toTextStyle(color = ColorToken.TEXT_PRIMARY),
                backgroundColorPositive = ColorToken.FEEDBACK_BACKGROUND_SUCCESS.sharedColor,
                backgroundColorNeutral = ColorToken.BACKGROUND_PRIMARY.sharedColor,
                backgroundColorNegative = ColorToken.FEEDBACK_BACKGROUND_ERROR.sharedColor,
                borderStyle = BorderToken.CARD.style,
                paddingTop = SpacingToken.X_2.value,
                paddingRight = SpacingToken.X_2.value,
                textPadding = Padding(
                    top = SpacingToken.X.value,
                    leading = SpacingToken.X_2.value,
                    bottom = SpacingToken.X.value,
                    trailing = SpacingToken.X_2.value
                ),
            ),
            borderRadius = BorderRadiusToken.MEDIUM.radius,
            verticalContentSpacing = SpacingToken.X_2.value,
            explanationStyle = FontToken.BODY_XS_DEFAULT.toTextStyle(color = ColorToken.TEXT_LOW_EMPHASIS),
        )
    }

    /** Background and border of a checkbox or schedule item: brand when checked, focus border on focus. */
    private val checkedBackground: StateColor by lazy {
        // Not overridable. checkboxListItemStyle and scheduleListItemStyle hold this same
        // instance. Active is primary, disabled tertiary and selected brand.
        StateColor(
            active = ColorToken.BACKGROUND_PRIMARY.sharedColor,
            disabled = ColorToken.BACKGROUND_TERTIARY.sharedColor,
            selected = ColorToken.BACKGROUND_BRAND.sharedColor,
        )
    }

    /**
     * Shared the same way. Active, disabled and selected all build on INPUT_DEFAULT, recolored
     * with LEGACY_BUTTON_DISABLED when disabled and BORDER_SELECTED when selected. Focus alone
     * switches to OUTLINE_INPUT_FOCUS.
     */
    private val checkedBorder: Border.State by lazy {
        Border.State(
            active = BorderToken.INPUT_DEFAULT.style,
            disabled = BorderToken.INPUT_DEFAULT.style(ColorToken.LEGACY_BUTTON_DISABLED),
            focused = BorderToken.OUTLINE_INPUT_FOCUS.style,
            selected = BorderToken.INPUT_DEFAULT.style(ColorToken.BORDER_SELECTED),
        )
    }

    /**
     * An X_4 square icon, in the inverted icon color when active and the secondary icon color when
     * disabled. The checkbox and schedule items share this instance.
     */
    private val checkIconStyle: IconDefinition.Style by lazy {
        IconDefinition.Style(
            color = StateColor(
                active = ColorToken.ICON_INVERTED.sharedColor,
                disabled = ColorToken.ICON_SECONDARY.sharedColor,
            ),
            size = Dimension(SizeToken.X_4, SizeToken.X_4),
        )
    }

    /**
     * An X_6 box with small radius and X_3 to its label, using the three shared private styles.
     * Disabled items also drop to OPACITY_50.
     */
    open val checkboxListItemStyle: CheckboxListItemDefinition.Style by lazy {
        CheckboxListItemDefinition.Style(
            checkboxSize = Dimension(SizeToken.X_6, SizeToken.X_6),
            backgroundColor = checkedBackground,
            borderStyle = checkedBorder,
            iconStyle = checkIconStyle,
            radius = BorderRadiusToken.SMALL.radius,
            labelSpacing = SpacingToken.X_3,
            disabledOpacity = OpacityToken.OPACITY_50,
        )
    }

    /**
     * Rows are at least the X_16 size value tall. Spacing and opacity are passed as tokens, and
     * the background is primary.
     */
    open val radioListItemStyle: RadioListItemDefinition.Style by lazy {
        RadioListItemDefinition.Style(
            titleTextStyle = FontToken.BODY_M_STRONG.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            bodyTextStyle = FontToken.BODY_S_DEFAULT.toTextStyle(color = ColorToken.TEXT_LOW_EMPHASIS),
            verticalSpacing = SpacingToken.X_3,
            horizontalSpacing = SpacingToken.X_5,
            contentSpacing = SpacingToken.X_4,
            disabledOpacity = OpacityToken.OPACITY_50,
            backgroundColor = ColorToken.BACKGROUND_PRIMARY.sharedColor,
            minHeight = SizeToken.X_16.value,
        )
    }

    /**
     * An X_16 square image, X_4 from the text, whose lines are X apart.
     */
    open val productListItemStyle: ProductListItemDefinition.Style by lazy {
        ProductListItemDefinition.Style(
            imageSize = Dimension(SizeToken.X_16, SizeToken.X_16),
            titleTextStyle = FontToken.BODY_M_STRONG.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            bodyTextStyle = FontToken.BODY_S_DEFAULT.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            subTextStyle = FontToken.BODY_XS_DEFAULT.toTextStyle(color = ColorToken.TEXT_LOW_EMPHASIS),
            imageSpacingRight = SpacingToken.X_4.value,
            verticalContentSpacing = SpacingToken.X.value,
        )
    }

    /**
     * Uses the same box size and the same shared background, border and check icon as the checkbox
     * item, inside a default card. The tertiary button is sized from the X_25 and X_12 tokens.
     */
    open val scheduleListItemStyle: ScheduleListItemDefinition.Style by lazy {
        ScheduleListItemDefinition.Style(
            cardStyle = CardToken.DEFAULT.style,
            checkBoxSize = Dimension(SizeToken.X_6, SizeToken.X_6),
            iconStyle = checkIconStyle,
            radius = BorderRadiusToken.SMALL.radius,
            titleTextStyle = FontToken.BODY_M_STRONG.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            buttonStyle = ButtonToken.TERTIARY.style,
            buttonSize = Dimension(SizeToken.X_25, SizeToken.X_12),
            backgroundColor = checkedBackground,
            borderStyle = checkedBorder,
        )
    }

    /**
     * Uses the same AVERAGE_LINE_24 image as averagePriceImageStyle, but without a tint. The
     * underline is a literal 1 thick in the medium-emphasis divider color, with X_2 top padding.
     */
    open val priceCapBarGroupStyle: PriceCapBarGroupDefinition.Style by lazy {
        PriceCapBarGroupDefinition.Style(
            image = ImageDefinition(image = Images.AVERAGE_LINE_24, size = Dimension(SizeToken.X_6, SizeToken.X_6)),
            underLineColor = ColorToken.BORDER_DIVIDER_MEDIUM_EMPHASIS.sharedColor,
            underLineThickness = 1,
            underLineTopPadding = SpacingToken.X_2.value,
            barPadding = Padding(bottom = SpacingToken.X_3.value),
        )
    }

    /**
     * Builds a new CardList style on each call. The argument sets only verticalRowSpacing and
     * everything else is fixed, so cardListStyle and cardListStyleSixHours differ in that one
     * field.
     */
    private fun cardListStyleWith(rowSpacing: SpacingToken): CardListDefinition.Style =
        CardListDefinition.Style(
            cardStyle = CardToken.DEFAULT.style,
            titleTextStyle = FontToken.HEADING_XS.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            subtitleTextStyle = FontToken.BODY_S_DEFAULT.toTextStyle(color = ColorToken.TEXT_LOW_EMPHASIS),
            subtitleTopSpacing = SpacingToken.X.value,
            verticalRowSpacing = rowSpacing.value,
            horizontalContentSpacing = SpacingToken.X_4.value,
            buttonItemRadius = BorderRadiusToken.SMALL.radius,
            buttonItemPadding = Padding(SpacingToken.X_3),
            buttonItemTextStyle = FontToken.BODY_M_DEFAULT.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            buttonItemValueTextStyle = FontToken.BODY_M_STRONG.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            buttonItemLineSize = Dimension(SizeToken.X, SizeToken.X_4),
            buttonItemLineRadius = BorderRadiusToken.ROUND.radius,
            buttonItemLineSpacing = SpacingToken.X.value,
            buttonItemVerticalRowSpacing = SpacingToken.X_2.value,
            textItemPadding = Padding(top = SpacingToken.X_2.value, bottom = SpacingToken.X_2.value),
            textItemTextStyle = FontToken.BODY_M_DEFAULT.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            textItemValueTextStyle = FontToken.BODY_M_STRONG.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            chevronImageProperties = ImageDefinition(
                image = Images.CHEVRON_RIGHT_24,
                size = Dimension(SizeToken.X_6, SizeToken.X_6),
                tint = ColorToken.ICON_PRIMARY.sharedColor
            ),
            dividerToken = DividerToken.LOW_EMPHASIS,
        )

    /**
     * Regular card lists put X_3 between rows. The six-hours variant below uses X.
     */
    open val cardListStyle: CardListDefinition.Style by lazy { cardListStyleWith(SpacingToken.X_3) }

    /** The six-hours usage card list sits its rows closer together. */
    open val cardListStyleSixHours: CardListDefinition.Style by lazy { cardListStyleWith(SpacingToken.X) }

    /**
     * Built on first read with the PROMO badge from badgeStyleProvider, which resolves that
     * provider from Koin. It has the CARD border, the big primary button and X_4 padding.
     */
    open val advertisementStyleProvider: AdvertisementDefinition.Style by lazy {
        AdvertisementDefinition.Style(
            badgeStyle = badgeStyleProvider.badgeStyle(BadgeToken.PROMO),
            border = BorderToken.CARD.style,
            titleStyle = FontToken.HEADING_S.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            subtitleStyle = FontToken.BODY_M_STRONG.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            textStyle = FontToken.BODY_M_DEFAULT.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            padding = Padding(SpacingToken.X_4),
            buttonStyle = ButtonToken.PRIMARY_BIG.style,
        )
    }

    /** The open list of a dropdown sits on the primary background with body text. */
    open val dropdownStyle: DropdownStyle by lazy {
        DropdownStyle(
            color = ColorToken.BACKGROUND_PRIMARY.sharedColor,
            textStyle = FontToken.BODY_M_DEFAULT.toTextStyle(color = ColorToken.TEXT_PRIMARY),
        )
    }

    /**
     * The month bars of the usage history card: a positive month is drawn in the success color, a
     * negative one in the error color; both outline the estimated part the same way.
     */
    open val positiveUsageBarGraph: BarGraphDefinition.Style by lazy { usageBarGraph(ColorToken.FEEDBACK_SUCCESS) }
    /**
     * Both bar graphs come from usageBarGraph, which returns a new Style per call, each cached by
     * its own lazy.
     */
    open val negativeUsageBarGraph: BarGraphDefinition.Style by lazy { usageBarGraph(ColorToken.FEEDBACK_ERROR) }

    /**
     * The color argument both fills the bar and recolors the HISTORIC_USAGE_BAR border of the
     * estimated part, while the selected color stays fixed. For FEEDBACK_ERROR, the active color
     * is the error color and the estimated border is the historic bar border in error.
     */
    private fun usageBarGraph(color: ColorToken) = BarGraphDefinition.Style(
        activeColor = color.sharedColor,
        estimatedBorder = BorderToken.HISTORIC_USAGE_BAR.style(color),
        selectedColor = ColorToken.GRAPHS_SELECTED_LINE.sharedColor,
    )

    /** The history card of the usage screens is the elevated card. */
    open val historicDataCardStyle: CardDefinition.Style by lazy { CardToken.ELEVATED.style }

    /** The icon beside the average price of the dynamic-pricing graph. */
    open val averagePriceImageStyle: ImageDefinition by lazy {
        // AVERAGE_LINE_24 at X_6, tinted with BORDER_AVERAGE. priceCapBarGroupStyle uses the same
        // image without a tint.
        ImageDefinition(
            image = Images.AVERAGE_LINE_24,
            size = Dimension(SizeToken.X_6, SizeToken.X_6),
            tint = ColorToken.BORDER_AVERAGE.sharedColor
        )
    }

    /** The redelivery ring fills with the solar color. */
    open val redeliveryGraphStyle: CircleGraph.Style by lazy { usageTotalGraphStyle(ColorToken.GRAPHS_SOLAR_PRIMARY) }

    /** A usage ring: the slice color fills the ring over the empty track; spending over budget shows the error color. */
    open fun usageTotalGraphStyle(sliceToken: ColorToken): CircleGraph.Style =
        CircleGraph.Style(
            neutralColor = ColorToken.GRAPHS_EMPTY_PRIMARY.sharedColor,
            activeColor = sliceToken.sharedColor,
            overflowColor = ColorToken.FEEDBACK_ERROR.sharedColor,
            overflowLineWidth = 2,
        )

    /**
     * Every table row shares the legend size, sub-value and expander colors, the divider insets of
     * X_4 and the padding of X_3 top and bottom and X_4 at the sides. Only the description font,
     * value font, background and divider vary, and the divider defaults to LOW_EMPHASIS.
     * totalRowStyle alone passes MEDIUM_EMPHASIS.
     */
    private fun tableRow(
        description: FontToken,
        valueFont: FontToken,
        background: ColorToken,
        divider: DividerToken = DividerToken.LOW_EMPHASIS,
    ) = UsageTableDefinition.Style.RowStyle(
        legendSize = SizeToken.X_2.value,
        descriptionTextStyle = description.toTextStyle(color = ColorToken.TEXT_PRIMARY),
        subValueTextStyle = FontToken.BODY_XS_DEFAULT.toTextStyle(color = ColorToken.TEXT_LOW_EMPHASIS),
        valueTextStyle = valueFont.toTextStyle(color = ColorToken.TEXT_PRIMARY),
        expandableColor = ColorToken.ICON_PRIMARY.sharedColor,
        divider = divider.style,
        dividerPadding = Padding(leading = SpacingToken.X_4.value, trailing = SpacingToken.X_4.value),
        backgroundColor = background.sharedColor,
        rowPadding = Padding(
            top = SpacingToken.X_3.value,
            leading = SpacingToken.X_4.value,
            bottom = SpacingToken.X_3.value,
            trailing = SpacingToken.X_4.value
        ),
    )

    /**
     * Most rows take the table's background, but sub rows are always tertiary, cashback rows
     * always VAR6 and tariff-box rows always secondary. In usageTableStyle, on primary, the
     * tariff-box row stands out; in afcoTableStyle and tariffTableStyle, both on secondary, it
     * matches the table.
     */
    private fun tableStyle(background: ColorToken) = UsageTableDefinition.Style(
        backgroundColor = background.sharedColor,
        titleTextStyle = FontToken.HEADING_XS.toTextStyle(color = ColorToken.TEXT_PRIMARY),
        infoIconStyle = IconButtonToken.NO_BACKGROUND_NO_PADDING_COMPACT.style,
        cashBackInfoIconStyle = IconButtonToken.NO_BACKGROUND_NO_PADDING_COMPACT.style,
        borderStyle = BorderToken.USAGE_TABLE.style,
        defaultRowStyle = tableRow(FontToken.BODY_M_DEFAULT, FontToken.BODY_M_DEFAULT, background),
        defaultSecondaryRowStyle = tableRow(FontToken.BODY_S_DEFAULT, FontToken.BODY_S_DEFAULT, background),
        defaultSecondaryBoldRowStyle = tableRow(FontToken.BODY_S_STRONG, FontToken.BODY_S_STRONG, background),
        subRowStyle = tableRow(FontToken.BODY_S_DEFAULT, FontToken.BODY_S_DEFAULT, ColorToken.BACKGROUND_TERTIARY),
        totalRowStyle = tableRow(
            FontToken.BODY_M_STRONG, FontToken.BODY_M_STRONG, background, DividerToken.MEDIUM_EMPHASIS
        ),
        headerRowStyle = tableRow(FontToken.BODY_S_STRONG, FontToken.BODY_S_STRONG, background),
        markdownStyle = tableRow(FontToken.BODY_S_DEFAULT, FontToken.BODY_S_DEFAULT, background),
        cashbackRowStyle = tableRow(FontToken.BODY_M_DEFAULT, FontToken.BODY_M_STRONG, ColorToken.BACKGROUND_VAR6),
        tariffBoxRowStyle = tableRow(FontToken.BODY_S_DEFAULT, FontToken.BODY_S_STRONG, ColorToken.BACKGROUND_SECONDARY),
    )

    /**
     * No default: every concrete subclass must return a shimmer style, and whether it is computed
     * once or on every read is up to that subclass.
     */
    abstract val shimmerStyle: ShimmerDefinition.Style

    /**
     * A function rather than a lazy property, so each call runs the subclass's code. A subclass
     * that builds a new Style there hands out a fresh instance on every call.
     */
    abstract fun getMandatePermissionStyle(): MandatePermissionDefinition.Style
}
