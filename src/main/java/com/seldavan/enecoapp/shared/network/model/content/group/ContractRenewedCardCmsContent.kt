/*
 * Holds the text labels for the contract-renewed card, each with a default Dutch and English
 * string. Instances come only from the companion Builder. Its default function supplies no CMS
 * group, its builder function supplies one, and both pass the language provider through. During
 * construction the defaults map is built first. Then each label property is delegated to a
 * CmsLabelDelegate, which receives the group's text labels (null when there is no group), that
 * label's entry from defaults, and the language provider. The companion's name property ties this
 * builder to a single ContentGroup value.
 */
package com.seldavan.enecoapp.shared.network.model.content.group

import com.seldavan.enecoapp.shared.core.content.TextLabelGroups
import com.seldavan.enecoapp.shared.network.model.content.CmsLabelDelegate
import com.seldavan.enecoapp.shared.network.model.content.ContentGroup
import com.seldavan.enecoapp.shared.network.model.content.ContentGroupBuilder
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProvider

/**
 * The constructor is private, so the companion's two functions are the only way to create an
 * instance. Its parameters are not stored as properties; only the property initializers below read
 * them, while the instance is being built.
 */
class ContractRenewedCardCmsContent private constructor(
    group: TextLabelGroups?,
    language: LanguageProvider,
) {
    /**
     * The companion object itself implements ContentGroupBuilder, so the class name can be passed
     * wherever a builder for this content group is expected, with no separate builder object. Each
     * call to default or builder constructs a new instance, and with it a new defaults map.
     */
    companion object Builder : ContentGroupBuilder<ContractRenewedCardCmsContent> {
        /**
         * With a null group, every delegate is handed labels = null, so it has only its defaults
         * entry and the language provider to work with.
         */
        override fun default(languageProvider: LanguageProvider): ContractRenewedCardCmsContent = ContractRenewedCardCmsContent(null, languageProvider)
        /**
         * Passes the group through unchanged, so passing a null group here has the same effect as
         * calling default. Its textLabels list is shared by all sixteen label delegates.
         */
        override fun builder(group: TextLabelGroups?, languageProvider: LanguageProvider): ContractRenewedCardCmsContent = ContractRenewedCardCmsContent(group, languageProvider)
        /**
         * A custom getter, so ContentGroup.ContractRenewedCard is read on every access rather than
         * stored in a backing field.
         */
        override val name: ContentGroup get() = ContentGroup.ContractRenewedCard
    }

    /**
     * This map must stay above the delegated properties, because Kotlin runs property initializers
     * in declaration order. If the map came later, defaults would still be null when each delegate
     * is built, and the lookups would throw. Every key must also match the string its property
     * uses, since defaults[key]!! throws NullPointerException when the key is missing. For
     * example, renaming "chatButton" only here makes every construction fail. In modalDescription
     * and modalTitle, %1\$s and %2\$s are positional format specifiers, escaped with a backslash
     * so Kotlin does not read them as string templates. The description expects two arguments and
     * the title expects one.
     */
    val defaults: Map<String, CmsLabelDelegate.MultiLanguageDefaults> = mapOf(
        "chatButton" to CmsLabelDelegate.MultiLanguageDefaults(mapOf(Language.DUTCH to "Stel je vraag", Language.ENGLISH to "Ask your question")),
        "contractTitle" to CmsLabelDelegate.MultiLanguageDefaults(mapOf(Language.DUTCH to "Looptijd nieuwe contact", Language.ENGLISH to "Duration new contract")),
        "downloadContractButtonLabel" to CmsLabelDelegate.MultiLanguageDefaults(mapOf(Language.DUTCH to "Download Contract", Language.ENGLISH to "Download contract")),
        "downloadContractErrorDescription" to CmsLabelDelegate.MultiLanguageDefaults(mapOf(Language.DUTCH to "Helaas is het op dit moment niet mogelijk om je contract te downloaden. Probeer het later nog eens.", Language.ENGLISH to "Unfortunately, your contract cannot be downloaded right now. Please try again later.")),
        "downloadContractErrorTitle" to CmsLabelDelegate.MultiLanguageDefaults(mapOf(Language.DUTCH to "Oeps, er ging iets mis...", Language.ENGLISH to "Oops, something went wrong...")),
        "entryLinkButtonText" to CmsLabelDelegate.MultiLanguageDefaults(mapOf(Language.DUTCH to "Meer info", Language.ENGLISH to "Learn more")),
        "entryLinkHighlightText" to CmsLabelDelegate.MultiLanguageDefaults(mapOf(Language.DUTCH to "\uD83C\uDF89 Contract vernieuwd", Language.ENGLISH to "\uD83C\uDF89 Contract renewed")),
        "entryLinkTitle" to CmsLabelDelegate.MultiLanguageDefaults(mapOf(Language.DUTCH to "Fijn dat je blijft, Sam!", Language.ENGLISH to "Thanks for staying, Sam!")),
        "errorPageDescription" to CmsLabelDelegate.MultiLanguageDefaults(mapOf(Language.DUTCH to "Oeps, er ging iets mis. Helaas kunnen we de startdatum van je contract en een link om je contract te downloaden nu niet vinden. Probeer het later nog eens.", Language.ENGLISH to "Oops, something went wrong. Unfortunately, we can't find your contract start date and a link to download your contract right now. Please try again later.")),
        "errorPageImage" to CmsLabelDelegate.MultiLanguageDefaults(mapOf(Language.DUTCH to "Illustratie van foutbeeld", Language.ENGLISH to "Illustration of error image")),
        "errorPageTitle" to CmsLabelDelegate.MultiLanguageDefaults(mapOf(Language.DUTCH to "Oeps, er ging iets mis...", Language.ENGLISH to "Oops, something went wrong...")),
        "footNoteText1" to CmsLabelDelegate.MultiLanguageDefaults(mapOf(Language.DUTCH to "Rond de datum dat je nieuwe contract start, berekenen we een advies voor je termijnbedrag. Dit advies wordt automatisch overgenomen en ontvang je per mail.", Language.ENGLISH to "Around the date your new contract starts, we will calculate an advice for your installment amount. This advice is automatically adopted and you will receive it by email.")),
        "footNoteText2" to CmsLabelDelegate.MultiLanguageDefaults(mapOf(Language.DUTCH to "Liever toch een ander termijnbedrag? Je kunt dit dan altijd zelf aanpassen in de app of via Mijn Portaal.", Language.ENGLISH to "Would you prefer a different installment amount? You can always adjust this yourself in the app or via My Portal.")),
        "modalDescription" to CmsLabelDelegate.MultiLanguageDefaults(mapOf(Language.DUTCH to "Je contract voor %1\$s op adres %2\$s is vernieuwd.", Language.ENGLISH to "Your contract for %1\$s at the address %2\$s is renewed.")),
        "modalImage" to CmsLabelDelegate.MultiLanguageDefaults(mapOf(Language.DUTCH to "Illustratie van contractdetails", Language.ENGLISH to "Illustration of contract details")),
        "modalTitle" to CmsLabelDelegate.MultiLanguageDefaults(mapOf(Language.DUTCH to "Fijn dat je blijft, %1\$s!", Language.ENGLISH to "Thanks for staying, %1\$s!")),
    )

    /** Ask your question */
    val chatButton by CmsLabelDelegate(labels = group?.textLabels, defaults = defaults["chatButton"]!!, languageProvider = language)

    /** Duration new contract */
    val contractTitle by CmsLabelDelegate(labels = group?.textLabels, defaults = defaults["contractTitle"]!!, languageProvider = language)

    /** Download contract */
    val downloadContractButtonLabel by CmsLabelDelegate(labels = group?.textLabels, defaults = defaults["downloadContractButtonLabel"]!!, languageProvider = language)

    /** Unfortunately, your contract cannot be downloaded right now. Please try again later. */
    val downloadContractErrorDescription by CmsLabelDelegate(labels = group?.textLabels, defaults = defaults["downloadContractErrorDescription"]!!, languageProvider = language)

    /** Oops, something went wrong... */
    val downloadContractErrorTitle by CmsLabelDelegate(labels = group?.textLabels, defaults = defaults["downloadContractErrorTitle"]!!, languageProvider = language)

    /** Learn more */
    val entryLinkButtonText by CmsLabelDelegate(labels = group?.textLabels, defaults = defaults["entryLinkButtonText"]!!, languageProvider = language)

    /** 🎉 Contract renewed */
    val entryLinkHighlightText by CmsLabelDelegate(labels = group?.textLabels, defaults = defaults["entryLinkHighlightText"]!!, languageProvider = language)

    /** Thanks for staying, Sam! */
    val entryLinkTitle by CmsLabelDelegate(labels = group?.textLabels, defaults = defaults["entryLinkTitle"]!!, languageProvider = language)

    /** Oops, something went wrong. Unfortunately, we can't find your contract start date and a link to download your contract right now. Please try again later. */
    val errorPageDescription by CmsLabelDelegate(labels = group?.textLabels, defaults = defaults["errorPageDescription"]!!, languageProvider = language)

    /** Illustration of error image */
    val errorPageImage by CmsLabelDelegate(labels = group?.textLabels, defaults = defaults["errorPageImage"]!!, languageProvider = language)

    /** Oops, something went wrong... */
    val errorPageTitle by CmsLabelDelegate(labels = group?.textLabels, defaults = defaults["errorPageTitle"]!!, languageProvider = language)

    /** Around the date your new contract starts, we will calculate an advice for your installment amount. This advice is automatically adopted and you will receive it by email. */
    val footNoteText1 by CmsLabelDelegate(labels = group?.textLabels, defaults = defaults["footNoteText1"]!!, languageProvider = language)

    /** Would you prefer a different installment amount? You can always adjust this yourself in the app or via My Portal. */
    val footNoteText2 by CmsLabelDelegate(labels = group?.textLabels, defaults = defaults["footNoteText2"]!!, languageProvider = language)

    /** Your contract for %1$s at the address %2$s is renewed. */
    val modalDescription by CmsLabelDelegate(labels = group?.textLabels, defaults = defaults["modalDescription"]!!, languageProvider = language)

    /** Illustration of contract details */
    val modalImage by CmsLabelDelegate(labels = group?.textLabels, defaults = defaults["modalImage"]!!, languageProvider = language)

    /** Thanks for staying, %1$s! */
    val modalTitle by CmsLabelDelegate(labels = group?.textLabels, defaults = defaults["modalTitle"]!!, languageProvider = language)

}
