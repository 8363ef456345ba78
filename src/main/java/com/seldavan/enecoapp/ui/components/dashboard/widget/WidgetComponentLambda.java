/*
 * One Function2 class serves three widget renderers: it captures a widget definition, a modifier
 * and two flag ints, and invoke hands them to the renderer chosen by componentType. It also passes
 * the composer and an Integer flag, and returns that renderer's result.
 */
package com.seldavan.enecoapp.ui.components.dashboard.widget;

import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.WidgetDefinition;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class WidgetComponentLambda implements Function2 {
    public final int changedBits;
    public final int changedBits2;
    public final WidgetDefinition definition;
    public final Modifier modifier;
    public final int componentType;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // 0 selects the banner, 1 the breakdown tile, and any other value, such as 2 or -1, falls
        // to the product-usage renderer.
        switch (this.componentType) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                return BannerWidgetComponentKt.renderBannerWidget(this.definition, this.modifier, this.changedBits, this.changedBits2, composer, iIntValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = (Integer) obj2;
                return BreakdownTileContentKt.renderBreakdownTileContent(this.definition, this.modifier, this.changedBits, this.changedBits2, composer2, iIntValue2);
            default:
                Composer composer3 = (Composer) obj;
                int iIntValue3 = (Integer) obj2;
                return ProductUsageTileContentKt.renderProductUsageTileContent(this.definition, this.modifier, this.changedBits, this.changedBits2, composer3, iIntValue3);
        }
    }

    /**
     * The last argument becomes componentType; i and i2 are forwarded unchanged as the renderer's
     * third and fourth arguments.
     */
    public WidgetComponentLambda(WidgetDefinition widgetDefinition, Modifier modifier, int i, int i2, int i3) {
        this.componentType = i3;
        this.definition = widgetDefinition;
        this.modifier = modifier;
        this.changedBits = i;
        this.changedBits2 = i2;
    }
}
