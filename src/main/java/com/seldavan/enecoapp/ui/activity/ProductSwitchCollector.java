/*
 * Routes each ProductSwitchStatus that a flow emits to a screen change on the held CoreActivity.
 * DYNAMIC_PRICING opens the product switch screen with that status, DEFAULT opens the main
 * activity, and any other status is ignored.
 */
package com.seldavan.enecoapp.ui.activity;

import com.seldavan.enecoapp.shared.common.productswitch.ProductSwitchStatus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ProductSwitchCollector implements FlowCollector {
    public final CoreActivity activity;

    public ProductSwitchCollector(CoreActivity coreActivity) {
        this.activity = coreActivity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast throws ClassCastException for a value that is not a status, and a null value
        // makes the switch throw NullPointerException.
        ProductSwitchStatus productSwitchStatus = (ProductSwitchStatus) value;
        switch (productSwitchStatus) {
            case DYNAMIC_PRICING:
                this.activity.launchProductSwitchScreen(productSwitchStatus);
                break;
            case DEFAULT:
                this.activity.launchMainActivity();
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
