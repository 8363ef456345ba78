/*
 * Supplies a single Default preview of one legend item, built through the string-label constructor
 * with the high-emphasis divider border color.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken

class LegendItemDefinitionPreview : PreviewProvider<LegendItemDefinition>() {
  override val previews: List<Preview<LegendItemDefinition>>
    get() =
      listOf(
        Preview(
          name = "Default",
          properties =
            LegendItemDefinition(
              barColor = ColorToken.BORDER_DIVIDER_HIGH_EMPHASIS.sharedColor,
              label = "Verbruiksplafond",
            ),
        ),
      )
}
