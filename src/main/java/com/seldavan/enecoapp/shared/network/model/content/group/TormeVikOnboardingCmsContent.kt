/*
 * Exposes the onboarding screen texts for a charging flow as read-only String properties, each
 * served by its own CmsLabelDelegate. Construction runs in a fixed order: first the defaults map
 * with Dutch and English texts per label key is built. Then init creates one delegate per key from
 * the group's text labels, that key's defaults and the language provider. Last, the public
 * properties bind to those delegates. Instances come only from the companion Builder, either from
 * a TextLabelGroups value or, through default, with no group at all.
 */
package com.seldavan.enecoapp.shared.network.model.content.group

import com.seldavan.enecoapp.shared.core.content.TextLabelGroups
import com.seldavan.enecoapp.shared.network.model.content.CmsLabelDelegate
import com.seldavan.enecoapp.shared.network.model.content.ContentGroup
import com.seldavan.enecoapp.shared.network.model.content.ContentGroupBuilder
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProvider

/**
 * The constructor is private, so builder and default in the companion are the only ways to get an
 * instance; group may be null.
 */
class TormeVikOnboardingCmsContent private constructor(
    group: TextLabelGroups?,
    language: LanguageProvider
) {
    /**
     * Each of these twelve delegates backs exactly one public property below, and each is assigned
     * once in init.
     */
    private val pageOneBodyDelegate: CmsLabelDelegate
    private val pageOneTitleDelegate: CmsLabelDelegate
    private val pageThreeBodyDelegate: CmsLabelDelegate
    private val pageThreeButtonDelegate: CmsLabelDelegate
    private val pageThreeTitleDelegate: CmsLabelDelegate
    private val pageTwoBodyDelegate: CmsLabelDelegate
    private val pageTwoTitleDelegate: CmsLabelDelegate
    private val titleDelegate: CmsLabelDelegate
    private val title2Delegate: CmsLabelDelegate
    private val toastFailedDelegate: CmsLabelDelegate
    private val toastLinkRetrievalFailedDelegate: CmsLabelDelegate
    private val toastSuccessDelegate: CmsLabelDelegate

    /**
     * Each key here is looked up with !! in init, so renaming or removing a key without changing
     * the matching lookup throws NullPointerException while the object is being built. Every entry
     * has both a DUTCH and an ENGLISH text. "title" and "title2" hold identical texts. The map is
     * public, so callers can read the fallback texts directly.
     */
    val defaults: Map<String, CmsLabelDelegate.MultiLanguageDefaults> = mapOf(
        Pair(
            "pageOneBody",
            CmsLabelDelegate.MultiLanguageDefaults(
                mapOf(
                    Pair(
                        Language.DUTCH,
                        "Met Slim Laden laad je automatisch op de meest voordelige en duurzame momenten. Zo bespaar je kosten, ga je slim om met stroom en draag je bij aan een stabieler stroomnet.\n\nSlim laden benut met jouw dynamische contract de goedkoopste uren van de dag om je auto op te laden. Hiermee kun je tot wel 40% besparen op jaarbasis in vergelijking met een vast contract. Slim toch?"
                    ),
                    Pair(
                        Language.ENGLISH,
                        "With Smart Charging, you automatically charge at the most advantageous and sustainable moments. This way, you save costs, use electricity smartly and contribute to a more stable power network. \n\nWith your dynamic contract, Smart Charging uses the cheapest hours of the day to charge your car. This allows you to save up to 40% on an annual basis compared to a fixed contract. Smart right?"
                    )
                )
            )
        ),
        Pair(
            "pageOneTitle",
            CmsLabelDelegate.MultiLanguageDefaults(
                mapOf(
                    Pair(Language.DUTCH, "Wat is Slim Laden?"),
                    Pair(Language.ENGLISH, "What is smart charging")
                )
            )
        ),
        Pair(
            "pageThreeBody",
            CmsLabelDelegate.MultiLanguageDefaults(
                mapOf(
                    Pair(
                        Language.DUTCH,
                        "Voor een optimale werking is het belangrijk dat je actieve laadschema's of programma's in je auto uitschakelt.\n\nHiermee zorg je ervoor dat Slim Laden zonder onderbrekingen zijn werk kan doen."
                    ),
                    Pair(
                        Language.ENGLISH,
                        "For optimal operation, it is important that you disable active charging schemes or programmes in your car.\n\n By doing so, you ensure that Smart Charging can do its work without interruptions."
                    )
                )
            )
        ),
        Pair(
            "pageThreeButton",
            CmsLabelDelegate.MultiLanguageDefaults(
                mapOf(
                    Pair(Language.DUTCH, "Koppel mijn auto"),
                    Pair(Language.ENGLISH, "Start connecting your car")
                )
            )
        ),
        Pair(
            "pageThreeTitle",
            CmsLabelDelegate.MultiLanguageDefaults(
                mapOf(
                    Pair(Language.DUTCH, "Let nog even op het volgende:"),
                    Pair(Language.ENGLISH, "One more thing")
                )
            )
        ),
        Pair(
            "pageTwoBody",
            CmsLabelDelegate.MultiLanguageDefaults(
                mapOf(
                    Pair(
                        Language.DUTCH,
                        "Door je auto te koppelen kan deze automatisch op de meest goedkope momenten geladen worden. Ook ontlast je hiermee het stroomnet, omdat je je auto oplaadt als er veel groene stroom beschikbaar is.\n\nHoe flexibeler je bent met opladen, hoe meer je profiteert van lagere tarieven. Uiteraard bepaal je altijd zelf wanneer de auto zeker weten opgeladen moet zijn. "
                    ),
                    Pair(
                        Language.ENGLISH,
                        "By connecting your car, it can automatically be charged at the cheapest times. It also relieves the grid, as you charge your car when green power is plentiful.\n\nThe more flexible you are with charging, the more you benefit from lower tariffs. Of course, you always decide when the car should definitely be charged."
                    )
                )
            )
        ),
        Pair(
            "pageTwoTitle",
            CmsLabelDelegate.MultiLanguageDefaults(
                mapOf(
                    Pair(Language.DUTCH, "Zo werkt het"),
                    Pair(Language.ENGLISH, "How it works")
                )
            )
        ),
        Pair(
            "title",
            CmsLabelDelegate.MultiLanguageDefaults(
                mapOf(
                    Pair(Language.DUTCH, "Slim Laden"),
                    Pair(Language.ENGLISH, "Smart charging")
                )
            )
        ),
        Pair(
            "title2",
            CmsLabelDelegate.MultiLanguageDefaults(
                mapOf(
                    Pair(Language.DUTCH, "Slim Laden"),
                    Pair(Language.ENGLISH, "Smart charging")
                )
            )
        ),
        Pair(
            "toastFailed",
            CmsLabelDelegate.MultiLanguageDefaults(
                mapOf(
                    Pair(Language.DUTCH, "Het koppelen van je voertuig is mislukt"),
                    Pair(Language.ENGLISH, "Connecting your vehicle ran into an error")
                )
            )
        ),
        Pair(
            "toastLinkRetrievalFailed",
            CmsLabelDelegate.MultiLanguageDefaults(
                mapOf(
                    Pair(Language.DUTCH, "Er is iets fout gegaan tijdens het opstarten van het koppel proces."),
                    Pair(Language.ENGLISH, "Something went wrong when starting the connection process")
                )
            )
        ),
        Pair(
            "toastSuccess",
            CmsLabelDelegate.MultiLanguageDefaults(
                mapOf(
                    Pair(Language.DUTCH, "Het koppelen van je voertuig is gelukt!"),
                    Pair(Language.ENGLISH, "Connecting your vehicle succeeded!")
                )
            )
        )
    )

    /**
     * Kotlin runs property initializers and init blocks in declaration order, which is why
     * defaults above is already filled here; moving defaults below this block would leave it null
     * when these lookups run.
     */
    init {
        // group?.textLabels yields null when no group was given, as in default(). The second
        // argument is null for every label, and the third is always the entry whose key matches
        // the property name.
        pageOneBodyDelegate = CmsLabelDelegate(group?.textLabels, null, defaults["pageOneBody"]!!, language)
        pageOneTitleDelegate = CmsLabelDelegate(group?.textLabels, null, defaults["pageOneTitle"]!!, language)
        // The longer labels are wrapped onto a second line only for width; they are built exactly
        // like the single-line ones.
        pageThreeBodyDelegate =
            CmsLabelDelegate(group?.textLabels, null, defaults["pageThreeBody"]!!, language)
        pageThreeButtonDelegate =
            CmsLabelDelegate(group?.textLabels, null, defaults["pageThreeButton"]!!, language)
        pageThreeTitleDelegate =
            CmsLabelDelegate(group?.textLabels, null, defaults["pageThreeTitle"]!!, language)
        pageTwoBodyDelegate =
            CmsLabelDelegate(group?.textLabels, null, defaults["pageTwoBody"]!!, language)
        pageTwoTitleDelegate =
            CmsLabelDelegate(group?.textLabels, null, defaults["pageTwoTitle"]!!, language)
        // title and title2 each get their own delegate even though their defaults match, so the
        // two properties are resolved independently.
        titleDelegate = CmsLabelDelegate(group?.textLabels, null, defaults["title"]!!, language)
        title2Delegate = CmsLabelDelegate(group?.textLabels, null, defaults["title2"]!!, language)
        // The three toast labels follow the same pattern and draw on the toastFailed,
        // toastLinkRetrievalFailed and toastSuccess defaults.
        toastFailedDelegate = CmsLabelDelegate(group?.textLabels, null, defaults["toastFailed"]!!, language)
        toastLinkRetrievalFailedDelegate =
            CmsLabelDelegate(group?.textLabels, null, defaults["toastLinkRetrievalFailed"]!!, language)
        toastSuccessDelegate = CmsLabelDelegate(group?.textLabels, null, defaults["toastSuccess"]!!, language)
    }

    // Declared after init so the delegates are assigned before they are bound
    val pageOneBody: String by pageOneBodyDelegate
    /**
     * Each of these properties reads through its delegate on access instead of storing a String,
     * so the text the caller sees comes from the delegate at read time.
     */
    val pageOneTitle: String by pageOneTitleDelegate
    val pageThreeBody: String by pageThreeBodyDelegate
    val pageThreeButton: String by pageThreeButtonDelegate
    val pageThreeTitle: String by pageThreeTitleDelegate
    val pageTwoBody: String by pageTwoBodyDelegate
    val pageTwoTitle: String by pageTwoTitleDelegate
    /**
     * title and title2 are separate properties backed by separate delegates, so callers pick one
     * explicitly.
     */
    val title: String by titleDelegate
    val title2: String by title2Delegate
    val toastFailed: String by toastFailedDelegate
    val toastLinkRetrievalFailed: String by toastLinkRetrievalFailedDelegate
    val toastSuccess: String by toastSuccessDelegate

    /**
     * The companion object is named Builder and implements ContentGroupBuilder, so the class
     * itself can be handed around as the factory for this content group.
     */
    companion object Builder : ContentGroupBuilder<TormeVikOnboardingCmsContent> {
        override val name: ContentGroup
            get() {
                // A getter rather than a stored value, it returns the same
                // ContentGroup.TormeVikOnboarding constant on every call.
                return ContentGroup.TormeVikOnboarding
            }

        /**
         * Builds from whatever TextLabelGroups the caller has, which may itself be null.
         */
        override fun builder(
            group: TextLabelGroups?,
            languageProvider: LanguageProvider
        ): TormeVikOnboardingCmsContent {
            // Forwards both arguments unchanged; a null group here behaves exactly like calling
            // default.
            return TormeVikOnboardingCmsContent(group, languageProvider)
        }

        /**
         * Builds without any group, so every delegate receives null text labels and is left with
         * only its defaults entry and the language provider.
         */
        override fun default(languageProvider: LanguageProvider): TormeVikOnboardingCmsContent {
            return TormeVikOnboardingCmsContent(null, languageProvider)
        }
    }
}
