/*
 * Single Function2 that sends a composable call to one of three product renderers on the energy
 * radar screen, chosen by a fixed mode; all three receive the same output, style and product
 * index.
 */
package com.seldavan.enecoapp.ui.screens.energyradar;

import androidx.compose.runtime.Composer;

import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.EnergyRadarProductViewModel;

import kotlin.jvm.functions.Function2;

public final class EnergyRadarProductLambda implements Function2 {
    public final int mode;
    public final EnergyRadarProductViewModel.Output output;
    public final EnergyRadarProductViewModel.Style style;
    public final int productIndex;

    /**
     * The arguments come in a different order from the fields: the third argument is the product
     * index and the fourth is the mode.
     */
    public EnergyRadarProductLambda(EnergyRadarProductViewModel.Output output, EnergyRadarProductViewModel.Style style, int i, int i2) {
        this.mode = i2;
        this.output = output;
        this.style = style;
        this.productIndex = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return EnergyRadarProductScreenKt.renderProductContent(this.output, this.style, this.productIndex, composer, intValue);
            case 1:
                return EnergyRadarProductScreenKt.renderProductDetails(this.output, this.style, this.productIndex, composer, intValue);
            default:
                // Any mode other than 0 or 1, such as 2 or -1, renders the overview.
                return EnergyRadarProductScreenKt.renderProductOverview(this.output, this.style, this.productIndex, composer, intValue);
        }
    }
}
