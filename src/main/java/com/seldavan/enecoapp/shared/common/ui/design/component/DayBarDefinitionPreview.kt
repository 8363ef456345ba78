/*
 * Builds four sample day bars for design previews by wrapping stacked-bar preview samples, then
 * lists them under descriptive names. Each sample takes the stacked bar's sections and fixed icon
 * buttons, label and id.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

class DayBarDefinitionPreview : PreviewProvider<DayBarDefinition<VoidEvent>>() {

    val singleBarNotSelected = getAsDayBar(StackedBarDefinitionPreview().singleBarNoLabels)

    val singleBarSelected = getAsDayBar(StackedBarDefinitionPreview().singleBarLabels)

    val multipleBarsNotSelected = getAsDayBar(StackedBarDefinitionPreview().multipleBarsNoLabels)

    val multipleBarsSelected = getAsDayBar(StackedBarDefinitionPreview().multipleBarsLabels)

    /**
     * Selected mirrors showLabels, so labelled stacked bars give selected samples and unlabelled
     * ones unselected; all share id "1" and thus the same componentId.
     */
    private fun getAsDayBar(stackedBar: StackedBarDefinition) =
        DayBarDefinition(
            id = "1",
            selected = stackedBar.showLabels,
            items = stackedBar.items,
            iconButtons =
            listOf(
                IconButtonDefinition(Images.OLD_PENCIL_24, label = "Edit"),
                IconButtonDefinition(Images.COPY_24, label = "Copy")
            ),
            label = "Do",
            onItemSelected = VoidEvent
        )

    /**
     * The getter builds a new list on each access but reuses the four samples created once at
     * construction.
     */
    override val previews: List<Preview<DayBarDefinition<VoidEvent>>>
        get() =
            listOf(
                Preview(name = "Single bar selected", properties = singleBarSelected),
                Preview(name = "Single bar not selected", properties = singleBarNotSelected),
                Preview(name = "Multiple bars selected", properties = multipleBarsSelected),
                Preview(name = "Multiple bars not selected", properties = multipleBarsNotSelected)
            )
}
