/*
 * Feeds the readings overview activity's four observed streams into static handlers through one
 * Function1: the index chosen at construction decides which handler gets the cast value, and
 * invoke returns that handler's result.
 */
package com.seldavan.enecoapp.meterreadings.viewreadings;

import com.seldavan.enecoapp.common.viewmodelsupport.UIState;
import com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.SubmitReadingsState;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.UnsubmittedMeterData;

import kotlin.jvm.functions.Function1;

public final class ViewMeterReadingsFunction1 implements Function1 {
    public final int index;

    public ViewMeterReadingsFunction1(ViewMeterReadingsActivity viewMeterReadingsActivity, int i) {
        this.index = i;
        this.activity = viewMeterReadingsActivity;
    }
    public final ViewMeterReadingsActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Indexes 0 and 2 both receive a UIState, so the type alone does not tell them apart;
        // swapping those two indexes would not make any cast fail, it would just send readings
        // state to the meter data handler.
        switch (this.index) {
            case 0:
                return ViewMeterReadingsActivity.onReadingsState(this.activity, (UIState) obj);
            case 1:
                return ViewMeterReadingsActivity.onSubmitReadingsState(this.activity, (SubmitReadingsState) obj);
            case 2:
                return ViewMeterReadingsActivity.onMeterDataState(this.activity, (UIState) obj);
            default:
                return ViewMeterReadingsActivity.onUnsubmittedMeterData(this.activity, (UnsubmittedMeterData) obj);
        }
    }
}
