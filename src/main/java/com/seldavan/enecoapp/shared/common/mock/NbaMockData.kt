/*
 * Produces fixed next-best-action responses from hard-coded data, with no network call or shared
 * state involved. getNbaMockData chooses one Nba for a MockConfig.NbaAction value, or returns a
 * single link banner when useNewBanner is set. Each banner is an Action whose visible content is a
 * list of Labels keyed by name (title, description, image, color, button text, url and type).
 * Newer branches build their Action through createMockBanner, which fixes every non-content field,
 * while older branches write the Action out inline. On the action path the chosen response is then
 * mapped so that a solar-panel tip action sits at the front of the action list.
 */
package com.seldavan.enecoapp.shared.common.mock

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig.NbaAction.*
import com.seldavan.enecoapp.shared.common.domain.nba.Action
import com.seldavan.enecoapp.shared.common.domain.nba.Nba
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.map

/**
 * useNewBanner takes precedence over action. With (AFCO, true) the result holds one action whose
 * seventh argument is "newBanner". With (AFCO, false) it holds two actions: the tip first, then
 * the AFCO action. Every path returns a Success, and each call builds a fresh object graph.
 */
fun getNbaMockData(
    action: MockConfig.NbaAction?,
    useNewBanner: Boolean
): ApiResponse<Nba> {

    // Returning here skips both the when below and the tip-prepending map. This path therefore
    // always yields exactly one action with no tip, even when action is null or OFF.
    if (useNewBanner) {
        // This is the only Action in the file with a non-empty second argument. Its image, color
        // and button-url labels match SOLARMONITORING, and only the title, description and button
        // text differ.
        return Success(
            Nba(
                customerReference = "1234",
                actions = listOf(
                    Action(
                        1,
                        "Banner with URL",
                        1,
                        "1",
                        1,
                        "1",
                        "newBanner",
                        0,
                        emptyMap(),
                        5.0F,
                        listOf(
                            Label(
                                key = "banner.title",
                                value = "New banner with URL",
                                type = "Text"
                            ),
                            Label(
                                key = "banner.description",
                                value = "This is a new banner with a url so it should be supported",
                                type = "Text"
                            ),
                            Label(
                                key = "banner.description.type",
                                value = "NORMAL",
                                type = "DescriptionType"
                            ),
                            Label(key = "banner.image", value = "man_solar_panel", type = "Image"),
                            Label(key = "banner.color", value = "yellow", type = "Color"),
                            Label(
                                key = "banner.button.url",
                                value = "https://www.voltara.example/energieproducten/zonnepanelen/monitoring?utm_source=voltara&utm_medium=app&utm_campaign=solarmonitorexp",
                                type = "Text"
                            ),
                            Label(key = "banner.button.text", value = "Werkt deze link?", type = "Text"),
                            Label(key = "banner.button.type", value = "normal", type = "ButtonType"),
                        )
                    )
                )
            )
        )
    }

    // The when has no else branch, so as an expression it must cover null and every NbaAction
    // entry. Adding an entry to MockConfig.NbaAction stops this file compiling until a branch is
    // added here. The explicit ApiResponse<Nba> type lets the inline Success values and
    // createMockBanner's Success<Nba> results share one type before map is applied.
    val selectedBanner: ApiResponse<Nba> = when (action) {
        // An empty action list here does not reach the caller empty: the map step below turns it
        // into a one-element list that holds only the tip.
        null -> Success(Nba(customerReference = "1234", actions = emptyList()))
        // This branch is built identically to the null branch, so OFF also ends up with just the
        // tip action after mapping.
        OFF -> Success(Nba(customerReference = "1234", actions = emptyList()))
        // The seventh argument "AFCO" is also used by AFCO_ALERT, so only the labels tell the two
        // apart. The color is given in upper case ("GREEN"), while many other branches use
        // lower-case color words.
        AFCO -> Success(
        Nba(
            customerReference = "1234",
            actions = listOf(Action(1, "", 1, "1", 1, "1", "AFCO", 0, emptyMap(), 5.0F,
                listOf(
                    Label(key = "banner.title", value = "Je kunt nu verlengen", type = "Text"),
                    Label(key = "banner.description", value = "Profiteer nu van onze lage tarieven", type = "Text"),
                    Label(key = "banner.description.type", value = "NORMAL", type = "DescriptionType"),
                    Label(key = "banner.image", value = "green_girl_yellowdress", type = "Image"),
                    Label(key = "banner.color", value = "GREEN", type = "Color"),
                    Label(key = "banner.button.text", value = "Bekijk je aanbod", type = "Text"),
                    Label(key = "banner.button.type", value = "normal", type = "ButtonType"),
                )
            ))
        )
    )
        // This branch adds a banner.button.url label after banner.button.type, which the AFCO
        // branch lacks. Its color is a token-style name ("BACKGROUND_VAR17") rather than a plain
        // color word, and it is passed through unchanged.
        AFCO_ALERT -> Success(
            Nba(
                customerReference = "1234",
                actions = listOf(
                    Action(
                        1,
                        "",
                        1,
                        "1",
                        1,
                        "1",
                        "AFCO",
                        0,
                        emptyMap(),
                        5.0F,
                        listOf(
                            Label(key = "banner.title", value = "Op de hoogte blijven?", type = "Text"),
                            Label(
                                key = "banner.description",
                                value = "Meld je aan en ontvang bericht zodra er een nieuw aanbod is. Handig toch?",
                                type = "Text"
                            ),
                            Label(
                                key = "banner.description.type",
                                value = "NORMAL",
                                type = "DescriptionType"
                            ),
                            Label(key = "banner.image", value = "clock_plus_hole", type = "Image"),
                            Label(
                                key = "banner.color",
                                value = "BACKGROUND_VAR17",
                                type = "Color"
                            ),
                            Label(key = "banner.button.text", value = "Schrijf je in", type = "Text"),
                            Label(key = "banner.button.type", value = "normal", type = "ButtonType"),
                            Label(
                                key = "banner.button.url",
                                value = "https://www.stroomweg.example/klantenservice/verlengen?utm_medium=app&utm_source=stroomweg-app&utm_campaign=nba_stroomweg_eg_con_bh",
                                type = "ButtonType"
                            ),
                        )
                    )
                )
            )
        )
        // The description type here is lower-case "normal", whereas AFCO and several others use
        // "NORMAL". The casing varies across branches and is not normalised anywhere in this file.
        KETELCOMFORT -> Success(
            Nba(
                customerReference = "1234",
                actions = listOf(Action(1, "", 1, "1", 1, "1", "KETELCOMFORT", 0, emptyMap(), 5.0F,
                    listOf(
                        Label(key = "banner.title", value = "Zuinige ketel", type = "Text"),
                        Label(key = "banner.description", value = "Nu 25% korting op het eerste jaar ketelonderhoud", type = "Text"),
                        Label(key = "banner.description.type", value = "normal", type = "DescriptionType"),
                        Label(key = "banner.image", value = "banner_home_kc_1", type = "Image"),
                        Label(key = "banner.color", value = "purple", type = "Color"),
                        Label(key = "banner.button.text", value = "Kies je abonnement", type = "Text"),
                        Label(key = "banner.button.type", value = "normal", type = "ButtonType"),
                )
            )))
        )
        // The title contains an embedded "\n", so it holds two lines wherever the string is shown
        // as-is. "PROMO" is the only non-normal description type in the file. The text includes
        // non-ASCII characters such as the euro sign, so the source must be read as UTF-8, which
        // is Kotlin's default.
        SOLARPANELS -> Success(
            Nba(
                customerReference = "1234",
                actions = listOf(Action(1, "", 1, "1", 1, "1", "SOLARPANELS", 0, emptyMap(), 5.0F,
                    listOf(
                        Label(key = "banner.title", value = "Zonnepanelen\nvan Voltara", type = "Text"),
                        Label(key = "banner.description", value = "Bespaar € 535 per jaar", type = "Text"),
                        Label(key = "banner.description.type", value = "PROMO", type = "DescriptionType"),
                        Label(key = "banner.image", value = "bluegrey_tosti", type = "Image"),
                        Label(key = "banner.color", value = "bluegrey", type = "Color"),
                        Label(key = "banner.button.text", value = "Bekijk meer", type = "Text"),
                        Label(key = "banner.button.type", value = "normal", type = "ButtonType"),
                    )
                ))
            )
        )

        // The description string ends with a trailing space. The button URL label carries the same
        // link as the useNewBanner path.
        SOLARMONITORING -> Success(
            Nba(
                customerReference = "1234",
                actions = listOf(Action(1, "", 1, "1", 1, "1", "SOLARMONITORING", 0, emptyMap(), 5.0F,
                    listOf(
                        Label(key = "banner.title", value = "Speciaal voor jou®", type = "Text"),
                        Label(key = "banner.description", value = "Krijg meer inzicht en direct een seintje als je zonnepanelen niet goed werken. ", type = "Text"),
                        Label(key = "banner.description.type", value = "NORMAL", type = "DescriptionType"),
                        Label(key = "banner.image", value = "man_solar_panel", type = "Image"),
                        Label(key = "banner.color", value = "yellow", type = "Color"),
                        Label(key = "banner.button.url", value = "https://www.voltara.example/energieproducten/zonnepanelen/monitoring?utm_source=voltara&utm_medium=app&utm_campaign=solarmonitorexp", type = "Text"),
                        Label(key = "banner.button.text", value = "Neem een kijkje", type = "Text"),
                        Label(key = "banner.button.type", value = "normal", type = "ButtonType"),
                    )
                ))
            )
        )

        // A button-url label is present here, so this banner's button has a link target. Branches
        // without that label, such as STUKJEZON, give their button no URL at all.
        OMSCHAKELAAR -> Success(
            Nba(
                customerReference = "1234",
                actions = listOf(Action(1, "", 1, "1", 1, "1", "OMSCHAKELAAR", 0, emptyMap(), 5.0F,
                    listOf(
                        Label(key = "banner.title", value = "Voltara Omschakelaar®", type = "Text"),
                        Label(key = "banner.description", value = "Binnen twee minuten een passend advies", type = "Text"),
                        Label(key = "banner.description.type", value = "NORMAL", type = "DescriptionType"),
                        Label(key = "banner.image", value = "pink_omschakelaar", type = "Image"),
                        Label(key = "banner.color", value = "pink", type = "Color"),
                        Label(key = "banner.button.url", value = "https://www.voltara.example/duurzaam-advies/omschakelaar/naam", type = "Text"),
                        Label(key = "banner.button.text", value = "Begin met omschakelen", type = "Text"),
                        Label(key = "banner.button.type", value = "normal", type = "ButtonType"),
                    )
                ))
            )
        )
        // This branch follows the seven-label layout: title, description, description type, image,
        // color, button text and button type, with no URL.
        STUKJEZON -> Success(
            Nba(
                customerReference = "1234",
                actions = listOf(Action(1, "", 1, "1", 1, "1", "STUKJEZON", 0, emptyMap(), 5.0F,
                    listOf(
                        Label(key = "banner.title", value = "StukjeZon®", type = "Text"),
                        Label(key = "banner.description", value = "Opwekken zonder panelen op eigen dak", type = "Text"),
                        Label(key = "banner.description.type", value = "NORMAL", type = "DescriptionType"),
                        Label(key = "banner.image", value = "yellow_girl_smiling", type = "Image"),
                        Label(key = "banner.color", value = "yellow", type = "Color"),
                        Label(key = "banner.button.text", value = "Schakel nu om", type = "Text"),
                        Label(key = "banner.button.type", value = "normal", type = "ButtonType"),
                    )
                ))
            )
        )
        // There is no banner.image label here. CUSTOMERPHONENUMBER and ACCOUNTMETERREADING also
        // omit it, so whatever reads these labels meets the no-image case through these three
        // entries.
        CUSTOMERFIRSTNAME -> Success(
            Nba(
                customerReference = "1234",
                actions = listOf(Action(1, "", 1, "1", 1, "1", "CUSTOMERFIRSTNAME", 0, emptyMap(), 5.0F,
                    listOf(
                        Label(key = "banner.title", value = "Hoe mogen we je aanspreken?", type = "Text"),
                        Label(key = "banner.description", value = "Voeg je voornaam toe aan je contactgegevens", type = "Text"),
                        Label(key = "banner.description.type", value = "NORMAL", type = "DescriptionType"),
                        Label(key = "banner.color", value = "GREY", type = "Color"),
                        Label(key = "banner.button.text", value = "Voornaam toevoegen", type = "Text"),
                        Label(key = "banner.button.type", value = "normal", type = "ButtonType"),
                    )
                ))
            )
        )
        // The label order differs from the other branches, with the image label placed last. Its
        // color is "YELLOW_A".
        BANKACCOUNTNUMBER -> Success(
            Nba(
                customerReference = "1234",
                actions = listOf(Action(1, "", 1, "1", 1, "1", "BANKACCOUNTNUMBER", 0, emptyMap(), 5.0F,
                    listOf(
                        Label(key = "banner.title", value = "Vul je gegevens aan", type = "Text"),
                        Label(key = "banner.description", value = "Geef nu je rekeningnummer door. Als je geld van ons terugkrijgt kunnen we het direct naar je overmaken!", type = "Text"),
                        Label(key = "banner.description.type", value = "NORMAL", type = "DescriptionType"),
                        Label(key = "banner.color", value = "YELLOW_A", type = "Color"),
                        Label(key = "banner.button.text", value = "Nu doorgeven", type = "Text"),
                        Label(key = "banner.button.type", value = "normal", type = "ButtonType"),
                        Label(key = "banner.image", value = "man_with_pen", type = "Image"),
                    )
                ))
            )
        )
        // This branch uses the same six-label shape and "GREY" color as CUSTOMERFIRSTNAME, with no
        // image label.
        CUSTOMERPHONENUMBER -> Success(
            Nba(
                customerReference = "1234",
                actions = listOf(Action(1, "", 1, "1", 1, "1", "CUSTOMERPHONENUMBER", 0, emptyMap(), 5.0F,
                    listOf(
                        Label(key = "banner.title", value = "Wat is je telefoonnummer", type = "Text"),
                        Label(key = "banner.description", value = "Voeg je telefoonnummer toe aan je gegevens", type = "Text"),
                        Label(key = "banner.description.type", value = "NORMAL", type = "DescriptionType"),
                        Label(key = "banner.color", value = "GREY", type = "Color"),
                        Label(key = "banner.button.text", value = "Telefoonnummer toevoegen", type = "Text"),
                        Label(key = "banner.button.type", value = "normal", type = "ButtonType"),
                    )
                ))
            )
        )
        // This branch has only four labels: no description, no description type and no image.
        // "STRONG" is the only button type in the file other than "normal".
        ACCOUNTMETERREADING -> Success(
            Nba(
                customerReference = "1234",
                actions = listOf(Action(1, "", 1, "1", 1, "1", "ACCOUNTMETERREADING", 0, emptyMap(), 5.0F,
                    listOf(
                        Label(key = "banner.title", value = "Meterstanden", type = "Text"),
                        Label(key = "banner.color", value = "GREY", type = "Color"),
                        Label(key = "banner.button.text", value = "Meterstanden doorgeven", type = "Text"),
                        Label(key = "banner.button.type", value = "STRONG", type = "ButtonType"),
                    )
                ))
            )
        )
        // This branch uses the standard seven-label inline layout without a button URL, and its
        // seventh argument equals the enum entry name.
        MITANEX -> Success(
            Nba(
                customerReference = "1234",
                actions = listOf(Action(1, "", 1, "1", 1, "1", "MITANEX", 0, emptyMap(), 5.0F,
                    listOf(
                        Label(key = "banner.title", value = "Voltara Happy Power®", type = "Text"),
                        Label(key = "banner.description", value = "Meld je nu aan en krijg 52 uur stroom cadeau", type = "Text"),
                        Label(key = "banner.description.type", value = "NORMAL", type = "DescriptionType"),
                        Label(key = "banner.image", value = "green_proposal", type = "Image"),
                        Label(key = "banner.color", value = "GREEN", type = "Color"),
                        Label(key = "banner.button.text", value = "Ja, ik wil MitaNex", type = "Text"),
                        Label(key = "banner.button.type", value = "normal", type = "ButtonType"),
                    )
                ))
            )
        )
        // The color is "bluegrey_b", and the button URL carries several utm query parameters that
        // are stored as one string.
        TOONREACTIVATION -> Success(
            Nba(
                customerReference = "1234",
                actions = listOf(Action(1, "", 1, "1", 1, "1", "TOONREACTIVATION", 0, emptyMap(), 5.0F,
                    listOf(
                        Label(key = "banner.title", value = "Maak je Toon slimmer", type = "Text"),
                        Label(key = "banner.description", value = "Met het Toon abonnement heb je voor elk apparaat live inzicht in het verbruik.", type = "Text"),
                        Label(key = "banner.description.type", value = "NORMAL", type = "DescriptionType"),
                        Label(key = "banner.image", value = "toon_on_wall", type = "Image"),
                        Label(key = "banner.color", value = "bluegrey_b", type = "Color"),
                        Label(key = "banner.button.url", value = "https://www.voltara.example/energieproducten/toon-thermostaat/slimme-toon/?utm_campaign=toon_heractivatie_sales_q3&utm_source=Voltara&utm_medium=app&utm_content=2mnd_korting", type = "Text"),
                        Label(key = "banner.button.text", value = "Nu twee maanden gratis", type = "Text"),
                        Label(key = "banner.button.type", value = "normal", type = "ButtonType"),
                    )
                ))
            )
        )
        // The Action here comes from NBAContentData.isma instead of being built inline, so edits
        // to that property change this branch's output. It still gets the tip prepended like every
        // other entry.
        ISMA -> Success(
            Nba(
                customerReference = "1234",
                actions = listOf(NBAContentData.isma)
            )
        )
        // This is an inline Action with the usual seven labels and a lower-case "normal"
        // description type.
        HEATPUMP -> Success(
            Nba(
                customerReference = "1234",
                actions = listOf(Action(
                    1,
                    "",
                    1,
                    "1",
                    1,
                    "1",
                    "HEATPUMP",
                    0,
                    emptyMap(),
                    5.0F,
                    listOf(
                        Label(key = "banner.title", value = "Minder gas verbruiken?", type = "Text"),
                        Label(key = "banner.description", value = "Verminder je gasverbruik met onze hybride warmtepompen.", type = "Text"),
                        Label(key = "banner.description.type", value = "normal", type = "DescriptionType"),
                        Label(key = "banner.image", value = "woman_heatpump", type = "Image"),
                        Label(key = "banner.color", value = "pink", type = "Color"),
                        Label(key = "banner.button.text", value = "Vertel me meer", type = "Text"),
                        Label(key = "banner.button.type", value = "normal", type = "ButtonType"),
                    )
                ))
            )
        )
        // This entry is written fully qualified, while the others rely on the star import of
        // NbaAction. Its seventh argument "USERNAMEASEMAILADDRESS" does not match the entry name,
        // as is also true of AFCO_ALERT ("AFCO") and AFCO_SIGN_UP ("UNSUPPORTED").
        MockConfig.NbaAction.USERNAME -> Success(
            Nba(
                customerReference = "1234",
                actions = listOf(Action(
                    1,
                    "",
                    1,
                    "1",
                    1,
                    "1",
                    "USERNAMEASEMAILADDRESS",
                    0,
                    emptyMap(),
                    5.0F,
                    listOf(
                        Label(key = "banner.title", value = "Veilig online bij Voltara", type = "Text"),
                        Label(key = "banner.description", value = "Uit veiligheidsoverwegingen kan je binnenkort alleen nog inloggen met je e-mailadres.", type = "Text"),
                        Label(key = "banner.description.type", value = "normal", type = "DescriptionType"),
                        Label(key = "banner.image", value = "man_phone_pink", type = "Image"),
                        Label(key = "banner.color", value = "pink", type = "Color"),
                        Label(key = "banner.button.text", value = "Wijzig nu je inloggegevens", type = "Text"),
                        Label(key = "banner.button.type", value = "normal", type = "ButtonType"),
                    )
                ))
            )
        )
        // This is the first use of createMockBanner. ENERGY_POVERTY_1 and _2 share button text,
        // color, image and link path, and differ in title, description and the utm_campaign value
        // of an external https link.
        ENERGY_POVERTY_1 -> createMockBanner(
            title = "Zorgen over je kosten?",
            description = "Je bent niet de enige. Geldfit geeft gratis advies. Of lees waar je terecht kan voor hulp in jouw buurt.",
            buttonText = "Naar Geldfit",
            buttonUrl = "https://geldfit.nl/gids/energie/?utm_medium=partner&utm_source=voltara&utm_campaign=nba_app_a",
            color = "yellow_a",
            image = "mother_and_daughter"
        )
        // Only the final letter of utm_campaign separates this link from the one in
        // ENERGY_POVERTY_1.
        ENERGY_POVERTY_2 -> createMockBanner(
            title = "Moeite met betalen?",
            description = "Ontdek wat je kunt doen om weer grip op je geld te krijgen. Of kijk of je recht hebt op energietoeslag.",
            buttonText = "Naar Geldfit",
            buttonUrl = "https://geldfit.nl/gids/energie/?utm_medium=partner&utm_source=voltara&utm_campaign=nba_app_b",
            color = "yellow_a",
            image = "mother_and_daughter"
        )
        // The color "purple_a" is shared with BOILER_SERVICE, and the button opens an https page.
        BOILER -> createMockBanner(
            title = "Let op je boiler",
            description = "Staat je boiler dag en nacht aan? Dat is niet nodig. Bespaar op het energieverbruik met deze tips.",
            buttonText = "Lees meer",
            buttonUrl = "https://www.voltara.example/inspiratie/energie-besparen/boiler?utm_medium=app&utm_source=voltara-app&utm_campaign=nba_boiler_eg_con_bh_ao",
            color = "purple_a",
            image = "seldavan_mechanic_man"
        )
        // The button URL is a custom-scheme in-app link rather than https. createMockBanner stores
        // it unchanged in the banner.button.url label, like any other URL.
        BOILER_SERVICE -> createMockBanner(
            title = "Tijd voor onderhoud",
            description = "Je hebt een onderhoudscontract voor je cv-ketel. Maak een afspraak, zo blijft je ketel veilig en zuinig.",
            buttonText = "Plan een afspraak",
            buttonUrl = "voltara://voltara.example/tabs/selfservice/maintenance",
            color = "purple_a",
            image = "seldavan_mechanic_woman"
        )
        // The arguments are identical to NEWSLETTER_OPT_IN_1, so both entries produce equal label
        // content.
        EMAIL_OPT_IN_1 -> createMockBanner(
            title = "Op de hoogte blijven?",
            description = "De energiemarkt verandert. We informeren je graag via e-mail met onze nieuwsbrief, informatie en advies.",
            buttonText = "Wijzig contactvoorkeuren",
            buttonUrl = "voltara://voltara.example/tabs/selfservice/contact_preferences",
            color = "blue_a",
            image = "man_with_tablet"
        )
        // The arguments are identical to NEWSLETTER_OPT_IN_2. The two copies are separate
        // literals, so editing one does not change the other.
        EMAIL_OPT_IN_2 -> createMockBanner(
            title = "Blijf op de hoogte!",
            description = "Schrijf je in voor nieuwsbrieven, informatie en advies over de laatste ontwikkelingen op de energiemarkt.",
            buttonText = "Direct inschrijven",
            buttonUrl = "voltara://voltara.example/tabs/selfservice/contact_preferences",
            color = "blue_a",
            image = "man_with_tablet"
        )
        // This duplicates EMAIL_OPT_IN_1's arguments word for word. Keep the two in step by hand
        // if both should change.
        NEWSLETTER_OPT_IN_1 -> createMockBanner(
            title = "Op de hoogte blijven?",
            description = "De energiemarkt verandert. We informeren je graag via e-mail met onze nieuwsbrief, informatie en advies.",
            buttonText = "Wijzig contactvoorkeuren",
            buttonUrl = "voltara://voltara.example/tabs/selfservice/contact_preferences",
            color = "blue_a",
            image = "man_with_tablet"
        )
        // This duplicates EMAIL_OPT_IN_2's arguments. The in-app link here points at the same
        // contact-preferences path as the three other opt-in entries.
        NEWSLETTER_OPT_IN_2 -> createMockBanner(
            title = "Blijf op de hoogte!",
            description = "Schrijf je in voor nieuwsbrieven, informatie en advies over de laatste ontwikkelingen op de energiemarkt.",
            buttonText = "Direct inschrijven",
            buttonUrl = "voltara://voltara.example/tabs/selfservice/contact_preferences",
            color = "blue_a",
            image = "man_with_tablet"
        )
        // This branch reuses the opt-in banners' color and image. Its in-app link targets a
        // customer-information path instead of contact preferences.
        EMAIL_CHECK -> createMockBanner(
            title = "Klopt je e-mailadres nog?",
            description = "We houden je graag op de hoogte over wijzigingen, informatie en advies.",
            buttonText = "Controleer je e-mailadres",
            buttonUrl = "voltara://voltara.example/tabs/selfservice/customerInformation",
            color = "blue_a",
            image = "man_with_tablet"
        )
        // This branch uses a block body, and the block's last expression becomes the branch value.
        // Extra statements can only go before the createMockBanner call, not after it.
        INSULATION -> {
            // The URL is joined from literal pieces: the first ends with "?" and each middle piece
            // ends with "&". The result therefore has single ampersands between the utm
            // parameters, and dropping a separator would merge two parameters. The description is
            // also split in two, with the first part ending in a space.
            createMockBanner(
                title = "Besparen met isolatie?",
                description = "Met isolatie grip op je energieverbruik? Ontdek wat past voor je woning. " +
                        "Nu tot wel 30% subsidie mogelijk.",
                buttonText = "Gratis advies",
                buttonUrl = "https://www.voltara.example/energieproducten/isolatie?" +
                        "utm_source=Voltara&" +
                        "utm_medium=app&" +
                        "utm_campaign=banner_isolatie_funnel&" +
                        "utm_content=Locatieinapp",
                color = "background_var5",
                image = "woman_with_isolation"
            )
        }
        // This is built inline but uses the same fixed values createMockBanner sets
        // ("UNSUPPORTED", "normal" types). It differs in that the button-type label comes before
        // the button-url label, and in its image and color.
        AFCO_SIGN_UP -> Success(
            Nba(
                customerReference = "1234",
                actions = listOf(
                    Action(
                        1,
                        "",
                        1,
                        "1",
                        1,
                        "1",
                        "UNSUPPORTED",
                        0,
                        emptyMap(),
                        5.0F,
                        listOf(
                            Label(
                                key = "banner.title",
                                value = "Op de hoogte blijven?",
                                type = "Text"
                            ),
                            Label(
                                key = "banner.description",
                                value = "Meld je aan en ontvang automatisch bericht zodra er een nieuw aanbod is. Wel zo handig!",
                                type = "Text"
                            ),
                            Label(
                                key = "banner.description.type",
                                value = "normal",
                                type = "DescriptionType"
                            ),
                            Label(
                                key = "banner.image",
                                value = "man_with_phone",
                                type = "Image"
                            ),
                            Label(
                                key = "banner.color",
                                value = "pink_a",
                                type = "Color"
                            ),
                            Label(
                                key = "banner.button.text",
                                value = "Schrijf je in",
                                type = "Text"
                            ),
                            Label(
                                key = "banner.button.type", value = "normal",
                                type = "ButtonType"
                            ),
                            Label(
                                key = "banner.button.url", value = "https://www.voltara.example/campagnes/inschrijven/?scc=pricealarm23", type = "Text"
                            )
                        )
                    )
                )
            )
        )
        // The single action comes from NBAContentData.priceCapSignal, so this branch's content is
        // defined on that object rather than here.
        PRICE_CAP_80_PERCENT -> Success(
            Nba(
                customerReference = "1234",
                actions = listOf(
                    NBAContentData.priceCapSignal
                )
            )
        )
        // The image value is taken from Images.MAN_WITH_PEN rather than a string literal, while
        // BANKACCOUNTNUMBER spells its image as a lower-case literal. The title and description
        // use typographic apostrophes, which are kept as-is.
        CYNEVIA -> createMockBanner(
            title = "Je jaarnota: zo zit ’t",
            description = "Je jaarnota is er! Bekijk voor je ‘m leest onze video met meer uitleg over wat alles precies betekent.",
            buttonText = "Bekijk de uitleg",
            buttonUrl = "https://www.voltara.example/klantenservice/jaarnota?utm_souce=Voltara&utm_medium=App&utm_content=/",
            color = "BACKGROUND_VAR6",
            image = Images.MAN_WITH_PEN.name
        )
        // The image is tied to the Images constant name, as in CYNEVIA. The button link uses a
        // different custom scheme from the other deep links in this file.
        ENERGIE_SLURPERS -> createMockBanner(
            title = "Spoor energieslurpers op",
            description = "Wat zijn de grootste verbruikers in jouw woning?",
            buttonText = "Krijg inzicht",
            buttonUrl = "stroomweg://stroomweg.example/energy_profile",
            color = "ICON_TOTAL",
            image = Images.HAND_WITH_PLUG.name
        )
    }

    // Every mocked banner response gets a solar tip action in front of its own actions
    return selectedBanner.map {
        // This captures the branch's own actions before the tip is built. They are appended after
        // the tip unchanged and in their original order.
        val actions = it.actions
        // The tip differs from every branch Action: the first argument is 31, the third is 9, the
        // seventh is null, and the float is 1.0f instead of 5.0F. Its tag label omits type and so
        // uses Label's default. The long detail text contains Markdown-style markers (asterisks,
        // underscores, two spaces before a newline), which are stored as a plain string here. A
        // new tip instance is built on each call.
        val action: Action = Action(
            31,
            "",
            9,
            "",
            1,
            "",
            null,
            0,
            emptyMap(),
            1.0f,
            listOf(
                Label(key = "banner.tag.text", value = "Tip voor jou"),
                Label(key = "banner.title", value = "Nog meer energie besparen met jouw zonnepanelen?", type = "Text"),
                Label(key = "banner.description", value = "Hoe gaat het met je zonnepanelen? Je kunt ze nóg efficiënter inzetten", type = "Text"),
                Label(key = "banner.detail.title", value = "Wil jij meer uit je zonnepanelen halen?", type = "Text"),
                Label(key = "banner.details.description", value =
                "Heb je wel eens gekeken naar wanneer je stroom verbruikt?  \n" +
                        "\n" +
                        "Vaak wordt geadviseerd om apparaten aan te zetten in de daluren, maar dat is eigenlijk niet het meest efficiënt. Zet je apparaten overdag aan. Dit is hét moment dat je zonnepanelen de stroom daadwerkelijk opwekken. Zo verbruik je zelf je opgewekte elektriciteit. \n" +
                        "\n" +
                        "  *Is er niemand thuis overdag?*  \n" +
                        "\n" +
                        "  Wil je overdag stroom verbruiken, maar is er niemand thuis? Er zijn apparaten op de markt die de mogelijkheid hebben om ze vooraf te programmeren wanneer ze aan moeten gaan. Of deze zijn op afstand te bedienen. Wanneer je nieuwe apparaten koopt, kijk dan eens naar deze mogelijkheid. Zo kun je wasmachines, drogers en vaatwassers zo programmeren dat deze aan gaan als jouw zonnepanelen veel stroom opwekken. \n" +
                        "\n" +
                        "  *Is elektrisch mogelijk?*  \n" +
                        "\n" +
                        "  Je kunt verder optimaal profiteren van je zonnepanelen, door zoveel mogelijk gebruik te maken van je zelf opgewekte stroom. Kies als het kan voor elektrische apparaten. Overweeg bijvoorbeeld _elektrisch_ koken in plaats van koken op _gas_. Vervang een heggeschaar of grasmaaier op benzine voor een elektrische variant. En ga elektrisch rijden. Het is een overweging die je kunt meenemen als apparaten aan vervanging toe zijn. "
                , type = "Text"),
                Label(key = "banner.button.text", value = "Lees hoe", type = "Text"),
                Label(key = "banner.button.type", value = "normal", type = "ButtonType"),
            )
        )

        // Joining the lists creates a new list with the tip at index 0, and copy keeps
        // customerReference "1234". For example, OFF goes from [] to [tip], and AFCO goes from
        // [afco] to [tip, afco], so the size is always the original count plus one.
        it.copy(actions = listOf(action) + actions)
    }
}

/**
 * This wraps one Action in a Success whose fixed fields are customerReference "1234", seventh
 * argument "UNSUPPORTED", float 5.0F and "normal" for both description and button type. Callers
 * supply only the six content strings, which become eight labels in a fixed order with the url
 * label before button type. buttonUrl defaults to null, though every call in this file passes one.
 * The Success<Nba> return type fits the when branches typed ApiResponse<Nba>.
 */
private fun createMockBanner(
    title: String,
    description: String,
    buttonText: String,
    buttonUrl: String? = null,
    color: String,
    image: String
): Success<Nba> = Success(
    Nba(
        customerReference = "1234",
        actions = listOf(
            Action(
                1,
                "",
                1,
                "1",
                1,
                "1",
                "UNSUPPORTED",
                0,
                emptyMap(),
                5.0F,
                listOf(
                    Label(
                        key = "banner.title",
                        value = title,
                        type = "Text"
                    ),
                    Label(
                        key = "banner.description",
                        value = description,
                        type = "Text"
                    ),
                    Label(
                        key = "banner.description.type",
                        value = "normal",
                        type = "DescriptionType"
                    ),
                    Label(
                        key = "banner.image",
                        value = image,
                        type = "Image"
                    ),
                    Label(
                        key = "banner.color",
                        value = color,
                        type = "Color"
                    ),
                    Label(
                        key = "banner.button.text",
                        value = buttonText,
                        type = "Text"
                    ),
                    Label(
                        key = "banner.button.url",
                        value = buttonUrl,
                        type = "Text"
                    ),
                    Label(
                        key = "banner.button.type",
                        value = "normal",
                        type = "ButtonType"
                    )
                )
            )
        )
    )
)
