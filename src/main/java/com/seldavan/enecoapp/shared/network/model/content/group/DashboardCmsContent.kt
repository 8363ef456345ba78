/*
 * Supplies the dashboard's two fallback-backed text labels: a costs placeholder and a title for
 * when product data is missing. Each label is a CmsLabelDelegate fed the group's fetched labels
 * (or null), its per-language default and the language provider. The constructor is private, so
 * instances come only from Builder. builder wraps a fetched group and default passes none.
 */
package com.seldavan.enecoapp.shared.network.model.content.group

import com.seldavan.enecoapp.shared.core.content.TextLabelGroups
import com.seldavan.enecoapp.shared.network.model.content.CmsLabelDelegate
import com.seldavan.enecoapp.shared.network.model.content.ContentGroup
import com.seldavan.enecoapp.shared.network.model.content.ContentGroupBuilder
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProvider

class DashboardCmsContent private constructor(group: TextLabelGroups?, language: LanguageProvider) {

    /**
     * Both entries carry Dutch and English text, and the costs placeholder is the same in each.
     * Keys must match the strings the delegates below look up.
     */
    val defaults: Map<String, CmsLabelDelegate.MultiLanguageDefaults> = mapOf(
        "widgetProductsNoDataCosts" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "€ -",
                Language.ENGLISH to "€ -",
            ),
        ),
        "widgetProductsNoDataTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Geen gegevens beschikbaar",
                Language.ENGLISH to "No data available",
            ),
        ),
    )
    /**
     * This must stay below defaults, because initializers run top to bottom. The as cast throws
     * when the key is missing, so a renamed key fails when the object is built.
     */
    val widgetProductsNoDataCosts by CmsLabelDelegate(group?.textLabels, defaults = defaults["widgetProductsNoDataCosts"] as CmsLabelDelegate.MultiLanguageDefaults, languageProvider = language)
    val widgetProductsNoDataTitle by CmsLabelDelegate(group?.textLabels, defaults = defaults["widgetProductsNoDataTitle"] as CmsLabelDelegate.MultiLanguageDefaults, languageProvider = language)

    companion object Builder : ContentGroupBuilder<DashboardCmsContent> {
        override val name: ContentGroup = ContentGroup.Dashboard

        override fun builder(group: TextLabelGroups?, languageProvider: LanguageProvider): DashboardCmsContent {
            return DashboardCmsContent(group = group, language = languageProvider)
        }

        // Gives each delegate null text labels, leaving it only its defaults entry and the
        // language provider.
        override fun default(languageProvider: LanguageProvider): DashboardCmsContent {
            return DashboardCmsContent(group = null, language = languageProvider)
        }
    }
}
