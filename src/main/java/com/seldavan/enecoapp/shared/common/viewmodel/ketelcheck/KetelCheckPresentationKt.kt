/*
 * Builds the screen output from localized content plus the expanded-id set. Each localized card
 * becomes a Card whose id is its list index, and each optional text that is blank becomes null.
 * Collapsed comes from the id set, while the images, title, text and two-colour gradient do not
 * depend on state.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.ketelcheck

import com.seldavan.enecoapp.shared.common.configuration.BlueGrayPalette
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.buttonText
import com.seldavan.enecoapp.shared.common.localization.buttonUrl
import com.seldavan.enecoapp.shared.common.localization.linkText
import com.seldavan.enecoapp.shared.common.localization.linkUrl
import com.seldavan.enecoapp.shared.common.localization.text
import com.seldavan.enecoapp.shared.common.localization.text1
import com.seldavan.enecoapp.shared.common.localization.text2
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.util.parseAttributedText

fun createKetelCheckViewModelOutput(
        expandedCardIds: Set<Int>
): KetelCheckViewModelOutput {

    // The id is the list position, matching what the state stores; with four cards and the default
    // state {3}, only the last card gets collapsed false.
    val cards = Localization.ketelCheck.cards.mapIndexed { index, cardDto ->
        Card(
                index,
                cardDto.title(),
                cardDto.text1().parseAttributedText(),
                cardDto.linkText().trimmedValueOrNull(),
                cardDto.linkUrl().trimmedValueOrNull(),
                cardDto.text2().trimmedValueOrNull()
                    ?.let { it.parseAttributedText() },
                cardDto.buttonText().trimmedValueOrNull(),
                cardDto.buttonUrl().trimmedValueOrNull(),
                !expandedCardIds.contains(index)
        )
    }

    return KetelCheckViewModelOutput(
        Images.PRODUCT_KETELCOMFORT,
        Images.MAN_IN_RED,
        Localization.ketelCheck.title(),
        Localization.ketelCheck.text(),
        cards,
        listOf(BlueGrayPalette.b, BlueGrayPalette.d)
    )
}

/**
 * Returns the original untrimmed string if it has any non-whitespace character, otherwise null; "
 * " gives null, " a " stays " a ".
 */
fun String.trimmedValueOrNull() =
    if (trim().isNotEmpty()) this else null
