/*
 * Deferred factory that, when invoked, returns a value from one of several static factories,
 * chosen by a fixed index. The index ranges are grouped by source. Indices 0 to 5 give
 * ComponentStyleProvider static styles 30 to 35, and 6 to 14 give ViewModelStyleProvider static
 * styles 0 to 8. Indices 15 to 17 give WidgetComponentStyleProvider static styles 0 to 2, and 18
 * gives FlowUtilsKt.createLazyValue. Indices 19 to 28 and the default give createSerializer of a
 * network model type. The return type is Object, so each caller must cast to whatever its index
 * produces.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider;

import com.seldavan.enecoapp.shared.common.ui.design.provider.home.WidgetComponentStyleProvider;
import com.seldavan.enecoapp.shared.common.util.flow.FlowUtilsKt;
import com.seldavan.enecoapp.shared.core.model.afco.CostDetailTypeNetworkModel;
import com.seldavan.enecoapp.shared.core.model.afco.MarketingProductCodeTypeNetworkModel;
import com.seldavan.enecoapp.shared.core.model.afco.ProductRateDetailComponentTypeNetworkModel;
import com.seldavan.enecoapp.shared.core.model.afco.ProductRateDetailTypeNetworkModel;
import com.seldavan.enecoapp.shared.core.model.afco.ProductsDiscountType;
import com.seldavan.enecoapp.shared.core.model.afco.ProductsDiscountTypeNetworkModel;
import com.seldavan.enecoapp.shared.core.model.breakdown.BreakdownCategoryTypeNetworkModel;
import com.seldavan.enecoapp.shared.core.model.breakdown.CategoryContentTypeNetworkModel;
import com.seldavan.enecoapp.shared.core.model.breakdown.ConstructionPeriodEnumNetworkModel;
import com.seldavan.enecoapp.shared.core.model.breakdown.HouseHoldSizeEnumNetworkModel;
import com.seldavan.enecoapp.shared.core.model.breakdown.LivingAreaEnumNetworkModel;

import kotlin.jvm.functions.Function0;

public final class StaticStyleSupplier implements Function0 {
    /**
     * Final, so an instance always produces the same kind of value. Changing the case order would
     * change what every existing index returns.
     */
    public final int index;

    public StaticStyleSupplier(int index) {
        this.index = index;
    }

    // Dispatches to the static factory selected by index
    @Override
    public final Object invoke() {
        // Each group of cases subtracts its own starting index. For example, index 3 gives
        // ComponentStyleProvider.createStaticStyle33, which is 3 plus 30.
        switch (index) {
            case 0:
                return ComponentStyleProvider.createStaticStyle30();
            case 1:
                return ComponentStyleProvider.createStaticStyle31();
            case 2:
                return ComponentStyleProvider.createStaticStyle32();
            case 3:
                return ComponentStyleProvider.createStaticStyle33();
            case 4:
                return ComponentStyleProvider.createStaticStyle34();
            case 5:
                return ComponentStyleProvider.createStaticStyle35();
            case 6:
                // This range starts at 6, so index n maps to ViewModelStyleProvider static style n
                // minus 6. Index 10 gives createStaticStyle4.
                return ViewModelStyleProvider.createStaticStyle0();
            case 7:
                return ViewModelStyleProvider.createStaticStyle1();
            case 8:
                return ViewModelStyleProvider.createStaticStyle2();
            case 9:
                return ViewModelStyleProvider.createStaticStyle3();
            case 10:
                return ViewModelStyleProvider.createStaticStyle4();
            case 11:
                return ViewModelStyleProvider.createStaticStyle5();
            case 12:
                return ViewModelStyleProvider.createStaticStyle6();
            case 13:
                return ViewModelStyleProvider.createStaticStyle7();
            case 14:
                return ViewModelStyleProvider.createStaticStyle8();
            case 15:
                // This range starts at 15, so index 17 gives
                // WidgetComponentStyleProvider.createStaticStyle2.
                return WidgetComponentStyleProvider.createStaticStyle0();
            case 16:
                return WidgetComponentStyleProvider.createStaticStyle1();
            case 17:
                return WidgetComponentStyleProvider.createStaticStyle2();
            case 18:
                // Index 18 is the only case that returns a lazy value instead of a style or a
                // serializer.
                return FlowUtilsKt.createLazyValue();
            case 19:
                // Indices 19 to 28 each return the serializer of one network model type, in the
                // order the cases list them.
                return CostDetailTypeNetworkModel.createSerializer();
            case 20:
                return MarketingProductCodeTypeNetworkModel.createSerializer();
            case 21:
                return ProductRateDetailComponentTypeNetworkModel.createSerializer();
            case 22:
                return ProductRateDetailTypeNetworkModel.createSerializer();
            case 23:
                return ProductsDiscountType.createSerializer();
            case 24:
                return ProductsDiscountTypeNetworkModel.createSerializer();
            case 25:
                return BreakdownCategoryTypeNetworkModel.createSerializer();
            case 26:
                return CategoryContentTypeNetworkModel.createSerializer();
            case 27:
                return ConstructionPeriodEnumNetworkModel.createSerializer();
            case 28:
                return HouseHoldSizeEnumNetworkModel.createSerializer();
            // Reached for 29 and for any value outside 0 to 28, including negatives, which all get
            // the LivingAreaEnumNetworkModel serializer instead of an exception.
            default:
                return LivingAreaEnumNetworkModel.createSerializer();
        }
    }
}
