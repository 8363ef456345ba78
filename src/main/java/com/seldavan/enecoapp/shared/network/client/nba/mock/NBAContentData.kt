/*
 * Builds fixed next-best-action banner models for mock responses. Each function fills an
 * NbaBannerContent with Dutch copy, a colour token, an image key and an optional link, then
 * converts it with toNetworkModel using the caller's actionId. isma and priceCapSignal pick a
 * variant by app label, while the other builders return the same content for every configuration.
 * No state is kept, so every call builds a new model.
 */
package com.seldavan.enecoapp.shared.network.client.nba.mock

import com.seldavan.enecoapp.shared.core.model.nba.ActionType
import com.seldavan.enecoapp.shared.core.model.nba.NbaActionNetworkModel
import com.seldavan.enecoapp.shared.networkcore.configuration.AppConfiguration
import com.seldavan.enecoapp.shared.networkcore.configuration.AppLabel

/**
 * A stateless singleton: the actionId, plus the configuration for the two switching builders, is
 * the only input to each builder.
 */
internal object NBAContentData {
    /**
     * Only the SELDAVAN label counts; every other label falls through to the Oxxio variants in isma
     * and priceCapSignal.
     */
    private fun AppConfiguration.isSeldavan() = label == AppLabel.SELDAVAN

    /**
     * Public as well as reachable through isma, so a caller can request the Oxxio copy whatever
     * the label is.
     */
    fun ismaOxxio(actionId: Int) = NbaBannerContent(ActionType.ISMA, title = "Slim energie inkopen",
        description = "Hiervoor hebben we jouw anoniem gemaakte stroomverbruik nodig.",
        buttonText = "Prima", backgroundColor = "BACKGROUND_VAR17", image = "OK_HAND").toNetworkModel(actionId)

    /**
     * Unlike the Oxxio variant, the Seldavan ISMA banner has a null image. Its description is
     * joined from two literals into one string.
     */
    fun ismaSeldavan(actionId: Int) = NbaBannerContent(ActionType.ISMA, title = "Samen met Voltaris nóg duurzamer",
        description = "Help Voltaris om jouw energie nog slimmer in te kopen door inzicht te geven " + "in jouw anoniem gemaakte stroomverbruik.",
        buttonText = "Toestemming geven",
        backgroundColor = "GREY", image = null).toNetworkModel(
        actionId)

    /**
     * Uses ActionType.OXXIOPRICECAPSIGNAL, a different action type from the Seldavan variant, not
     * just different copy.
     */
    private fun priceCapSignalOxxio(actionId: Int) =
        NbaBannerContent(ActionType.OXXIOPRICECAPSIGNAL, title = "Verbruiksplafond", description = "Krijg een seintje als je op 80% van je maandelijkse verbruiksplafond zit.",
            buttonText = "Aanmelden", backgroundColor = "BACKGROUND_VAR17", image = "CLOCK_PLUS_HOLE").toNetworkModel(actionId)

    /**
     * Warns when less than 20% of the monthly cap is left, while the Oxxio copy fires at 80% used,
     * the same point phrased the other way. It also uses a different background token and image.
     */
    private fun priceCapSignalSeldavan(actionId: Int) = NbaBannerContent(ActionType.PRICECAPSIGNAL, title = "Verbruiksplafond",
        description = "Ontvang een melding als er minder dan 20% over is van je maandelijkse verbruiksplafond.",
        buttonText = "Aanmelden", backgroundColor = "BACKGROUND_VAR20", image = "MAN_WITH_PHONE").toNetworkModel(actionId)

    /**
     * Label switch: a SELDAVAN configuration with actionId 3 yields the Seldavan copy carrying id
     * 3. Any other label yields ismaOxxio(3).
     */
    fun isma(appConfiguration: AppConfiguration, actionId: Int) =
        if (appConfiguration.isSeldavan()) ismaSeldavan(actionId) else ismaOxxio(actionId)

    /**
     * Same switch as isma, but the two branches also differ in ActionType, so the label changes
     * which action the model reports, not only its text.
     */
    fun priceCapSignal(appConfiguration: AppConfiguration, actionId: Int) =
        if (appConfiguration.isSeldavan()) priceCapSignalSeldavan(actionId) else priceCapSignalOxxio(actionId)

    /**
     * Same output for every label. The url is an app-scheme link to the chat with a savings topic,
     * and the description repeats the solar-panel text of registerSolarPanels2.
     */
    fun savingTips(actionId: Int) = NbaBannerContent(ActionType.SAVINGTIPS, title = "Saving Tips",
        description = "Meld je zonnepanelen nu aan bij de netbeheerder. " + "Zo zorg je voor ‘n betrouwbaar en veilig energienet.",
        buttonText = "Start the chat",
        backgroundColor = "BACKGROUND_VAR6",
        image = "WOMAN_SELDAVAN_EMPLOYEE",
        url = "voltaro://voltaro.example/tabs/home/chat?topic=start_app_besparen").toNetworkModel(actionId)

    /**
     * Both solar-panel builders share ActionType.REGISTERSOLARPANELS, the image, the background
     * and the external https link. They differ only in title, description and button text, so two
     * distinct banners can be mocked for one action type.
     */
    fun registerSolarPanels1(actionId: Int) =
        NbaBannerContent(ActionType.REGISTERSOLARPANELS, title = "Klopt je termijnbedrag?",
            description = "Meld je zonnepanelen aan en de app voorspelt of je moet bijbetalen " + "of geld terugkrijgt op je jaarnota.",
            buttonText = "Zonnepanelen aanmelden",
            backgroundColor = "BACKGROUND_VAR1",
            image = "SELDAVAN_MECHANIC_WOMAN",
            url = "https://www.energieleveren.nl?utm_source=app&utm_medium=app&utm_campaign=registratie_zonnepanelen&utm_content=/").toNetworkModel(actionId)

    fun registerSolarPanels2(actionId: Int) =
        NbaBannerContent(ActionType.REGISTERSOLARPANELS, title = "Zonnepanelen aanmelden",
            description = "Meld je zonnepanelen nu aan bij de netbeheerder. " + "Zo zorg je voor ‘n betrouwbaar en veilig energienet.",
            buttonText = "Direct regelen",
            backgroundColor = "BACKGROUND_VAR1",
            image = "SELDAVAN_MECHANIC_WOMAN",
            url = "https://www.energieleveren.nl?utm_source=app&utm_medium=app&utm_campaign=registratie_zonnepanelen&utm_content=/").toNetworkModel(actionId)

    /**
     * Reports ActionType.MONTLYPAYMENT rather than a solar-panel type, and links to the
     * self-service advancePayment path through the app-scheme url.
     */
    fun newSolarPanels(actionId: Int) =
        NbaBannerContent(ActionType.MONTLYPAYMENT, title = "Net nieuwe zonnepanelen",
            description = "Er is nog geen termijnbedragadvies omdat je net bent begonnen met" + " terugleveren. Toch alvast besparen?",
            buttonText = "Pas je termijnbedrag aan", backgroundColor = "BACKGROUND_VAR6", image = "MAN_SOLAR_PANEL",
            url = "voltaro://voltaro.example/tabs/selfservice/advancePayment").toNetworkModel(
            actionId)
}
