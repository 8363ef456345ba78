/*
 * Supplies sample menu header content typed to VoidEvent for previews: one entry showing customer
 * details, a settings icon button and no account selector.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

class MenuHeaderDefinitionPreview : PreviewProvider<MenuHeaderDefinition<VoidEvent>>() {
    val customerInfo = MenuHeaderDefinition<VoidEvent>(
        title = "P. Voorbeeld",
        label = "Klantnummer",
        value = "82917281",
        iconButtons = listOf(IconButtonDefinition(Images.SETTINGS_24)),
        selector = null,
    )

    /**
     * Written as a getter, so each read builds a new list around the same customerInfo instance.
     */
    override val previews: List<Preview<MenuHeaderDefinition<VoidEvent>>>
        get() = listOf(
            Preview(
                "Customer info",
                customerInfo,
            ),
        )
}
