package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.component.MandatePermissionDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ShimmerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TextInput
import com.seldavan.enecoapp.shared.common.ui.design.token.NavigationBarToken
import com.seldavan.enecoapp.shared.common.ui.design.token.TextInputToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Base of the app's component styles: it holds the token providers the styles are built from, and
 * the component style providers that screens reach through appStyling.componentStyleProvider.
 * Every provider is resolved lazily from Koin on first access.
 */
abstract class ComponentStyleProvider : KoinComponent {
    val colorProvider: ColorProvider by inject()
    val borderProvider: BorderProvider by inject()
    val borderRadiusProvider: BorderRadiusProvider by inject()
    val elevationProvider: ElevationProvider by inject()
    val spacingProvider: SpacingProvider by inject()

    val badgeStyleProvider: BadgeStyleProvider by inject()
    val buttonStyleProvider: ButtonStyleProvider by inject()
    val cardStyleProvider: CardStyleProvider by inject()
    val chatButtonStyleProvider: ChatButtonStyleProvider by inject()
    val horizontalChartStyleProvider: HorizontalChartStyleProvider by inject()
    val iconButtonStyleProvider: IconButtonStyleProvider by inject()
    val indicatorStyleProvider: IndicatorStyleProvider by inject()
    val inlineMessageStyleProvider: InlineMessageStyleProvider by inject()
    val linkStyleProvider: LinkStyleProvider by inject()
    val presetButtonStyleProvider: PresetButtonStyleProvider by inject()
    val priceInfoTableStyleProvider: PriceInfoTableStyleProvider by inject()
    val tabSwitchStyleProvider: TabSwitchStyleProvider by inject()
    val textBlockStyleProvider: TextBlockStyleProvider by inject()
    val toastStyleProvider: ToastStyleProvider by inject()

    /**
     * The one navigation bar and the default text input, each built on first access from its
     * token's provider.
     */
    open val navigationBarStyle: NavigationBarDefinition.Style by lazy { NavigationBarToken.DEFAULT.style }
    open val textInputStyle: TextInput.Style by lazy { TextInputToken.DEFAULT.style }

    abstract val shimmerStyle: ShimmerDefinition.Style

    abstract fun getMandatePermissionStyle(): MandatePermissionDefinition.Style
}
