/*
 * Supplies one preview named Default: a legend with an electricity item and a gas item. Each item
 * takes its bar color from its graph color token through sharedColor and uses a plain string
 * label.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken

class LegendDefinitionPreview : PreviewProvider<LegendDefinition>() {
  /**
   * Because this is a getter, each read builds a fresh list and fresh definitions.
   */
  override val previews: List<Preview<LegendDefinition>>
    get() =
      listOf(
        Preview(
          name = "Default",
          properties =
            LegendDefinition(
              items =
                listOf(
                  LegendItemDefinition(
                    barColor = ColorToken.GRAPHS_ELECTRICITY_PRIMARY.sharedColor,
                    label = "Electricity",
                  ),
                  LegendItemDefinition(
                    barColor = ColorToken.GRAPHS_GAS_PRIMARY.sharedColor,
                    label = "Gas",
                  ),
                ),
            ),
        ),
      )
}
