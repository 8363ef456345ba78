/*
 * Supplies two previews of the transition block. One sets both sections, so showArrow is true. The
 * other sets only the from section and leaves toSection at its null default, so showArrow is
 * false.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

class TransitionBlockDefinitionPreview : PreviewProvider<TransitionBlockDefinition>() {
    /**
     * This is a getter, not a stored value, so each read builds a fresh list of new definitions.
     */
    override val previews: List<Preview<TransitionBlockDefinition>>
        get() = listOf(
            Preview(
                name = "With to Block",
                properties = TransitionBlockDefinition(
                    fromSection = TransitionBlockDefinition.Section(
                        title = "Je betaalt nu",
                        text = "€ 180"
                    ),
                    toSection = TransitionBlockDefinition.Section(
                        title = "Ons advies",
                        text = "€ 176"
                    )
                )
            ),
            Preview(
                name = "Without to Block",
                properties = TransitionBlockDefinition(
                    fromSection = TransitionBlockDefinition.Section(
                        title = "Je betaalt nu",
                        text = "€ 180"
                    )
                )
            )
        )
}
