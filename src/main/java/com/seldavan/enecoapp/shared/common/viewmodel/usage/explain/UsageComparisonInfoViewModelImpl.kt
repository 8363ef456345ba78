/*
 * Builds the usage-comparison info screen: a header image, a Dutch title, a markdown body and a
 * button to the living profile. The screen waits on a today-usage request. asLoadable uses that
 * request's result to decide the state of the sections, but the lambda it receives returns the
 * fixed list from createSections and ignores the fetched value. The Output and navigation bar
 * titles are empty, and screenProperties reports the screen under its analytics name.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.usage.explain

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.ButtonToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadable
import com.seldavan.enecoapp.shared.common.viewmodel.info.ButtonSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.ImageSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.MarkdownSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.TitleSection
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.flow.map

internal class UsageComparisonInfoViewModelImpl(
    val appModel: AppModel
) : InfoScreenViewModel() {

    /**
     * Runs TodayUsageFetchLambda with this view model as receiver. The result only feeds
     * asLoadable below; none of its data reaches the sections.
     */
    private val usage = apiRequestToFlow({
        TodayUsageFetchLambda(this)()
    })


    /**
     * A new Output is built for each emission of the usage request; the strings and sections are
     * constant, so every emission yields the same content.
     */
    override val output: FlowAdapter<Output> = usage.map { value ->
        val title = "Vergelijk je verbruik met anderen"
        // Markdown text: blank lines split paragraphs and each line starting with five hash signs
        // renders as a small heading in the MarkdownSection.
        val subtitle =
            "Hier zie je hoeveel procent meer/minder gas en stroom je hebt verbruikt vergeleken met huishoudens die lijken op dat van jou.\n\n##### Vergelijkbaar huishouden\nMet een vergelijkbaar huishouden bedoelen we een huishouden dat lijkt op dat van jou. Daarbij kijken we naar het type woning, vloeroppervlak, bouwjaar en aantal bewoners.\n\n##### Kloppen je gegevens nog?\nWe halen deze informatie uit je woonprofiel. Klopt dat van jou nog?"
        val buttonText = "Naar woonprofiel"
        // The list is built before asLoadable, so the same sections are shown whatever value the
        // request yields.
        val sections = createSections(title, subtitle, buttonText)


        // The visible heading comes from the TitleSection in the sections, not from these empty
        // titles.
        Output(
            title = "",
            navigationBarProperties = NavigationBarDefinition(
                title = "",
                showBackAction = false,
            ),
            // The error state sends Retry, which refreshes the view model.
            sections = value.asLoadable(sections, errorRetryEvent = Event.Retry) { sections },
        )
    }.wrap(viewModelScope)


    /**
     * Returns four sections in display order, keyed header, title, body and button. The when has
     * only an else branch, so every call returns the same structure with the given texts filled
     * in.
     */
    fun createSections(
        title: String,
        body: String,
        buttonText: String,
    ): List<InfoSection> = when {
        else -> listOf(
                ImageSection(
                    "header",
                    properties = ImageDefinition(
                        image = Images.USAGE_COMPARISON_HEADER,
                        contentScale = ImageDefinition.ContentScale.CROP,
                        size = Dimension(-1),
                    ),
                    false
                ),
                TitleSection(
                    "title",
                    text = title,
                    FontToken.HEADING_S.toTextStyle(
                        color = ColorToken.TEXT_PRIMARY
                    ),
                ),
                MarkdownSection(
                    "body",
                    body = MarkdownTextDefinition(
                        text = body,
                        color = ColorToken.TEXT_PRIMARY.sharedColor
                    )
                ),
                ButtonSection(
                    "button",
                    properties = ButtonDefinition(
                        text = buttonText,
                        onClick = Event.OpenElmeVel
                    ),
                    style = ButtonToken.PRIMARY_BIG.style,
                ),
            )
    }


    /**
     * The getter builds a new ScreenProperties on each read, with the analytics name from
     * USAGE_COMPARISON_INFO.
     */
    override val screenProperties: ScreenProperties
        get() = ScreenProperties(
            name = Analytics.Screen.USAGE_COMPARISON_INFO.screenName
        )
}
