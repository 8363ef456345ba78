/*
 * Click listener that hands the clicked view and one shared meter-readings view model to one of
 * four static handlers picked by kind. The choice is fixed at construction, so an instance always
 * triggers the same handler.
 */
package listeners;

import android.view.View;

import com.seldavan.enecoapp.consumption.meterreadings.AddReadingsForUsageWidget;
import com.seldavan.enecoapp.home.usagewidget.NeedReadingsForBudgetWidget;
import com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.ViewMeterReadingsViewModel;
import com.seldavan.enecoapp.selfservice.paymentadvice.conventional.AddReadingsAdviceView;

public final class ReadingClickListener implements View.OnClickListener {
    public final ViewMeterReadingsViewModel model;
    public final int kind;

    public ReadingClickListener(final ViewMeterReadingsViewModel model, final int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void onClick(final View it) {
        // kind selects which widget's click handler runs
        switch (kind) {
            case 0:
                AddReadingsAdviceView.onAddReadingsClick(model, it);
                break;
            // Kinds 1 and 2 both target NeedReadingsForBudgetWidget: 1 calls its add handler and 2
            // calls its view handler.
            case 1:
                NeedReadingsForBudgetWidget.onAddReadingsClick(model, it);
                break;
            case 2:
                NeedReadingsForBudgetWidget.onViewReadingsClick(model, it);
                break;
            // Any kind other than 0, 1 or 2 falls through to this handler.
            default:
                AddReadingsForUsageWidget.onAddReadingsClick(model, it);
        }
    }
}
