/*
 * Describes a desktop header component whose content and style are supplied separately. Default
 * carries a required title and an optional body, button and indicator icon. Loading has no content
 * fields of its own; it borrows sample content from the preview class. Every variant resolves the
 * same Style through provideStyle, which reads the header style from the app's component style
 * provider.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

open class DesktopHeaderDefinition<Event : AbstractEvent> : ComponentDefinition<DesktopHeaderDefinition.Style>() {
    /**
     * The style comes from the Styling passed to each call, so all variants share one header style
     * instead of each storing its own.
     */
    override fun provideStyle(appStyle: Styling): Style = appStyle.componentStyleProvider.desktopHeaderStyle

    /**
     * Only title is required; body, button and indicator icon default to null when omitted.
     */
    data class Default<Event : AbstractEvent>(
        val title: String,
        val body: String? = null,
        val buttonProperties: ButtonDefinition<Event>? = null,
        val indicatorIconDefinition: IndicatorIconDefinition<Event>? = null,
    ) : DesktopHeaderDefinition<Event>()

    class Loading<Event : AbstractEvent> : DesktopHeaderDefinition<Event>() {
        /**
         * A custom getter builds a new Default from DesktopHeaderDefinitionPreview.properties() on
         * each access, so the Loading state still has content of the same shape.
         */
        val defaultProperties: DesktopHeaderDefinition.Default<Event>
            get() = DesktopHeaderDefinitionPreview().properties()
    }

    /**
     * Title and body each have a text style and a skeleton size. The spacing tokens set the gaps
     * around the logo, title and button, and the overlap with the content below.
     */
    data class Style(
        val backgroundColor: SharedColor,
        val logoProperties: LogoDefinition,

        val logoStyle: LogoDefinition.Style,
        val titleStyle: Text.Style,
        val titleSkeletonSize: Dimension,
        val bodyStyle: Text.Style,
        val bodySkeletonSize: Dimension,
        val buttonStyle: ButtonDefinition.Style,

        val horizontalSpacing: SpacingToken,
        val logoTopSpacing: SpacingToken,
        val logoBottomSpacing: SpacingToken,
        val titleBottomSpacing: SpacingToken,
        val buttonTopSpacing: SpacingToken,
        val bottomSpacing: SpacingToken,
        val overlappingContentSpacing: SpacingToken,
    ) : ComponentStyle
}
