/*
 * Renders one energy radar product page from its view model and routes its actions. The screen
 * remembers an action handler built from the language callback, the URI handler and a lambda that
 * turns weather-detail and explanation actions into navigation callbacks. It hands that handler
 * and the model to NavigationBarLayout, which calls Content with each output. Content stacks
 * loadable sections top to bottom, each wrapped in its own padding taken from the style.
 */
package com.seldavan.enecoapp.ui.screens.energyradar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.EnergyRadarProductViewModel
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.components.card.paddingModifier
import com.seldavan.enecoapp.ui.components.layout.NavigationBarLayout
import com.seldavan.enecoapp.ui.components.link.ExternalLinkComponent
import com.seldavan.enecoapp.ui.components.list.UsageCardListComponent
import com.seldavan.enecoapp.ui.components.loader.LoadableContent
import kotlinx.datetime.LocalDate
import org.koin.compose.viewmodel.koinViewModel

/**
 * Energy radar of one product: header, product card, usage cards, article cards and the optional
 * link, in one scrolling column. Weather details and the explanation open through the callbacks;
 * URLs open in the browser.
 */
@Composable
fun EnergyRadarProductScreen(
    scaffoldStateManager: ScaffoldStateManager,
    onLanguageChange: () -> Unit,
    onNavigateToEnergyRadarProductDetail: (LocalDate) -> Unit,
    onNavigateToEnergyRadarExplanation: () -> Unit,
    model: EnergyRadarProductViewModel = koinViewModel(),
) {
    val uriHandler = LocalUriHandler.current
    // Keyed on all four inputs, so the same handler instance survives recompositions and is
    // rebuilt only when one of them changes.
    val onAction = remember(onLanguageChange, uriHandler, onNavigateToEnergyRadarProductDetail, onNavigateToEnergyRadarExplanation) {
        // The when must cover OpenUrl to be exhaustive; because it maps to Unit, a URL action
        // reaching this lambda does nothing here. For example, OpenWeatherDetail carrying a date
        // calls the detail callback with that same date.
        EnergyRadarActionHandler(onLanguageChange, uriHandler) { action ->
            when (action) {
                is EnergyRadarProductViewModel.Action.OpenWeatherDetail -> onNavigateToEnergyRadarProductDetail(action.date)
                // OpenExplanationPage is matched by equality rather than with is, so it is a
                // single object with no data.
                EnergyRadarProductViewModel.Action.OpenExplanationPage -> onNavigateToEnergyRadarExplanation()
                is EnergyRadarProductViewModel.Action.OpenUrl -> Unit
            }
        }
    }
    // onBack is the same onLanguageChange callback that is given to the action handler above.
    NavigationBarLayout(
        model = model,
        scaffoldStateManager = scaffoldStateManager,
        navigationBar = { it.navigationBarProperties },
        onAction = onAction,
        onBack = onLanguageChange,
    ) { output ->
        Content(output)
    }
}

/**
 * URLs open through the URI handler; every other action goes to onAction. onBackClick is the
 * screen's close callback.
 */
internal fun handleAction(
    @Suppress("UNUSED_PARAMETER") onBackClick: () -> Unit,
    uriHandler: UriHandler,
    onAction: (EnergyRadarProductViewModel.Action) -> Unit,
    action: EnergyRadarProductViewModel.Action,
) {
    when (action) {
        is EnergyRadarProductViewModel.Action.OpenUrl -> uriHandler.openUri(action.url)
        else -> onAction(action)
    }
}

/**
 * The style defaults to the app-wide provider's energy radar style, so callers may pass another
 * one.
 */
@Composable
internal fun Content(
    output: EnergyRadarProductViewModel.Output,
    style: EnergyRadarProductViewModel.Style = appStyling.viewModelStyleProvider.energyRadarProductStyle,
) {
    val padding = style.contentPadding
    // paddingModifier takes bottom, leading, top and trailing in that order. The padding is the
    // outermost modifier, so scrolling happens inside the padded area and the padding itself stays
    // in place.
    Column(
        modifier = paddingModifier(padding.bottom, padding.leading, padding.top, padding.trailing, Modifier)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        LoadableContent(output.header) { header -> EnergyRadarHeaderContent(header, style) }
        val cardPadding = style.contentCardPadding
        // The product card receives the whole output rather than a single field.
        Column(modifier = paddingModifier(cardPadding.bottom, cardPadding.leading, cardPadding.top, cardPadding.trailing, Modifier)) {
            EnergyRadarProductCardContent(output, style)
        }
        val weatherPadding = style.weatherTilesPadding
        UsageCardListComponent(
            output.usageCardList,
            modifier = paddingModifier(weatherPadding.bottom, weatherPadding.leading, weatherPadding.top, weatherPadding.trailing, Modifier),
        )
        val articlePadding = style.articleCardsPadding
        Row(
            modifier = paddingModifier(articlePadding.bottom, articlePadding.leading, articlePadding.top, articlePadding.trailing, Modifier),
            horizontalArrangement = Arrangement.spacedBy(style.articleCardsHorizontalSpacing.dp),
        ) {
            // Each card takes weight 1f, so the cards share the row width equally after spacing;
            // for example, two cards in 360dp with 16dp spacing get 172dp each.
            output.articleCards.forEach { card ->
                Column(modifier = Modifier.weight(1f)) {
                    // Each card has its own loadable, so the cards resolve independently of one
                    // another.
                    LoadableContent(card) { EnergyRadarProductArticleCard(it) }
                }
            }
        }
        // A null link draws nothing, and no link padding is applied.
        output.link?.let { link ->
            val linkPadding = style.linkPadding
            ExternalLinkComponent(
                link,
                modifier = paddingModifier(linkPadding.bottom, linkPadding.leading, linkPadding.top, linkPadding.trailing, Modifier),
                style = style.linkStyle,
            )
        }
    }
}
