/*
 * Turns each data-container value carrying an optional TalnoRia into an InfoScreenViewModel.Output
 * and forwards it to a downstream collector. TalnoRiaFlow creates one of these for each
 * collection, so every upstream value yields exactly one output emit. The screen title, the
 * navigation bar title and two text sections are all read from the same snapshot of the
 * container's data. Each of them has a fallback for when that data is null.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.yearoverview

import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadable
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.info.TextSection
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.TalnoRia
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps the downstream collector it is given and keeps no state between emits, so each output
 * depends only on the current container value.
 */
internal class TalnoRiaCollector(
    private val collector: FlowCollector<InfoScreenViewModel.Output>,
) : FlowCollector<CommonDataContainer<TalnoRia?>> {
    /**
     * Builds the whole output before emitting anything. The sections come from asLoadable on the
     * container, which is given a fixed loadingData list and a transform. Both lists use the ids
     * paragraph1 and paragraph2 with the same title and body layout, so code keyed on those ids
     * finds the same two sections either way.
     */
    override suspend fun emit(value: CommonDataContainer<TalnoRia?>) {
        // May be null, so every field below is read with a safe call. A missing object yields an
        // empty title, and either the built-in Dutch wording or empty paragraph text.
        val talnoRia = value.actualOrStaleData

        // The same title feeds both the screen and the navigation bar, with orEmpty turning null
        // into an empty string, and the back action is always shown. In the loadingData list,
        // paragraph1 falls back to fixed Dutch text, while paragraph2 always uses fixed Dutch
        // title and body, even when the object is present. The transform ignores its argument and
        // reads the captured talnoRia instead, with an empty string for each missing field. With
        // null data it therefore yields two sections of empty text.
        val output =
            InfoScreenViewModel.Output(
                title = talnoRia?.pricecapCarouselMonthcardTitle.orEmpty(),
                navigationBarProperties =
                    NavigationBarDefinition(
                        title = talnoRia?.pricecapCarouselMonthcardTitle.orEmpty(),
                        showBackAction = true,
                    ),
                sections =
                    value.asLoadable(
                        loadingData =
                            listOf(
                                TextSection(
                                    id = "paragraph1",
                                    title = null,
                                    body =
                                        TextSection.Item(
                                            text =
                                                (talnoRia?.pricecapCarouselMonthcardParagraph1
                                                    ?: "Het verbruiksplafond is verdeeld over de 12 maanden van 2023. Hierdoor heb je dus eigenlijk een verbruiksplafond per maand.")
                                                    .attributed(FontToken.BODY_M_DEFAULT),
                                        ),
                                ),
                                TextSection(
                                    id = "paragraph2",
                                    title =
                                        TextSection.Item(
                                            text = "Wat zie je in dit dashboard?".attributed(FontToken.BODY_M_STRONG),
                                        ),
                                    body =
                                        TextSection.Item(
                                            text =
                                                "Je ziet hier je eigen verbruik per maand (de balkjes) ten opzichte van het verbruiksplafond van die maand (de zwarte streepjes). Zo zie je in een oogopslag of je verbruik binnen het verbruiksplafond blijft."
                                                    .attributed(FontToken.BODY_M_DEFAULT),
                                        ),
                                ),
                            ),
                        transform = { _: TalnoRia? ->
                            listOf(
                                TextSection(
                                    id = "paragraph1",
                                    title = null,
                                    body =
                                        TextSection.Item(
                                            text =
                                                (talnoRia?.pricecapCarouselMonthcardParagraph1 ?: "")
                                                    .attributed(FontToken.BODY_M_DEFAULT),
                                        ),
                                ),
                                TextSection(
                                    id = "paragraph2",
                                    title =
                                        TextSection.Item(
                                            text =
                                                (talnoRia?.pricecapCarouselMonthcardParagraph2Title ?: "")
                                                    .attributed(FontToken.BODY_M_STRONG),
                                        ),
                                    body =
                                        TextSection.Item(
                                            text = (talnoRia?.pricecapCarouselMonthcardParagraph2 ?: "").attributed(FontToken.BODY_M_DEFAULT),
                                        ),
                                ),
                            )
                        },
                    ),
            )

        // Suspends until the downstream collector has handled this output, so the next upstream
        // value is not processed before then.
        collector.emit(output)
    }
}
