/*
 * Supplies the localized texts for the ex-customer screens: the dashboard widgets and banners, the
 * ex-customer notice and the end-of-contract landing page. Instances come only from the companion
 * Builder, which plugs into the shared ContentGroupBuilder contract. Builder.builder wraps a CMS
 * label group, and Builder.default wraps none. Each string property hands the same three inputs to
 * its own CmsLabelDelegate: the group's text labels (or null), the Dutch and English fallbacks for
 * its key, and the language provider. Kotlin runs property initializers top to bottom, so the
 * defaults map must stay above every delegated property that reads it.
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
 * The constructor is private, so the Builder is the only way to make an instance. group may be
 * null; then group?.textLabels evaluates to null, and every delegate gets a null labels argument
 * along with its fallback texts.
 */
class ExCustomerCmsContent private constructor(
    group: TextLabelGroups?,
    language: LanguageProvider
) {
    /**
     * Because the companion object implements ContentGroupBuilder, code that is generic over
     * content groups can pass the class name ExCustomerCmsContent itself wherever a
     * ContentGroupBuilder<ExCustomerCmsContent> is expected.
     */
    companion object Builder : ContentGroupBuilder<ExCustomerCmsContent> {
        /**
         * This ties the builder to ContentGroup.ExCustomer, the identifier the shared content code
         * sees for this group.
         */
        override val name: ContentGroup = ContentGroup.ExCustomer

        /**
         * Passes the CMS group through unchanged, including null. Calling builder(null, provider)
         * therefore gives the same result as default(provider).
         */
        override fun builder(
            group: TextLabelGroups?,
            languageProvider: LanguageProvider
        ): ExCustomerCmsContent = ExCustomerCmsContent(group, languageProvider)

        /**
         * Gives the group with no CMS data, so each property's delegate receives labels = null and
         * only the hard-coded Dutch and English texts from defaults.
         */
        override fun default(languageProvider: LanguageProvider): ExCustomerCmsContent =
            ExCustomerCmsContent(null, languageProvider)
    }

    // Fallback texts per label key; must be initialized before the delegates below read it
    val defaults = mapOf(
        "dashboardCustomerSupportBannerBody" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "We staan 24/7 voor je klaar om je te helpen.",
                Language.ENGLISH to "We are available 24/7 to help you."
            )
        ),
        "dashboardCustomerSupportBannerButton" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Stel je vraag",
                Language.ENGLISH to "Ask your question"
            )
        ),
        "dashboardCustomerSupportBannerTitle" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Je mag ons alles vragen",
                Language.ENGLISH to "You can ask us anything"
            )
        ),
        "dashboardInvoices" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Mijn facturen",
                Language.ENGLISH to "My invoices"
            )
        ),
        "dashboardQuickLinks" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Snel naar",
                Language.ENGLISH to "Quick links"
            )
        ),
        "dashboardTitle" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Hoi %1\$s",
                Language.ENGLISH to "Hello %1\$s"
            )
        ),
        "dashboardWidgetBody" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Je bent welkom.",
                Language.ENGLISH to "We are glad to have you back."
            )
        ),
        "dashboardWidgetButton" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Bekijk ons aanbod",
                Language.ENGLISH to "Check our offer"
            )
        ),
        "dashboardWidgetTitle" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Weer klant worden?",
                Language.ENGLISH to "Join us again? No problem! "
            )
        ),
        "exCustomerBody" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Op dit moment kunnen alleen Voltera-klanten met stroom en/of gas de app gebruiken. Omdat je contractdatum voorbij is, kunnen we je gegevens niet meer laten zien.\n\n" +
                "In de tussentijd werkt ons team hard door aan de Voltera App. Zo maken we het ook voor jou, als voormalig Voltera-klant, mogelijk je gegevens in te zien voor een periode van 9 maanden na het aflopen van je contract.",
                Language.ENGLISH to "At the moment, only Voltera customers with electricity and/or gas can use the app. " +
                    "Because your contract date has passed, we can no longer show your data.\n\n" +
                    "In the meantime, our team is working hard on the Voltera App. " +
                    "We also make it possible for you, as a former Voltera customer, " +
                    "to view your data for a period of 9 months after the expiry of your contract."
            )
        ),
        "exCustomerTitle" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Ai bummer, we hebben geen app voor jou",
                Language.ENGLISH to "Oh bummer, we don't have an app for you"
            )
        ),
        "landingPageFirstBullet" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "-",
                Language.ENGLISH to "-"
            )
        ),
        "landingPageSecondBullet" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "-",
                Language.ENGLISH to "-"
            )
        ),
        "landingPageButton" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Oke, ik snap het",
                Language.ENGLISH to "OK, I understand"
            )
        ),
        "landingPageText" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Je contract bij Voltera is afgelopen op %1\$s.\n\nNa 12 " +
                    "maanden verwijderen we je account en al je (verbruiks)gegevens en data. " +
                    "Je kan dan niet meer inloggen in de Voltera app en Mijn Voltera.",
                Language.ENGLISH to "Your contract with Voltera expired on %1\$s.\n\n" +
                    "After 12 months, we'll delete your account and all your (usage) data. " +
                    "You will no longer be able to log in to the Voltera app and My Voltera."
            )
        ),
        "landingPageTitle" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Jammer dat je weggaat",
                Language.ENGLISH to "Too bad you're leaving"
            )
        ),
        "landingPageToolbar" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Einde contract",
                Language.ENGLISH to "End of contract"
            )
        )
    )

    /**
     * Each delegate fetches its fallback with defaults[key]!!. If a key is misspelled or missing
     * from the map, the property initializer throws a NullPointerException and the whole object
     * fails to construct. A new property therefore needs a defaults entry under exactly the same
     * key string. The defaults map is built again for every instance.
     */
    val dashboardCustomerSupportBannerBody: String by CmsLabelDelegate(
        labels = group?.textLabels, defaults = defaults["dashboardCustomerSupportBannerBody"]!!, languageProvider = language
    )
    val dashboardCustomerSupportBannerButton: String by CmsLabelDelegate(
        labels = group?.textLabels, defaults = defaults["dashboardCustomerSupportBannerButton"]!!, languageProvider = language
    )
    val dashboardCustomerSupportBannerTitle: String by CmsLabelDelegate(
        labels = group?.textLabels, defaults = defaults["dashboardCustomerSupportBannerTitle"]!!, languageProvider = language
    )
    val dashboardInvoices: String by CmsLabelDelegate(
        labels = group?.textLabels, defaults = defaults["dashboardInvoices"]!!, languageProvider = language
    )
    val dashboardQuickLinks: String by CmsLabelDelegate(
        labels = group?.textLabels, defaults = defaults["dashboardQuickLinks"]!!, languageProvider = language
    )
    /**
     * The fallback holds the positional placeholder %1$s, so the caller has to format it with one
     * argument. For example, String.format(dashboardTitle, "X") gives "Hello X" in English, and an
     * unformatted string would show the raw %1$s.
     */
    val dashboardTitle: String by CmsLabelDelegate(
        labels = group?.textLabels, defaults = defaults["dashboardTitle"]!!, languageProvider = language
    )
    val dashboardWidgetBody: String by CmsLabelDelegate(
        labels = group?.textLabels, defaults = defaults["dashboardWidgetBody"]!!, languageProvider = language
    )
    val dashboardWidgetButton: String by CmsLabelDelegate(
        labels = group?.textLabels, defaults = defaults["dashboardWidgetButton"]!!, languageProvider = language
    )
    val dashboardWidgetTitle: String by CmsLabelDelegate(
        labels = group?.textLabels, defaults = defaults["dashboardWidgetTitle"]!!, languageProvider = language
    )

    /**
     * The fallback texts use "\n\n" to split the notice into two paragraphs, so the view that
     * shows this string has to render line breaks.
     */
    val exCustomerBody: String by CmsLabelDelegate(
        labels = group?.textLabels, defaults = defaults["exCustomerBody"]!!, languageProvider = language
    )
    val exCustomerTitle: String by CmsLabelDelegate(
        labels = group?.textLabels, defaults = defaults["exCustomerTitle"]!!, languageProvider = language
    )
    /**
     * This fallback and the second bullet's fallback are both a single "-" in both languages,
     * unlike the other keys, which carry real sentences.
     */
    val landingPageFirstBullet: String by CmsLabelDelegate(
        labels = group?.textLabels, defaults = defaults["landingPageFirstBullet"]!!, languageProvider = language
    )
    val landingPageSecondBullet: String by CmsLabelDelegate(
        labels = group?.textLabels, defaults = defaults["landingPageSecondBullet"]!!, languageProvider = language
    )
    val landingPageButton: String by CmsLabelDelegate(
        labels = group?.textLabels, defaults = defaults["landingPageButton"]!!, languageProvider = language
    )
    /**
     * Like dashboardTitle, the fallback contains %1$s, and in both languages that is where the
     * contract end date goes. The caller passes the date already formatted as text. For example,
     * formatting with "X" gives "Your contract with Voltera expired on X." followed by a blank
     * line and the deletion notice.
     */
    val landingPageText: String by CmsLabelDelegate(
        labels = group?.textLabels, defaults = defaults["landingPageText"]!!, languageProvider = language
    )
    val landingPageTitle: String by CmsLabelDelegate(
        labels = group?.textLabels, defaults = defaults["landingPageTitle"]!!, languageProvider = language
    )
    /**
     * This is the last delegated property. Any key added after it follows the same pattern: put an
     * entry in defaults above, then declare a delegate that reads that exact key.
     */
    val landingPageToolbar: String by CmsLabelDelegate(
        labels = group?.textLabels, defaults = defaults["landingPageToolbar"]!!, languageProvider = language
    )
}
