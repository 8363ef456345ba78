package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.style.Padding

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
) : ComponentDefinition<TransitionIndicatorDefinition.Style>() {

    enum class State {
        LOW,
        MEDIUM,
        HIGH,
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
