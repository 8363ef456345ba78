/*
 * Builds canned Nba responses for a mock network layer, picking banner content from an NbaAction
 * value instead of calling a backend. Every response has the id "1234" and holds one Action. That
 * Action carries a list of Labels keyed as banner.title, banner.description, banner.image,
 * banner.color and banner.button.*. The labels are built inline, through createMockBanner, through
 * getNbaLabels, or taken from NBAContentData. When showUnsupportedNbaBanner is set, one fixed
 * banner is returned and the action is ignored; otherwise the chosen response is passed through
 * map(SolarTipsAppender). groupName reaches only getNbaLabels, and appConfiguration reaches only
 * getNbaLabels and the NBAContentData builders.
 */
package com.seldavan.enecoapp.shared.network.mock

import com.seldavan.enecoapp.shared.networkcore.configuration.AppConfiguration
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.client.map
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig.NbaAction
import com.seldavan.enecoapp.shared.network.domain.nba.Action
import com.seldavan.enecoapp.shared.network.domain.nba.Nba
import com.seldavan.enecoapp.shared.networkcore.legacy.mock.labels.getNbaLabels

/**
 * Returns a mocked Nba for the given action. The showUnsupportedNbaBanner flag is checked first
 * and overrides the action. A null action is grouped with OFF. Every branch wraps its Nba in
 * Success, so this function never produces any other ApiResponse. groupName and appConfiguration
 * matter only for the few branches that pass them on; for example, BOILER gives the same content
 * whatever they hold.
 */
fun getNbaMockData(
    action: NbaAction?,
    showUnsupportedNbaBanner: Boolean,
    groupName: String,
    appConfiguration: AppConfiguration,
): ApiResponse<Nba> {
    // With the flag true and action BOILER, the result is the "newBanner" banner below, not the
    // boiler banner. This branch also never reaches the map(SolarTipsAppender) call after the
    // when, so its Nba has exactly one action and no solar tip.
    return if (showUnsupportedNbaBanner) {
        // This Action's positional arguments differ from the when branches: the second is "Banner
        // with URL" instead of "", and the seventh is "newBanner". Its image, color and button URL
        // labels are the same as those in the SOLARMONITORING branch. Only the title, description
        // and button text differ.
        Success(Nba("1234", listOf(Action(
            1,
            "Banner with URL",
            1,
            "1",
            1,
            "1",
            "newBanner",
            0,
            emptyMap(),
            5f,
            listOf(
                Label("banner.title", "New banner with URL", Label.LabelType.TEXT),
                Label(
                    "banner.description",
                    "This is a new banner with a url so it should be supported",
                    Label.LabelType.TEXT
                ),
                Label("banner.description.type", "NORMAL", Label.LabelType.DESCRIPTION_TYPE),
                Label("banner.image", "man_solar_panel", Label.LabelType.IMAGE),
                Label("banner.color", "yellow", Label.LabelType.COLOR),
                Label(
                    "banner.button.url",
                    "https://www.voltaro.example/energieproducten/zonnepanelen/monitoring?" +
                        "utm_source=voltaro&utm_medium=app&utm_campaign=solarmonitorexp",
                    Label.LabelType.TEXT
                ),
                Label("banner.button.text", "Werkt deze link?", Label.LabelType.TEXT),
                Label("banner.button.type", "normal", Label.LabelType.BUTTON_TYPE),
            )
        ))))
    } else {
        // Every mocked response in this branch gets the solar tip prepended.
        when (action) {
            // Returns an Nba with no actions before the map step. Because the map after the when
            // also runs on this result, the empty list is what the solar tip gets put in front of.
            // As a result, OFF and null do not reach the caller with zero actions.
            null, NbaAction.OFF -> Success(Nba("1234", emptyList()))

            NbaAction.CUSTOMER_SERVICE -> Success(Nba(
                "1234", listOf(
                    Action(
                        10,
                        "",
                        1,
                        "1",
                        8,
                        "8",
                        "AFCO",
                        0,
                        emptyMap(),
                        5f,
                        listOf(
                            Label("banner.title", "Contract wijzigen?", Label.LabelType.TEXT),
                            Label(
                                "banner.description",
                                "We helpen je graag via onze klantenservice. We zijn op werkdagen tussen 08.00 en 16.00 bereikbaar op 088 – 1 234 567.",
                                Label.LabelType.TEXT
                            ),
                            Label("banner.description.type", "NORMAL", Label.LabelType.DESCRIPTION_TYPE),
                            Label("banner.image", "banner_home_kc_3", Label.LabelType.IMAGE),
                            Label("banner.color", "PURPLE_A", Label.LabelType.COLOR),
                            Label("banner.button.text", "Neem contact op", Label.LabelType.TEXT),
                            Label(
                                "banner.button.url",
                                "voltaro://voltaro.example/selfservice/customer_service",
                                Label.LabelType.TEXT
                            ),
                            Label("banner.button.type", "normal", Label.LabelType.BUTTON_TYPE)
                        )
                    )
                )
            ))

            // This is the only branch whose labels depend on the caller's input. getNbaLabels
            // builds them from groupName and appConfiguration, so changing either argument changes
            // this banner only. The positional Action arguments are the same fixed values used by
            // most other branches.
            NbaAction.AFCO -> Success(Nba(
                "1234", listOf(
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
                        5f,
                        getNbaLabels(groupName, appConfiguration)
                    )
                )
            ))

            // This branch shares every positional Action argument with the AFCO branch above,
            // including the seventh argument "AFCO". Its label list is fixed inline, so unlike
            // AFCO it gives the same banner whatever groupName and appConfiguration hold.
            NbaAction.AFCO_ALERT -> Success(Nba(
                "1234", listOf(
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
                        5f,
                        listOf(
                            Label("banner.title", "Op de hoogte blijven?", Label.LabelType.TEXT),
                            Label(
                                "banner.description",
                                "Meld je aan en ontvang bericht zodra er een nieuw aanbod is. Handig toch?",
                                Label.LabelType.TEXT
                            ),
                            Label("banner.description.type", "NORMAL", Label.LabelType.DESCRIPTION_TYPE),
                            Label("banner.image", "clock_plus_hole", Label.LabelType.IMAGE),
                            Label("banner.color", "BACKGROUND_VAR17", Label.LabelType.COLOR),
                            Label("banner.button.text", "Schrijf je in", Label.LabelType.TEXT),
                            Label("banner.button.type", "normal", Label.LabelType.BUTTON_TYPE),
                            Label(
                                "banner.button.url",
                                "https://www.kwinta.example/klantenservice/verlengen?utm_medium=app&utm_source=kwinta-app&utm_campaign=nba_kwinta_eg_con_bh",
                                Label.LabelType.BUTTON_TYPE
                            )
                        )
                    )
                )
            ))

            // The seventh argument "UNSUPPORTED" and the eight label keys match what
            // createMockBanner produces. The only difference is the list order: banner.button.type
            // comes before banner.button.url here. This branch is written out in full instead of
            // calling the helper.
            NbaAction.AFCO_SIGN_UP -> Success(Nba(
                "1234", listOf(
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
                        5f,
                        listOf(
                            Label("banner.title", "Op de hoogte blijven?", Label.LabelType.TEXT),
                            Label(
                                "banner.description",
                                "Meld je aan en ontvang automatisch bericht zodra er een nieuw aanbod is. Wel zo handig!",
                                Label.LabelType.TEXT
                            ),
                            Label("banner.description.type", "normal", Label.LabelType.DESCRIPTION_TYPE),
                            Label("banner.image", "man_with_phone", Label.LabelType.IMAGE),
                            Label("banner.color", "pink_a", Label.LabelType.COLOR),
                            Label("banner.button.text", "Schrijf je in", Label.LabelType.TEXT),
                            Label("banner.button.type", "normal", Label.LabelType.BUTTON_TYPE),
                            Label(
                                "banner.button.url",
                                "https://www.voltaro.example/campagnes/inschrijven/?scc=pricealarm23",
                                Label.LabelType.TEXT
                            )
                        )
                    )
                )
            ))

            // This branch is built by createMockBanner, so it gets the seventh argument
            // "UNSUPPORTED" and the description and button types "normal" from the helper. The
            // https button URL is joined from two string literals with +.
            NbaAction.BOILER -> createMockBanner(
                title = "Let op je boiler",
                text = "Staat je boiler dag en nacht aan? Dat is niet nodig. Bespaar op het energieverbruik met deze tips.",
                buttonText = "Lees meer",
                buttonUrl = "https://www.voltaro.example/inspiratie/energie-besparen/boiler?" +
                    "utm_medium=app&utm_source=voltaro-app&utm_campaign=nba_boiler_eg_con_bh_ao",
                color = "purple_a",
                image = "seldavan_mechanic_man"
            )

            NbaAction.BOILER_SERVICE -> createMockBanner(
                title = "Tijd voor onderhoud",
                text = "Je hebt een onderhoudscontract voor je cv-ketel. Maak een afspraak, zo blijft je ketel veilig en zuinig.",
                buttonText = "Plan een afspraak",
                buttonUrl = "voltaro://voltaro.example/tabs/selfservice/maintenance",
                color = "purple_a",
                image = "seldavan_mechanic_woman"
            )

            // The Action comes from NBAContentData.priceCapSignal, which receives
            // appConfiguration. It is built on each call rather than read from a stored property.
            // Its label content lives in that builder, not in this file.
            NbaAction.PRICE_CAP_80_PERCENT -> Success(Nba(
                "1234",
                listOf(NBAContentData.priceCapSignal(appConfiguration))
            ))

            // The label list has no banner.button.url entry. The banner carries only a button text
            // and a button type, so whatever the button does is not set by these labels.
            NbaAction.KETELCOMFORT -> Success(Nba(
                "1234", listOf(
                    Action(
                        1,
                        "",
                        1,
                        "1",
                        1,
                        "1",
                        "KETELCOMFORT",
                        0,
                        emptyMap(),
                        5f,
                        listOf(
                            Label("banner.title", "Zuinige ketel", Label.LabelType.TEXT),
                            Label(
                                "banner.description",
                                "Nu 25% korting op het eerste jaar ketelonderhoud",
                                Label.LabelType.TEXT
                            ),
                            Label("banner.description.type", "normal", Label.LabelType.DESCRIPTION_TYPE),
                            Label("banner.image", "banner_home_kc_1", Label.LabelType.IMAGE),
                            Label("banner.color", "purple", Label.LabelType.COLOR),
                            Label("banner.button.text", "Kies je abonnement", Label.LabelType.TEXT),
                            Label("banner.button.type", "normal", Label.LabelType.BUTTON_TYPE)
                        )
                    )
                )
            ))

            // The arguments are identical to those of the EMAIL_OPT_IN_1 branch. The two are
            // separate calls, so editing one banner's text does not change the other.
            NbaAction.NEWSLETTER_OPT_IN_1 -> createMockBanner(
                title = "Op de hoogte blijven?",
                text = "De energiemarkt verandert. We informeren je graag via e-mail met onze nieuwsbrief, informatie en advies.",
                buttonText = "Wijzig contactvoorkeuren",
                buttonUrl = "voltaro://voltaro.example/tabs/selfservice/contact_preferences",
                color = "blue_a",
                image = "man_with_tablet"
            )

            // The arguments are identical to those of the EMAIL_OPT_IN_2 branch. All four opt-in
            // branches share the same URL, color and image, and differ only in title, text and
            // button text.
            NbaAction.NEWSLETTER_OPT_IN_2 -> createMockBanner(
                title = "Blijf op de hoogte!",
                text = "Schrijf je in voor nieuwsbrieven, informatie en advies over de laatste ontwikkelingen op de energiemarkt.",
                buttonText = "Direct inschrijven",
                buttonUrl = "voltaro://voltaro.example/tabs/selfservice/contact_preferences",
                color = "blue_a",
                image = "man_with_tablet"
            )

            // This is a copy of NEWSLETTER_OPT_IN_1's arguments. Both branches point at the same
            // contact_preferences deep link.
            NbaAction.EMAIL_OPT_IN_1 -> createMockBanner(
                title = "Op de hoogte blijven?",
                text = "De energiemarkt verandert. We informeren je graag via e-mail met onze nieuwsbrief, informatie en advies.",
                buttonText = "Wijzig contactvoorkeuren",
                buttonUrl = "voltaro://voltaro.example/tabs/selfservice/contact_preferences",
                color = "blue_a",
                image = "man_with_tablet"
            )

            // This is a copy of NEWSLETTER_OPT_IN_2's arguments. It is kept as its own call, so
            // the two banners can diverge.
            NbaAction.EMAIL_OPT_IN_2 -> createMockBanner(
                title = "Blijf op de hoogte!",
                text = "Schrijf je in voor nieuwsbrieven, informatie en advies over de laatste ontwikkelingen op de energiemarkt.",
                buttonText = "Direct inschrijven",
                buttonUrl = "voltaro://voltaro.example/tabs/selfservice/contact_preferences",
                color = "blue_a",
                image = "man_with_tablet"
            )

            // This uses the same color and image as the opt-in banners, but its deep link goes to
            // the customerInformation path instead of contact_preferences.
            NbaAction.EMAIL_CHECK -> createMockBanner(
                title = "Klopt je e-mailadres nog?",
                text = "We houden je graag op de hoogte over wijzigingen, informatie en advies.",
                buttonText = "Controleer je e-mailadres",
                buttonUrl = "voltaro://voltaro.example/tabs/selfservice/customerInformation",
                color = "blue_a",
                image = "man_with_tablet"
            )

            // The https URL is joined from two literals and ends with a utm_content parameter. The
            // color "background_var5" is passed straight into the banner.color label without
            // change.
            NbaAction.INSULATION -> createMockBanner(
                title = "Besparen met isolatie?",
                text = "Met isolatie grip op je energieverbruik? Ontdek wat past voor je woning. Nu tot wel 30% subsidie mogelijk.",
                buttonText = "Gratis advies",
                buttonUrl = "https://www.voltaro.example/energieproducten/isolatie?" +
                    "utm_source=Voltaro&utm_medium=app&utm_campaign=banner_isolatie_funnel&utm_content=Locatieinapp",
                color = "background_var5",
                image = "woman_with_isolation"
            )

            // The title contains a "\n", so the title string itself carries a line break. This is
            // the only branch whose banner.description.type is "PROMO" rather than some casing of
            // "normal". There is no banner.button.url label.
            NbaAction.SOLARPANELS -> Success(Nba(
                "1234", listOf(
                    Action(
                        1,
                        "",
                        1,
                        "1",
                        1,
                        "1",
                        "SOLARPANELS",
                        0,
                        emptyMap(),
                        5f,
                        listOf(
                            Label("banner.title", "Zonnepanelen\nvan Voltaro", Label.LabelType.TEXT),
                            Label("banner.description", "Bespaar € 535 per jaar", Label.LabelType.TEXT),
                            Label("banner.description.type", "PROMO", Label.LabelType.DESCRIPTION_TYPE),
                            Label("banner.image", "bluegrey_tosti", Label.LabelType.IMAGE),
                            Label("banner.color", "bluegrey", Label.LabelType.COLOR),
                            Label("banner.button.text", "Bekijk meer", Label.LabelType.TEXT),
                            Label("banner.button.type", "normal", Label.LabelType.BUTTON_TYPE)
                        )
                    )
                )
            ))

            // The image, color and button URL match the fixed banner returned when
            // showUnsupportedNbaBanner is true. The description string ends with a trailing space,
            // which is kept as-is in the label value.
            NbaAction.SOLARMONITORING -> Success(Nba(
                "1234", listOf(
                    Action(
                        1,
                        "",
                        1,
                        "1",
                        1,
                        "1",
                        "SOLARMONITORING",
                        0,
                        emptyMap(),
                        5f,
                        listOf(
                            Label("banner.title", "Speciaal voor jou®", Label.LabelType.TEXT),
                            Label(
                                "banner.description",
                                "Krijg meer inzicht en direct een seintje als je zonnepanelen niet goed werken. ",
                                Label.LabelType.TEXT
                            ),
                            Label("banner.description.type", "NORMAL", Label.LabelType.DESCRIPTION_TYPE),
                            Label("banner.image", "man_solar_panel", Label.LabelType.IMAGE),
                            Label("banner.color", "yellow", Label.LabelType.COLOR),
                            Label(
                                "banner.button.url",
                                "https://www.voltaro.example/energieproducten/zonnepanelen/monitoring?" +
                                    "utm_source=voltaro&utm_medium=app&utm_campaign=solarmonitorexp",
                                Label.LabelType.TEXT
                            ),
                            Label("banner.button.text", "Neem een kijkje", Label.LabelType.TEXT),
                            Label("banner.button.type", "normal", Label.LabelType.BUTTON_TYPE)
                        )
                    )
                )
            ))

            // The label list includes an https button URL, placed before the button text and type
            // labels. The seventh argument matches the enum name, as in most inline branches.
            NbaAction.OMSCHAKELAAR -> Success(Nba(
                "1234", listOf(
                    Action(
                        1,
                        "",
                        1,
                        "1",
                        1,
                        "1",
                        "OMSCHAKELAAR",
                        0,
                        emptyMap(),
                        5f,
                        listOf(
                            Label("banner.title", "Voltaro Omschakelaar®", Label.LabelType.TEXT),
                            Label(
                                "banner.description",
                                "Binnen twee minuten een passend advies",
                                Label.LabelType.TEXT
                            ),
                            Label("banner.description.type", "NORMAL", Label.LabelType.DESCRIPTION_TYPE),
                            Label("banner.image", "pink_omschakelaar", Label.LabelType.IMAGE),
                            Label("banner.color", "pink", Label.LabelType.COLOR),
                            Label(
                                "banner.button.url",
                                "https://www.voltaro.example/duurzaam-advies/omschakelaar/naam",
                                Label.LabelType.TEXT
                            ),
                            Label("banner.button.text", "Begin met omschakelen", Label.LabelType.TEXT),
                            Label("banner.button.type", "normal", Label.LabelType.BUTTON_TYPE)
                        )
                    )
                )
            ))

            // Like KETELCOMFORT and SOLARPANELS, this banner has a button text and type but no
            // banner.button.url label.
            NbaAction.STUKJEZON -> Success(Nba(
                "1234", listOf(
                    Action(
                        1,
                        "",
                        1,
                        "1",
                        1,
                        "1",
                        "STUKJEZON",
                        0,
                        emptyMap(),
                        5f,
                        listOf(
                            Label("banner.title", "StukjeZon®", Label.LabelType.TEXT),
                            Label(
                                "banner.description",
                                "Opwekken zonder panelen op eigen dak",
                                Label.LabelType.TEXT
                            ),
                            Label("banner.description.type", "NORMAL", Label.LabelType.DESCRIPTION_TYPE),
                            Label("banner.image", "yellow_girl_smiling", Label.LabelType.IMAGE),
                            Label("banner.color", "yellow", Label.LabelType.COLOR),
                            Label("banner.button.text", "Schakel nu om", Label.LabelType.TEXT),
                            Label("banner.button.type", "normal", Label.LabelType.BUTTON_TYPE)
                        )
                    )
                )
            ))

            // The label list has no banner.image and no banner.button.url entry. Only title,
            // description, description type, color and button labels are set.
            NbaAction.CUSTOMERFIRSTNAME -> Success(Nba(
                "1234", listOf(
                    Action(
                        1,
                        "",
                        1,
                        "1",
                        1,
                        "1",
                        "CUSTOMERFIRSTNAME",
                        0,
                        emptyMap(),
                        5f,
                        listOf(
                            Label("banner.title", "Hoe mogen we je aanspreken?", Label.LabelType.TEXT),
                            Label(
                                "banner.description",
                                "Voeg je voornaam toe aan je contactgegevens",
                                Label.LabelType.TEXT
                            ),
                            Label("banner.description.type", "NORMAL", Label.LabelType.DESCRIPTION_TYPE),
                            Label("banner.color", "GREY", Label.LabelType.COLOR),
                            Label("banner.button.text", "Voornaam toevoegen", Label.LabelType.TEXT),
                            Label("banner.button.type", "normal", Label.LabelType.BUTTON_TYPE)
                        )
                    )
                )
            ))

            // The banner.image label comes last in the list here, after the button labels. The
            // other branches that have an image place it right after the description type.
            NbaAction.BANKACCOUNTNUMBER -> Success(Nba(
                "1234", listOf(
                    Action(
                        1,
                        "",
                        1,
                        "1",
                        1,
                        "1",
                        "BANKACCOUNTNUMBER",
                        0,
                        emptyMap(),
                        5f,
                        listOf(
                            Label("banner.title", "Vul je gegevens aan", Label.LabelType.TEXT),
                            Label(
                                "banner.description",
                                "Geef nu je rekeningnummer door. Als je geld van ons terugkrijgt kunnen we het direct naar je overmaken!",
                                Label.LabelType.TEXT
                            ),
                            Label("banner.description.type", "NORMAL", Label.LabelType.DESCRIPTION_TYPE),
                            Label("banner.color", "YELLOW_A", Label.LabelType.COLOR),
                            Label("banner.button.text", "Nu doorgeven", Label.LabelType.TEXT),
                            Label("banner.button.type", "normal", Label.LabelType.BUTTON_TYPE),
                            Label("banner.image", "man_with_pen", Label.LabelType.IMAGE)
                        )
                    )
                )
            ))

            // This has the same label shape as CUSTOMERFIRSTNAME: color "GREY", no image and no
            // button URL. Only the texts and the seventh argument differ.
            NbaAction.CUSTOMERPHONENUMBER -> Success(Nba(
                "1234", listOf(
                    Action(
                        1,
                        "",
                        1,
                        "1",
                        1,
                        "1",
                        "CUSTOMERPHONENUMBER",
                        0,
                        emptyMap(),
                        5f,
                        listOf(
                            Label("banner.title", "Wat is je telefoonnummer", Label.LabelType.TEXT),
                            Label(
                                "banner.description",
                                "Voeg je telefoonnummer toe aan je gegevens",
                                Label.LabelType.TEXT
                            ),
                            Label("banner.description.type", "NORMAL", Label.LabelType.DESCRIPTION_TYPE),
                            Label("banner.color", "GREY", Label.LabelType.COLOR),
                            Label("banner.button.text", "Telefoonnummer toevoegen", Label.LabelType.TEXT),
                            Label("banner.button.type", "normal", Label.LabelType.BUTTON_TYPE)
                        )
                    )
                )
            ))

            // This is the smallest label set in the file: title, color, button text and button
            // type. "STRONG" is the only button type in this file other than "normal".
            NbaAction.ACCOUNTMETERREADING -> Success(Nba(
                "1234", listOf(
                    Action(
                        1,
                        "",
                        1,
                        "1",
                        1,
                        "1",
                        "ACCOUNTMETERREADING",
                        0,
                        emptyMap(),
                        5f,
                        listOf(
                            Label("banner.title", "Meterstanden", Label.LabelType.TEXT),
                            Label("banner.color", "GREY", Label.LabelType.COLOR),
                            Label("banner.button.text", "Meterstanden doorgeven", Label.LabelType.TEXT),
                            Label("banner.button.type", "STRONG", Label.LabelType.BUTTON_TYPE)
                        )
                    )
                )
            ))

            // This banner has an image, color, button text and button type, but no
            // banner.button.url label.
            NbaAction.MITANEX -> Success(Nba(
                "1234", listOf(
                    Action(
                        1,
                        "",
                        1,
                        "1",
                        1,
                        "1",
                        "MITANEX",
                        0,
                        emptyMap(),
                        5f,
                        listOf(
                            Label("banner.title", "Voltaro Happy Power®", Label.LabelType.TEXT),
                            Label(
                                "banner.description",
                                "Meld je nu aan en krijg 52 uur stroom cadeau",
                                Label.LabelType.TEXT
                            ),
                            Label("banner.description.type", "NORMAL", Label.LabelType.DESCRIPTION_TYPE),
                            Label("banner.image", "green_proposal", Label.LabelType.IMAGE),
                            Label("banner.color", "GREEN", Label.LabelType.COLOR),
                            Label("banner.button.text", "Ja, ik wil MitaNex", Label.LabelType.TEXT),
                            Label("banner.button.type", "normal", Label.LabelType.BUTTON_TYPE)
                        )
                    )
                )
            ))

            // The button URL is built from three string literals joined with +. Its query
            // parameters are split across those pieces, so an edit must keep the "?" and the "&"
            // separators intact.
            NbaAction.TOONREACTIVATION -> Success(Nba(
                "1234", listOf(
                    Action(
                        1,
                        "",
                        1,
                        "1",
                        1,
                        "1",
                        "TOONREACTIVATION",
                        0,
                        emptyMap(),
                        5f,
                        listOf(
                            Label("banner.title", "Maak je Toon slimmer", Label.LabelType.TEXT),
                            Label(
                                "banner.description",
                                "Met het Toon abonnement heb je voor elk apparaat live inzicht in het verbruik.",
                                Label.LabelType.TEXT
                            ),
                            Label("banner.description.type", "NORMAL", Label.LabelType.DESCRIPTION_TYPE),
                            Label("banner.image", "toon_on_wall", Label.LabelType.IMAGE),
                            Label("banner.color", "bluegrey_b", Label.LabelType.COLOR),
                            Label(
                                "banner.button.url",
                                "https://www.voltaro.example/energieproducten/toon-thermostaat/slimme-toon/" +
                                    "?utm_campaign=toon_heractivatie_sales_q3&utm_source=Voltaro&utm_medium=app" +
                                    "&utm_content=2mnd_korting",
                                Label.LabelType.TEXT
                            ),
                            Label("banner.button.text", "Nu twee maanden gratis", Label.LabelType.TEXT),
                            Label("banner.button.type", "normal", Label.LabelType.BUTTON_TYPE)
                        )
                    )
                )
            ))

            // The Action arguments are written on one line. This branch and DYNAMIC_SALE_B are the
            // only ones using 54 as the first argument and 2 as the fifth. The seventh argument is
            // "KETELCOMFORT", the same as the KETELCOMFORT branch. There are no
            // banner.description.type or banner.button.type labels.
            NbaAction.DYNAMIC_SALE_A -> Success(Nba(
                "1234", listOf(
                    Action(
                        54, "", 1, "1", 2, "1", "KETELCOMFORT", 0, emptyMap(), 5f,
                        listOf(
                            Label("banner.title", "Voltaro Dynamisch", Label.LabelType.TEXT),
                            Label(
                                "banner.description",
                                "Profiteer van de goedkoopste energiemomenten.",
                                Label.LabelType.TEXT
                            ),
                            Label("banner.image", "man_with_phone", Label.LabelType.IMAGE),
                            Label("banner.color", "background_var20", Label.LabelType.COLOR),
                            Label(
                                "banner.button.url",
                                "https://www.voltaro.example/duurzame-energie/dynamisch/" +
                                    "?utm_medium=app" +
                                    "&utm_source=voltaro-app" +
                                    "&utm_campaign=voltaro_btl_dynamisch_ot_eg_con_bh_ao" +
                                    "&utm_content=profiteer-direct",
                                Label.LabelType.TEXT
                            ),
                            Label("banner.button.text", "Ontdek meer", Label.LabelType.TEXT)
                        )
                    )
                )
            ))

            // This is identical to DYNAMIC_SALE_A except for the description text and the
            // utm_content value at the end of the URL, so the two form a pair with shared fields.
            NbaAction.DYNAMIC_SALE_B -> Success(Nba(
                "1234", listOf(
                    Action(
                        54, "", 1, "1", 2, "1", "KETELCOMFORT", 0, emptyMap(), 5f,
                        listOf(
                            Label("banner.title", "Voltaro Dynamisch", Label.LabelType.TEXT),
                            Label(
                                "banner.description",
                                "Slimmer, voordeliger en duurzamer omgaan met je energieverbruik?",
                                Label.LabelType.TEXT
                            ),
                            Label("banner.image", "man_with_phone", Label.LabelType.IMAGE),
                            Label("banner.color", "background_var20", Label.LabelType.COLOR),
                            Label(
                                "banner.button.url",
                                "https://www.voltaro.example/duurzame-energie/dynamisch/" +
                                    "?utm_medium=app" +
                                    "&utm_source=voltaro-app" +
                                    "&utm_campaign=voltaro_btl_dynamisch_ot_eg_con_bh_ao" +
                                    "&utm_content=slimmer-voordeliger",
                                Label.LabelType.TEXT
                            ),
                            Label("banner.button.text", "Ontdek meer", Label.LabelType.TEXT)
                        )
                    )
                )
            ))

            // The single Action comes from NBAContentData.isma, which takes appConfiguration. Like
            // the price-cap branch, its labels are defined outside this file.
            NbaAction.ISMA -> Success(Nba("1234", listOf(NBAContentData.isma(appConfiguration))))

            // The banner.button.url label is last in the list and ends with a trailing comma. The
            // URL is joined from five literals, each adding one query parameter.
            NbaAction.HEATPUMP -> Success(Nba(
                "1234", listOf(
                    Action(
                        1,
                        "",
                        1,
                        "1",
                        1,
                        "1",
                        "HEATPUMP",
                        0,
                        emptyMap(),
                        5f,
                        listOf(
                            Label("banner.title", "Deze winter al gas besparen?", Label.LabelType.TEXT),
                            Label(
                                "banner.description",
                                "Met een hybride warmtepomp bespaar je tot 70% op je gasverbruik.",
                                Label.LabelType.TEXT
                            ),
                            Label("banner.description.type", "normal", Label.LabelType.DESCRIPTION_TYPE),
                            Label("banner.image", "heatpump_man", Label.LabelType.IMAGE),
                            Label("banner.color", "background_var1", Label.LabelType.COLOR),
                            Label("banner.button.text", "Check je besparing", Label.LabelType.TEXT),
                            Label("banner.button.type", "normal", Label.LabelType.BUTTON_TYPE),
                            Label(
                                "banner.button.url",
                                "https://www.voltaro.example/warmtepomp/" +
                                    "?utm_medium=app" +
                                    "&utm_source=cupido" +
                                    "&utm_campaign=wdhn-q4_warmtepomp_con_bd" +
                                    "&utm_content=wpzonderpv",
                                Label.LabelType.TEXT
                            ),
                        )
                    )
                )
            ))

            // The seventh argument "USERNAMEASEMAILADDRESS" does not match the enum name USERNAME,
            // unlike most inline branches. The label list has no banner.button.url entry.
            NbaAction.USERNAME -> Success(Nba(
                "1234", listOf(
                    Action(
                        1,
                        "",
                        1,
                        "1",
                        1,
                        "1",
                        "USERNAMEASEMAILADDRESS",
                        0,
                        emptyMap(),
                        5f,
                        listOf(
                            Label("banner.title", "Veilig online bij Voltaro", Label.LabelType.TEXT),
                            Label(
                                "banner.description",
                                "Uit veiligheidsoverwegingen kan je binnenkort alleen nog inloggen met je e-mailadres.",
                                Label.LabelType.TEXT
                            ),
                            Label("banner.description.type", "normal", Label.LabelType.DESCRIPTION_TYPE),
                            Label("banner.image", "man_phone_pink", Label.LabelType.IMAGE),
                            Label("banner.color", "pink", Label.LabelType.COLOR),
                            Label(
                                "banner.button.text",
                                "Wijzig nu je inloggegevens",
                                Label.LabelType.TEXT
                            ),
                            Label("banner.button.type", "normal", Label.LabelType.BUTTON_TYPE),
                        )
                    )
                )
            ))

            // This branch and ENERGY_POVERTY_2 share the button text, color and image. They differ
            // in title, text and the utm_campaign value that ends the URL. The URL goes to an
            // outside https site rather than the app's own domain.
            NbaAction.ENERGY_POVERTY_1 -> createMockBanner(
                title = "Zorgen over je kosten?",
                text = "Je bent niet de enige. Geldfit geeft gratis advies. Of lees waar je terecht kan voor hulp in jouw buurt.",
                buttonText = "Naar Geldfit",
                buttonUrl = "https://geldfit.nl/gids/energie/?utm_medium=partner&utm_source=voltaro&utm_campaign=nba_app_a",
                color = "yellow_a",
                image = "mother_and_daughter"
            )

            // This is the second variant of the pair above. Its URL differs from the first one
            // only in the last part of utm_campaign.
            NbaAction.ENERGY_POVERTY_2 -> createMockBanner(
                title = "Moeite met betalen?",
                text = "Ontdek wat je kunt doen om weer grip op je geld te krijgen. Of kijk of je recht hebt op energietoeslag.",
                buttonText = "Naar Geldfit",
                buttonUrl = "https://geldfit.nl/gids/energie/?utm_medium=partner&utm_source=voltaro&utm_campaign=nba_app_b",
                color = "yellow_a",
                image = "mother_and_daughter"
            )

            // The color and image are passed in upper case, while most createMockBanner calls use
            // lower case. createMockBanner puts these strings into the labels unchanged, so the
            // casing reaches consumers as written.
            NbaAction.CYNEVIA -> createMockBanner(
                title = "Je jaarnota: zo zit ’t",
                text = "Je jaarnota is er! Bekijk voor je ‘m leest onze video met meer uitleg over wat alles precies betekent.",
                buttonText = "Bekijk de uitleg",
                buttonUrl = "https://www.voltaro.example/klantenservice/jaarnota?utm_souce=Voltaro&utm_medium=App&utm_content=/",
                color = "BACKGROUND_VAR6",
                image = "MAN_WITH_PEN"
            )

            NbaAction.ENERGIE_SLURPERS -> createMockBanner(
                title = "Spoor energieslurpers op",
                text = "Wat zijn de grootste verbruikers in jouw woning?",
                buttonText = "Krijg inzicht",
                buttonUrl = "kwinta://kwinta.example/energy_profile",
                color = "ICON_TOTAL",
                image = "HAND_WITH_PLUG",
            )

            // Three branches read fixed properties on NBAContentData rather than calling a
            // builder, so appConfiguration plays no part in them.
            NbaAction.NEW_SOLAR_PANELS -> Success(Nba("1234", listOf(NBAContentData.newSolarPanels)))
            NbaAction.REGISTER_SOLAR_PANELS_1 -> Success(Nba("1234", listOf(NBAContentData.registerSolarPanels1)))
            NbaAction.REGISTER_SOLAR_PANELS_2 -> Success(Nba("1234", listOf(NBAContentData.registerSolarPanels2)))

            // This is the last branch of the when. Every result above, including the empty
            // OFF/null one, flows into the map call that follows.
            NbaAction.SAVING_TIPS -> Success(Nba(
                "1234",
                listOf(NBAContentData.savingTips)
            ))
        }.map(SolarTipsAppender)
    }
}

/**
 * Wraps one Action in Success(Nba("1234", ...)). The positional arguments are always the same,
 * with the seventh fixed to "UNSUPPORTED". The eight labels are filled from the parameters in a
 * fixed order, and description and button types are always "normal". buttonUrl defaults to null.
 * Leaving it out still adds a banner.button.url label, with a null value, instead of dropping the
 * label. Every caller in this file passes a URL.
 */
private fun createMockBanner(
    title: String,
    text: String,
    buttonText: String,
    buttonUrl: String? = null,
    color: String,
    image: String
) = Success(Nba(
    "1234", listOf(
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
            5f,
            listOf(
                Label("banner.title", title, Label.LabelType.TEXT),
                Label("banner.description", text, Label.LabelType.TEXT),
                Label("banner.description.type", "normal", Label.LabelType.DESCRIPTION_TYPE),
                Label("banner.image", image, Label.LabelType.IMAGE),
                Label("banner.color", color, Label.LabelType.COLOR),
                Label("banner.button.text", buttonText, Label.LabelType.TEXT),
                Label("banner.button.url", buttonUrl, Label.LabelType.TEXT),
                Label("banner.button.type", "normal", Label.LabelType.BUTTON_TYPE),
            )
        )
    )
))
