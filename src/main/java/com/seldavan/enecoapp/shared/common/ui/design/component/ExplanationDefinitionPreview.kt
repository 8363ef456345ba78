/*
 * Builds one "Default" preview of a four-step explanation using VoidEvent as the event type. The
 * first step has an image, a body split by a blank line and a "Start onboarding" button. It is
 * followed by the same button-less step three times. The page indicator shows four dots with index
 * 0 current.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

/**
 * Subclasses PreviewProvider for ExplanationDefinition<VoidEvent> and supplies its content through
 * the previews property.
 */
class ExplanationDefinitionPreview : PreviewProvider<ExplanationDefinition<VoidEvent>>() {
    /**
     * totalDotsCount 4 matches the four steps in the preview list, and currentIndex 0 points at
     * the first of them; change both together when adding or removing steps.
     */
    private val pageIndicator =
        PageIndicatorDefinition(
            currentIndex = 0,
            totalDotsCount = 4,
        )

    /**
     * Omits buttonDefinition, so it stays null. Because this is a data class reused three times,
     * the last three list entries are equal values.
     */
    private val stepNoButton =
        ExplanationDefinition.ExplanationStep<VoidEvent>(
            imageDefinition =
            ImageDefinition(
                image = Images.PHONE_IN_HAND,
            ),
            title = "Title",
            body =
            "Smart charging is a technology that optimizes the process of charging electric vehicles (EVs) by dynamically adjusting the charging rate based on factors such as energy demand, grid capacity, and electricity prices. This ensures efficient energy use, cost savings, and minimal strain on the electrical grid.",
        )

    /**
     * Declared as a getter, so each access builds a new list and definition. The private
     * properties above are initialised in the constructor, before any read.
     */
    override val previews: List<Preview<ExplanationDefinition<VoidEvent>>>
        get() =
            listOf(
                Preview(
                    name = "Default",
                    properties =
                    ExplanationDefinition(
                        explanationSteps =
                        listOf(
                            ExplanationDefinition.ExplanationStep(
                                imageDefinition =
                                ImageDefinition(
                                    image = Images.PHONE_IN_HAND,
                                ),
                                title = "Title",
                                body =
                                "Smart charging is a technology that optimizes the process of charging electric vehicles (EVs) by dynamically adjusting the charging rate based on factors such as energy demand, grid capacity, and electricity prices.\n\n This ensures efficient energy use, cost savings, and minimal strain on the electrical grid.",
                                buttonDefinition =
                                ButtonDefinition(
                                    text = "Start onboarding",
                                ),
                            ),
                            stepNoButton,
                            stepNoButton,
                            stepNoButton,
                        ),
                        pageIndicator = pageIndicator,
                    ),
                ),
            )
}
