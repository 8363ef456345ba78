/*
 * Provides the function object that getNbaMockData passes to map, turning a mocked Nba into a copy
 * whose action list starts with a fixed solar-panel tip.
 */
package com.seldavan.enecoapp.shared.network.mock

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.network.domain.nba.Action
import com.seldavan.enecoapp.shared.network.domain.nba.Nba

/** Puts a solar panel savings tip in front of the actions of an [Nba]. */
object SolarTipsAppender : (Nba) -> Nba {
    /**
     * Builds a new tip Action on every call and returns a copy of the input. The input Nba and its
     * action list are left unchanged.
     */
    override fun invoke(nba: Nba): Nba {
        // The tip's Action differs from the mocked banners: 31, 9 and 1 in the first, third and
        // fifth positions, null as the seventh argument, and 1f instead of 5f. The banner.tag.text
        // label uses Label's two-argument constructor, so its type comes from Label's default. The
        // detail description includes * and _ markers and blank-line breaks inside the string.
        val solarPanelNba = Action(
            31,
            "",
            9,
            "",
            1,
            "",
            null,
            0,
            emptyMap(),
            1f,
            listOf(
                Label("banner.tag.text", "Tip voor jou"),
                Label(
                    "banner.title",
                    "Nog meer energie besparen met jouw zonnepanelen?",
                    Label.LabelType.TEXT
                ),
                Label(
                    "banner.description",
                    "Hoe gaat het met je zonnepanelen? Je kunt ze nóg efficiënter inzetten",
                    Label.LabelType.TEXT
                ),
                Label(
                    "banner.detail.title",
                    "Wil jij meer uit je zonnepanelen halen?",
                    Label.LabelType.TEXT
                ),
                Label(
                    "banner.details.description",
                    "Heb je wel eens gekeken naar wanneer je stroom verbruikt?  \n\n" +
                        "Vaak wordt geadviseerd om apparaten aan te zetten in de daluren, maar dat is eigenlijk niet het meest efficiënt. Zet je apparaten overdag aan. Dit is hét moment dat je zonnepanelen de stroom daadwerkelijk opwekken. Zo verbruik je zelf je opgewekte elektriciteit. \n\n" +
                        "  *Is er niemand thuis overdag?*  \n\n" +
                        "  Wil je overdag stroom verbruiken, maar is er niemand thuis? Er zijn apparaten op de markt die de mogelijkheid hebben om ze vooraf te programmeren wanneer ze aan moeten gaan. Of deze zijn op afstand te bedienen. Wanneer je nieuwe apparaten koopt, kijk dan eens naar deze mogelijkheid. Zo kun je wasmachines, drogers en vaatwassers zo programmeren dat deze aan gaan als jouw zonnepanelen veel stroom opwekken. \n\n" +
                        "  *Is elektrisch mogelijk?*  \n\n" +
                        "  Je kunt verder optimaal profiteren van je zonnepanelen, door zoveel mogelijk gebruik te maken van je zelf opgewekte stroom. Kies als het kan voor elektrische apparaten. Overweeg bijvoorbeeld _elektrisch_ koken in plaats van koken op _gas_. Vervang een heggeschaar of grasmaaier op benzine voor een elektrische variant. En ga elektrisch rijden. Het is een overweging die je kunt meenemen als apparaten aan vervanging toe zijn. ",
                    Label.LabelType.TEXT
                ),
                Label("banner.button.text", "Lees hoe", Label.LabelType.TEXT),
                Label("banner.button.type", "normal", Label.LabelType.BUTTON_TYPE)
            )
        )
        // The tip is placed first. For example, actions [A] become [tip, A], and an empty list
        // becomes [tip]. Calling this twice on the same Nba adds two tips.
        return nba.copy(actions = listOf(solarPanelNba) + nba.actions)
    }
}
