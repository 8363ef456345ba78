/*
 * Offers a single preview named "Default" that lists the three sample cards from
 * UsageCardDefinitionPreview, so the list and card previews share their data.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

class UsageCardListDefinitionPreview : PreviewProvider<UsageCardListDefinition<VoidEvent>>() {
    val properties = UsageCardListDefinition(
        UsageCardDefinitionPreview().properties
    )

    override val previews: List<Preview<UsageCardListDefinition<VoidEvent>>> get() {
        return listOf(Preview("Default", properties))
    }
}
