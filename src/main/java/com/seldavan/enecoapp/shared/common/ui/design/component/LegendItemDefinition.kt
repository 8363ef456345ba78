/*
 * Defines one legend entry: a colored bar beside a text label. The secondary constructor wraps a
 * plain string in a TextDefinition. The style resolves to the instance override when one is given,
 * or else to the theme default.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.style.Radius
import com.seldavan.enecoapp.shared.common.util.SharedColor

data class LegendItemDefinition(
  private val id: String? = null,
  val barColor: SharedColor,
  val label: TextDefinition,
  private val style: LegendItemDefinition.Style? = null,
) : ComponentDefinition<LegendItemDefinition.Style>() {
  data class Style(
    val barSize: Dimension,
    val textStyle: Text.Style,
    val horizontalSpacing: Int,
    val borderRadius: Radius? = null,
  ) : ComponentStyle

  /**
   * Every label built through this constructor gets the fixed textId "label".
   */
  constructor(
    id: String? = null,
    barColor: SharedColor,
    label: String,
    style: LegendItemDefinition.Style? = null,
  ) : this(
    id = id,
    barColor = barColor,
    label =
      TextDefinition(
        text = label,
        textId = "label",
      ),
    style = style,
  )

  /**
   * Combines the base name legendItem with the optional id.
   */
  override val componentId: String = createComponentId("legendItem", id)

  /**
   * A non-null override always wins over the theme style.
   */
  override fun provideStyle(appStyle: Styling) =
    style ?: appStyle.componentStyleProvider.legendItemStyle
}
