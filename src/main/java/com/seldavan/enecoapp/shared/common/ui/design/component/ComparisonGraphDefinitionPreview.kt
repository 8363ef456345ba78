/*
 * Provides a single "Default" preview sample of a comparison graph definition, built from fixed
 * Dutch texts, euro amounts and two fractions, for preview tooling to render.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

class ComparisonGraphDefinitionPreview :
    PreviewProvider<ComparisonGraphDefinition>() {

    override val previews: List<Preview<ComparisonGraphDefinition>> = listOf(
        Preview("Default",
                ComparisonGraphDefinition(
                        "\u20ac 1120",
                        "Termijnbedragen",
                        "\u20ac 1175",
                        "Verbruikskosten *",
                        "\u20ac -25",
                        "*dit bedrag is op basis van je energiekosten en de nog verwachte energiekosten",
                        0.8f,
                        0.7f)))
}
