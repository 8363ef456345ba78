/*
 * Carries the title, attributed text and optional image that the more-info view model emits.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.moreinfo

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.util.AttributedText

data class AfcoMoreInfoViewModelOutput(
    val title: String,
    val text: AttributedText,
    val image: Image?,
)
