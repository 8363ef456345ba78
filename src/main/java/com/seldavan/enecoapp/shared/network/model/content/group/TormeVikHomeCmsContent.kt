/*
 * Holds the localized text labels for one content group as 47 read-only String properties. Each
 * property is backed by a CmsLabelDelegate built from three things: the group's textLabels, a
 * per-key entry of Dutch and English fallback texts, and a LanguageProvider. Instances are made
 * only through the companion Builder: builder() wraps a received TextLabelGroups, while default()
 * passes null, so every delegate receives null labels and has only the fallbacks. Each instance
 * first creates the defaults map and then reads it once per property under that property's key, so
 * the map and the property list must stay in step. Every read of a property goes to its delegate;
 * how a label is picked is left to CmsLabelDelegate.
 */
package com.seldavan.enecoapp.shared.network.model.content.group

import com.seldavan.enecoapp.shared.core.content.TextLabelGroups
import com.seldavan.enecoapp.shared.network.model.content.CmsLabelDelegate
import com.seldavan.enecoapp.shared.network.model.content.CmsLabelDelegate.MultiLanguageDefaults
import com.seldavan.enecoapp.shared.network.model.content.ContentGroup
import com.seldavan.enecoapp.shared.network.model.content.ContentGroupBuilder
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProvider

/**
 * The constructor is private, so instances come only from Builder.builder or Builder.default.
 * Neither parameter is kept as a field. Both are captured only by the delegate expressions below,
 * which run during construction, so group and languageProvider are used once per property while
 * the object is being built. A null group makes every labels argument null through the safe call.
 */
class TormeVikHomeCmsContent private constructor(
    group: TextLabelGroups?,
    languageProvider: LanguageProvider,
) {

    /**
     * Fallback texts, each keyed by the same string as the property that uses it; every entry has
     * both a Language.DUTCH and a Language.ENGLISH text. This map must stay declared above the
     * delegated properties: Kotlin runs property initializers in declaration order, so moving it
     * below them would break construction. The map is rebuilt for each instance. mapOf keeps
     * insertion order and lets a later duplicate key silently replace an earlier one, so a
     * repeated key would override the first text without any error.
     */
    val defaults: Map<String, CmsLabelDelegate.MultiLanguageDefaults> = mapOf(
        "buttonDirectCharging" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Direct",
            Language.ENGLISH to "Direct",
        )),
        "buttonTormeVik" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Slim",
            Language.ENGLISH to "Smart",
        )),
        "buttonStopCharging" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Stop",
            Language.ENGLISH to "Stop",
        )),
        "chargingStatusCompleted" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Je auto is klaar",
            Language.ENGLISH to "Your car is ready",
        )),
        "chargingStatusInProgress" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Klaar om",
            Language.ENGLISH to "Ready by",
        )),
        "chargingStatusPaused" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Opladen is gepauzeerd",
            Language.ENGLISH to "Charging is paused",
        )),
        "chargingStatusStopped" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Opladen is gestopt",
            Language.ENGLISH to "Charging is stopped",
        )),
        "chargingStatusTodayInProgress" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Klaar vandaag om",
            Language.ENGLISH to "Ready today by",
        )),
        "dialogConfirmCancel" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Annuleer",
            Language.ENGLISH to "Cancel",
        )),
        "dialogConfirmDirectToTormeVikBody" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Weet je zeker dat je het schema voor direct laden wilt annuleren en een slimme laadsessie wilt starten?",
            Language.ENGLISH to "Are you sure you want to cancel the direct charging schedule and start a smart charging session?",
        )),
        "dialogConfirmDirectToTormeVikConfirm" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Start Slim Laden",
            Language.ENGLISH to "Start Smart Charging",
        )),
        "dialogConfirmDirectToTormeVikTitle" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Slim Laden starten",
            Language.ENGLISH to "Start Smart Charging",
        )),
        "dialogConfirmDirectToStopChargingBody" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Weet je zeker dat je het schema voor direct laden wilt annuleren?",
            Language.ENGLISH to "Are you sure you want to stop the direct charging schedule?",
        )),
        "dialogConfirmDirectToStopChargingConfirm" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Stop Direct Laden",
            Language.ENGLISH to "Stop Direct Charging",
        )),
        "dialogConfirmDirectToStopChargingTitle" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Direct laden stoppen",
            Language.ENGLISH to "Stop Direct Charging",
        )),
        "dialogConfirmSmartToDirectChargingBody" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Weet je zeker dat je het schema voor slim laden wilt annuleren en een directe laadsessie wilt starten?",
            Language.ENGLISH to "Are you sure you want to cancel the smart charging schedule and start a direct charging session?",
        )),
        "dialogConfirmSmartToDirectChargingConfirm" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Start Direct Laden",
            Language.ENGLISH to "Start Direct Charging",
        )),
        "dialogConfirmSmartToDirectChargingTitle" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Direct Laden starten",
            Language.ENGLISH to "Start Direct Charging",
        )),
        "dialogConfirmSmartToStopChargingBody" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Weet je zeker dat je het schema voor slim laden wilt annuleren?",
            Language.ENGLISH to "Are you sure you want to stop the smart charging schedule?",
        )),
        "dialogConfirmSmartToStopChargingConfirm" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Stop Slim Laden",
            Language.ENGLISH to "Stop Smart Charging",
        )),
        "dialogConfirmSmartToStopChargingTitle" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Slim Laden stoppen",
            Language.ENGLISH to "Stop Smart Charging",
        )),
        "dialogConfirmStopToDirectChargingBody" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Weet je zeker dat je een directe laadsessie wilt starten?",
            Language.ENGLISH to "Are you sure you want to start a direct charging session?",
        )),
        "dialogConfirmStopToDirectChargingConfirm" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Start Direct Laden",
            Language.ENGLISH to "Start Direct Charging",
        )),
        "dialogConfirmStopToDirectChargingTitle" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Direct Laden starten",
            Language.ENGLISH to "Start Direct Charging",
        )),
        "dialogConfirmStopToTormeVikBody" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Weet je zeker dat je een slimme laadsessie wilt starten?",
            Language.ENGLISH to "Are you sure you want to start a smart charging session?",
        )),
        "dialogConfirmStopToTormeVikConfirm" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Start Slim Laden",
            Language.ENGLISH to "Start Smart Charging",
        )),
        "dialogConfirmStopToTormeVikTitle" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Slim Laden starten",
            Language.ENGLISH to "Start Smart Charging",
        )),
        "listItemChargeSettingsBody" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Direct (%1\$s%%) - Smart (%2\$s%%)",
            Language.ENGLISH to "Direct (%1\$s%%) - Smart (%2\$s%%)",
        )),
        "listItemChargeSettingsBodyDateSplitter" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "om",
            Language.ENGLISH to "at",
        )),
        "listItemChargeSettingsTitle" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Slim Laden instellen",
            Language.ENGLISH to "Smart charging settings",
        )),
        "listItemSettingsBody" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Naar het dashboard voor koppelingen",
            Language.ENGLISH to "To the connections dashboard",
        )),
        "listItemSettingsTitle" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Algemene instellingen",
            Language.ENGLISH to "Connections set up",
        )),
        "listItemTargetDateBodyCompleted" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Jouw auto is opgeladen",
            Language.ENGLISH to "Your car is ready",
        )),
        "listItemTargetDateTitle" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Vertrektijd",
            Language.ENGLISH to "Time to leave",
        )),
        "navigationBarTitle" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Slim Laden",
            Language.ENGLISH to "Smart Charging",
        )),
        "rewardsSavingsErrorBody" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Probeer het later opnieuw",
            Language.ENGLISH to "Please try again later",
        )),
        "rewardsSavingsErrorTitle" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Beloningsgegevens niet beschikbaar",
            Language.ENGLISH to "Rewards data unavailable",
        )),
        "rewardsSavingsTileBody" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "met behulp van Slim Laden",
            Language.ENGLISH to "by Smart Charging",
        )),
        "rewardsTileTitle" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Je beloning deze maand",
            Language.ENGLISH to "Your rewards this month",
        )),
        "savingsTileTitle" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Je besparing deze maand",
            Language.ENGLISH to "Your savings this month",
        )),
        "toastDirectActivated" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Direct Laden geactiveerd",
            Language.ENGLISH to "Direct charging activated",
        )),
        "toastDirectActivatedError" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Er is iets misgegaan",
            Language.ENGLISH to "Something went wrong",
        )),
        "toastGenericError" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Er is iets misgegaan",
            Language.ENGLISH to "Something went wrong",
        )),
        "toastSmartActivated" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Slim Laden geactiveerd",
            Language.ENGLISH to "Smart charging activated",
        )),
        "toastSmartActivatedError" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Er is iets misgegaan",
            Language.ENGLISH to "Something went wrong",
        )),
        "toastStopActivated" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Opladen gestopt",
            Language.ENGLISH to "Stopped charging",
        )),
        "toastStopActivatedError" to MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Er is iets misgegaan",
            Language.ENGLISH to "Something went wrong",
        )),
    )

    /**
     * Every property below follows this pattern. The delegate receives the group's textLabels
     * (null for default()), the fallback entry looked up under the property's own name, and the
     * LanguageProvider. The !! turns a missing key into a NullPointerException at construction, so
     * renaming a property or a key means renaming both; a typo makes every construction fail,
     * default() included. One delegate is created per property per instance, and each read of the
     * property goes through that delegate.
     */
    val buttonDirectCharging: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["buttonDirectCharging"]!!,
        languageProvider = languageProvider,
    )

    /**
     * The three button keys name the modes Direct, TormeVik and Stop. The dialog keys below use
     * "Smart" as a source mode (dialogConfirmSmartTo...) and "TormeVik" as a target
     * (dialogConfirm...ToTormeVik), so search for both spellings when changing this mode's labels.
     */
    val buttonTormeVik: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["buttonTormeVik"]!!,
        languageProvider = languageProvider,
    )

    val buttonStopCharging: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["buttonStopCharging"]!!,
        languageProvider = languageProvider,
    )

    /**
     * chargingStatusCompleted and listItemTargetDateBodyCompleted share the English default "Your
     * car is ready" but differ in Dutch ("Je auto is klaar" against "Jouw auto is opgeladen").
     * They are separate keys with separate texts and are not interchangeable.
     */
    val chargingStatusCompleted: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["chargingStatusCompleted"]!!,
        languageProvider = languageProvider,
    )

    /**
     * This default and chargingStatusTodayInProgress end in a preposition with no time ("Ready
     * by", "Ready today by"). Unlike listItemChargeSettingsBody they hold no format specifier, so
     * whatever shows them has to append the time itself.
     */
    val chargingStatusInProgress: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["chargingStatusInProgress"]!!,
        languageProvider = languageProvider,
    )

    val chargingStatusPaused: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["chargingStatusPaused"]!!,
        languageProvider = languageProvider,
    )

    val chargingStatusStopped: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["chargingStatusStopped"]!!,
        languageProvider = languageProvider,
    )

    val chargingStatusTodayInProgress: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["chargingStatusTodayInProgress"]!!,
        languageProvider = languageProvider,
    )

    /**
     * A single cancel label serves every dialog. Each of the six transition dialogs below has its
     * own Title, Body and Confirm keys, but none has its own cancel key.
     */
    val dialogConfirmCancel: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["dialogConfirmCancel"]!!,
        languageProvider = languageProvider,
    )

    /**
     * Dialog labels come in triples named dialogConfirm<From>To<To> with Body, Confirm and Title
     * suffixes. The six From/To pairs are DirectToTormeVik, DirectToStopCharging,
     * SmartToDirectCharging, SmartToStopCharging, StopToDirectCharging and StopToTormeVik. Adding
     * a transition means adding three map entries and three properties with exactly matching
     * names.
     */
    val dialogConfirmDirectToTormeVikBody: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["dialogConfirmDirectToTormeVikBody"]!!,
        languageProvider = languageProvider,
    )

    val dialogConfirmDirectToTormeVikConfirm: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["dialogConfirmDirectToTormeVikConfirm"]!!,
        languageProvider = languageProvider,
    )

    val dialogConfirmDirectToTormeVikTitle: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["dialogConfirmDirectToTormeVikTitle"]!!,
        languageProvider = languageProvider,
    )

    val dialogConfirmDirectToStopChargingBody: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["dialogConfirmDirectToStopChargingBody"]!!,
        languageProvider = languageProvider,
    )

    val dialogConfirmDirectToStopChargingConfirm: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["dialogConfirmDirectToStopChargingConfirm"]!!,
        languageProvider = languageProvider,
    )

    val dialogConfirmDirectToStopChargingTitle: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["dialogConfirmDirectToStopChargingTitle"]!!,
        languageProvider = languageProvider,
    )

    /**
     * Identical defaults appear under different keys. For example,
     * dialogConfirmSmartToDirectChargingConfirm and dialogConfirmStopToDirectChargingConfirm both
     * default to "Start Direct Charging". Each still needs its own map entry, because every
     * property looks up only its own key.
     */
    val dialogConfirmSmartToDirectChargingBody: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["dialogConfirmSmartToDirectChargingBody"]!!,
        languageProvider = languageProvider,
    )

    val dialogConfirmSmartToDirectChargingConfirm: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["dialogConfirmSmartToDirectChargingConfirm"]!!,
        languageProvider = languageProvider,
    )

    val dialogConfirmSmartToDirectChargingTitle: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["dialogConfirmSmartToDirectChargingTitle"]!!,
        languageProvider = languageProvider,
    )

    val dialogConfirmSmartToStopChargingBody: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["dialogConfirmSmartToStopChargingBody"]!!,
        languageProvider = languageProvider,
    )

    val dialogConfirmSmartToStopChargingConfirm: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["dialogConfirmSmartToStopChargingConfirm"]!!,
        languageProvider = languageProvider,
    )

    val dialogConfirmSmartToStopChargingTitle: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["dialogConfirmSmartToStopChargingTitle"]!!,
        languageProvider = languageProvider,
    )

    /**
     * The bodies of the two StopTo dialogs only ask about starting a session. The DirectTo and
     * SmartTo bodies also mention cancelling the running schedule.
     */
    val dialogConfirmStopToDirectChargingBody: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["dialogConfirmStopToDirectChargingBody"]!!,
        languageProvider = languageProvider,
    )

    val dialogConfirmStopToDirectChargingConfirm: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["dialogConfirmStopToDirectChargingConfirm"]!!,
        languageProvider = languageProvider,
    )

    val dialogConfirmStopToDirectChargingTitle: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["dialogConfirmStopToDirectChargingTitle"]!!,
        languageProvider = languageProvider,
    )

    val dialogConfirmStopToTormeVikBody: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["dialogConfirmStopToTormeVikBody"]!!,
        languageProvider = languageProvider,
    )

    val dialogConfirmStopToTormeVikConfirm: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["dialogConfirmStopToTormeVikConfirm"]!!,
        languageProvider = languageProvider,
    )

    val dialogConfirmStopToTormeVikTitle: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["dialogConfirmStopToTormeVikTitle"]!!,
        languageProvider = languageProvider,
    )

    /**
     * The default holds positional format specifiers. The Kotlin escape \$ leaves a literal $,
     * which gives %1$s and %2$s, and %% becomes one literal percent sign once the text passes
     * through a Java-style formatter. For example, String.format(text, "80", "100") gives "Direct
     * (80%) - Smart (100%)"; unformatted, the raw specifiers would show. Both language defaults
     * are the same string, and any other text used for this label must keep two positional
     * arguments in the same order.
     */
    val listItemChargeSettingsBody: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["listItemChargeSettingsBody"]!!,
        languageProvider = languageProvider,
    )

    /**
     * The default is a bare joining word ("om" or "at") with no surrounding spaces, so whatever
     * combines it with a date and time must supply the spacing.
     */
    val listItemChargeSettingsBodyDateSplitter: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["listItemChargeSettingsBodyDateSplitter"]!!,
        languageProvider = languageProvider,
    )

    val listItemChargeSettingsTitle: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["listItemChargeSettingsTitle"]!!,
        languageProvider = languageProvider,
    )

    val listItemSettingsBody: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["listItemSettingsBody"]!!,
        languageProvider = languageProvider,
    )

    val listItemSettingsTitle: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["listItemSettingsTitle"]!!,
        languageProvider = languageProvider,
    )

    val listItemTargetDateBodyCompleted: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["listItemTargetDateBodyCompleted"]!!,
        languageProvider = languageProvider,
    )

    val listItemTargetDateTitle: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["listItemTargetDateTitle"]!!,
        languageProvider = languageProvider,
    )

    val navigationBarTitle: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["navigationBarTitle"]!!,
        languageProvider = languageProvider,
    )

    /**
     * The two rewardsSavingsError labels form one title and body pair. The tiles have separate
     * titles (rewardsTileTitle, savingsTileTitle) but share one body, rewardsSavingsTileBody,
     * whose default starts in lower case ("by Smart Charging") and so reads as the tail of a
     * longer line.
     */
    val rewardsSavingsErrorBody: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["rewardsSavingsErrorBody"]!!,
        languageProvider = languageProvider,
    )

    val rewardsSavingsErrorTitle: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["rewardsSavingsErrorTitle"]!!,
        languageProvider = languageProvider,
    )

    val rewardsSavingsTileBody: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["rewardsSavingsTileBody"]!!,
        languageProvider = languageProvider,
    )

    val rewardsTileTitle: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["rewardsTileTitle"]!!,
        languageProvider = languageProvider,
    )

    val savingsTileTitle: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["savingsTileTitle"]!!,
        languageProvider = languageProvider,
    )

    /**
     * Toasts come in success and error pairs per mode (Direct, Smart, Stop), plus
     * toastGenericError. All four error keys default to the same "Something went wrong" and "Er is
     * iets misgegaan". They stay separate keys, so changing one default leaves the others
     * untouched.
     */
    val toastDirectActivated: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["toastDirectActivated"]!!,
        languageProvider = languageProvider,
    )

    val toastDirectActivatedError: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["toastDirectActivatedError"]!!,
        languageProvider = languageProvider,
    )

    /**
     * The order of these delegated properties has no effect on lookups, since each reads only its
     * own key. Only the position of defaults above them matters.
     */
    val toastGenericError: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["toastGenericError"]!!,
        languageProvider = languageProvider,
    )

    val toastSmartActivated: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["toastSmartActivated"]!!,
        languageProvider = languageProvider,
    )

    val toastSmartActivatedError: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["toastSmartActivatedError"]!!,
        languageProvider = languageProvider,
    )

    val toastStopActivated: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["toastStopActivated"]!!,
        languageProvider = languageProvider,
    )

    /**
     * Like every other entry, this key must exist in defaults. A missing key throws from the
     * constructor, which makes default() throw as well, so there is no partly built instance to
     * fall back on.
     */
    val toastStopActivatedError: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["toastStopActivatedError"]!!,
        languageProvider = languageProvider,
    )

    /**
     * The companion is named Builder, so callers can pass TormeVikHomeCmsContent itself, or
     * TormeVikHomeCmsContent.Builder, wherever a ContentGroupBuilder<TormeVikHomeCmsContent> is
     * expected. It is the only code able to call the private constructor.
     */
    companion object Builder : ContentGroupBuilder<TormeVikHomeCmsContent> {
        // Identifies which ContentGroup this builder serves. The getter has no backing field and
        // returns ContentGroup.TormeVikHome on each call.
        override val name: ContentGroup
            get() = ContentGroup.TormeVikHome

        // Wraps a received TextLabelGroups. A null group is accepted and gives every delegate the
        // same null labels argument that default() does.
        override fun builder(group: TextLabelGroups?, languageProvider: LanguageProvider) = TormeVikHomeCmsContent(group, languageProvider)

        // Builds a fallback-only instance in which every delegate gets null labels, so what each
        // property returns rests on its defaults entry and the LanguageProvider. Like builder,
        // each call creates a new instance along with a new defaults map.
        override fun default(languageProvider: LanguageProvider) = TormeVikHomeCmsContent(null, languageProvider)
    }
}
