/*
 * Builds fixed mock next-best-action banner cards as Action objects. Each card goes through
 * ActionBuilder, which turns its texts, colour, image and link into a list of "banner.*" labels.
 * The val cards are built once when the object is first used, so every reader shares the same
 * instance. The SELDAVAN variants are getters and build a new Action on each read. isma and
 * priceCapSignal check the AppConfiguration label on every call to pick between the two variants.
 */
package com.seldavan.enecoapp.shared.network.mock

import com.seldavan.enecoapp.shared.networkcore.configuration.AppConfiguration
import com.seldavan.enecoapp.shared.networkcore.configuration.AppLabel
import com.seldavan.enecoapp.shared.network.domain.nba.Action
import com.seldavan.enecoapp.shared.network.domain.nba.ActionType
import com.seldavan.enecoapp.shared.network.domain.nba.ButtonType

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label

/**
 * The repeatDays counts below are passed to ActionBuilder but dropped by build, so no Action
 * carries them.
 */
@Suppress("MagicNumber")
object NBAContentData {
    /**
     * Built once and shared: isma returns this same instance for every label other than SELDAVAN.
     * With buttonLink null, the card still gets a "banner.button.url" label, whose value is null.
     */
    val ismaOxxio = ActionBuilder(
        key = ActionType.ISMA,
        title = "Slim energie inkopen",
        description = "Hiervoor hebben we jouw anoniem gemaakte stroomverbruik nodig.",
        buttonText = "Prima",
        backgroundColor = "BACKGROUND_VAR17",
        illustration = "OK_HAND",
        buttonLink = null,
        repeatDays = 144
    ).build()

    /**
     * Private: callers reach it only through priceCapSignal, which picks it for any label other
     * than SELDAVAN.
     */
    private val priceCapSignalOxxio = ActionBuilder(
        key = ActionType.OXXIOPRICECAPSIGNAL,
        title = "Verbruiksplafond",
        description = "Krijg een seintje als je op 80% van je maandelijkse verbruiksplafond zit.",
        buttonText = "Aanmelden",
        backgroundColor = "BACKGROUND_VAR17",
        illustration = "CLOCK_PLUS_HOLE",
        buttonLink = null,
        repeatDays = 144
    ).build()

    /**
     * The key is MONTLYPAYMENT, so the Action's type string is "MONTLYPAYMENT" even though the
     * texts are about new solar panels. The button opens an in-app link to the advance payment
     * screen.
     */
    val newSolarPanels = ActionBuilder(
        key = ActionType.MONTLYPAYMENT,
        title = "Net nieuwe zonnepanelen",
        description = "Er is nog geen termijnbedragadvies omdat je net bent begonnen met terugleveren. " +
            "Toch alvast besparen?",
        buttonText = "Pas je termijnbedrag aan",
        backgroundColor = "BACKGROUND_VAR6",
        illustration = "MAN_SOLAR_PANEL",
        buttonLink = "voltaro://voltaro.example/tabs/selfservice/advancePayment",
        repeatDays = 16
    ).build()

    /**
     * This card and registerSolarPanels2 share the REGISTERSOLARPANELS key, colour, illustration
     * and link. Only the title, description and button text tell them apart.
     */
    val registerSolarPanels1 = ActionBuilder(
        key = ActionType.REGISTERSOLARPANELS,
        title = "Klopt je termijnbedrag?",
        description = "Meld je zonnepanelen aan en de app voorspelt of je moet bijbetalen of geld terugkrijgt op je jaarnota.",
        buttonText = "Zonnepanelen aanmelden",
        backgroundColor = "BACKGROUND_VAR1",
        illustration = "SELDAVAN_MECHANIC_WOMAN",
        buttonLink = "https://www.energieleveren.nl?utm_source=app&utm_medium=app&utm_campaign=registratie_zonnepanelen&utm_content=/",
        repeatDays = 16
    ).build()

    /**
     * Because build gives every Action the same fixed id, code that matches on id or type string
     * cannot tell this card from registerSolarPanels1.
     */
    val registerSolarPanels2 = ActionBuilder(
        key = ActionType.REGISTERSOLARPANELS,
        title = "Zonnepanelen aanmelden",
        description = "Meld je zonnepanelen nu aan bij de netbeheerder. Zo zorg je voor ‘n betrouwbaar en veilig energienet.",
        buttonText = "Direct regelen",
        backgroundColor = "BACKGROUND_VAR1",
        illustration = "SELDAVAN_MECHANIC_WOMAN",
        buttonLink = "https://www.energieleveren.nl?utm_source=app&utm_medium=app&utm_campaign=registratie_zonnepanelen&utm_content=/",
        repeatDays = 16
    ).build()

    /**
     * The button opens the in-app chat with the start_app_besparen topic.
     */
    val savingTips = ActionBuilder(
        key = ActionType.SAVINGTIPS,
        title = "Saving Tips",
        description = "Meld je zonnepanelen nu aan bij de netbeheerder. Zo zorg je voor ‘n betrouwbaar en veilig energienet.",
        buttonText = "Start the chat",
        backgroundColor = "BACKGROUND_VAR6",
        illustration = "WOMAN_SELDAVAN_EMPLOYEE",
        buttonLink = "voltaro://voltaro.example/tabs/home/chat?topic=start_app_besparen",
        repeatDays = 16
    ).build()

    /**
     * A getter, so each SELDAVAN call to priceCapSignal gets a new Action. Its key is
     * PRICECAPSIGNAL, while the other labels get OXXIOPRICECAPSIGNAL.
     */
    private val priceCapSignalSeldavan: Action
        get() = ActionBuilder(
            key = ActionType.PRICECAPSIGNAL,
            title = "Verbruiksplafond",
            description = "Ontvang een melding als er minder dan 20% over is van je maandelijkse verbruiksplafond.",
            buttonText = "Aanmelden",
            backgroundColor = "BACKGROUND_VAR20",
            illustration = "MAN_WITH_PHONE",
            buttonLink = null,
            repeatDays = 144
        ).build()

    /**
     * Any label other than SELDAVAN gets the Oxxio variants in isma and priceCapSignal.
     */
    private fun AppConfiguration.isSeldavan() = label == AppLabel.SELDAVAN

    /**
     * A getter, so each call to isma for the SELDAVAN label builds a fresh Action. illustration is
     * null here, unlike the other cards.
     */
    val ismaSeldavan: Action
        get() = ActionBuilder(
            key = ActionType.ISMA,
            title = "Samen met Voltaro nóg duurzamer",
            description = "Help Voltaro om jouw energie nog slimmer in te kopen door inzicht te geven in jouw anoniem gemaakte stroomverbruik.",
            buttonText = "Toestemming geven",
            backgroundColor = "GREY",
            illustration = null,
            buttonLink = null,
            repeatDays = 144
        ).build()
    /**
     * Picks by label each call. For SELDAVAN the result is a new instance; otherwise it is the shared
     * ismaOxxio.
     */
    fun isma(appConfiguration: AppConfiguration) = if(appConfiguration.isSeldavan()) ismaSeldavan else ismaOxxio

    /**
     * Like isma, this checks the label on every call. SELDAVAN gets a new instance, and any other
     * label gets the shared priceCapSignalOxxio.
     */
    fun priceCapSignal(appConfiguration: AppConfiguration) = if(appConfiguration.isSeldavan()) priceCapSignalSeldavan else priceCapSignalOxxio
}

/**
 * Builds a mock banner action with the banner labels the NBA banners read, like the actions of
 * getNbaMockData: id 1, dashboard serving point 1, score 5. Action has no field for repeatDays,
 * so it is not carried.
 */
private class ActionBuilder(
    private val key: ActionType,
    private val title: String,
    private val description: String,
    private val buttonText: String,
    private val backgroundColor: String?,
    private val illustration: String?,
    private val buttonLink: String?,
    @Suppress("UNUSED_PARAMETER") repeatDays: Int,
) {
    /**
     * The labels are always emitted in this order and all seven are always present. A null colour,
     * image or link gives a label with a null value rather than dropping the label. The button
     * type is always STRONG, whatever the card.
     */
    fun build(): Action = Action(
        1,
        "",
        1,
        "1",
        1,
        "1",
        key.name,
        0,
        emptyMap(),
        5f,
        listOf(
            Label("banner.title", title, Label.LabelType.TEXT),
            Label("banner.description", description, Label.LabelType.TEXT),
            Label("banner.color", backgroundColor, Label.LabelType.COLOR),
            Label("banner.button.text", buttonText, Label.LabelType.TEXT),
            Label("banner.button.type", ButtonType.STRONG.name, Label.LabelType.BUTTON_TYPE),
            Label("banner.image", illustration, Label.LabelType.IMAGE),
            Label("banner.button.url", buttonLink, Label.LabelType.TEXT),
        ),
    )
}
