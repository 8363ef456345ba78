/*
 * Supplies sample ribbon definitions for preview rendering. The properties method builds the
 * sample list for any event type. The previews method wraps each sample in a Preview named after
 * its title. The previews property does the same with the event fixed to VoidEvent, which is what
 * PreviewProvider expects.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

public class RibbonDefinitionPreview : PreviewProvider<RibbonDefinition<VoidEvent>>() {

    /**
     * This is a getter, not a stored list, so a fresh list of Preview objects is built from
     * properties on every read.
     */
    override val previews: List<Preview<RibbonDefinition<VoidEvent>>> get() =
        properties(VoidEvent).map { ribbonProperties ->
            Preview(
                name = ribbonProperties.title,
                properties = ribbonProperties,
            )
        }

    public fun <Event : AbstractEvent> previews(onClick: Event?): List<Preview<RibbonDefinition<Event>>> =
        properties(onClick).map { ribbonProperties ->
            Preview(
                name = ribbonProperties.title,
                properties = ribbonProperties,
            )
        }

    /**
     * Returns one sample ribbon: a white-tinted ribbon image sized SizeToken.X_6, a fixed cashback
     * title and an info icon button. onClick is passed through unchanged, so passing null produces
     * a ribbon with no click event.
     */
    public fun <Event : AbstractEvent> properties(onClick: Event?): List<RibbonDefinition<Event>> =
        listOf(
            RibbonDefinition(
                image = ImageDefinition(
                    image = Images.RIBBON,
                    size = Dimension(SizeToken.X_6),
                    tint = ColorToken.TEXT_WHITE.sharedColor,
                ),
                title = "€180 cashback",
                iconButtonProperties = IconButtonDefinition(
                    icon = Images.INFO_RIBBON,
                ),
                onClick = onClick,
            ),
        )
}
