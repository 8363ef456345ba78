/*
 * Turns a ProductOffer into the data a banner needs, or into null when no banner should show. The
 * offer type picks the banner type, the title, the button text, the image and the palette, and the
 * renderTarget picks which server texts to use. Colors, the gradient and the external link then
 * follow from the type and the target. On HOME the output is copied once more to adjust the
 * subtitle background. The JvmName annotation sets the class name that Java callers see.
 */
@file:JvmName("BannerCommonViewModelImplKt")

package com.seldavan.enecoapp.shared.common.viewmodel.banner

import com.seldavan.enecoapp.shared.common.configuration.PurplePalette
import com.seldavan.enecoapp.shared.common.configuration.YellowPalette
import com.seldavan.enecoapp.shared.common.configuration.CommonColorPalette
import com.seldavan.enecoapp.shared.common.domain.products.offerImage
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.button
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.util.LightAndDarkColor
import com.seldavan.enecoapp.shared.common.util.RGBColor
import com.seldavan.enecoapp.shared.common.viewmodel.banner.BannerViewModelOutput.BannerType.AFCO
import com.seldavan.enecoapp.shared.common.viewmodel.banner.BannerViewModelOutput.BannerType.BOILER_COMFORT
import com.seldavan.enecoapp.shared.common.viewmodel.banner.BannerViewModelOutput.BannerType.PIECE_OF_SUN
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductOffer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductOffer.ImageKey
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductOffer.TextKey
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.RenderTargetEnum

/**
 * Returns null for any offer type other than STUKJEZON or KETEL_COMFORT, and for STUKJEZON when
 * pieceOfSunFeatureToggleEnabled is false.
 */
private fun ProductOffer.bannerViewModelOutput(
    renderTarget: RenderTargetEnum,
    pieceOfSunFeatureToggleEnabled: Boolean,
    externalRetentionUrl: String?,
    newAfcoFlow: Boolean,
): BannerViewModelOutput? {

    // This local copy shadows the offer's promotion, so the boiler-comfort branch can replace it
    // with server text while the other branch keeps the offer's own value.
    var promotion = promotion
    val type: BannerViewModelOutput.BannerType
    val title: String
    val buttonText: String
    val image: Image?
    val colorscheme: CommonColorPalette

    // Each branch must either assign every val above or return, because Kotlin checks that they
    // are definitely assigned.
    when (offerType) {

        ProductOffer.OfferType.STUKJEZON -> {
            if (!pieceOfSunFeatureToggleEnabled) return null

            type = PIECE_OF_SUN
            title = Localization.banners.pieceOfSun.title()
            buttonText = Localization.banners.pieceOfSun.button()
            image = Images.PRODUCT_STUKJEZON
            colorscheme = YellowPalette
        }

        ProductOffer.OfferType.KETEL_COMFORT -> {
            type = BOILER_COMFORT
            colorscheme = PurplePalette
            // Server text for this renderTarget wins, and the localized default is used only when
            // offerText returns null. For example, with no BANNER_TITLE text for HOME, the title
            // becomes the localized boiler-comfort title.
            title = offerText(TextKey.BANNER_TITLE, renderTarget) ?: Localization.banners.boilerComfort.title()
            buttonText = offerText(TextKey.BANNER_BUTTON_TEXT, renderTarget) ?: Localization.banners.boilerComfort.button()
            promotion = offerText(TextKey.BANNER_PROMOTION, renderTarget) ?: promotion
            // If the offer has no BANNER_IMAGE for this target, the stock image is used, so this
            // branch always yields a non-null image.
            image = offerImage(ImageKey.BANNER_IMAGE, renderTarget) ?: Images.LAUGHING_GIRL
        }

        else -> return null
    }


    // For types other than AFCO, the title color comes straight from the chosen palette's
    // typography.
    val titleColor =
        when (type) {
            AFCO -> if (renderTarget == RenderTargetEnum.STORE) colorscheme.typography else LightAndDarkColor(RGBColor(0x0A4033), RGBColor(0xffffff))
            else -> colorscheme.typography
        }

    // The button text color is the same light/dark pair for every banner type.
    val buttonTextColor = LightAndDarkColor(RGBColor(0xE5384C), RGBColor(0xffffff))
    val subtitleBackgroundColor = colorscheme.barColor
    // On HOME the background is a two-stop gradient. On every other target it is a single-element
    // list with the palette's contentArea.
    val gradientBackgroundColors =
        when (type) {
            AFCO -> if (renderTarget == RenderTargetEnum.HOME) listOf(LightAndDarkColor(RGBColor(0xCDE3BB), RGBColor(0x53A560)), LightAndDarkColor(RGBColor(0xA5D398), RGBColor(0x43815E))) else listOf(colorscheme.contentArea)
            else -> if (renderTarget == RenderTargetEnum.HOME) listOf(LightAndDarkColor(RGBColor(0xD9D8EF), colorscheme.d.lightColor), LightAndDarkColor(RGBColor(0xB2B5E3), colorscheme.de.lightColor)) else listOf(colorscheme.contentArea)
        }
    // Only AFCO banners carry an external link, and for AFCO it is exactly externalRetentionUrl,
    // which may itself be null.
    val externalUrl = when (type) {
        AFCO -> externalRetentionUrl
        else -> null
    }

    // The arguments are positional and must follow the constructor order. The subtitle is never
    // shown as a pill here.
    val output = BannerViewModelOutput(
        type,
        title,
        promotion,
        false,
        buttonText,
        image,
        titleColor,
        buttonTextColor,
        subtitleBackgroundColor,
        gradientBackgroundColors,
        externalUrl
    )
    // On HOME the subtitle background is forced to its alwaysLight variant, and every other target
    // gets the output unchanged.
    return when (renderTarget) {
        RenderTargetEnum.HOME -> output.copy(
            titleTextColor = output.titleTextColor,
            subtitleBackgroundColor = output.subtitleBackgroundColor.alwaysLight,
        )
        else -> output
    }
}
