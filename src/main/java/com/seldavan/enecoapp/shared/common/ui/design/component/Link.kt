/*
 * Describes a link component as plain data: Style holds text styling plus optional icon sizes,
 * tint and spacing, while Properties holds the text, an optional icon and its side, an optional
 * click event and optional analytics. Style.iconSize picks the size that matches a
 * Properties.IconAlignment, so a renderer reads the side from Properties and the size from Style.
 * Previews builds sample Properties for display.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.analytics.ComponentType
import com.seldavan.enecoapp.shared.common.analytics.SelectLink
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

object Link {

    /**
     * iconRightSize defaults to iconLeftSize, so a Style given only a left size d yields d for
     * both sides unless a right size is passed.
     */
    data class Style(
        val textStyle: Text.Style,
        val iconLeftSize: Dimension? = null,
        val iconRightSize: Dimension? = iconLeftSize,
        val iconTint: SharedColor? = null,
        val iconSpacingHorizontal: Int? = null,
    ) {

        /**
         * The when has no else branch, so adding an IconAlignment entry requires a matching case
         * here before it compiles.
         */
        fun iconSize(properties: Properties.IconAlignment): Dimension? {
            return when (properties) {
                Properties.IconAlignment.LEFT -> iconLeftSize
                Properties.IconAlignment.RIGHT -> iconRightSize
            }
        }
    }

    data class Properties<Event : AbstractEvent>(
        val text: String,
        val icon: Image? = null,
        val onClick: Event? = null,
        val iconAlignment: IconAlignment = IconAlignment.LEFT,
        val analytics: Analytics? = null,
    ) {
        enum class IconAlignment(val position: String) {
            LEFT("left"), RIGHT("right"),
        }

        data class Analytics(val onClick: SelectLink) {
            /**
             * Builds the SelectLink from plain fields, passing selectedContent by name.
             */
            constructor(variant: String, selectedContent: String, componentType: ComponentType) : this(
                SelectLink(
                    variant,
                    componentType,
                    selectedContent = selectedContent,
                )
            )
        }
    }

    object Previews {

        val previews: List<Preview<Properties<AbstractEvent>>> = listOf(
            Preview("HIGH_EMPHASIS", getProperties("High Emphasis Link", Images.LINK_CHEVRON_RIGHT)),
            Preview("HIGH_EMPHASIS", getProperties("External Link", Images.EXTERNAL, Properties.IconAlignment.RIGHT)),
            Preview("MEDIUM_EMPHASIS_LARGE", getProperties("Medium Emphasis Link - Large", Images.IC_PENCIL)),
            Preview("MEDIUM_EMPHASIS_SMALL", getProperties("Medium Emphasis Link - Small", Images.IC_PENCIL)),
            Preview("LOW_EMPHASIS", getProperties("Low Emphasis Link")),
        )

        /**
         * Samples set no onClick or analytics, so they carry only text, icon and alignment, with
         * the icon on the left unless given.
         */
        private fun getProperties(
            text: String,
            icon: Image? = null,
            alignment: Properties.IconAlignment = Properties.IconAlignment.LEFT,
        ) = Properties<AbstractEvent>(text = text, icon = icon, iconAlignment = alignment)
    }
}
