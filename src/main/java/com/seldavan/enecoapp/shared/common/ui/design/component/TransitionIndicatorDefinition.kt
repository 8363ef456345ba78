package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.analytics.event.ViewComponent
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.ForecastStatus

/**
 * Shows where an amount stands (state), a title and text, the from/to transition block and an
 * optional disclaimer below it.
 */
data class TransitionIndicatorDefinition(
    val state: State,
    val title: String,
    val text: String,
    val transitionBlock: TransitionBlockDefinition,
    val disclaimer: String? = null,
    val analytics: Analytics = Analytics(title),
) : ComponentDefinition<TransitionIndicatorDefinition.Style>() {

    /**
     * The view event the indicator sends when it is shown; by default its variant is the title.
     */
    data class Analytics(val onLoading: ViewComponent) {
        constructor(title: String) : this(
            onLoading = ViewComponent(
                componentVariant = title,
                componentType = ComponentType.TRANSITION_INDICATOR,
            ),
        )
    }

    enum class State {
        LOW,
        MEDIUM,
        HIGH;

        companion object {
            /**
             * A forecast that fits stands in the middle; a NEGATIVE forecast (the advance payment
             * is too low) stands low and a POSITIVE one (too high) stands high.
             */
            fun from(status: ForecastStatus): State = when (status) {
                ForecastStatus.OKAY -> MEDIUM
                ForecastStatus.NEGATIVE -> LOW
                ForecastStatus.POSITIVE -> HIGH
            }
        }
    }

    /**
     * The image shown on top is the style's image for the current state.
     */
    fun imageProperties(style: Style): ImageDefinition =
        when (state) {
            State.LOW -> style.lowImage
            State.MEDIUM -> style.mediumImage
            State.HIGH -> style.highImage
        }

    data class Style(
        val lowImage: ImageDefinition,
        val mediumImage: ImageDefinition,
        val highImage: ImageDefinition,
        val titleStyle: Text.Style,
        val textStyle: Text.Style,
        val textPadding: Padding,
        val transitionBlockPadding: Padding,
        val transitionBlockStyle: TransitionBlockDefinition.Style,
        val disclaimerTextStyle: Text.Style,
    ) : ComponentStyle
}
