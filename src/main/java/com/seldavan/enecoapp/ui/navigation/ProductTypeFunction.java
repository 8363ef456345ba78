/*
 * Packs one of two parameter builders for a product type into a no-argument function. functionId
 * picks the builder when invoke runs, and the stored ProductTypeEnum is passed through unchanged.
 */
package com.seldavan.enecoapp.ui.navigation;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum;
import com.seldavan.enecoapp.ui.components.disruption.MeterDisruptionComponentKt;

import kotlin.jvm.functions.Function0;

public final class ProductTypeFunction implements Function0 {
    // Selects which parameter builder invoke() runs.
    public final int functionId;
    public final ProductTypeEnum productTypeEnum;

    public ProductTypeFunction(ProductTypeEnum productTypeEnum, int i) {
        this.functionId = i;
        this.productTypeEnum = productTypeEnum;
    }

    @Override
    public final Object invoke() {
        ProductTypeEnum productTypeEnum = this.productTypeEnum;
        switch (this.functionId) {
            case 0:
                return MeterReadingParameters.createParameters(productTypeEnum);
            // Every id except 0 uses the meter-disruption builder.
            default:
                return MeterDisruptionComponentKt.createProductParameters(productTypeEnum);
        }
    }
}
