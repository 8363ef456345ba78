/*
 * Routes a two-argument callback to one of four static handlers, picked by the variant fixed at
 * construction. The handlers live in the breakdown activity, the usage view and a Bluetooth GATT
 * callback. Each object holds three captured values whose runtime types depend on the variant.
 * invoke casts those values and its own two arguments to the types the chosen handler expects,
 * then returns that handler's result unchanged.
 */
package com.seldavan.enecoapp.breakdown.category;

import android.bluetooth.BluetoothGattCharacteristic;

import com.seldavan.enecoapp.common.views.charts.regular.GraphView;
import com.seldavan.enecoapp.consumption.chart.extensions.UsageView;
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType;
import com.seldavan.enecoapp.databinding.ViewUsageBinding;
import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothAdapterImpl;
import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothAdapterImpl$connect$gattCallback$1;
import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothDeviceImpl;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.advices.BreakdownAdvice;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Shared two-argument callback; variant selects the handler that is invoked.
public final class BreakdownCategoryDetailsFunction2 implements Function2 {
    public final int variant;
    public final Object target;
    public final Object third;
    public final Object second;

    /**
     * Fixes variant 1, the graph-item case, so third must be the GraphView and second the activity
     * that invoke hands to handleGraphItem.
     */
    public BreakdownCategoryDetailsFunction2(BreakdownCategoryDetailsActivity target, GraphView third, BreakdownCategoryDetailsActivity second) {
        variant = 1;
        this.target = target;
        this.third = third;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                {
                    List list = (List) p1;
                    BreakdownAdvice advice = (BreakdownAdvice) p2;
                    UsageEnergyType energyType = (UsageEnergyType) this.third;
                    return BreakdownCategoryDetailsActivity.handleAdvice((BreakdownCategoryDetailsActivity) target,
                            (BreakdownCategoryDetailsActivity) this.second, energyType, list, advice);
                }
            case 1:
                {
                    // p2 must be a non-null Integer, because unboxing null throws
                    // NullPointerException. p1 is passed on uncast.
                    int intValue = (Integer) p2;
                    GraphView graphView = (GraphView) this.third;
                    BreakdownCategoryDetailsActivity activity = (BreakdownCategoryDetailsActivity) this.second;
                    return BreakdownCategoryDetailsActivity.handleGraphItem((BreakdownCategoryDetailsActivity) target, graphView, activity, p1, intValue);
                }
            case 2:
                {
                    int intValue = (Integer) p2;
                    ViewUsageBinding binding = (ViewUsageBinding) this.second;
                    Function3 callback = (Function3) this.third;
                    return UsageView.handleUsageItem((UsageView) target, binding, callback, p1, intValue);
                }
            default:
                {
                    // Any variant other than 0, 1 or 2 lands here, for example 3 or -1. So target
                    // must be a BluetoothGattCharacteristic, second the byte array and third the
                    // adapter.
                    BluetoothDeviceImpl device = (BluetoothDeviceImpl) p1;
                    List list = (List) p2;
                    byte[] value = (byte[]) this.second;
                    BluetoothAdapterImpl adapter = (BluetoothAdapterImpl) this.third;
                    return BluetoothAdapterImpl$connect$gattCallback$1.handleCharacteristicValue((BluetoothGattCharacteristic) target, value, adapter, device,
                            list);
                }
        }
    }

    /**
     * Takes second before third, the reverse of the three-argument constructor's parameter order.
     * Callers must put each captured value in the slot its variant reads, or the casts in invoke
     * throw ClassCastException.
     */
    public BreakdownCategoryDetailsFunction2(Object target, Object second, Object third, int variant) {
        this.variant = variant;
        this.target = target;
        this.second = second;
        this.third = third;
    }
}
