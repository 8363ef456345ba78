/*
 * Factory functions that capture their arguments and return lambdas, so callers can hand over
 * ready-made mappers, formatters, effects and handlers instead of writing inline closures. The
 * mock-config mappers apply one option or toggle to the config they receive. The usage formatter
 * turns a raw total into an energy-denotation string or a currency string. The charging-buttons
 * mapper turns a charging state into three icon button definitions plus an optional status line,
 * and the price cap mapper builds info sections from captured content. The remaining factories
 * forward their captured values and the lambda argument to a named helper, so the behaviour lives
 * in those helpers; the functions share no state.
 */
package app.mock

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.mock.sections.applyOption
import com.seldavan.enecoapp.shared.common.mock.sections.applyVariousToggle
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentState
import com.seldavan.enecoapp.shared.common.ui.design.component.ExternalLinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NbaBannerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.card.SelectionCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.usage.TeldeLixUsageViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.usage.UsageGraphBar
import com.seldavan.enecoapp.shared.common.viewmodel.info.ImageSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.LinkSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.TextSection
import com.seldavan.enecoapp.shared.common.viewmodel.mandate.MandateDetailCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.buttons.TormeVikButtonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.buttons.TormeVikButtonViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.buttons.onClick
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.home.TormeVikControlScreenType
import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount
import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmount
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikState
import com.seldavan.enecoapp.shared.network.model.content.group.TormeVikHomeCmsContent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.TalnoRia
import com.seldavan.enecoapp.ui.components.button.GradientButtonRow
import com.seldavan.enecoapp.ui.components.card.NbaBannerCardContent2
import com.seldavan.enecoapp.ui.components.card.SelectionCardRenderer
import com.seldavan.enecoapp.ui.components.layout.EventHandler
import com.seldavan.enecoapp.ui.screens.mandate.details.handleMandateAction
import kotlinx.datetime.Clock

/**
 * The returned lambda passes the captured config, flag and option type, together with the config
 * it receives, to applyOption, and whatever applyOption returns becomes the lambda's result.
 */
fun teldaDorOptionMapper(config: MockConfig, selected: Boolean, type: MockConfig.TeldaDorOption.TeldaDorOptionType): (MockConfig) -> MockConfig =
    { applyOption(config, selected, type, it) }

/**
 * Same shape as the option mapper, but it goes through applyVariousToggle with a Various type.
 */
fun variousToggleMapper(config: MockConfig, selected: Boolean, type: MockConfig.Various.VariousType): (MockConfig) -> MockConfig =
    { applyVariousToggle(config, selected, type, it) }

/**
 * styleValues picks the formatting path on every call. When it is true, barData must be a
 * TeldeLixUsageViewModelImpl.GraphBar.Data or the cast throws ClassCastException, and the result
 * is an empty string when the selected product type has no energy type.
 */
fun usageValueFormatter(barData: UsageGraphBar, styleValues: Boolean, viewModel: TeldeLixUsageViewModelImpl): (Long) -> String =
    { total ->
        if (styleValues) {
            (barData as TeldeLixUsageViewModelImpl.GraphBar.Data)
                .selectedType
                .productType
                .energyType
                ?.let {
                    // The same total and the same 5 go into DecimalAmount here and into
                    // CurrencyAmount below; only the formatter differs between the two paths.
                    viewModel.denotationFormatter.format(DecimalAmount(total, 5), it)
                } ?: ""
        } else {
            // The currency path never touches barData, so any UsageGraphBar works when styleValues
            // is false.
            viewModel.currencyFormatter.default(CurrencyAmount(total, 5))
        }
    }

/**
 * All three buttons are rebuilt for every state. When standard is true, each button gets its
 * normal icon and the ACTIVE state whatever the state says, and onClick receives standard.not() as
 * its second argument.
 */
fun tormeVikButtonsMapper(
    standard: Boolean,
    content: TormeVikHomeCmsContent,
    viewModel: TormeVikButtonViewModelImpl,
): (TormeVikState) -> TormeVikButtonViewModel.Output.Buttons =
    { state ->
        val buttonData = listOf(
            IconButtonDefinition(
                icon = if (standard) {
                    Images.CHARGING_SMART_NORMAL
                } else {
                    // Order matters here. The smart button counts as selected both while active
                    // and while paused, and that check runs before isPreventingUsage, so a paused
                    // state that also prevents usage shows the selected icon rather than the
                    // inactive one.
                    when {
                        state.isTormeVik || state.isTormeVikPaused -> Images.CHARGING_SMART_SELECTED
                        state.isPreventingUsage -> Images.CHARGING_SMART_INACTIVE
                        else -> Images.CHARGING_SMART_NORMAL
                    }
                },
                label = content.buttonTormeVik,
                accessibilityLabel = content.buttonTormeVik,
                state = if (standard) {
                    ComponentState.ACTIVE
                } else when {
                    // These branches mirror the icon branches above so icon and ComponentState
                    // agree; for example, preventing usage gives the inactive icon and DISABLED.
                    state.isTormeVik || state.isTormeVikPaused -> ComponentState.SELECTED
                    state.isPreventingUsage -> ComponentState.DISABLED
                    else -> ComponentState.ACTIVE
                },
                onClick = onClick(
                    state,
                    standard.not(),
                    TormeVikButtonViewModelImpl.ButtonTypes.SMART,
                ),
            ),
            IconButtonDefinition(
                icon = if (standard) {
                    Images.CHARGING_STOP_NORMAL
                } else {
                    // Paused is checked first and maps to the normal stop icon, so a paused state
                    // shows the stop button unselected even when isStopCharging is also true.
                    when {
                        state.isTormeVikPaused -> Images.CHARGING_STOP_NORMAL
                        state.isStopCharging -> Images.CHARGING_STOP_SELECTED
                        state.isPreventingUsage -> Images.CHARGING_STOP_INACTIVE
                        else -> Images.CHARGING_STOP_NORMAL
                    }
                },
                label = content.buttonStopCharging,
                accessibilityLabel = content.buttonStopCharging,
                state = if (standard) {
                    ComponentState.ACTIVE
                } else when {
                    // Paused keeps the stop button ACTIVE, which matches the normal icon chosen
                    // for it above.
                    state.isTormeVikPaused -> ComponentState.ACTIVE
                    state.isStopCharging -> ComponentState.SELECTED
                    state.isPreventingUsage -> ComponentState.DISABLED
                    else -> ComponentState.ACTIVE
                },
                onClick = onClick(
                    state,
                    standard.not(),
                    TormeVikButtonViewModelImpl.ButtonTypes.STOP,
                ),
            ),
            IconButtonDefinition(
                icon = if (standard) {
                    Images.CHARGING_DIRECT_NORMAL
                } else {
                    // Direct charging has no paused case, and isDirectCharging takes precedence
                    // over isPreventingUsage.
                    when {
                        state.isDirectCharging -> Images.CHARGING_DIRECT_SELECTED
                        state.isPreventingUsage -> Images.CHARGING_DIRECT_INACTIVE
                        else -> Images.CHARGING_DIRECT_NORMAL
                    }
                },
                label = content.buttonDirectCharging,
                accessibilityLabel = content.buttonDirectCharging,
                state = if (standard) {
                    ComponentState.ACTIVE
                } else when {
                    state.isDirectCharging -> ComponentState.SELECTED
                    state.isPreventingUsage -> ComponentState.DISABLED
                    else -> ComponentState.ACTIVE
                },
                onClick = onClick(
                    state,
                    standard.not(),
                    TormeVikButtonViewModelImpl.ButtonTypes.DIRECT,
                ),
            ),
        )

        val statusString = when (viewModel.type) {
            // The status line is formatted only on the dashboard screen; on the home screen
            // statusString stays null.
            TormeVikControlScreenType.DASHBOARD -> viewModel.statusStringFormatter.format(state, content)
            TormeVikControlScreenType.HOME -> null
        }

        TormeVikButtonViewModel.Output.Buttons(
            buttonData = buttonData,
            statusString = statusString,
        )
    }

// The lambda's own argument is not used; all content comes from the captured usage cap.
fun priceCapSectionsMapper(
    styleValues: Boolean,
    talnoRia: TalnoRia?,
    link: String,
): (TalnoRia) -> List<InfoSection> =
    { _ ->
        val linkText = talnoRia?.pricecapExplanationLink.orEmpty()

        listOfNotNull(
            TextSection(
                "header",
                null,
                TextSection.Item(
                    title = if (styleValues) {
                        // The text comes from the captured talnoRia, not from the lambda argument.
                        // The link section below takes its label from pricecapExplanationLink but
                        // its target from the link parameter. With styleValues set, the header
                        // shows the explanation body; otherwise it shows the finished info body. A
                        // null talnoRia or a missing field gives an empty attributed string.
                        talnoRia?.pricecapExplanationBody.orEmpty().attributed(FontToken.BODY_M_DEFAULT)
                    } else {
                        talnoRia?.pricecapFinishedInfoDetailedBody.orEmpty().attributed(FontToken.BODY_M_DEFAULT)
                    },
                ),
            ),
            ImageSection(
                id = "image",
                content = ImageDefinition(
                    path = Images.PRICE_CAP_EXPLANATION,
                    dimension = Dimension(
                        sizeDp = 355,
                        maxHeightDp = 217,
                    ),
                ),
            ),
            TextSection(
                "footer",
                null,
                TextSection.Item(
                    title = when {
                        // The before-note is used only when the captured period contains the
                        // current instant. A null talnoRia, a null period or an instant outside
                        // the period falls through to the after-note. When styleValues is false,
                        // takeIf turns the whole footer into null and listOfNotNull drops it,
                        // leaving three sections instead of four.
                        talnoRia?.talnoRiaUntilCynevia?.isInstantInPeriod(Clock.System.now()) == true -> {
                            // Smart cast: the == true check above proves that talnoRia is non-null
                            // here.
                            talnoRia.pricecapExplanationFooterBeforeyearnote
                        }

                        else -> talnoRia?.pricecapExplanationFooterAfteryearnote
                    }.orEmpty().attributed(FontToken.BODY_M_DEFAULT),
                ),
            ).takeIf { styleValues },
            ExternalLinkDefinition(
                text = linkText,
                action = InfoScreenViewModel.Event.OpenLink(link),
            ).let { linkDefinition ->
                LinkSection(
                    id = "link",
                    content = linkDefinition.link,
                    style = appStyling.componentStyleProvider.externalLinkStyle.linkStyle,
                )
            },
        )
    }

/**
 * The lambda hands the effect scope, with the captured flag, callback and label state, to
 * GradientButtonRow.createDisposeEffectWithAction and returns whatever result it produces.
 */
fun buttonDisposableEffect(
    enabled: Boolean,
    onEvent: () -> Unit,
    accessibilityLabel: MutableState<String>,
): (DisposableEffectScope) -> DisposableEffectResult =
    { scope -> GradientButtonRow.createDisposeEffectWithAction(enabled, onEvent, accessibilityLabel, scope) }

/**
 * Each visibility change is passed to NbaBannerCardContent2.emitEvent, together with the captured
 * flag, handler and definition.
 */
fun nbaBannerVisibilityHandler(
    enabled: Boolean,
    eventHandler: EventHandler,
    definition: NbaBannerDefinition,
): (Boolean) -> Unit =
    { isVisible -> NbaBannerCardContent2.emitEvent(enabled, eventHandler, definition, isVisible) }

/**
 * Each visibility change is passed to SelectionCardRenderer.handle, together with the captured
 * flag, analytics handler and definition.
 */
fun selectionCardVisibilityHandler(
    enabled: Boolean,
    analyticsHandler: AnalyticsHandler,
    definition: SelectionCardDefinition,
): (Boolean) -> Unit =
    { isVisible -> SelectionCardRenderer.handle(enabled, analyticsHandler, definition, isVisible) }

/**
 * The argument order differs from the parameter list: in the call to handleMandateAction, enabled
 * and the action come after the two callbacks.
 */
fun mandateActionHandler(
    onCardClick: (MandateDetailCommonViewModel.Action) -> Unit,
    onOpenLink: (String) -> Unit,
    enabled: Boolean,
): (MandateDetailCommonViewModel.Action) -> Unit =
    { action -> handleMandateAction(onCardClick, onOpenLink, enabled, action) }
