/*
 * Supplies a single "default" preview built through the string constructor, so it shows the
 * default arrow icons.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

class LowHighDefinitionPreview : PreviewProvider<LowHighDefinition>() {

    override val previews: List<Preview<LowHighDefinition>>
        get() = listOf(
            Preview(name = "default", properties = LowHighDefinition("Laagst: €0,04", "Hoogst: €0,38"))
        )
}
