/*
 * Describes a legend as a list of item definitions, styled from the app-wide theme.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.Styling

data class LegendDefinition(
  val items: List<LegendItemDefinition>,
) : ComponentDefinition<LegendDefinition.Style>() {
  data class Style(
    val horizontalSpacing: Int,
  ) : ComponentStyle

  /**
   * There is no per-instance style override here, unlike on legend items.
   */
  override fun provideStyle(appStyle: Styling) = appStyle.componentStyleProvider.legendStyle
}
