/*
 * Bundles one value object with lazily injected design providers, so UI code can reach colors,
 * spacing, fonts and per-component styles through one object. A caller builds it with an Options
 * value, and each provider property then asks Koin for its type the first time it is read. Koin
 * must already be started, with a definition for every provider type that gets read, before that
 * first read. Nothing is fetched at construction, so building a Styling costs nothing until a
 * provider is used.
 */
package com.seldavan.enecoapp.shared.common.ui.design

import com.seldavan.enecoapp.shared.common.ui.design.provider.BorderProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.BorderRadiusProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.BorderSizeProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ColorProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ComponentColorProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ComponentStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.DesktopHeaderStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.DimensionProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.DividerStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ElevationProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ErrorStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ExplanationStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.FlowStepStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.FontProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.IconTextStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ListStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.MenuListItemStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.NavigationBarStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.NotificationStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.NumberCircleStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.OpacityProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.PriceCapBarStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.PriceInfoTableStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.SelfServiceBannerStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.SizeProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.SpacingProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.TextInputStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.TileListItemStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.UsageIndicatorSizeProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.UsageIndicatorStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ViewModelStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.home.WidgetComponentStyleProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Only options is a constructor property, so the generated equals, hashCode, toString and copy
 * consider only options. Two instances with equal options compare equal whatever providers they
 * hold. copy() makes a new instance with its own delegates, and those delegates look their
 * providers up again on first read.
 */
data class Styling(
    val options: Options
) : KoinComponent {
    // Every provider is resolved lazily from Koin on first access.

    val borderProvider: BorderProvider by inject()

    /**
     * Each delegate caches what it got, so later reads on the same instance return the same
     * provider object without going back to Koin.
     */
    val borderRadiusProvider: BorderRadiusProvider by inject()

    val colorProvider: ColorProvider by inject()

    val desktopHeaderStyleProvider: DesktopHeaderStyleProvider by inject()

    val dimensionProvider: DimensionProvider by inject()

    val dividerStyleProvider: DividerStyleProvider by inject()

    val elevationProvider: ElevationProvider by inject()

    val fontProvider: FontProvider by inject()

    val listStyleProvider: ListStyleProvider by inject()

    val menuListItemStyleProvider: MenuListItemStyleProvider by inject()

    val tileListItemStyleProvider: TileListItemStyleProvider by inject()

    val notificationStyleProvider: NotificationStyleProvider by inject()

    val opacityProvider: OpacityProvider by inject()

    val priceCapBarStyleProvider: PriceCapBarStyleProvider by inject()

    val sizeProvider: SizeProvider by inject()

    val spacingProvider: SpacingProvider by inject()

    /**
     * Border size has its own type apart from borderProvider and borderRadiusProvider. Koin needs
     * a separate definition for each of the three, and reading one does not resolve the others.
     */
    val borderSizeProvider: BorderSizeProvider by inject()

    val numberCircleStyleProvider: NumberCircleStyleProvider by inject()

    val selfServiceBannerStyleProvider: SelfServiceBannerStyleProvider by inject()

    val usageIndicatorStyleProvider: UsageIndicatorStyleProvider by inject()

    val usageIndicatorSizeProvider: UsageIndicatorSizeProvider by inject()

    val iconTextStyleProvider: IconTextStyleProvider by inject()

    val navigationBarStyleProvider: NavigationBarStyleProvider by inject()

    val errorStyleProvider: ErrorStyleProvider by inject()

    val priceInfoTableStyleProvider: PriceInfoTableStyleProvider by inject()

    val textInputStyleProvider: TextInputStyleProvider by inject()

    val flowStepStyleProvider: FlowStepStyleProvider by inject()

    val explanationStyleProvider: ExplanationStyleProvider by inject()

    val componentStyleProvider: ComponentStyleProvider by inject()

    /**
     * The property name differs from its type, WidgetComponentStyleProvider, which comes from the
     * home subpackage. Koin resolves by type, so only the type must match a definition, not the
     * property name.
     */
    val homeWidgetStyleProvider: WidgetComponentStyleProvider by inject()

    val componentColorProvider: ComponentColorProvider by inject()

    val viewModelStyleProvider: ViewModelStyleProvider by inject()

    /**
     * Holds plain per-instance settings that are passed in rather than injected.
     * hasChevronsInSecondaryButton is the only field, so it alone decides equality. For example,
     * Styling(Options(true)) equals another Styling(Options(true)) but not
     * Styling(Options(false)).
     */
    data class Options(
        val hasChevronsInSecondaryButton: Boolean
    )
}
