/*
 * Supplies ten previews of the number circle, one for each rating from 1 through 10, each named
 * and labelled with its number and carrying no click event.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

class NumberCircleDefinitionPreview : PreviewProvider<NumberCircleDefinition<out VoidEvent>>() {

    override val previews: List<Preview<NumberCircleDefinition<VoidEvent>>>
        get() = (1..10).map { rating ->
            Preview(
                name = rating.toString(),
                properties = NumberCircleDefinition(
                    label = rating.toString()
                )
            )
        }
}
