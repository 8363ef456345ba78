/*
 * A single Function1 type serves two update callbacks of the edit-time-slot view model, chosen by
 * the index given at construction. Index 0 applies a new Time; any other index applies a chosen
 * pre-setting.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.edittimeslot;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Time;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationPreSetting;

import kotlin.jvm.functions.Function1;

public final class TimeSlotViewModelFunction1 implements Function1 {

    public final int index;

    public final AbstractTeldaDorEditTimeSlotViewModel viewModel;

    public TimeSlotViewModelFunction1(AbstractTeldaDorEditTimeSlotViewModel abstractTeldaDorEditTimeSlotViewModel, int i) {
        this.index = i;
        this.viewModel = abstractTeldaDorEditTimeSlotViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to the type of the selected branch, so passing a Time to any index
        // other than 0, or a pre-setting to index 0, throws ClassCastException.
        switch (this.index) {
            case 0:
                return AbstractTeldaDorEditTimeSlotViewModel.applyTimeUpdate(this.viewModel, (Time) obj);
            default:
                return AbstractTeldaDorEditTimeSlotViewModel.applyPresetState(this.viewModel, (TeldaDorConfigurationPreSetting) obj);
        }
    }
}
