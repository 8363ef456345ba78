/*
 * Builds a single "default" preview of attributed text whose only attribute sets the small default
 * body font.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.AttributedText

class AttributedTextPreviews : PreviewProvider<AttributedTextDefinition>() {

    /**
     * This is a getter, so each read builds a new definition and a new list.
     */
    override val previews: List<Preview<AttributedTextDefinition>>
        get() {
            val font = FontToken.BODY_S_DEFAULT
            // The array's element type is given explicitly so it is Array<Attribute> rather than
            // Array<Font>, because Kotlin arrays are invariant.
            val definition = AttributedTextDefinition(
                componentId = "id",
                text = AttributedText.Text(
                    text = "Some random text",
                    attributes = arrayOf<AttributedText.Attribute>(AttributedText.Attribute.Font(font)),
                ),
            )
            return listOf(Preview("default", definition))
        }

}
