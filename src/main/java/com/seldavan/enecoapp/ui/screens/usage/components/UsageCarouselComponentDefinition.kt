/*
 * Declares the usage carousel's component definition, which uses the base ComponentStyle and the
 * component id "carousel".
 */
package com.seldavan.enecoapp.ui.screens.usage.components

import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle

class UsageCarouselComponentDefinition : ComponentDefinition<ComponentStyle>() {
    override val componentId: String = "carousel"
}
