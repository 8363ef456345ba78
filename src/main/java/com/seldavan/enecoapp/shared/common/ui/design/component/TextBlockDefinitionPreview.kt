/*
 * Builds sample TextBlockDefinition values for the three body cases a text block can hold: plain
 * text with a title, plain text without one, and markdown with a title. The two plain samples use
 * the String constructor, which wraps the text in Body.Plain. The markdown sample passes a
 * Body.Markdown directly. All three are collected in previews, in declaration order, each paired
 * with a label.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken

class TextBlockDefinitionPreview {
    /**
     * The body here is a String, so this goes through the secondary constructor and ends up
     * holding Body.Plain with this text.
     */
    val default = TextBlockDefinition(
        title = "Wat jammer, je bent weg...",
        body = "Je verbruikshistorie mogen we 9 maanden bewaren nadat je contract is afgelopen. Na die tijd zijn we wettelijk verplicht je gegevens te verwijderen.",
    )

    /**
     * This is the same body as default with title set to null, which covers the null-title case of
     * TextBlockDefinition.
     */
    val bodyOnly = TextBlockDefinition(
        title = null,
        body = "Je verbruikshistorie mogen we 9 maanden bewaren nadat je contract is afgelopen. Na die tijd zijn we wettelijk verplicht je gegevens te verwijderen.",
    )

    /**
     * Body.Markdown is built explicitly because the String constructor only produces Body.Plain.
     * Its MarkdownTextDefinition takes markdown source with ### headings and the sharedColor of
     * ColorToken.TEXT_PRIMARY.
     */
    val markdown = TextBlockDefinition(
        title = "Wil jij meer uit je zonnepanelen halen?",
        body = TextBlockDefinition.Body.Markdown(
            MarkdownTextDefinition(
                "### Heb je wel eens gekeken naar wanneer je stroom verbruikt?\\\\\n\nVaak wordt geadviseerd om apparaten aan te zetten in de daluren, maar dat is eigenlijk niet het meest effici\u00ebnt. Zet je apparaten overdag aan. Dit is h\u00e9t moment dat je zonnepanelen de stroom daadwerkelijk opwekken. Zo verbruik je zelf je opgewekte elektriciteit.\\\\\n\n###  Is er niemand thuis overdag?\\\\\n\nWil je overdag stroom verbruiken, maar is er niemand thuis? Er zijn apparaten op de markt die de mogelijkheid hebben om ze vooraf te programmeren wanneer ze aan moeten gaan. Of deze zijn op afstand te bedienen. Wanneer je nieuwe apparaten koopt, kijk dan eens naar deze mogelijkheid. Zo kun je wasmachines, drogers en vaatwassers zo programmeren dat deze aan gaan als jouw zonnepanelen veel stroom opwekken.\\\\\n\n### Is elektrisch mogelijk?\\\\\n\nJe kunt verder optimaal profiteren van je zonnepanelen, door zoveel mogelijk gebruik te maken van je zelf opgewekte stroom. Kies als het kan voor elektrische apparaten. Overweeg bijvoorbeeld elektrisch koken in plaats van koken op gas. Vervang een heggeschaar of grasmaaier op benzine voor een elektrische variant. En ga elektrisch rijden. Het is een overweging die je kunt meenemen als apparaten aan vervanging toe zijn.",
                ColorToken.TEXT_PRIMARY.sharedColor,
            )
        ),
    )

    /**
     * This must stay below the three samples, because property initializers run from top to bottom
     * and the samples must be assigned before this list reads them.
     */
    val previews = listOf(
        Preview("Default", default),
        Preview("Body only", bodyOnly),
        Preview("Markdown", markdown),
    )
}
