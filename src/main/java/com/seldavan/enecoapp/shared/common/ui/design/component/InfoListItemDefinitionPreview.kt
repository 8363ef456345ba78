/*
 * Supplies sample InfoListItemDefinition values for design previews. Both samples share one gas
 * amount formatted as body-M primary text; one also carries a composed "max. " sub info in smaller
 * low-emphasis text, and the other leaves sub info at its default.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.format
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.util.denotated

class InfoListItemDefinitionPreview : PreviewProvider<InfoListItemDefinition>() {
    /**
     * A getter with no backing field, so the attribute lists and definitions are rebuilt on every
     * read.
     */
    override val previews: List<Preview<InfoListItemDefinition>>
        get() {
            val textStyle = FontToken.BODY_M_DEFAULT.let { font ->
                listOf(AttributedText.Attribute.Font(font), AttributedText.Attribute.Color(ColorToken.TEXT_PRIMARY))
            }
            val attributedInfo = listOf(
                AttributedText.Attribute.Font(FontToken.BODY_XS_DEFAULT),
                AttributedText.Attribute.Color(ColorToken.TEXT_LOW_EMPHASIS),
            )
            // The same primary attribute list is passed for all three format arguments; if format
            // yields null, a plain "Fallback" text in BODY_M_DEFAULT is shown instead.
            val info = DecimalAmount(265000L, 0).denotated(EnergyType.GAS).format(
                textStyle,
                textStyle,
                textStyle,
            ) ?: "Fallback".attributed(FontToken.BODY_M_DEFAULT)

            val definitionWithSubInfo =
                InfoListItemDefinition(
                    title = "Gas",
                    info = info,
                    subInfo =
                    AttributedText.Composition(
                        listOf(
                            "max. ".attributed(),
                            DecimalAmount(1200000L, 0)
                                .denotated(EnergyType.GAS)
                                .format(attributedInfo, attributedInfo, attributedInfo)!!,
                        ),
                    ),
                )
            val definitionWithoutSubInfo =
                InfoListItemDefinition(
                    title = "Gas",
                    info = info,
                )

            // Each definition is paired with a preview name; showBottomDivider stays false in
            // both.
            return listOf(
                Preview("Everything", definitionWithSubInfo),
                Preview("No subInfo", definitionWithoutSubInfo),
            )
        }
}
