/*
 * Turns one CMS text label group into typed string properties, each read through a
 * CmsLabelDelegate. Instances come only from the companion Builder: builder passes a fetched
 * TextLabelGroups, while default passes null. Construction first builds the defaults map. Each
 * delegated property then picks its own entry from that map, using a key spelled the same as the
 * property, and gives the delegate the group's text labels, that entry and the language provider.
 * The Builder's name ties this class to ContentGroup.TormeVikAssetsSettings, so callers can pick
 * the right builder for a group.
 */
package com.seldavan.enecoapp.shared.network.model.content.group

import com.seldavan.enecoapp.shared.core.content.TextLabelGroups
import com.seldavan.enecoapp.shared.network.model.content.CmsLabelDelegate
import com.seldavan.enecoapp.shared.network.model.content.ContentGroup
import com.seldavan.enecoapp.shared.network.model.content.ContentGroupBuilder
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProvider

/**
 * The private constructor forces creation through the companion. A null group makes every delegate
 * receive null labels, leaving it only the defaults entry and the language provider. The class
 * keeps no field of its own for language; each delegate holds what it was given.
 */
class TormeVikAssetsSettingsCmsContent private constructor(
    group: TextLabelGroups?,
    language: LanguageProvider
) {
    /**
     * Holds 20 keys, each with exactly one DUTCH and one ENGLISH text, and is public so callers
     * can read the fallback text. It must stay declared above the delegated properties, because
     * Kotlin runs property initializers top to bottom. A delegate placed above it would index a
     * field that is not yet assigned, which on the JVM is null, and construction would fail.
     */
    val defaults: Map<String, CmsLabelDelegate.MultiLanguageDefaults> =
        mapOf(
            "chargingAddressOptionTitle" to
                CmsLabelDelegate.MultiLanguageDefaults(
                    mapOf(
                        Language.DUTCH to "Laadlocatie",
                        Language.ENGLISH to "Charging location"
                    )
                ),
            "connectingSettingsSectionTitle" to
                CmsLabelDelegate.MultiLanguageDefaults(
                    mapOf(
                        Language.DUTCH to "Verbindingsinstellingen",
                        Language.ENGLISH to "Connection settings"
                    )
                ),
            "contactOptionBody" to
                CmsLabelDelegate.MultiLanguageDefaults(
                    mapOf(
                        Language.DUTCH to "Begin een gesprek via de chat",
                        Language.ENGLISH to "Start a conversation via chat"
                    )
                ),
            "contactOptionTitle" to
                CmsLabelDelegate.MultiLanguageDefaults(
                    mapOf(
                        Language.DUTCH to "Contact",
                        Language.ENGLISH to "Contact"
                    )
                ),
            "myCarOptionTitle" to
                CmsLabelDelegate.MultiLanguageDefaults(
                    mapOf(
                        Language.DUTCH to "Mijn auto",
                        Language.ENGLISH to "My car"
                    )
                ),
            "permissionDialogBody" to
                CmsLabelDelegate.MultiLanguageDefaults(
                    mapOf(
                        Language.DUTCH to "Je kunt je auto niet meer laden via deze app totdat je Slim Laden hier weer inschakelt.",
                        Language.ENGLISH to "You will no longer be able to manage your charging sessions via this app until you enable this service again in the future."
                    )
                ),
            "permissionDialogButtonCancel" to
                CmsLabelDelegate.MultiLanguageDefaults(
                    mapOf(
                        Language.DUTCH to "Annuleren",
                        Language.ENGLISH to "Cancel"
                    )
                ),
            "permissionDialogButtonConfirm" to
                CmsLabelDelegate.MultiLanguageDefaults(
                    mapOf(
                        Language.DUTCH to "Bevestigen",
                        Language.ENGLISH to "Confirm"
                    )
                ),
            "permissionDialogTitle" to
                CmsLabelDelegate.MultiLanguageDefaults(
                    mapOf(
                        Language.DUTCH to "Slim Laden uitschakelen",
                        Language.ENGLISH to "Disable Smart Charging?"
                    )
                ),
            "permissionOptionBody" to
                CmsLabelDelegate.MultiLanguageDefaults(
                    mapOf(
                        Language.DUTCH to "Smart charging is",
                        Language.ENGLISH to "Smart charging is"
                    )
                ),
            "permissionOptionBodyDisabled" to
                CmsLabelDelegate.MultiLanguageDefaults(
                    mapOf(
                        Language.DUTCH to "disabled",
                        Language.ENGLISH to "disabled"
                    )
                ),
            "permissionOptionBodyEnabled" to
                CmsLabelDelegate.MultiLanguageDefaults(
                    mapOf(
                        Language.DUTCH to "enabled",
                        Language.ENGLISH to "enabled"
                    )
                ),
            "permissionOptionTitle" to
                CmsLabelDelegate.MultiLanguageDefaults(
                    mapOf(
                        Language.DUTCH to "Permissions",
                        Language.ENGLISH to "Permissions"
                    )
                ),
            "permissionSuccessBodyDisabled" to
                CmsLabelDelegate.MultiLanguageDefaults(
                    mapOf(
                        Language.DUTCH to "Slim Laden is nu uitgeschakeld",
                        Language.ENGLISH to "Smart charging is now disabled"
                    )
                ),
            "permissionSuccessBodyEnabled" to
                CmsLabelDelegate.MultiLanguageDefaults(
                    mapOf(
                        Language.DUTCH to "Slim Laden is nu ingeschakeld",
                        Language.ENGLISH to "Smart charging is now enabled"
                    )
                ),
            "permissionSuccessTitle" to
                CmsLabelDelegate.MultiLanguageDefaults(
                    mapOf(
                        Language.DUTCH to "Instelling gewijzigd",
                        Language.ENGLISH to "Status changed"
                    )
                ),
            "screenTitle" to
                CmsLabelDelegate.MultiLanguageDefaults(
                    mapOf(
                        Language.DUTCH to "Slim laden koppelingen",
                        Language.ENGLISH to "Smart charging connections"
                    )
                ),
            "serviceSettingsSectionTitle" to
                CmsLabelDelegate.MultiLanguageDefaults(
                    mapOf(
                        Language.DUTCH to "Service",
                        Language.ENGLISH to "Service"
                    )
                ),
            "troubleshootingOptionBody" to
                CmsLabelDelegate.MultiLanguageDefaults(
                    mapOf(
                        Language.DUTCH to "Veelgestelde vragen",
                        Language.ENGLISH to "Frequently asked questions"
                    )
                ),
            "troubleshootingOptionTitle" to
                CmsLabelDelegate.MultiLanguageDefaults(
                    mapOf(
                        Language.DUTCH to "Problemen oplossen",
                        Language.ENGLISH to "Troubleshooting"
                    )
                )
        )

    /**
     * The key string must match a defaults entry exactly. A typo such as
     * "chargingAdressOptionTitle" makes the lookup return null, and !! throws NullPointerException
     * while the object is being built. The failure then hits both builder and default, not just a
     * later read of this one label.
     */
    val chargingAddressOptionTitle by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["chargingAddressOptionTitle"]!!,
        languageProvider = language
    )

    /**
     * group?.textLabels is evaluated again for every delegate at construction time, so each one
     * gets the labels as they are when the instance is created.
     */
    val connectingSettingsSectionTitle by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["connectingSettingsSectionTitle"]!!,
        languageProvider = language
    )

    /**
     * Adding a label takes two edits that must agree: a defaults entry under a new key, and a
     * delegate here that names the same key.
     */
    val contactOptionBody by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["contactOptionBody"]!!,
        languageProvider = language
    )

    val contactOptionTitle by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["contactOptionTitle"]!!,
        languageProvider = language
    )

    /**
     * Each delegate is a separate instance built with the same labels and provider, differing only
     * in the defaults entry it is handed.
     */
    val myCarOptionTitle by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["myCarOptionTitle"]!!,
        languageProvider = language
    )

    /**
     * This is one of four related keys, together with permissionDialogTitle,
     * permissionDialogButtonCancel and permissionDialogButtonConfirm, that supply the text of the
     * permission dialog.
     */
    val permissionDialogBody by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["permissionDialogBody"]!!,
        languageProvider = language
    )

    val permissionDialogButtonCancel by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["permissionDialogButtonCancel"]!!,
        languageProvider = language
    )

    val permissionDialogButtonConfirm by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["permissionDialogButtonConfirm"]!!,
        languageProvider = language
    )

    val permissionDialogTitle by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["permissionDialogTitle"]!!,
        languageProvider = language
    )

    /**
     * This label and the next two, permissionOptionBodyDisabled and permissionOptionBodyEnabled,
     * are separate properties. This class never joins them; the default texts "Smart charging is"
     * and "enabled"/"disabled" are stored as separate pieces.
     */
    val permissionOptionBody by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["permissionOptionBody"]!!,
        languageProvider = language
    )

    val permissionOptionBodyDisabled by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["permissionOptionBodyDisabled"]!!,
        languageProvider = language
    )

    val permissionOptionBodyEnabled by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["permissionOptionBodyEnabled"]!!,
        languageProvider = language
    )

    /**
     * Like every other property here, it is resolved through the delegate on read, not stored as a
     * plain string field on this class.
     */
    val permissionOptionTitle by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["permissionOptionTitle"]!!,
        languageProvider = language
    )

    /**
     * Success text is split by resulting state into a Disabled and an Enabled body, while both
     * cases share the single permissionSuccessTitle below.
     */
    val permissionSuccessBodyDisabled by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["permissionSuccessBodyDisabled"]!!,
        languageProvider = language
    )

    val permissionSuccessBodyEnabled by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["permissionSuccessBodyEnabled"]!!,
        languageProvider = language
    )

    val permissionSuccessTitle by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["permissionSuccessTitle"]!!,
        languageProvider = language
    )

    /**
     * The key and property name are identical here, as they are for all 20 entries. That
     * one-to-one naming is what the !! lookups rely on.
     */
    val screenTitle by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["screenTitle"]!!,
        languageProvider = language
    )

    val serviceSettingsSectionTitle by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["serviceSettingsSectionTitle"]!!,
        languageProvider = language
    )

    /**
     * The troubleshooting pair, body and title, is declared like the contact pair: two independent
     * delegates that share no state beyond the constructor arguments.
     */
    val troubleshootingOptionBody by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["troubleshootingOptionBody"]!!,
        languageProvider = language
    )

    /**
     * This is the last delegate. Declaration order among the delegates does not matter, since each
     * one depends only on defaults, group and language, never on another label.
     */
    val troubleshootingOptionTitle by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["troubleshootingOptionTitle"]!!,
        languageProvider = language
    )

    /**
     * Builder object for [TormeVikAssetsSettingsCmsContent] that implements the [ContentGroupBuilder] interface.
     * The [builder] method is used to create a new [TormeVikAssetsSettingsCmsContent] instance, given a [TextLabelGroups]
     * and [LanguageProvider]. The [default] method is used to create a new [TormeVikAssetsSettingsCmsContent] instance
     * with default values, given a [LanguageProvider].
     * It also has a reference to the [ContentGroup] enum value of [ContentGroup.TormeVikAssetsSettings]
     * that matches the text label group [TormeVikAssetsSettingsCmsContent] represents.
     */
    companion object Builder :
        ContentGroupBuilder<TormeVikAssetsSettingsCmsContent> {
        // group is nullable here as well, so builder(null, provider) yields the same result as
        // default(provider). Both go through the private constructor.
        override fun builder(
            group: TextLabelGroups?,
            languageProvider: LanguageProvider
        ) = TormeVikAssetsSettingsCmsContent(group, languageProvider)

        // Gives an instance whose delegates all get null labels, for use when no group for
        // ContentGroup.TormeVikAssetsSettings is available.
        override fun default(languageProvider: LanguageProvider) =
            TormeVikAssetsSettingsCmsContent(null, languageProvider)

        // This ties the builder to the content group it represents, so labels fetched for
        // ContentGroup.TormeVikAssetsSettings are routed to this class.
        override val name: ContentGroup
            get() = ContentGroup.TormeVikAssetsSettings
    }
}
