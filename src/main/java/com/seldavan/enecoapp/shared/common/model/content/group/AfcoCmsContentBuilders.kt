package com.seldavan.enecoapp.shared.common.model.content.group

import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.parseAttributedText
import com.seldavan.enecoapp.shared.network.model.content.group.AfcoCmsContent

/**
 * The offer info body with the street (and the city, where the text asks for it) filled in; the
 * parts the text marks with "**" read strong.
 */
fun AfcoCmsContent.offerInfoBodyBuilder(street: String, city: String): AttributedText =
    offerInfoBody.format(street, city).parseAttributedText()
