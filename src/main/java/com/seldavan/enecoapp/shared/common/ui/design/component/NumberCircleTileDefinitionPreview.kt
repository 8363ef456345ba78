/*
 * Supplies ten preview tiles, numbered 1 to 10, each built by buildItem with the same fixed Dutch
 * texts and a circle showing its number.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

class NumberCircleTileDefinitionPreview : PreviewProvider<NumberCircleTileDefinition<VoidEvent>>() {

    /**
     * Because this is a getter, the list is rebuilt on each read, and each name matches its circle
     * label; for example, 7 yields name "7" and circle "7".
     */
    override val previews: List<Preview<NumberCircleTileDefinition<VoidEvent>>>
        get() = (1..10).map { number -> Preview(number.toString(), buildItem<VoidEvent>(number)) }

    fun <Event : AbstractEvent> buildItem(number: Int): NumberCircleTileDefinition<Event> = NumberCircleTileDefinition(
        title = "EnergieRadar",
        subtitle = "Vandaag",
        numberCircle = NumberCircleDefinition(number.toString()),
        footer = "Kouder dan normaal",
    )
}
