/*
 * Exposes four String labels for the energy insights dashboard. Each label is delegated to a
 * CmsLabelDelegate built from the optional group's text labels, the LanguageProvider and the
 * matching entry in the defaults map. Instances come only from the companion Builder, registered
 * under ContentGroup.EnergyInsightsDashboard, whose default() supplies no group.
 */
package com.seldavan.enecoapp.shared.network.model.content.group

import com.seldavan.enecoapp.shared.core.content.TextLabelGroups
import com.seldavan.enecoapp.shared.network.model.content.CmsLabelDelegate
import com.seldavan.enecoapp.shared.network.model.content.ContentGroup
import com.seldavan.enecoapp.shared.network.model.content.ContentGroupBuilder
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProvider

/**
 * Class containing Energy Insights Dashboard cms content
 *
 */
class EnergyInsightsDashboardCmsContent private constructor(
    group: TextLabelGroups?,
    language: LanguageProvider
) {

    /**
     * This map has to precede the four delegated properties, since initializers run top to bottom.
     * Each key must equal the string used in its property's lookup, or construction fails on the
     * !!. The title entry uses the same text for both languages.
     */
    val defaults: Map<String, CmsLabelDelegate.MultiLanguageDefaults> = mapOf(
        "realtimeDenotation"   to CmsLabelDelegate.MultiLanguageDefaults(mapOf(Language.DUTCH to "watt",                   Language.ENGLISH to "watts"                      )),
        "realtimeElectricity"  to CmsLabelDelegate.MultiLanguageDefaults(mapOf(Language.DUTCH to "Dit verbruik je nu",     Language.ENGLISH to "Your current usage"         )),
        "subtitle"             to CmsLabelDelegate.MultiLanguageDefaults(mapOf(Language.DUTCH to "Direct inzicht in je verbruik",Language.ENGLISH to "Instantly see your energy consumption")),
        "title"                to CmsLabelDelegate.MultiLanguageDefaults(mapOf(Language.DUTCH to "Brightgrid LiveHome",    Language.ENGLISH to "Brightgrid LiveHome"        ))
    )

    val realtimeDenotation: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["realtimeDenotation"]!!, languageProvider = language)
    val realtimeElectricity: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["realtimeElectricity"]!!, languageProvider = language)
    val subtitle: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["subtitle"]!!, languageProvider = language)
    val title: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["title"]!!, languageProvider = language)

    companion object Builder : ContentGroupBuilder<EnergyInsightsDashboardCmsContent> {
        override val name: ContentGroup = ContentGroup.EnergyInsightsDashboard

        override fun builder(textLabelGroup: TextLabelGroups?, languageProvider: LanguageProvider) = EnergyInsightsDashboardCmsContent(group = textLabelGroup, language = languageProvider)

        // With the group null, every delegate gets null labels; calling builder with a null group
        // gives the same result.
        override fun default(languageProvider: LanguageProvider) = EnergyInsightsDashboardCmsContent(group = null, language = languageProvider)
    }
}
