/*
 * Renders an info screen whose body is a list of sections supplied by InfoScreenViewModel.
 * InfoScreen provides an analytics handler to everything composed below it, then builds the
 * scaffold with the caller's navigation and action callbacks. InfoScreenContent takes the view
 * model output and shows the loaded sections in a lazily scrolling column, with an optional bottom
 * drawer beneath it. Section maps each section type to one UI component and adds horizontal
 * padding when the section asks for it.
 */
package com.seldavan.enecoapp.ui.screens.info

import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.seldavan.enecoapp.shared.common.ui.design.token.InlineMessageToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.viewmodel.info.ButtonSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.CircularGraphSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.DividerSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.ImageSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.LinkSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.MarkdownSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.MarkdownV2Section
import com.seldavan.enecoapp.shared.common.viewmodel.info.NumberCircleGroupSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.PriceInfoTableSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.ServiceMessageSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.TextBulletSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.TextSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.TitleSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.includePadding
import com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailViewModelOutput
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.ui.LocalAnalytics
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.components.button.ButtonComponent
import com.seldavan.enecoapp.ui.components.divider.DividerComponent
import com.seldavan.enecoapp.ui.components.graphs.CompositeCircleGraphComponent
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.inlinemessage.InlineMessageComponent
import com.seldavan.enecoapp.ui.components.link.LinkComponent
import com.seldavan.enecoapp.ui.components.list.PriceInfoTableComponent
import com.seldavan.enecoapp.ui.components.loader.LoadableContent
import com.seldavan.enecoapp.ui.components.navigation.BottomDrawerComponent
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.components.text.ClickableAttributedTextComponent
import com.seldavan.enecoapp.ui.components.text.ClickableTextPart
import com.seldavan.enecoapp.ui.components.text.MarkdownTextV2Component
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.components.tile.NumberCircleGroupComponent
import com.seldavan.enecoapp.ui.extensions.applyIf
import com.seldavan.enecoapp.ui.getAnalyticsHandler
import org.koin.compose.koinInject
import com.seldavan.enecoapp.ui.extensions.token.toDp

/**
 * Entry point for the screen. The default no-op callbacks let callers omit product actions they
 * don't support, while onNavigateUp must always be supplied and is handed to the scaffold as its
 * onNavigate.
 */
@Composable
fun InfoScreen(
    scaffoldStateManager: ScaffoldStateManager,
    viewModel: InfoScreenViewModel,
    screenId: String? = null,
    onNavigateUp: () -> Unit,
    onAction: (UsageOverviewType) -> Unit = {},
    onOpenProductInfo: (UsageOverviewType, ProductDetailViewModelOutput.Info.InfoType) -> Unit = { _, _ -> },
    onElmeVel: () -> Unit = {},
) {
    // The handler is built from the view model's screen properties plus the optional screenId
    // (null by default), and components inside the scaffold read it through LocalAnalytics rather
    // than receiving it as a parameter.
    CompositionLocalProvider(
        LocalAnalytics provides getAnalyticsHandler(viewModel.screenProperties, screenId)
    ) {
        // InfoScreenScaffold returns a composable, and the trailing parentheses invoke it straight
        // away inside the provider, so the scaffold's content sees the analytics handler provided
        // above.
        InfoScreenScaffold(
            viewModel = viewModel,
            scaffoldState = scaffoldStateManager,
            onAction = onAction,
            onOpenProductInfo = onOpenProductInfo,
            onElmeVel = onElmeVel,
            onNavigate = onNavigateUp
        )()
    }
}

/**
 * Lays out the screen body from one view model output snapshot, with the sections list on top and
 * an optional drawer pinned at the bottom.
 */
@Composable
fun InfoScreenContent(output: InfoScreenViewModel.Output) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        // weight(1f) gives the list all the height the drawer does not take, so the drawer stays
        // at the bottom edge and the list scrolls above it instead of pushing the drawer off
        // screen.
        Box(
            modifier = Modifier
                .weight(1f)
        ) {
            // The lambda only runs with the unwrapped list once the loadable holds sections.
            LoadableContent(loadable = output.sections) { sections ->
                LazyColumn {
                    // Each section goes through Section, and since no key is given Compose tracks
                    // the items by their position in the list.
                    items(sections) { section ->
                        Section(section = section)
                    }
                }
            }
        }
        // The drawer is composed only when the output carries one; when it is null the column
        // holds just the list.
        output.bottomDrawer?.let { BottomDrawerComponent(properties = it) }
    }
}

/**
 * Draws one section in a full-width Box and picks the component from the section's runtime type.
 */
@Composable
internal fun Section(section: InfoSection) {
    // The bridge and context are only used by the TextSection link handler below, but they are
    // resolved for every section type.
    val bridge = koinInject<ActivityBridge>()
    val context = LocalContext.current

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .applyIf(section.includePadding) {
                // With includePadding true the content gets an X_5 inset on both sides; otherwise
                // it runs edge to edge, as images or dividers may need.
                padding(horizontal = SpacingToken.X_5.toDp())
            }
    ) {
        // Section types not matched here fall through to else and leave an empty full-width Box,
        // so they render nothing.
        when (section) {
            is TitleSection -> {
                TextComponent(
                    text = section.text,
                    style = section.style
                )
            }

            is ImageSection -> {
                ImageComponent(
                    properties = section.properties,
                    modifier = Modifier.fillMaxWidth()
                )
            }

            is ServiceMessageSection<*> -> {
                InlineMessageComponent(
                    definition = section.item,
                    style = InlineMessageToken.INFO.style
                )
            }

            is TextSection -> {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(SpacingToken.X.toDp()),
                ) {
                    // The title is optional, and nothing is drawn for it when either the title or
                    // its text is null.
                    section.title?.text?.let {
                        AttributedTextComponent(text = it)
                    }

                    // With a link, the body is rendered with one clickable part; without one, the
                    // elvis branch renders it as plain attributed text. remember keys the click
                    // lambda on link, bridge and context, so a new handler is built only when one
                    // of them changes.
                    section.link?.let { link ->
                        val onClick = remember(key1 = link, key2 = bridge, key3 = context) {
                            {
                                // Each link target maps to one bridge call, and YEARCHECK opens
                                // the year check using the current context.
                                when (link.target) {
                                    TextSection.Link.Target.YEARCHECK -> bridge.openYearCheck(context)
                                }
                            }
                        }

                        // The clickable part is tagged with the target's enum name, for example
                        // "YEARCHECK", and link.text is the part of the body that reacts to taps.
                        ClickableAttributedTextComponent(
                            text = section.body.text,
                            clickableTextPart = ClickableTextPart(
                                tag = link.target.name,
                                text = link.text,
                                onClick = onClick
                            )
                        )
                    } ?: AttributedTextComponent(
                        text = section.body.text,
                    )
                }
            }

            is TextBulletSection -> {
                // The bullet and its text are centred vertically against each other with an X_2
                // gap, so a multi-line text stays level with the bullet at its middle.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(SpacingToken.X_2.toDp()),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The bullet is a separate text in the section's style, so it takes the same
                    // size and colour as the text beside it.
                    TextComponent("•", section.style)
                    TextComponent(section.text, section.style)
                }
            }

            is LinkSection<*> -> LinkComponent(linkDefinition = section.linkDefinition, style = section.style)
            is CircularGraphSection -> {
                // The graph gets X_5 of vertical space above and below on top of any horizontal
                // inset from the outer Box.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = SpacingToken.X_5.toDp()),
                ) {
                    // The graph draws from its properties together with centerText.
                    CompositeCircleGraphComponent(section.graph.properties, section.centerText)
                }
            }

            is NumberCircleGroupSection<*> -> NumberCircleGroupComponent(
                properties = section.properties,
                style = section.style
            )

            is MarkdownSection -> {
                // Markdown sections and MarkdownV2 sections both render through the same V2
                // component, so their output looks the same.
                MarkdownTextV2Component(section.body)
            }

            is MarkdownV2Section -> {
                // Only the body is passed here, as in the branch above.
                MarkdownTextV2Component(section.body)
            }
            is DividerSection -> DividerComponent()
            is PriceInfoTableSection<*> -> PriceInfoTableComponent(
                properties = section.properties,
                modifier = Modifier.padding(vertical = SpacingToken.X_4.toDp()),
                style = section.style,
            )

            is ButtonSection<*> -> ButtonComponent(
                definition = section.properties,
                style = section.style,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = SpacingToken.X_5.toDp())
            )

            else -> {}
        }
    }
}
