/*
 * Holds the text for two action banners, "dongle" and "tormeVik", each with a title, a subtitle
 * and a button text, as six String properties. Each property is delegated to a CmsLabelDelegate
 * that is given the group's text labels (or null), this property's entry from defaults, and the
 * LanguageProvider. Instances come only from the companion Builder, which either wraps a supplied
 * TextLabelGroups or, through default, passes null.
 */
package com.seldavan.enecoapp.shared.network.model.content.group

import com.seldavan.enecoapp.shared.core.content.TextLabelGroups
import com.seldavan.enecoapp.shared.network.model.content.CmsLabelDelegate
import com.seldavan.enecoapp.shared.network.model.content.ContentGroup
import com.seldavan.enecoapp.shared.network.model.content.ContentGroupBuilder
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProvider

class ActionBannersCmsContent private constructor(
    group: TextLabelGroups?,
    language: LanguageProvider
) {
    /**
     * Must stay above the delegated properties. Kotlin runs initializers from top to bottom, and
     * each delegate below reads this map while it is being created, so a lower position would make
     * those lookups fail during construction. Each entry holds one DUTCH and one ENGLISH string.
     */
    val defaults: Map<String, CmsLabelDelegate.MultiLanguageDefaults> = mapOf(
        "dongleButtonText" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Ja, ik wil direct inzicht",
                Language.ENGLISH to "Yes, I want direct insight"
            )
        ),
        "dongleSubtitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Koppel Voltaro RealtimeThuis aan je slimme meter en zie direct wat jij verbruikt",
                Language.ENGLISH to "Connect Voltaro RealtimeThuis to your smart meter and instantly see your energy consumption"
            )
        ),
        "dongleTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Direct zien wat je verbruikt",
                Language.ENGLISH to "Instantly see your energy consumption"
            )
        ),
        "tormeVikButtonText" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Koppel je voertuig",
                Language.ENGLISH to "Connect your vehicle"
            )
        ),
        "tormeVikSubtitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Besparen zonder omkijken door automatisch te laden op de voordeligste momenten.",
                Language.ENGLISH to "Save effortlessly by automatically charging at the cheapest times."
            )
        ),
        "tormeVikTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Slim laden van Voltaro",
                Language.ENGLISH to "Smart Charging by Voltaro"
            )
        )
    )

    /**
     * This key must match a map key exactly. A missing key makes !! throw NullPointerException
     * when the object is built, not when the property is read.
     */
    val dongleButtonText: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["dongleButtonText"]!!,
        languageProvider = language
    )

    val dongleSubtitle: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["dongleSubtitle"]!!,
        languageProvider = language
    )

    val dongleTitle: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["dongleTitle"]!!,
        languageProvider = language
    )

    /**
     * Each property name doubles as its defaults key, so renaming one means renaming the other.
     */
    val tormeVikButtonText: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["tormeVikButtonText"]!!,
        languageProvider = language
    )

    val tormeVikSubtitle: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["tormeVikSubtitle"]!!,
        languageProvider = language
    )

    val tormeVikTitle: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["tormeVikTitle"]!!,
        languageProvider = language
    )

    /**
     * Callers get instances through this companion, and name ties the class to
     * ContentGroup.ActionBanners.
     */
    companion object Builder : ContentGroupBuilder<ActionBannersCmsContent> {
        override val name: ContentGroup = ContentGroup.ActionBanners
        override fun builder(
            group: TextLabelGroups?,
            languageProvider: LanguageProvider
        ) = ActionBannersCmsContent(group, languageProvider)

        // Passes a null group, so every delegate gets null labels alongside its defaults entry.
        override fun default(languageProvider: LanguageProvider) =
            ActionBannersCmsContent(null, languageProvider)
    }
}
