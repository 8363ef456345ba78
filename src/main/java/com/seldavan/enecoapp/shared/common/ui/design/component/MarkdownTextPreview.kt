/*
 * Supplies one preview, named default, for the markdown text component. It uses a long Dutch
 * contract-information text with level-five headings, dash bullet lines and three links in
 * [label](target) form, shown in the primary text color.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken

/**
 * The definition is constructed directly rather than through markdownTextProperties. The links
 * therefore keep their bracket form in the text, and clickableTextParts and onTextPartClicked stay
 * null, so no part is clickable.
 */
internal class MarkdownTextPreview : PreviewProvider<MarkdownTextDefinition>() {
    /**
     * This is a getter, so every read builds a new list and a new definition. In the Kotlin
     * literal, \\n and \\\\n put one or two backslashes followed by n into the text rather than a
     * line break, and the text is passed on unchanged.
     */
    override val previews get() = listOf<Preview<MarkdownTextDefinition>>(
        Preview(
            name = "default",
            properties = MarkdownTextDefinition(
                text = " ##### Goed om te weten\\\\n  Wanneer je klikt op onderstaande button, ga je akkoord met de [voorwaarden](voltaris://contractextension/terms/POAA12AAxxxxxC120Ax) en [tarieven](voltaris://contractextension/tariffs/POAA12AAxxxxxC120Ax) " +
                        "en ga je een betalingsverplichting met Voltaris aan. Tevens machtig je Voltaris, totdat je deze weer intrekt, tot automatische incasso, vanaf de door jou opgegeven rekening, van de verschuldigde maand- en jaarbedragen voor energie en daarbij behorende producten en diensten. \\\\n ##### Bedenktijd\\n Je hebt recht op 14 dagen bedenktijd.\\\\n ##### Opzegtermijn\\\\n Voor dynamische en vaste contracten gelden andere opzegtermijnen:\\n - Voor een vast contract geldt een opzegtermijn van 30 dagen. Zeg je dit contract op voor de afgesproken einddatum, dan kan een opzegboete in rekening worden gebracht.\\n - Voor een dynamisch contract geldt een opzegtermijn van 9 dagen. Dit contract kan je zonder boete opzeggen.\\\\n ##### Bezwaar maken\\\\n Je hebt recht om bezwaar te maken tegen verwerkingen van je persoonsgegevens, waarvoor we een gerechtvaardigd belang hebben. Meer informatie over hoe dit recht van bezwaar werkt en hoe we met je persoonsgegevens omgaan vind je in ons [privacystatement](https://www.voltaris.example/privacystatement). \\\\n ##### Slimme meter allocatie\\\\n Bij dit contract hoort dat we je verbruik en de actuele tarieven aan je kunnen laten zien. En dat je we je hierover advies en inzicht kunnen geven. We vragen daarom de kwartierwaarden stroom van je slimme meter(s) op bij je netbeheerder. Dit is dus noodzakelijk voor de uitvoering van de overeenkomst. Je netbeheerder gebruikt de uurstanden uit je slimme stroommeter volgens individuele Slimme Meter Allocatie. Op deze manier kan je netbeheerder precies je verbruik berekenen en controleren of wij de inkoop van stroom hebben afgestemd op het gebruik voor je aansluiting.",
                color = ColorToken.TEXT_PRIMARY.sharedColor
            )
        )
    )
}
