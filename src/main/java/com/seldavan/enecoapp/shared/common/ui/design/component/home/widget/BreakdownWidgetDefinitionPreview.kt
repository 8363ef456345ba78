/*
 * Offers two preview variations of the breakdown widget, each one wrapping a donut graph taken
 * from the donut graph previews.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.home.widget

import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.component.PreviewProvider
import com.seldavan.enecoapp.shared.common.ui.design.component.graph.DonutGraphDefinitionPreview
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

class BreakdownWidgetDefinitionPreview : PreviewProvider<WidgetDefinition<out VoidEvent>>() {
    /**
     * Reads items at indices 1 and 2, so the donut graph preview must supply at least three items,
     * or the lookup fails. Index 0 is not used, and every read of this getter creates a new
     * DonutGraphDefinitionPreview.
     */
    override val previews: List<Preview<WidgetDefinition<VoidEvent>>>
        get() = listOf(
            Preview(
                name ="Variation 1",
                properties = BreakdownWidgetDefinition<VoidEvent>(
                    id = "1",
                    properties = DonutGraphDefinitionPreview().items<VoidEvent>()[1].properties,
                ),
            ),
            Preview(
                name ="Variation 2",
                properties = BreakdownWidgetDefinition<VoidEvent>(
                    id = "2",
                    properties = DonutGraphDefinitionPreview().items<VoidEvent>()[2].properties,
                ),
            ),
        )
}
