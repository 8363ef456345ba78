/*
 * Builds one preview of the transition indicator for each State entry. Each preview pairs its
 * state with a matching message and a transition block whose to section depends on that state. All
 * previews share the same title, from section and disclaimer, so only the state-driven parts
 * differ.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.component.TransitionIndicatorDefinition.State.HIGH
import com.seldavan.enecoapp.shared.common.ui.design.component.TransitionIndicatorDefinition.State.LOW
import com.seldavan.enecoapp.shared.common.ui.design.component.TransitionIndicatorDefinition.State.MEDIUM

class TransitionIndicatorDefinitionPreview : PreviewProvider<TransitionIndicatorDefinition>() {
    /**
     * Mapping over State.entries yields one preview per state, in the enum's declaration order.
     */
    override val previews: List<Preview<TransitionIndicatorDefinition>>
        get() = TransitionIndicatorDefinition.State.entries.map { state ->
            Preview(
                name = state.toString(),
                properties = TransitionIndicatorDefinition(
                    state = state,
                    title = "Je termijnbedrag:",
                    text = when (state) {
                        // This when is used as an expression with no else branch, so a new State
                        // entry stops compilation here until it gets a message.
                        LOW -> "Je mag verlagen"
                        MEDIUM -> "Je zit goed"
                        HIGH -> "Slim om te verhogen"
                    },
                    transitionBlock = TransitionBlockDefinition(
                        fromSection = TransitionBlockDefinition.Section(
                            title = "Je betaalt nu",
                            text = "€ 180"
                        ),
                        toSection = when (state) {
                            // Only LOW and HIGH get a to section. MEDIUM falls to else and passes
                            // null, so its block has showArrow false.
                            LOW -> TransitionBlockDefinition.Section(
                                title = "Ons advies",
                                text = "€ 120"
                            )

                            HIGH -> TransitionBlockDefinition.Section(
                                title = "Ons advies",
                                text = "€ 220"
                            )

                            else -> null
                        }
                    ),
                    disclaimer = "Hierin zijn de overheidsheffingen en het prijsplafond verwerkt."
                )
            )
        }
}
