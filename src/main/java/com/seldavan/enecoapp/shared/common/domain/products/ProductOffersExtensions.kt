/*
 * Supplies localized texts and images for product offers. OfferType titles and subtitles come from
 * parallel when blocks that both return null for CVKETEL, so callers must handle a missing text.
 * Category names are never null. offerImage resolves an image from the offer's content labels and
 * prefers a key that is specific to the render target.
 */
package com.seldavan.enecoapp.shared.common.domain.products

import com.seldavan.enecoapp.shared.common.domain.common.LabelImageDelegate
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.electricCharging
import com.seldavan.enecoapp.shared.common.localization.insightsAndSaving
import com.seldavan.enecoapp.shared.common.localization.producingEnergy
import com.seldavan.enecoapp.shared.common.localization.teldaDor
import com.seldavan.enecoapp.shared.common.localization.subtitle
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductOffer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.RenderTargetEnum

val ProductOffer.OfferType.title: String?
    get() = when (this) {
        ProductOffer.OfferType.AFCO -> Localization.products.offers.afco.title()
        ProductOffer.OfferType.KETEL_COMFORT -> Localization.products.offers.boilerComfort.title()
        ProductOffer.OfferType.HAPPY_POWER -> Localization.products.offers.mitaNex.title()
        ProductOffer.OfferType.STUKJEZON -> Localization.products.offers.stukjeZon.title()
        // CVKETEL has no title, which matches its null subtitle below.
        ProductOffer.OfferType.CVKETEL -> null
        ProductOffer.OfferType.HEAT_PUMP -> Localization.products.offers.heatpump.title()
    }

val ProductOffer.OfferType.subtitle: String?
    get() = when (this) {
        ProductOffer.OfferType.AFCO -> Localization.products.offers.afco.subtitle()
        ProductOffer.OfferType.KETEL_COMFORT -> Localization.products.offers.boilerComfort.subtitle()
        ProductOffer.OfferType.HAPPY_POWER -> Localization.products.offers.mitaNex.subtitle()
        ProductOffer.OfferType.STUKJEZON -> Localization.products.offers.stukjeZon.subtitle()
        ProductOffer.OfferType.CVKETEL -> null
        ProductOffer.OfferType.HEAT_PUMP -> Localization.products.offers.heatpump.subtitle()
    }

/**
 * The when is exhaustive with no else branch, so adding a Category value needs a localized name
 * here before the code compiles.
 */
val ProductOffer.Category.localizedName: String
    get() = when (this) {
        ProductOffer.Category.SMART_HEATING -> Localization.products.offers.categories.teldaDor()
        ProductOffer.Category.PRODUCING_ENERGY -> Localization.products.offers.categories.producingEnergy()
        ProductOffer.Category.INSIGHTS_AND_SAVING -> Localization.products.offers.categories.insightsAndSaving()
        ProductOffer.Category.ELECTRIC_CHARGING -> Localization.products.offers.categories.electricCharging()
    }

/**
 * Looks up "offer.<key code>.<target code>" first. Only when that gives no image does it try the
 * target-independent "offer.<key code>". A null content list is passed to both lookups as an empty
 * list.
 */
fun ProductOffer.offerImage(
    key: ProductOffer.ImageKey,
    target: RenderTargetEnum
): Image? = LabelImageDelegate(
    labels = content ?: emptyList(),
    key = "offer.${key.code}.${target.code}"
).value ?: LabelImageDelegate(
    labels = content ?: emptyList(),
    key = "offer.${key.code}"
).value
