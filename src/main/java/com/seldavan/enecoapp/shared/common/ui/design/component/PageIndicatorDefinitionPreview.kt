/*
 * Supplies a single preview, named "Default", of a horizontal five-dot indicator with currentIndex
 * 2.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

class PageIndicatorDefinitionPreview : PreviewProvider<PageIndicatorDefinition>() {
    /**
     * This getter builds a new list each time it is read.
     */
    override val previews: List<Preview<PageIndicatorDefinition>>
        get() = listOf(
            Preview(
                "Default",
                PageIndicatorDefinition(
                    currentIndex = 2,
                    totalDotsCount = 5,
                    orientation = PageIndicatorDefinition.Orientation.HORIZONTAL
                )
            )
        )
}
