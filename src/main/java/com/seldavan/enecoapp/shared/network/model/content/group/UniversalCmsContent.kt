/*
 * Wraps the Universal group of CMS text labels as string properties for energy unit names and a
 * "tryout" label. The companion object is the group's ContentGroupBuilder: builder makes an
 * instance from fetched labels, and default makes one with none. Each property is delegated to
 * CmsLabelDelegate, which gets the group's labels, that property's own entry from defaults, and
 * the language provider.
 */
package com.seldavan.enecoapp.shared.network.model.content.group

import com.seldavan.enecoapp.shared.core.content.TextLabelGroups
import com.seldavan.enecoapp.shared.network.model.content.CmsLabelDelegate
import com.seldavan.enecoapp.shared.network.model.content.ContentGroup
import com.seldavan.enecoapp.shared.network.model.content.ContentGroupBuilder
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProvider

/**
 * The private constructor leaves the companion's builder and default as the only ways to create an
 * instance.
 */
class UniversalCmsContent private constructor(group: TextLabelGroups?, language: LanguageProvider) {
    companion object Builder : ContentGroupBuilder<UniversalCmsContent> {
        override val name: ContentGroup
            get() = ContentGroup.Universal

        /**
         * A null group gives the delegates null labels, the same input that default produces.
         */
        override fun builder(
            group: TextLabelGroups?,
            languageProvider: LanguageProvider
        ) = UniversalCmsContent(group, languageProvider)

        override fun default(languageProvider: LanguageProvider) = UniversalCmsContent(null, languageProvider)
    }

    /**
     * Must stay above the delegated properties, because initializers run in order. A property
     * declared earlier would read defaults before it is assigned and throw. Each entry gives Dutch
     * and English the same text, such as "m³" for unitGas.
     */
    val defaults = mapOf<String, CmsLabelDelegate.MultiLanguageDefaults>(
        "tryout" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "GJ",
                Language.ENGLISH to "GJ",
            ),
        ),
        "unitElectricityT3" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "kWh",
                Language.ENGLISH to "kWh",
            ),
        ),
        "unitElectricityT6" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "MWh",
                Language.ENGLISH to "MWh",
            ),
        ),
        "unitElectricityT9" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "GWh",
                Language.ENGLISH to "GWh",
            ),
        ),
        "unitGas" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "m³",
                Language.ENGLISH to "m³",
            ),
        ),
        "unitWarmthT12" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "TJ",
                Language.ENGLISH to "TJ",
            ),
        ),
        "unitWarmthT15" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "PJ",
                Language.ENGLISH to "PJ",
            ),
        ),
        "unitWarmthT9" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "GJ",
                Language.ENGLISH to "GJ",
            ),
        ),
    )

    /**
     * If a key is missing from defaults, the !! throws while the instance is being built, not when
     * the label is read.
     */
    val tryout: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["tryout"]!!, languageProvider = language)

    val unitElectricityT3: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["unitElectricityT3"]!!, languageProvider = language)

    val unitElectricityT6: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["unitElectricityT6"]!!, languageProvider = language)

    val unitElectricityT9: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["unitElectricityT9"]!!, languageProvider = language)

    val unitGas: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["unitGas"]!!, languageProvider = language)

    val unitWarmthT12: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["unitWarmthT12"]!!, languageProvider = language)

    val unitWarmthT15: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["unitWarmthT15"]!!, languageProvider = language)

    /**
     * Adding a label needs both a defaults entry and a property that reads it with the same key.
     */
    val unitWarmthT9: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["unitWarmthT9"]!!, languageProvider = language)
}
