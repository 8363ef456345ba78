/*
 * Holds the content and styling a status header needs: model name, description, image, driving
 * range, a soc value with optional target, and an optional notification. Range and soc arrive as
 * Loadable values, and two body properties turn them into display text once, when the definition
 * is constructed.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.tormevik

import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.ui.design.component.IconTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NotificationDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable

data class TormeVikStatusHeaderDefinition<Event : AbstractEvent>(
    val model: String,
    val description: Loadable<IconTextDefinition, Event>,
    val image: ImageDefinition,
    val estimatedDrivingRangeValue: Loadable<Int, Event>,
    val soc: Loadable<Int, Event>,
    val targetSoc: Int? = null,
    val targetSocText: String? = null,
    val targetProgressBarColor: SharedColor,
    val notificationBoxProperties: NotificationDefinition<Event>? = null,
    val notificationBoxStyle: NotificationDefinition.Style
) : ComponentDefinition<TormeVikStatusHeaderDefinition.Style>() {

    /**
     * The visual settings for the header, kept apart from its content; the class passes this type
     * to ComponentDefinition as its style type.
     */
    data class Style(
        val backgroundColor: SharedColor,
        val titleStyle: Text.Style,
        val descriptionStyle: IconTextDefinition.Style,
        val imageSize: Dimension,
        val estimateDrivingRangeStyle: Text.Style,
        val socTextStyle: Text.Style,
        val targetSocTextStyle: Text.Style,
        val progressBarStyle: ProgressBarStyle,
        val textBottomSpacing: Int,
    ) : ComponentStyle

    /**
     * Sizes are plain Ints, and the targetSoc fields cover a separate background, stripe width,
     * gap width and lean.
     */
    data class ProgressBarStyle(
        val color: SharedColor,
        val height: Int,
        val cornerRadius: Int,
        val targetSocBackgroundColor: SharedColor,
        val targetSocStripeWidth: Int,
        val targetSocGapWidth: Int,
        val targetSocStripeLean: Int
    )

    /**
     * Being declared in the class body, this is left out of equals, hashCode and toString; range
     * data of 320 gives "320 km".
     */
    val estimatedDrivingRangeText: String = "${estimatedDrivingRangeValue.data} km"

    /**
     * Any soc state other than loading with data falls back to the placeholder, so the header
     * never shows a bare "%"; soc data of 80 gives "80%".
     */
    val socText: Loadable<String, Event> = when {
        soc.isLoading -> {
            Loadable.loading("%%%") // loading placeholders
        }

        else -> {
            soc.data?.let { soc ->
                Loadable.data("$soc%") ?: Loadable.loading("%%%")
            } ?: Loadable.loading("%%%") // loading placeholders in case of null
        }
    }
}
