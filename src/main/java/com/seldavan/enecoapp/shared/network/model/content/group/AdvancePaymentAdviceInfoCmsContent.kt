/*
 * Supplies a title and two alternative explanation bodies for advance-payment (termijnbedrag)
 * advice: one for a dynamic contract and one for a fixed or variable contract combined with a
 * dynamic one. The defaults map holds DUTCH and ENGLISH text per key. Each public String property
 * is a CmsLabelDelegate built from the group's text labels, that key's defaults entry and the
 * LanguageProvider. The companion Builder is the only way to create an instance, either around a
 * TextLabelGroups or with null through default.
 */
package com.seldavan.enecoapp.shared.network.model.content.group

import com.seldavan.enecoapp.shared.core.content.TextLabelGroups
import com.seldavan.enecoapp.shared.network.model.content.CmsLabelDelegate
import com.seldavan.enecoapp.shared.network.model.content.ContentGroup
import com.seldavan.enecoapp.shared.network.model.content.ContentGroupBuilder
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProvider

/**
 * Private, so only the companion's builder and default can call it. The group parameter may be
 * null and is only read through the safe call in each delegate.
 */
class AdvancePaymentAdviceInfoCmsContent private constructor(
    group: TextLabelGroups?,
    language: LanguageProvider
) {
    val defaults: Map<String, CmsLabelDelegate.MultiLanguageDefaults> = mapOf(
        "dynamicPricingInfoBody" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Je termijnbedrag is een maandelijks voorschot op je werkelijke energiekosten in een verbruiksjaar, die op je jaarnota worden afgerekend. Wij proberen je termijnbedragen zo goed mogelijk te laten overeenkomen met je verwachte verbruik maal je energietarieven.\n\nJe energietarieven kunnen bij een dynamisch energiecontract flink wisselen. Daarom passen we je termijnbedragadvies uiterlijk de 10e van iedere maand aan met:\n\n 1. je energieverbruik en je dynamische energietarief van de afgelopen maand;\n 2. een verwachting van de dynamische energietarieven per maand tot aan je jaarnota. Deze verwachting kan maandelijks veranderen omdat we deze aanpassen aan hoe de energiemarkt op dat moment is.\n\n We raden je aan om elke maand naar ons advies voor het termijnbedrag te kijken en dit op te volgen. ",
                Language.ENGLISH to "Your monthly payment amount is a monthly advance on your actual energy costs in a year of consumption, which are settled on your annual bill. We try to match your monthly payment amount as closely as possible to your expected consumption times your energy tariffs.\n\nWith a dynamic energy contract, your energy rates can vary considerably. That's why we adjust your monthly payment amount advice no later than the 10th of each month with:\n\n 1. your energy consumption and your dynamic energy tariff of the past month;\n 2. an expectation of the dynamic energy rates per month until your annual bill. This forecast can change monthly because we adjust it according to how the energy market is at that time.\n\nWe recommend that you look at and follow our advice for the termly amount each month."
            )
        ),
        "hybridInfoBody" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Je termijnbedrag is een maandelijks voorschot op je werkelijke energiekosten in een verbruiksjaar, die op je jaarnota worden afgerekend. De hoogte van je termijnbedrag proberen we zo goed mogelijk af te stemmen op je verwachte verbruik en tarieven.\n\n Je hebt zowel een vast of variabel als een dynamisch contract. Bij een dynamisch contract kunnen je tarieven flink wisselen. Daarom passen we je termijnbedragadvies uiterlijk de 10e van iedere maand aan met:\n\n  1. Je verbruik en je tarieven van de afgelopen maand.\n 2. Je verwachte verbruik en je (verwachte) tarief tot aan je jaarnota.\n  3. Je verbruik en je dynamische tarief van de afgelopen maand.\n 4. Een verwachting van je verbruik en van de dynamische tarieven tot aan je jaarnota.\n\n  Deze verwachting kan elke maand veranderen, omdat we deze maandelijks afstemmen op de energiemarkt van dat moment.\n\n We raden je aan om elke maand ons advies voor je termijnbedrag te bekijken en dit op te volgen.\n\n",
                Language.ENGLISH to "Your monthly payment amount is a monthly advance on your actual energy costs in a year of consumption, which are settled on your annual bill. We try to match your monthly payment amount as closely as possible to your expected consumption and energy tariffs.\n\n \u200bYou have a fixed or variable contract as well as a dynamic contract. With a dynamic energy contract, your rates can vary considerably. That is why we adjust your monthly payment amount advice no later than the 10th of each month with:\u200b\n\n 1. Your energy consumption and your energy tariff of the past month.\u200b\n 2. Your expected energy consumption and your (expected) energy tariff up to your annual bill.\u200b\n 3. Your energy consumption and your dynamic energy tariff of the past month.\u200b\n 4. An expectation of your energy consumption and dynamic energy tariff until your annual bill.\u200b\n\n \u200bThis forecast can change monthly, because we adjust it according to how the energy market is at that time.\u200b\n\nWe recommend that you look at and follow our advice for your installment amount each month.\u200b"
            )
        ),
        "infoTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Je advies termijnbedrag uitgelegd",
                Language.ENGLISH to "Your monthly payment amount advice explained"
            )
        )
    )

    /**
     * Both bodies are exposed side by side. Nothing in this class chooses between the dynamic and
     * hybrid text, so that choice falls to whoever reads the properties.
     */
    val dynamicPricingInfoBody: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["dynamicPricingInfoBody"]!!,
        languageProvider = language
    )

    /**
     * The defaults key "hybridInfoBody" must match the map exactly, or !! throws
     * NullPointerException when the instance is built.
     */
    val hybridInfoBody: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["hybridInfoBody"]!!,
        languageProvider = language
    )

    /**
     * Only one title key exists, so the same infoTitle is used with either body.
     */
    val infoTitle: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["infoTitle"]!!,
        languageProvider = language
    )

    /**
     * Implements ContentGroupBuilder so this group can be built through the shared builder
     * contract. name links it to ContentGroup.AdvancePaymentAdviceInfo.
     */
    companion object Builder : ContentGroupBuilder<AdvancePaymentAdviceInfoCmsContent> {
        override val name: ContentGroup = ContentGroup.AdvancePaymentAdviceInfo
        // Hands the given group and provider unchanged to the private constructor. A null group
        // here has the same effect as calling default.
        override fun builder(
            group: TextLabelGroups?,
            languageProvider: LanguageProvider
        ) = AdvancePaymentAdviceInfoCmsContent(group, languageProvider)

        // Builds with no labels at all, so each delegate gets null labels and only its defaults
        // entry and the language provider.
        override fun default(languageProvider: LanguageProvider) =
            AdvancePaymentAdviceInfoCmsContent(null, languageProvider)
    }
}
