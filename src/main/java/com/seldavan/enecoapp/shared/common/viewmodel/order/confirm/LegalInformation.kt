/*
 * Holds the legal notice block for order confirmation: a required icon with a formatted title and
 * body.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order.confirm

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.util.AttributedText

data class LegalInformation(
    val infoIcon: Image,
    val title: AttributedText,
    val body: AttributedText
)
