/*
 * Produces the one banner a screen shows for a single render target, as a stream of
 * BannerViewModelOutput values in which null means no banner. Product offers are filtered to the
 * render target and the first match picks the banner. AFCO offers combine remote-config values and
 * a feature-flag URL, while boiler comfort and piece-of-sun offers go through createBuilder;
 * BannerBuilder.build then turns the choice into text, colors and an image. When no offer banner
 * results, the account has redelivery and the stored shown-counter is under its maximum, a solar
 * panels banner built from fetched transitioning data takes its place. Show and action events read
 * the current output and offer, showing a solar banner raises the stored counter, and decline sets
 * that counter to the maximum.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.banner

import com.seldavan.enecoapp.shared.common.configuration.CommonColorPalette
import com.seldavan.enecoapp.shared.common.configuration.BlueGrayPalette
import com.seldavan.enecoapp.shared.common.configuration.colorDefinition
import com.seldavan.enecoapp.shared.common.configuration.Green
import com.seldavan.enecoapp.shared.common.configuration.GreenPalette
import com.seldavan.enecoapp.shared.common.configuration.PurplePalette
import com.seldavan.enecoapp.shared.common.configuration.YellowPalette
import com.seldavan.enecoapp.shared.common.domain.products.offerImage
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.body1
import com.seldavan.enecoapp.shared.common.localization.button
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.LightAndDarkColor
import com.seldavan.enecoapp.shared.common.util.RGBColor
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.core.formatting.localTimeZone
import com.seldavan.enecoapp.shared.core.logging.error
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductOffer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductOffer.OfferType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.Transitioning
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.RenderTargetEnum
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.repository.localtoggle.LocalFeatureToggle
import com.seldavan.enecoapp.shared.repository.localtoggle.LocalFeatureToggleProvider
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.repository.remoteconfig.remoteConfigBooleanValueFlow
import com.seldavan.enecoapp.shared.repository.remoteconfig.remoteConfigValueFlow
import com.seldavan.enecoapp.shared.usecase.experimentation.GetFeatureStringFlagUseCase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.toLocalDateTime

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The base class is given Unit as state, so everything shown comes through the flows below.
 * appModel.data is both read here and written back by decline and showEventName, so the solar
 * counter lives in shared app data rather than in this object.
 */
class BannerCommonViewModelImpl(
    internal val appModel: AppModel,
    val renderTarget: RenderTargetEnum,
    scope: CoroutineScope,
    private val localFeatureToggleProvider: LocalFeatureToggleProvider,
) : BaseCommonViewModel<Unit>(Unit, scope), BannerCommonViewModel, KoinComponent {
    /**
     * Remote-config flag that, when true, sends the AFCO banner to the remote-config URL below
     * instead of the feature-flag URL.
     */
    private val bannerToExternal = remoteConfigBooleanValueFlow(RemoteConfigKey.RETENTION_EXTERNAL)
    private val bannerExternalUrl = remoteConfigValueFlow(RemoteConfigKey.RETENTION_URL)
    /**
     * Resolved through Koin on first access, which happens inside the AFCO branch of bannerOutput.
     */
    private val getFeatureStringFlagUseCase by inject<GetFeatureStringFlagUseCase>()
    /**
     * The container's actualOrStaleData is read below, so an offer list that is only stale still
     * produces a banner.
     */
    private val productOffers = createRefreshableFlow(appModel.productsModel::fetchProductOffersFlow)
    /**
     * Only used as a trigger in showSolarPanelsBanner; its value is ignored.
     */
    private val monthSummary = createRefreshableFetchFlow(appModel.usage::fetchMonthSummaryFlow)
    /**
     * Emits the first offer whose targets contain renderTarget.code, or null when there is no data
     * or no match. distinctUntilChanged stops downstream banners being rebuilt when an equal offer
     * is re-emitted.
     */
    internal val productOfferForBanner = productOffers.map { offersContainer ->
        val offers = offersContainer.actualOrStaleData?.filter { it.targets.contains(renderTarget.code) }
        offers?.firstOrNull()
    }.distinctUntilChanged()
    /**
     * Gates the piece-of-sun banner in createBuilder; turning it off makes that offer yield no
     * banner.
     */
    private val pieceOfSunFeatureToggleEnabled = localFeatureToggleProvider.isLocalFeatureToggleEnabledFlow(
        LocalFeatureToggle.STUKJE_ZON_BANNERS
    )

    /**
     *  Flow can emit:
     *  - a BannerViewModelOutput
     *  - or null
     *
     *  When flow emits, it is important to check if null or not, since null means hide the banner
     *  and a present banner means we have to show it.
     */
    private val bannerOutput: Flow<BannerViewModelOutput?> =
        productOfferForBanner.flatMapLatest { offer ->
            val offerType = offer?.offerType
            // flatMapLatest cancels the inner flow of the previous offer, so only the newest offer
            // drives the banner. Example: an AFCO offer takes the combine branch, while a boiler
            // comfort offer takes the toggle branch and always builds, whatever the toggle says.
            when {
                // A missing offer or offer type emits null, which hides the offer banner and lets
                // the solar check proceed.
                offer == null || offerType == null -> flowOf(null)
                // Re-emits whenever any of the three inputs changes. Each offer text or image
                // falls back to localization or a bundled image when the offer has none for this
                // target. When toExternal is true the remote-config URL is used; when it is false
                // or null the feature-flag string is used, with an empty string as its default.
                offerType == OfferType.AFCO -> combine(
                    bannerToExternal,
                    bannerExternalUrl,
                    getFeatureStringFlagUseCase.execute(
                        "509741|_|remote-contract-extension-url",
                        ""
                    )
                ) { toExternal, externalUrl, contractExtensionUrl ->
                    BannerBuilder(
                        renderTarget = renderTarget,
                        bannerType = BannerViewModelOutput.BannerType.AFCO,
                        colorPalette = GreenPalette,
                        title = offer.offerText(ProductOffer.TextKey.BANNER_TITLE, renderTarget)
                            ?: Localization.banners.afco.title(),
                        buttonText = offer.offerText(ProductOffer.TextKey.BANNER_BUTTON_TEXT, renderTarget)
                            ?: Localization.banners.afco.button(),
                        promotion = offer.offerText(ProductOffer.TextKey.BANNER_PROMOTION, renderTarget)
                            ?: offer.promotion,
                        image = offer.offerImage(ProductOffer.ImageKey.BANNER_IMAGE, renderTarget)
                            ?: Images.BANNER_AFCO_1
                    ).build(
                        externalRetentionUrl = if (toExternal == true) externalUrl else contractExtensionUrl
                    )
                }

                else -> pieceOfSunFeatureToggleEnabled.map { isEnabled ->
                    createBuilder(offer, renderTarget, isEnabled)?.build()
                }
            }
        }.distinctUntilChanged()

    /**
     * The first two sources only make the check run again when their data changes; the decision
     * itself reads appModel.data directly. Example: with no offer banner, a stored count of 4 and
     * redelivery the result is true, while a count of 5 or a null account gives false.
     */
    internal val showSolarPanelsBanner: Flow<Boolean> =
        combine(
            // used to detect a change in pv installations
            appModel.modelData.dataFlow,
            // used to detect a change in energy consumption this month
            monthSummary,
            // to check we can show solar banner
            bannerOutput
        ) { _, _, banner ->
            val count = appModel.data?.appData?.various?.solarPanelsWidget?.numberOfTimesSolarPanelsBannerIsShown
            /** is no other banner shown? **/
            banner == null
                /** have the max solar banners been shown? **/
                && ((count ?: 0) < MAX_NUMBER_SOLAR_PANELS_BANNER)
                /** Do we have solar panels? (the selected account delivers back to the grid) **/
                && appModel.data?.selectedAccount?.hasRedelivery == true
        }.distinctUntilChanged()

    /**
     * When the solar check is true, the offer output is replaced by the result of a suspending
     * network fetch. That fetch runs again each time either input emits while the check stays
     * true.
     */
    internal val _output = combine(
        bannerOutput,
        showSolarPanelsBanner,
    ) { outputModel, showSolarBanner ->
        if (showSolarBanner) {
            // A failed fetch returns null here, so no banner is shown at all rather than the offer
            // banner.
            retrieveTransitioningDataAndShowSolarBanner()
        } else {
            outputModel
        }
    }.distinctUntilChanged()

    /**
     * Output to be consumed outside this viewmodel
     */
    override val output: CFlow<BannerViewModelOutput?> = _output.wrap()

    /**
     * Get the banner builder based on product offer
     */
    private fun createBuilder(
        offer: ProductOffer,
        renderTarget: RenderTargetEnum,
        pieceOfSunFeatureToggleEnabled: Boolean,
    ): BannerBuilder? {
        // Only boiler comfort and piece-of-sun offers produce a builder; every other type yields
        // null, meaning no banner.
        val bannerType = when (offer.offerType) {
            OfferType.KETEL_COMFORT -> BannerBuilder(
                renderTarget = renderTarget,
                bannerType = BannerViewModelOutput.BannerType.BOILER_COMFORT,
                colorPalette = PurplePalette,
                title = offer.offerText(ProductOffer.TextKey.BANNER_TITLE, renderTarget)
                    ?: Localization.banners.boilerComfort.title(),
                buttonText = offer.offerText(ProductOffer.TextKey.BANNER_BUTTON_TEXT, renderTarget)
                    ?: Localization.banners.boilerComfort.button(),
                promotion = offer.offerText(ProductOffer.TextKey.BANNER_PROMOTION, renderTarget) ?: offer.promotion,
                image = offer.offerImage(ProductOffer.ImageKey.BANNER_IMAGE, renderTarget) ?: Images.LAUGHING_GIRL
            )

            // Unlike boiler comfort, piece-of-sun ignores offer-supplied title, button text and
            // image; only the promotion comes from the offer.
            OfferType.STUKJEZON -> if (!pieceOfSunFeatureToggleEnabled) null else
                BannerBuilder(
                    renderTarget = renderTarget,
                    bannerType = BannerViewModelOutput.BannerType.PIECE_OF_SUN,
                    colorPalette = YellowPalette,
                    title = Localization.banners.pieceOfSun.title(),
                    buttonText = Localization.banners.pieceOfSun.button(),
                    promotion = offer.promotion,
                    image = Images.PRODUCT_STUKJEZON
                )

            else -> null

        }
        return bannerType
    }

    /**
     * Fetches monthly transitioning data for the current year and builds the solar banner from its
     * solarPanels part.
     */
    suspend fun retrieveTransitioningDataAndShowSolarBanner(): BannerViewModelOutput? {
        // The year is taken in the local time zone, so around New Year it follows the device's
        // local date rather than UTC.
        val yearFromToday = Clock.System.now().toLocalDateTime(localTimeZone).year
        val periodRequest =
            PeriodRequest(Period.MONTH, yearFromToday, 1)
        val data = appModel.solar.fetchTransitioning(periodRequest, false)
        // A non-Success result or a missing solarPanels part both end in the error branch below.
        val solar = if (data is Success) (data.data as Transitioning?)?.solarPanels else null
        return if (data is Success && solar != null) {
            // Both gradient entries take only light colors from the palette, one pair built from a
            // and c and one from b and de, for the light and dark variants.
            val paletteToUse = BlueGrayPalette
            // The yearly saving is formatted by CurrencyFormatter and placed into the localized
            // subtitle, which is shown as a pill.
            solar.yearlyAmountSaving.let { yearlyAmountSaving ->
                BannerViewModelOutput(
                    type = BannerViewModelOutput.BannerType.SOLAR_PANELS,
                    title = Localization.banners.solarPanels.title(),
                    subtitle = Localization.banners.solarPanels.body1(
                        CurrencyFormatter().string(yearlyAmountSaving)
                            .toString()
                    ),
                    isSubtitlePill = true,
                    buttonText = Localization.banners.solarPanels.button(),
                    image = Images.SOLAR_HEADER_BANNER,
                    titleTextColor = colorDefinition.text(),
                    buttonTextColor = LightAndDarkColor(RGBColor(0xE5384C), RGBColor(0xFFFFFF)),
                    subtitleBackgroundColor = LightAndDarkColor(Green.d),
                    gradientBackgroundColors = listOf(
                        LightAndDarkColor(
                            paletteToUse.a.lightColor,
                            paletteToUse.c.lightColor
                        ),
                        LightAndDarkColor(
                            paletteToUse.b.lightColor,
                            paletteToUse.de.lightColor
                        )
                    ),
                    externalUrl = null,
                )
            }
        } else {
            // Reports the failure through the imported logging helper and returns null, so the
            // caller gets no banner.
            error("Error retrieving transitioning data.")
            null
        }
    }

    /**
     * Runs on the base scope and takes the first value of the current output. When that is null no
     * banner is showing, and nothing further happens. Otherwise the name function receives the
     * current offer type and whether the visible banner is the solar one, so its side effects,
     * such as the solar counter increment, happen here.
     */
    private fun sendEvent(eventName: (OfferType?, Boolean) -> String?) {
        baseScope.launch {
            val outputModel = _output.first() ?: return@launch
            eventName(
                productOfferForBanner.first()?.offerType,
                outputModel.type == BannerViewModelOutput.BannerType.SOLAR_PANELS
            )
        }
    }

    /**
     * Sets the shown-counter to the maximum so the count check fails the next time
     * showSolarPanelsBanner is evaluated. Without app data it returns early, and a null
     * solarPanelsWidget stays null.
     */
    override fun decline() {
        baseScope.launch {
            val currentData = appModel.data
            val appData = currentData?.appData ?: return@launch
            val various = appData.various
            appModel.data = currentData.copy(
                appData = appData.copy(
                    various = various.copy(
                        solarPanelsWidget = various.solarPanelsWidget?.copy(numberOfTimesSolarPanelsBannerIsShown = MAX_NUMBER_SOLAR_PANELS_BANNER)
                    )
                )
            )
        }
    }

    override fun sendActionEvent() {
        sendEvent(::actionEventName)
    }

    /**
     * The solar banner takes priority over the offer type. Example: a solar banner always gives
     * the solar CTA name, while an AFCO offer on SELF_SERVICE gives the self-service name.
     */
    internal fun actionEventName(offerType: OfferType?, isSolar: Boolean): String? =
            when {
                isSolar -> "solar_cta_widget_home"
                else -> when (offerType) {
                    // The when over the enum has no else, so adding a RenderTargetEnum value needs
                    // a new branch here and in showEventName.
                    OfferType.AFCO -> when (renderTarget) {
                        RenderTargetEnum.HOME -> "afco_cta_home"
                        RenderTargetEnum.SELF_SERVICE -> "afco_cta_self_service"
                        RenderTargetEnum.STORE -> null
                        RenderTargetEnum.UNKNOWN -> null
                    }

                    // Boiler comfort uses the home name for every render target.
                    OfferType.KETEL_COMFORT -> "kc_cta_home"
                    else -> null
                }
            }

    override fun sendShowEvent() {
        sendEvent(::showEventName)
    }

    /**
     * Same priority as actionEventName, but the solar branch also raises the stored counter that
     * showSolarPanelsBanner limits.
     */
    internal fun showEventName(offerType: OfferType?, isSolar: Boolean): String? =
            when {
                isSolar -> {
                    val appData = appModel.data?.appData
                    if (appData != null) {
                        val various = appData.various
                        // When incrementCount leaves the widget equal, or the widget is null, the
                        // copy equals the original and nothing is written.
                        val incremented = various.copy(solarPanelsWidget = various.solarPanelsWidget?.incrementCount())
                        // only store when the count changes
                        if (various != incremented) {
                            // The value written back here carries the incremented count.
                            appModel.data = appModel.data?.copy(appData = appData.copy(various = incremented))
                        }
                    }
                    "solar_widget_home"
                }

                else -> when (offerType) {
                    OfferType.AFCO -> when (renderTarget) {
                        RenderTargetEnum.HOME -> "afco_widget_home"
                        RenderTargetEnum.SELF_SERVICE -> "afco_widget_self_service"
                        RenderTargetEnum.STORE -> null
                        RenderTargetEnum.UNKNOWN -> null
                    }

                    OfferType.KETEL_COMFORT -> "kc_widget_home"
                    else -> null
                }
            }

    /**
     * Data class for building a banner model.
     *
     */
    internal data class BannerBuilder(
        val renderTarget: RenderTargetEnum,
        val bannerType: BannerViewModelOutput.BannerType,
        val title: String, val buttonText: String,
        val image: Image,
        val colorPalette: CommonColorPalette,
        val promotion: String?,
    ) {
        /**
         * The optional URL is only passed for AFCO banners; the others get null.
         */
        fun build(
            externalRetentionUrl: String? = null,
        ): BannerViewModelOutput {
            // AFCO banners on any target except STORE use a fixed light/dark title color pair;
            // every other case uses the palette typography.
            val typographyColor = when (bannerType) {
                BannerViewModelOutput.BannerType.AFCO -> when (renderTarget) {
                    RenderTargetEnum.STORE -> colorPalette.typography
                    else -> LightAndDarkColor(RGBColor(0x0A4033), RGBColor(0xFFFFFF))
                }

                else -> colorPalette.typography
            }
            // Only HOME gets a two-stop gradient. For non-AFCO banners its dark variants come from
            // the palette's d and de light colors, and other targets use the single palette
            // content area.
            val headerGradientColor =
                if (bannerType == BannerViewModelOutput.BannerType.AFCO) {
                    when (renderTarget) {
                        RenderTargetEnum.HOME -> listOf(
                            LightAndDarkColor(
                                RGBColor(0xCDE3BB),
                                RGBColor(0x53A560)
                            ),
                            LightAndDarkColor(
                                RGBColor(0xA5D398),
                                RGBColor(0x43815E)
                            )
                        )
                        // Other render targets use the palette's content area.
                        else -> listOf(colorPalette.contentArea)
                    }
                } else {
                    when (renderTarget) {
                        RenderTargetEnum.HOME -> listOf(
                            LightAndDarkColor(
                                RGBColor(0xD9D8EF),
                                colorPalette.d.lightColor
                            ),
                            LightAndDarkColor(
                                RGBColor(0xB2B5E3),
                                colorPalette.de.lightColor
                            )
                        )
                        // Other render targets use the palette's content area.
                        else -> listOf(colorPalette.contentArea)
                    }
                }
            // The subtitle is the promotion and may be null. The button color pair is the same one
            // the solar banner uses.
            val initial = BannerViewModelOutput(
                type = bannerType,
                title = title,
                subtitle = promotion,
                isSubtitlePill = false,
                buttonText = buttonText,
                image = image,
                titleTextColor = typographyColor,
                buttonTextColor = LightAndDarkColor(RGBColor(0xE5384C), RGBColor(0xFFFFFF)),
                subtitleBackgroundColor = colorPalette.barColor,
                gradientBackgroundColors = headerGradientColor,
                externalUrl = externalRetentionUrl,
            )
            // On home the subtitle background always uses its light color
            return when (renderTarget) {
                // This copy only changes the subtitle background; the title color is carried over
                // as it is.
                RenderTargetEnum.HOME -> {
                    initial.copy(
                        titleTextColor = initial.titleTextColor,
                        subtitleBackgroundColor = initial.subtitleBackgroundColor.alwaysLight
                    )
                }
                else -> initial
            }
        }
    }

    companion object {
        /**
         * Shared limit: showSolarPanelsBanner hides the solar banner once the stored count reaches
         * it, and decline writes it directly.
         */
        private const val MAX_NUMBER_SOLAR_PANELS_BANNER = 5
    }
}
