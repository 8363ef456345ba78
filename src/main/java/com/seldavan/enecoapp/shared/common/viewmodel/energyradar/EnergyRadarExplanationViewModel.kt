/*
 * Declares an abstract explanation view model whose nested Style value holds the padding, vertical
 * spacing, title and body text styles, and the spacing between number groups in the body.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.energyradar

import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding

abstract class EnergyRadarExplanationViewModel {
    data class Style(
            val padding: Padding,
            val verticalSpacing: Int,
            val titleStyle: Text.Style,
            val bodyStyle: Text.Style,
            val bodyNumberGroupsSpacing: Int,
    )
}
