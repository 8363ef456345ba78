/*
 * Carries all data the screen renders: top and bottom images, title, text, cards and bottom
 * gradient colours.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.ketelcheck

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.util.SharedColor

data class KetelCheckViewModelOutput(
    val topImage: Image,
    val bottomImage: Image,
    val title: String,
    val text: String,
    val cards: List<Card>,
    val bottomGradient: List<SharedColor>
)
