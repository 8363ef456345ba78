/*
 * A single Function0 type serves four no-argument flow factories of the edit-time-slot view model,
 * and the index given at construction picks which one runs: 0 for the output state, 1 for the
 * stepper input, 2 for the preset group input, and any other value for the dialog properties.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.edittimeslot;

import kotlin.jvm.functions.Function0;

public final class TimeSlotViewModelFunction0 implements Function0 {

    public final int index;

    public final AbstractTeldaDorEditTimeSlotViewModel viewModel;

    public TimeSlotViewModelFunction0(AbstractTeldaDorEditTimeSlotViewModel abstractTeldaDorEditTimeSlotViewModel, int i) {
        this.index = i;
        this.viewModel = abstractTeldaDorEditTimeSlotViewModel;
    }

    @Override
    public final Object invoke() {
        // Any index other than 0, 1 or 2 falls to the dialog-properties default, so an unexpected
        // index fails silently instead of throwing.
        switch (this.index) {
            case 0:
                return AbstractTeldaDorEditTimeSlotViewModel.createOutputStateFlow(this.viewModel);
            case 1:
                return AbstractTeldaDorEditTimeSlotViewModel.createStepperInputFlow(this.viewModel);
            case 2:
                return AbstractTeldaDorEditTimeSlotViewModel.createPresetGroupInputFlow(this.viewModel);
            default:
                return AbstractTeldaDorEditTimeSlotViewModel.createDialogPropertiesFlow(this.viewModel);
        }
    }
}
