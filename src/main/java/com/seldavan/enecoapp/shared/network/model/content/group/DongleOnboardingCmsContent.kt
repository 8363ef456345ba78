/*
 * Supplies the Dutch and English text for the dongle onboarding screens: start, Bluetooth pairing
 * and its error help, Wi-Fi network selection, password entry, and connected or already-onboarded
 * results. Instances come only from the companion Builder, which either wraps the TextLabelGroups
 * it is given or, through default(), passes null. Construction first builds the defaults map, then
 * creates each delegated property from three inputs: the group's textLabels (null when there is no
 * group), that property's own defaults entry, and the LanguageProvider. The map must be
 * initialized before any delegate, and every property's key must exist in it, or construction
 * throws.
 */
package com.seldavan.enecoapp.shared.network.model.content.group

import com.seldavan.enecoapp.shared.core.content.TextLabelGroups
import com.seldavan.enecoapp.shared.network.model.content.CmsLabelDelegate
import com.seldavan.enecoapp.shared.network.model.content.ContentGroup
import com.seldavan.enecoapp.shared.network.model.content.ContentGroupBuilder
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProvider

/**
 * The private constructor means only the companion's builder() and default() create instances.
 * group and language are plain parameters, not properties, so they are readable only inside
 * property initializers. The map and every delegate are created once per instance, at construction
 * time.
 */
class DongleOnboardingCmsContent private constructor(group: TextLabelGroups?, language: LanguageProvider) {

    /**
     * The companion is named Builder and implements
     * ContentGroupBuilder<DongleOnboardingCmsContent>, so callers use the class name itself as the
     * factory, as in DongleOnboardingCmsContent.builder(group, provider). Because the constructor
     * is private, these two functions are the only way to obtain an instance from outside the
     * class.
     */
    companion object Builder : ContentGroupBuilder<DongleOnboardingCmsContent> {

        /**
         * Constant group identifier returned for every call; it says which ContentGroup this
         * builder answers for, and it does not depend on any instance.
         */
        override val name: ContentGroup = ContentGroup.DongleOnboarding

        /**
         * Passes the group through untouched. A null group here ends up exactly like default(),
         * because every delegate reads group?.textLabels and the safe call turns a null group into
         * null labels.
         */
        override fun builder(
            group: TextLabelGroups?,
            languageProvider: LanguageProvider,
        ): DongleOnboardingCmsContent {
            // No check is made on the group's contents. A group lacking some labels still
            // constructs, and what happens for an absent label is decided inside each
            // CmsLabelDelegate, not here.
            return DongleOnboardingCmsContent(group, languageProvider)
        }

        /**
         * Always passes a null group, so every delegate receives null text labels, and only its
         * defaults entry and the language provider carry content.
         */
        override fun default(languageProvider: LanguageProvider): DongleOnboardingCmsContent {
            // Trace: default(p) calls the constructor with (null, p), so progressStart gets
            // CmsLabelDelegate(null, defaults["progressStart"]!!, p), and that entry holds
            // "Aansluiten" for DUTCH and "Plug in" for ENGLISH.
            return DongleOnboardingCmsContent(null, languageProvider)
        }
    }

    /**
     * Keyed by the exact property names declared below. Each value wraps a map from Language to
     * text, and every entry here lists both DUTCH and ENGLISH. mapOf keeps the last value for a
     * repeated key, so a duplicate key would silently replace the earlier entry. This map must
     * stay above the delegates: Kotlin runs initializers top to bottom, and if it were placed
     * below them they would read a still-null field and throw NullPointerException. The map is
     * rebuilt for every instance.
     */
    val defaults: Map<String, CmsLabelDelegate.MultiLanguageDefaults> = mapOf(
        "alreadyOnboardedBody" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Je bent al verbonden met Voltara RealtimeThuis.",
                Language.ENGLISH to "You are already connected to Voltara RealtimeThuis."
            )),
        "alreadyOnboardedButton" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Naar mijn verbruik", Language.ENGLISH to "To my energy insights"
            )),
        "alreadyOnboardedTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Koppelen gelukt", Language.ENGLISH to "Pairing successful"
            )),
        "bluetoothAlertNoBluetoothPermissionBody" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Het is noodzakelijk om de app toegang te geven tot Bluetooth om een koppeling te maken met RealtimeThuis.",
                Language.ENGLISH to "It is necessary to grant the app access to Bluetooth to connect with RealtimeThuis."
            )),
        "bluetoothAlertNoBluetoothPermissionBodySDK30" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Het is noodzakelijk om de app toegang te geven tot Locatie om een koppeling te maken met RealtimeThuis.",
                Language.ENGLISH to "It is necessary to grant the app access to Location to connect with RealtimeThuis."
            )),
        "bluetoothAlertNoBluetoothPermissionTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Sta Bluetooth toe", Language.ENGLISH to "Enable Bluetooth"
            )),
        "bluetoothAlertNoBluetoothServiceBody" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Om een koppeling met Voltara RealtimeThuis te maken heb je Bluetooth op je telefoon nodig.",
                Language.ENGLISH to "To connect with RealtimeThuis you need to enable Bluetooth via the settings on your mobile phone."
            )),
        "bluetoothAlertNoBluetoothServiceTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Schakel bluetooth in", Language.ENGLISH to "Enable bluetooth"
            )),
        "bluetoothBodyInitial" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Schakel Bluetooth in op je telefoon \n\nBekijk de installatie handleiding \n\nStop RealtimeThuis in de P1-poort van je slimme meter \n\nWacht tot het lampje snel knippert",
                Language.ENGLISH to "Enable Bluetooth via the settings on your phone. \n\nView the installation guide\n\nInsert RealtimeThuis into the P1 port of your smart meter.\n\nWait until the light flashes fast."
            )),
        "bluetoothBodyInitialMarkdown" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Voor het koppelen van RealtimeThuis volg je eerst de volgende stappen: \n\n1 - Schakel Bluetooth in op je telefoon \n\n2 - Zorg dat je telefoon dicht in de buurt is van je slimme meter \n\n3 - Stop RealtimeThuis in de P1-poort van je slimme meter \n\n4 - Wacht tot het lampje snel knippert",
                Language.ENGLISH to "To link RealtimeThuis, first follow these steps: \n\n1 - Turn on Bluetooth on your phone \n\n2 - Make sure your phone is close to your smart meter \n\n3 - Insert RealtimeThuis into the P1 port of your smart meter \n\n4 - Wait until the light flashes quickly "
            )),
        "bluetoothButton" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Koppel RealtimeThuis", Language.ENGLISH to "Connect RealtimeThuis"
            )),
        "bluetoothButtonCancel" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Annuleer", Language.ENGLISH to "Cancel"
            )),
        "bluetoothButtonCompleted" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Kies je netwerk", Language.ENGLISH to "Choose your network"
            )),
        "bluetoothButtonSettings" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Naar instellingen", Language.ENGLISH to "To settings"
            )),
        "bluetoothButtonTurnOn" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Zet aan", Language.ENGLISH to "Turn on"
            )),
        "bluetoothErrorBody" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Controleer het lampje op RealtimeThuis en maak een keuze uit de volgende situaties:", Language.ENGLISH to "Check the light and choose one of the following situations:")),
        "bluetoothErrordetailFaqBody" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Als het probleem niet is opgelost, kun je de veelgestelde vragen raadplegen voor meer informatie.",
                Language.ENGLISH to "If this does not help, please visit the FAQ page for more tips and tricks"
            )),
        "bluetoothErrordetailFaqLinkText" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Naar veelgestelde vragen", Language.ENGLISH to "Frequently asked questions"
            )),
        "bluetoothErrordetailLightBlinkBody" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Haal RealtimeThuis uit de P1-poort van je slimme meter. Wacht minimaal 10 seconden en sluit RealtimeThuis opnieuw aan. Wacht tot het lampje snel knippert en probeer opnieuw te koppelen.",
                Language.ENGLISH to "Remove RealtimeThuis from the P1 port of your smart meter. Wait at least 10 seconds, then plug RealtimeThuis in again. Wait until the light flashes fast and try to connect again."
            )),
        "bluetoothErrordetailLightBlinkTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Het lampje knippert snel",
                Language.ENGLISH to "The light is blinking fast"
            )),
        "bluetoothErrordetailLightConstantBody" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Het lampje brandt constant Haal RealtimeThuis uit de P1-poort van je slimme meter. Wacht minimaal 10 seconden en sluit RealtimeThuis opnieuw aan. Wacht tot het lampje langzaam knippert en probeer opnieuw te koppelen.",
                Language.ENGLISH to "Het lampje brandt constant Haal RealtimeThuis uit de P1-poort van je slimme meter. Wacht minimaal 10 seconden en sluit RealtimeThuis opnieuw aan. Wacht tot het lampje langzaam knippert en probeer opnieuw te koppelen."
            )),
        "bluetoothErrordetailLightConstantTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Het lampje brandt constant",
                Language.ENGLISH to "Het lampje brandt constant"
            )),
        "bluetoothErrordetailLightOffBody" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Controleer of RealtimeThuis goed is aangesloten op de P1-poort van je slimme meter. Plaats Voltara RealtimeThuis eventueel opnieuw in de P1- poort. Wacht tot het lampje snel knippert en probeer opnieuw te koppelen.",
                Language.ENGLISH to "Please check whether RealtimeThuis is properly connected to the P1 port of your smart meter. If necessary, reinsert RealtimeThuis into the P1 port. Wait for the light to flash slowly and try to connect again."
            )),
        "bluetoothErrordetailLightOffTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Het lampje staat uit", Language.ENGLISH to "The light is off"
            )),
        "bluetoothErrordetailNextButton" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Koppel RealtimeThuis", Language.ENGLISH to "Connect RealtimeThuis"
            )),
        "bluetoothErrorLightBlink" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "het lampje knippert langzaam",
                Language.ENGLISH to "the light is blinking slowly"
            )),
        "bluetoothErrorLightConstant" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "het lampje brandt constant",
                Language.ENGLISH to "the light is on constantly"
            )),
        "bluetoothErrorLightOff" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "het lampje staat uit", Language.ENGLISH to "The light is off"
            )),
        "bluetoothErrorTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Koppelen mislukt", Language.ENGLISH to "Connection failed"
            )),
        "bluetoothTitleCompleted" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Koppelen gelukt!", Language.ENGLISH to "Connected!"
            )),
        "bluetoothTitleFailure" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Fout tijdens koppelen",
                Language.ENGLISH to "Fout tijdens koppelen"

            )),
        "bluetoothTitleInitial" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Koppel RealtimeThuis", Language.ENGLISH to "Connect RealtimeThuis"
            )),
        "bluetoothTitleLoading" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Aan het koppelen...", Language.ENGLISH to "Connecting…"
            )),
        "connectedBody" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Je hebt nu direct inzicht in je energieverbruik via de app.",
                Language.ENGLISH to "You now have direct insight into your energy consumption via the app"
            )),
        "connectedButton" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Naar mijn verbruik", Language.ENGLISH to "Get started"
            )),
        "connectedTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Verbinden gelukt!", Language.ENGLISH to "Connected!"
            )),
        "errorBody" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Controleer uw internetverbinding",
                Language.ENGLISH to "Please check your internet connection"

            )),
        "errorTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Er is iets misgegaan",
                Language.ENGLISH to "Something went wrong"

            )),
        "noRealtimeThuisBody" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Wil je realtime inzicht in je energieverbruik? Meer gedetailleerde feedback over de effecten van bespaartips? Bestel RealtimeThuis op de website van Voltara.",
                Language.ENGLISH to "Would you like to get real-time insight into you energy consumption? More detailed feedback on saving tips? Order Voltara’s RealtimeThuis on the website."
            )),
        "noRealtimeThuisButton" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Meer over RealtimeThuis", Language.ENGLISH to "Read more on RealtimeThuis"
            )),
        "noRealtimeThuisTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Geen P1 meter om te koppelen",
                Language.ENGLISH to "No P1 meter to connect"
            )),
        "progressConnect" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Verbinden", Language.ENGLISH to "Connect"
            )),
        "progressDone" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Verbonden", Language.ENGLISH to "Connected"
            )),
        "progressStart" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Aansluiten", Language.ENGLISH to "Plug in"
            )),
        "startBody" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Je bent een paar stappen verwijderd van real time inzicht in je stroom- en gasverbruik. Eerst koppel je Voltara RealtimeThuis aan je slimme meter.",
                Language.ENGLISH to "You are just a few steps away from real-time insight into your electricity and gas consumption. First, connect Voltara RealtimeThuis to your smart meter."
            )),
        "startBodyMarkdown" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Je bent een paar stappen verwijderd van real time inzicht in je stroom en gasverbruik. Eerst koppel je Voltara RealtimeThuis  aan je slimme meter. \n\n**Tip**: Check of je de nieuwste update hebt van de Voltara app en\u00a0hou je Wi-Fi wachtwoord bij de hand. Deze heb je in één van de stappen nodig.",
                Language.ENGLISH to "You are a few steps away from real-time insight into your electricity and gas consumption. First, link Voltara RealtimeThuis to your smart meter. \n\n**Tip**: Check whether you have the latest update of the Voltara app and have your Wi-Fi password handy. You'll need this in one of the steps."
            )),
        "startBulletOne" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Real time inzicht in je energieverbruik",
                Language.ENGLISH to "Real time inzicht in je energieverbruik"
            )),
        "startBulletThree" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Nog meer inzicht in je verbruik",
                Language.ENGLISH to "Nog meer inzicht in je verbruik"
            )),
        "startBulletTwo" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Direct inzicht", Language.ENGLISH to "Direct inzicht"
            )),
        "startButton" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Aan de slag", Language.ENGLISH to "Let's get started"
            )),
        "startTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Welkom", Language.ENGLISH to "Welcome"
            )),
        "wifiPasswordAlertAuthenticationFailedBody" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Het ingevoerde wachtwoord is onjuist.",
                Language.ENGLISH to "The provided password is incorrect."

            )),
        "wifiPasswordAlertAuthenticationFailedButton" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Probeer opnieuw", Language.ENGLISH to "Try again"
            )),
        "wifiPasswordAlertAuthenticationFailedTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "WiFi wachtwoord incorrect",
                Language.ENGLISH to "WiFi password incorrect"

            )),
        "wifiPasswordAlertConnectionFailedBody" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Het lijkt erop dat Voltara RealtimeThuis geen verbinding kan maken met je netwerk.",
                Language.ENGLISH to "It seems Voltara RealtimeThuis is unable to connect to your network."
            )),
        "wifiPasswordAlertConnectionFailedButton" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Probeer opnieuw", Language.ENGLISH to "Try again"
            )),
        "wifiPasswordAlertConnectionFailedTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "WiFi verbinding mislukt",
                Language.ENGLISH to "WiFi connection failed"

            )),
        "wifiPasswordAlertPairingFailedBody" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Het lijkt erop dat Voltara RealtimeThuis geen verbinding kan maken met onze server.",
                Language.ENGLISH to "It seems Voltara RealtimeThuis is unable to contact our server."
            )),
        "wifiPasswordAlertPairingFailedButton" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Probeer opnieuw", Language.ENGLISH to "Try again"
            )),
        "wifiPasswordAlertPairingFailedTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Interne fout", Language.ENGLISH to "Internal error"

            )),
        "wifiPasswordButton" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Maak verbinding", Language.ENGLISH to "Connect"
            )),
        "wifiPasswordButtonSecondary" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Kies ander netwerk", Language.ENGLISH to "Choose another network"
            )),
        "wifiPasswordInputError" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Verbinding mislukt door incorrect wachtwoord",
                Language.ENGLISH to "Verbinding mislukt door incorrect wachtwoord"

            )),
        "wifiPasswordInputLabel" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Wachtwoord voor", Language.ENGLISH to "Password for"
            )),
        "wifiPasswordInputPlaceholder" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Wachtwoord", Language.ENGLISH to "Password"
            )),
        "wifiPasswordInputSubtext" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Indien geen wachtwoord nodig is voor je netwerk kun je deze leeg laten.",Language.ENGLISH to "If no password is required for your network, you can leave this field blank")),
        "wifiPasswordTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Kies je netwerk", Language.ENGLISH to "Choose your network"
            )),
        "wifiSelectionAlertNoNetworksBody" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Zorg dat je dongle in bereik is van een werkend Wi-Fi netwerk.",
                Language.ENGLISH to "Zorg dat je dongle in bereik is van een werkend Wi-Fi netwerk."

            )),
        "wifiSelectionAlertNoNetworksButton" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Ga terug", Language.ENGLISH to "Ga terug"
            )),
        "wifiSelectionAlertNoNetworksTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Geen Wi-Fi netwerk gevonden",
                Language.ENGLISH to "Geen Wi-Fi netwerk gevonden"

            )),
        "wifiSelectionDescription" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Knippert het lampje snel? Dan kun je Voltara RealtimeThuis verbinden met je netwerk.",
                Language.ENGLISH to "Do you see a blinking light? Then you can connect RealtimeThuis to your network"
            )),
        "wifiSelectionLoading" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Netwerken zoeken...", Language.ENGLISH to "Searching networks.."

            )),
        "wifiSelectionTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Kies je netwerk", Language.ENGLISH to "Choose your network"
            )),
        "wifiSelectionUnableToFindNetworks" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Geen netwerken gevonden",
                Language.ENGLISH to "No networks have been found"

            )),
    )

    /**
     * Every delegate below follows this pattern. defaults[key]!! throws NullPointerException when
     * the key is misspelled or missing from the map, so one bad key makes construction of the
     * whole object fail, not just that label, whether the builder or default() was used.
     */
    val progressStart by CmsLabelDelegate(group?.textLabels, defaults = defaults["progressStart"]!!, languageProvider = language)

    /**
     * Plain-text counterpart of bluetoothBodyInitialMarkdown. Its defaults list the setup steps
     * unnumbered and separated by blank lines ("\n\n"), while the Markdown key numbers them "1 -"
     * to "4 -".
     */
    val bluetoothBodyInitial by CmsLabelDelegate(group?.textLabels, defaults = defaults["bluetoothBodyInitial"]!!, languageProvider = language)

    /**
     * The default text matches bluetoothTitleInitial and bluetoothErrordetailNextButton, but each
     * is its own key. Changing one default, or a CMS value for one key, leaves the others
     * unchanged.
     */
    val bluetoothButton by CmsLabelDelegate(group?.textLabels, defaults = defaults["bluetoothButton"]!!, languageProvider = language)

    /**
     * One of three light-state choices, with bluetoothErrorLightBlink and bluetoothErrorLightOff.
     * Both of its defaults begin with a lowercase letter.
     */
    val bluetoothErrorLightConstant by CmsLabelDelegate(group?.textLabels, defaults = defaults["bluetoothErrorLightConstant"]!!, languageProvider = language)

    /**
     * One of three progress labels, with progressStart and progressDone. The delegates do not read
     * each other, so their order of declaration here has no effect on construction; only the map
     * must come first.
     */
    val progressConnect by CmsLabelDelegate(group?.textLabels, defaults = defaults["progressConnect"]!!, languageProvider = language)

    /**
     * Title shared by two body texts, bluetoothAlertNoBluetoothPermissionBody and
     * bluetoothAlertNoBluetoothPermissionBodySDK30. This class holds both, and choosing which one
     * to show happens elsewhere.
     */
    val bluetoothAlertNoBluetoothPermissionTitle by CmsLabelDelegate(group?.textLabels, defaults = defaults["bluetoothAlertNoBluetoothPermissionTitle"]!!, languageProvider = language)

    /**
     * Its defaults ask the user to check the internet connection. It pairs with errorTitle, and
     * neither key carries a screen prefix such as bluetooth or wifi.
     */
    val errorBody by CmsLabelDelegate(group?.textLabels, defaults = defaults["errorBody"]!!, languageProvider = language)

    /**
     * The English default "Connected!" is the same as bluetoothTitleCompleted's, yet the two keys
     * are independent and can diverge when the CMS supplies text.
     */
    val connectedTitle by CmsLabelDelegate(group?.textLabels, defaults = defaults["connectedTitle"]!!, languageProvider = language)

    /**
     * Its defaults suggest ordering the device on the website. It pairs with noRealtimeThuisTitle
     * and noRealtimeThuisButton, and the class stores only this text, no link target.
     */
    val noRealtimeThuisBody by CmsLabelDelegate(group?.textLabels, defaults = defaults["noRealtimeThuisBody"]!!, languageProvider = language)

    /**
     * The default asks for Bluetooth access, which is what sets it apart from the SDK30-suffixed
     * variant.
     */
    val bluetoothAlertNoBluetoothPermissionBody by CmsLabelDelegate(group?.textLabels, defaults = defaults["bluetoothAlertNoBluetoothPermissionBody"]!!, languageProvider = language)

    /**
     * One of four bluetoothButton-prefixed variants, with Cancel, Completed and Settings, besides
     * bluetoothButton itself. The default is the short action "Zet aan" / "Turn on".
     */
    val bluetoothButtonTurnOn by CmsLabelDelegate(group?.textLabels, defaults = defaults["bluetoothButtonTurnOn"]!!, languageProvider = language)

    /**
     * Detail body for the constant-light case, paired with bluetoothErrordetailLightConstantTitle.
     * The blink and off cases use their own LightBlink and LightOff Body/Title pairs.
     */
    val bluetoothErrordetailLightConstantBody by CmsLabelDelegate(group?.textLabels, defaults = defaults["bluetoothErrordetailLightConstantBody"]!!, languageProvider = language)

    /**
     * First of four bluetoothTitle-prefixed states: Initial, Loading, Completed and Failure. Each
     * has a separate key and default, so each can be edited on its own.
     */
    val bluetoothTitleInitial by CmsLabelDelegate(group?.textLabels, defaults = defaults["bluetoothTitleInitial"]!!, languageProvider = language)

    /**
     * Generic failure title ("Er is iets misgegaan" / "Something went wrong"), paired with
     * errorBody.
     */
    val errorTitle by CmsLabelDelegate(group?.textLabels, defaults = defaults["errorTitle"]!!, languageProvider = language)

    /**
     * Its Dutch default "Naar mijn verbruik" is the same as alreadyOnboardedButton's Dutch
     * default, but the entries are separate, so changing one does not change the other.
     */
    val connectedButton by CmsLabelDelegate(group?.textLabels, defaults = defaults["connectedButton"]!!, languageProvider = language)

    /**
     * The Service alert's defaults ask the user to switch Bluetooth on in the phone settings. The
     * Permission alert's defaults instead ask for the app to be granted access, so the two alerts
     * stay separate pairs.
     */
    val bluetoothAlertNoBluetoothServiceBody by CmsLabelDelegate(group?.textLabels, defaults = defaults["bluetoothAlertNoBluetoothServiceBody"]!!, languageProvider = language)

    /**
     * Default "Naar instellingen" / "To settings". It is only text; this class opens nothing.
     */
    val bluetoothButtonSettings by CmsLabelDelegate(group?.textLabels, defaults = defaults["bluetoothButtonSettings"]!!, languageProvider = language)

    /**
     * Button label of the noRealtimeThuis trio, with default "Meer over RealtimeThuis" / "Read
     * more on RealtimeThuis".
     */
    val noRealtimeThuisButton by CmsLabelDelegate(group?.textLabels, defaults = defaults["noRealtimeThuisButton"]!!, languageProvider = language)

    /**
     * Default "Annuleer" / "Cancel". It belongs to the same bluetoothButton-prefixed set as TurnOn
     * and Settings.
     */
    val bluetoothButtonCancel by CmsLabelDelegate(group?.textLabels, defaults = defaults["bluetoothButtonCancel"]!!, languageProvider = language)

    /**
     * Its defaults number four steps "1 -" to "4 -", with blank lines ("\n\n") between them. The
     * steps add one about keeping the phone close to the smart meter.
     */
    val bluetoothBodyInitialMarkdown by CmsLabelDelegate(group?.textLabels, defaults = defaults["bluetoothBodyInitialMarkdown"]!!, languageProvider = language)

    /**
     * Title of the light-state question, whose body is bluetoothErrorBody and whose choices are
     * the three bluetoothErrorLight-prefixed labels.
     */
    val bluetoothErrorTitle by CmsLabelDelegate(group?.textLabels, defaults = defaults["bluetoothErrorTitle"]!!, languageProvider = language)

    /**
     * Its default "Kies je netwerk" / "Choose your network" is the same as wifiSelectionTitle and
     * wifiPasswordTitle, each kept under its own key.
     */
    val bluetoothButtonCompleted by CmsLabelDelegate(group?.textLabels, defaults = defaults["bluetoothButtonCompleted"]!!, languageProvider = language)

    /**
     * Title for the Bluetooth-off alert. Its body is bluetoothAlertNoBluetoothServiceBody.
     */
    val bluetoothAlertNoBluetoothServiceTitle by CmsLabelDelegate(group?.textLabels, defaults = defaults["bluetoothAlertNoBluetoothServiceTitle"]!!, languageProvider = language)

    /**
     * Light-off choice among the three light-state labels. The matching detail screen text lives
     * under bluetoothErrordetailLightOffTitle and bluetoothErrordetailLightOffBody.
     */
    val bluetoothErrorLightOff by CmsLabelDelegate(group?.textLabels, defaults = defaults["bluetoothErrorLightOff"]!!, languageProvider = language)

    /**
     * Body of the connected result. It pairs with connectedTitle and connectedButton.
     */
    val connectedBody by CmsLabelDelegate(group?.textLabels, defaults = defaults["connectedBody"]!!, languageProvider = language)

    /**
     * Default "Verbonden" / "Connected". It is the last of the three progress keys by name, though
     * this class sets no order among them.
     */
    val progressDone by CmsLabelDelegate(group?.textLabels, defaults = defaults["progressDone"]!!, languageProvider = language)

    /**
     * Defaults read "Geen P1 meter om te koppelen" / "No P1 meter to connect". This is the title
     * of the noRealtimeThuis trio.
     */
    val noRealtimeThuisTitle by CmsLabelDelegate(group?.textLabels, defaults = defaults["noRealtimeThuisTitle"]!!, languageProvider = language)

    /**
     * Same default pair as bluetoothButton ("Koppel RealtimeThuis" / "Connect RealtimeThuis"),
     * held under a separate key for the error detail screens.
     */
    val bluetoothErrordetailNextButton by CmsLabelDelegate(group?.textLabels, defaults = defaults["bluetoothErrordetailNextButton"]!!, languageProvider = language)

    /**
     * Blink choice among the light-state labels. The detail texts it relates to are
     * bluetoothErrordetailLightBlinkTitle and bluetoothErrordetailLightBlinkBody.
     */
    val bluetoothErrorLightBlink by CmsLabelDelegate(group?.textLabels, defaults = defaults["bluetoothErrorLightBlink"]!!, languageProvider = language)

    /**
     * Its defaults ask for Location access rather than Bluetooth access, which is the only
     * difference from bluetoothAlertNoBluetoothPermissionBody's defaults in meaning.
     */
    val bluetoothAlertNoBluetoothPermissionBodySDK30 by CmsLabelDelegate(group?.textLabels, defaults = defaults["bluetoothAlertNoBluetoothPermissionBodySDK30"]!!, languageProvider = language)

    /**
     * Both defaults end with a colon, which introduces the list of light-state choices that
     * follows them.
     */
    val bluetoothErrorBody by CmsLabelDelegate(group?.textLabels, defaults = defaults["bluetoothErrorBody"]!!, languageProvider = language)

    /**
     * Link caption only. No URL is held in this class, so the link target must come from
     * elsewhere.
     */
    val bluetoothErrordetailFaqLinkText by CmsLabelDelegate(group?.textLabels, defaults = defaults["bluetoothErrordetailFaqLinkText"]!!, languageProvider = language)

    /**
     * Its defaults tell the user to check that the dongle is properly seated in the meter's P1
     * port, or to reinsert it, and then retry.
     */
    val bluetoothErrordetailLightOffBody by CmsLabelDelegate(group?.textLabels, defaults = defaults["bluetoothErrordetailLightOffBody"]!!, languageProvider = language)

    /**
     * Default "Koppelen gelukt!" / "Connected!". This is the Completed state among the
     * bluetoothTitle-prefixed keys.
     */
    val bluetoothTitleCompleted by CmsLabelDelegate(group?.textLabels, defaults = defaults["bluetoothTitleCompleted"]!!, languageProvider = language)

    /**
     * Default "Naar mijn verbruik" / "To my energy insights", the button of the already-onboarded
     * trio.
     */
    val alreadyOnboardedButton by CmsLabelDelegate(group?.textLabels, defaults = defaults["alreadyOnboardedButton"]!!, languageProvider = language)

    /**
     * Default "Koppelen gelukt" / "Pairing successful". The Dutch differs from
     * bluetoothTitleCompleted's only by the missing exclamation mark.
     */
    val alreadyOnboardedTitle by CmsLabelDelegate(group?.textLabels, defaults = defaults["alreadyOnboardedTitle"]!!, languageProvider = language)

    /**
     * Closing hint for the error detail screens. It goes with the link caption held in
     * bluetoothErrordetailFaqLinkText.
     */
    val bluetoothErrordetailFaqBody by CmsLabelDelegate(group?.textLabels, defaults = defaults["bluetoothErrordetailFaqBody"]!!, languageProvider = language)

    /**
     * Title of the blink-case detail, paired with bluetoothErrordetailLightBlinkBody.
     */
    val bluetoothErrordetailLightBlinkTitle by CmsLabelDelegate(group?.textLabels, defaults = defaults["bluetoothErrordetailLightBlinkTitle"]!!, languageProvider = language)

    /**
     * Failure state among the bluetoothTitle-prefixed keys.
     */
    val bluetoothTitleFailure by CmsLabelDelegate(group?.textLabels, defaults = defaults["bluetoothTitleFailure"]!!, languageProvider = language)

    /**
     * Default "Het lampje staat uit" / "The light is off", paired with
     * bluetoothErrordetailLightOffBody.
     */
    val bluetoothErrordetailLightOffTitle by CmsLabelDelegate(group?.textLabels, defaults = defaults["bluetoothErrordetailLightOffTitle"]!!, languageProvider = language)

    /**
     * Body of the already-onboarded trio, whose defaults say the user is already connected.
     */
    val alreadyOnboardedBody by CmsLabelDelegate(group?.textLabels, defaults = defaults["alreadyOnboardedBody"]!!, languageProvider = language)

    /**
     * Title of the constant-light detail, paired with bluetoothErrordetailLightConstantBody.
     */
    val bluetoothErrordetailLightConstantTitle by CmsLabelDelegate(group?.textLabels, defaults = defaults["bluetoothErrordetailLightConstantTitle"]!!, languageProvider = language)

    /**
     * Its defaults tell the user to unplug the dongle, wait at least 10 seconds, plug it back in,
     * and wait for fast blinking before retrying.
     */
    val bluetoothErrordetailLightBlinkBody by CmsLabelDelegate(group?.textLabels, defaults = defaults["bluetoothErrordetailLightBlinkBody"]!!, languageProvider = language)

    /**
     * Loading state among the bluetoothTitle-prefixed keys. The Dutch default ends in three
     * separate dots, and the English default ends in a single ellipsis character.
     */
    val bluetoothTitleLoading by CmsLabelDelegate(group?.textLabels, defaults = defaults["bluetoothTitleLoading"]!!, languageProvider = language)

    /**
     * The start bullets are declared as Two, Three, One. That order is harmless, because each
     * delegate reads only its own key from the map.
     */
    val startBulletTwo by CmsLabelDelegate(group?.textLabels, defaults = defaults["startBulletTwo"]!!, languageProvider = language)

    /**
     * Third start bullet. Like the others, it stands alone and has no link to its neighbours in
     * the map.
     */
    val startBulletThree by CmsLabelDelegate(group?.textLabels, defaults = defaults["startBulletThree"]!!, languageProvider = language)

    /**
     * Plain version of the start text. startBodyMarkdown repeats it and adds a second paragraph
     * with a bold **Tip**.
     */
    val startBody by CmsLabelDelegate(group?.textLabels, defaults = defaults["startBody"]!!, languageProvider = language)

    /**
     * Default "Kies je netwerk" / "Choose your network", shared in wording with wifiPasswordTitle
     * and bluetoothButtonCompleted.
     */
    val wifiSelectionTitle by CmsLabelDelegate(group?.textLabels, defaults = defaults["wifiSelectionTitle"]!!, languageProvider = language)

    /**
     * Inline empty-result text, separate from the three-part wifiSelectionAlertNoNetworks alert
     * (Title, Body, Button).
     */
    val wifiSelectionUnableToFindNetworks by CmsLabelDelegate(group?.textLabels, defaults = defaults["wifiSelectionUnableToFindNetworks"]!!, languageProvider = language)

    val startBodyMarkdown by CmsLabelDelegate(group?.textLabels, defaults = defaults["startBodyMarkdown"]!!, languageProvider = language)

    /**
     * Defaults "Netwerken zoeken..." / "Searching networks..", texts for the network scan in
     * progress.
     */
    val wifiSelectionLoading by CmsLabelDelegate(group?.textLabels, defaults = defaults["wifiSelectionLoading"]!!, languageProvider = language)

    /**
     * Default "Aan de slag" / "Let's get started" for the start screen's action.
     */
    val startButton by CmsLabelDelegate(group?.textLabels, defaults = defaults["startButton"]!!, languageProvider = language)

    /**
     * Inline error for the password field. It is distinct from the
     * wifiPasswordAlertAuthenticationFailed alert trio.
     */
    val wifiPasswordInputError by CmsLabelDelegate(group?.textLabels, defaults = defaults["wifiPasswordInputError"]!!, languageProvider = language)

    /**
     * First start bullet. It sits last among the three bullet delegates, which changes nothing
     * about how it is built.
     */
    val startBulletOne by CmsLabelDelegate(group?.textLabels, defaults = defaults["startBulletOne"]!!, languageProvider = language)

    /**
     * Both defaults end at "voor" / "for" and name no network, so the network name is not part of
     * this label.
     */
    val wifiPasswordInputLabel by CmsLabelDelegate(group?.textLabels, defaults = defaults["wifiPasswordInputLabel"]!!, languageProvider = language)

    /**
     * Default "Welkom" / "Welcome", title of the start screen.
     */
    val startTitle by CmsLabelDelegate(group?.textLabels, defaults = defaults["startTitle"]!!, languageProvider = language)

    /**
     * Its defaults ask whether the light blinks before the user picks a network.
     */
    val wifiSelectionDescription by CmsLabelDelegate(group?.textLabels, defaults = defaults["wifiSelectionDescription"]!!, languageProvider = language)

    /**
     * Default "Wachtwoord" / "Password", shown as the empty field's hint.
     */
    val wifiPasswordInputPlaceholder by CmsLabelDelegate(group?.textLabels, defaults = defaults["wifiPasswordInputPlaceholder"]!!, languageProvider = language)

    /**
     * First of three Wi-Fi alert trios: AuthenticationFailed, ConnectionFailed and PairingFailed,
     * each with Title, Body and Button.
     */
    val wifiPasswordAlertAuthenticationFailedTitle by CmsLabelDelegate(group?.textLabels, defaults = defaults["wifiPasswordAlertAuthenticationFailedTitle"]!!, languageProvider = language)

    /**
     * Default body says the entered password is incorrect.
     */
    val wifiPasswordAlertAuthenticationFailedBody by CmsLabelDelegate(group?.textLabels, defaults = defaults["wifiPasswordAlertAuthenticationFailedBody"]!!, languageProvider = language)

    /**
     * All three alert trio buttons default to "Probeer opnieuw" / "Try again", yet each keeps its
     * own key.
     */
    val wifiPasswordAlertAuthenticationFailedButton by CmsLabelDelegate(group?.textLabels, defaults = defaults["wifiPasswordAlertAuthenticationFailedButton"]!!, languageProvider = language)

    /**
     * Title of the ConnectionFailed trio, with default "WiFi verbinding mislukt" / "WiFi
     * connection failed".
     */
    val wifiPasswordAlertConnectionFailedTitle by CmsLabelDelegate(group?.textLabels, defaults = defaults["wifiPasswordAlertConnectionFailedTitle"]!!, languageProvider = language)

    /**
     * Its defaults say the dongle cannot join the user's network, which sets it apart from
     * PairingFailed, about reaching the server.
     */
    val wifiPasswordAlertConnectionFailedBody by CmsLabelDelegate(group?.textLabels, defaults = defaults["wifiPasswordAlertConnectionFailedBody"]!!, languageProvider = language)

    /**
     * Retry button of the ConnectionFailed trio.
     */
    val wifiPasswordAlertConnectionFailedButton by CmsLabelDelegate(group?.textLabels, defaults = defaults["wifiPasswordAlertConnectionFailedButton"]!!, languageProvider = language)

    /**
     * Default "Interne fout" / "Internal error", title of the PairingFailed trio.
     */
    val wifiPasswordAlertPairingFailedTitle by CmsLabelDelegate(group?.textLabels, defaults = defaults["wifiPasswordAlertPairingFailedTitle"]!!, languageProvider = language)

    /**
     * Its defaults say the dongle cannot reach the server.
     */
    val wifiPasswordAlertPairingFailedBody by CmsLabelDelegate(group?.textLabels, defaults = defaults["wifiPasswordAlertPairingFailedBody"]!!, languageProvider = language)

    /**
     * Retry button of the PairingFailed trio. Its default is the same as the other two trio
     * buttons.
     */
    val wifiPasswordAlertPairingFailedButton by CmsLabelDelegate(group?.textLabels, defaults = defaults["wifiPasswordAlertPairingFailedButton"]!!, languageProvider = language)

    /**
     * Default "Maak verbinding" / "Connect", the password screen's main action.
     */
    val wifiPasswordButton by CmsLabelDelegate(group?.textLabels, defaults = defaults["wifiPasswordButton"]!!, languageProvider = language)

    /**
     * Body of the no-networks alert. It sits next to wifiSelectionAlertNoNetworksTitle and
     * wifiSelectionAlertNoNetworksButton.
     */
    val wifiSelectionAlertNoNetworksBody by CmsLabelDelegate(group?.textLabels, defaults = defaults["wifiSelectionAlertNoNetworksBody"]!!, languageProvider = language)

    /**
     * Title of the password screen, with the same default wording as wifiSelectionTitle.
     */
    val wifiPasswordTitle by CmsLabelDelegate(group?.textLabels, defaults = defaults["wifiPasswordTitle"]!!, languageProvider = language)

    /**
     * Title of the no-networks alert.
     */
    val wifiSelectionAlertNoNetworksTitle by CmsLabelDelegate(group?.textLabels, defaults = defaults["wifiSelectionAlertNoNetworksTitle"]!!, languageProvider = language)

    /**
     * Button of the no-networks alert.
     */
    val wifiSelectionAlertNoNetworksButton by CmsLabelDelegate(group?.textLabels, defaults = defaults["wifiSelectionAlertNoNetworksButton"]!!, languageProvider = language)

    /**
     * Default "Kies ander netwerk" / "Choose another network", the password screen's second
     * action.
     */
    val wifiPasswordButtonSecondary by CmsLabelDelegate(group?.textLabels, defaults = defaults["wifiPasswordButtonSecondary"]!!, languageProvider = language)

    /**
     * Its defaults tell the user the field may stay blank when the network needs no password. This
     * class only supplies the text and checks nothing about the input.
     */
    val wifiPasswordInputSubtext by CmsLabelDelegate(group?.textLabels, defaults = defaults["wifiPasswordInputSubtext"]!!, languageProvider = language)
}
