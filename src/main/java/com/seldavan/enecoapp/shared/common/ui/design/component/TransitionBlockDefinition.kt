/*
 * Models a block that shows a from section and, optionally, a to section, each a title and text
 * pair. Its style is not stored on the instance but is read from the shared Styling's component
 * style provider.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.style.Radius
import com.seldavan.enecoapp.shared.common.util.SharedColor

data class TransitionBlockDefinition(
    val fromSection: Section,
    val toSection: Section? = null
) : ComponentDefinition<TransitionBlockDefinition.Style>() {

    /**
     * This value is set once, when the object is constructed. Because it is a body property, it
     * stays out of the data class's equals, hashCode and toString, and copy recomputes it from the
     * new toSection.
     */
    val showArrow: Boolean = toSection != null

    override fun provideStyle(appStyle: Styling): Style {
        return appStyle.componentStyleProvider.transitionBlockStyle
    }

    data class Section(
        val title: String,
        val text: String
    )

    data class Style(
        val titleStyle: Text.Style,
        val bodyStyle: Text.Style,
        val padding: Padding,
        val backgroundColor: SharedColor,
        val borderRadius: Radius,
        val icon: ImageDefinition,
        val horizontalContentSpacing: Int,
        val verticalContentSpacing: Int,
    ) : ComponentStyle
}
