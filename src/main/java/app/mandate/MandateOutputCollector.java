/*
 * Flow collector that writes each emitted decline-confirmation output into the mandate bottom
 * sheet view model. The first paragraph goes to its body text and the first bullet paragraph to
 * its bullet holder. It finishes without suspending.
 */
package app.mandate;

import flows.FlowCollector;

import com.seldavan.enecoapp.mandate.viewmodel.MandateBottomSheetViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.mandate.MandateDeclineConfirmationCommonViewModel;

import continuation.Continuation2;

import kotlin.Unit;

public final class MandateOutputCollector implements FlowCollector {
    public final MandateBottomSheetViewModel viewModel;

    public MandateOutputCollector(MandateBottomSheetViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation2 continuation) {
        MandateDeclineConfirmationCommonViewModel.Output output = (MandateDeclineConfirmationCommonViewModel.Output)value;
        // Each emission overwrites both holders, so after several emissions the view model shows
        // only the latest output.
        this.viewModel.getBodyText().setValue(output.getFirstParagraph());
        this.viewModel.getFirstBulletParagraph().setValue(output.getFirstBulletParagraph());
        return Unit.INSTANCE;
    }
}
