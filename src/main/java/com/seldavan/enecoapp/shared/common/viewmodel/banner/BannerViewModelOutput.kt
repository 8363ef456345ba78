/*
 * Holds everything the UI needs to draw one banner: texts, an optional subtitle and image, colors,
 * a gradient list and an optional external link. Because it is a data class, the mapper can adjust
 * it for each target with copy.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.banner

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.util.SharedColor

/**
 * The banner output consists of an image, background color and text
 */
data class BannerViewModelOutput(
    val type: BannerType,
    val title: String,
    val subtitle: String?,
    val isSubtitlePill: Boolean,
    val buttonText: String,
    val image: Image?,
    val titleTextColor: SharedColor,
    val buttonTextColor: SharedColor,
    val subtitleBackgroundColor: SharedColor,
    val gradientBackgroundColors: List<SharedColor>,
    val externalUrl: String?,
) {

    /**
     * The mapper uses this category to choose the title color, the gradient and whether
     * externalUrl is filled.
     */
    enum class BannerType {
        BOILER_COMFORT,

        AFCO,

        PIECE_OF_SUN,

        SOLAR_PANELS
    }
}
