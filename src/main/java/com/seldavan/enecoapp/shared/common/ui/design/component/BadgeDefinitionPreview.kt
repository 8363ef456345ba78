/*
 * Offers one "Simple" preview of a badge that shows "Tip" in the extra-small strong body font with
 * the default TIP token.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.attributed

class BadgeDefinitionPreview : PreviewProvider<BadgeDefinition>() {

    /**
     * Kept as a property, so every read of previews returns this same instance.
     */
    val simple = BadgeDefinition(
        text = "Tip".attributed(fontToken = FontToken.BODY_XS_STRONG),
    )

    override val previews: List<Preview<BadgeDefinition>>
        get() = listOf(
            Preview("Simple", simple),
        )

}
