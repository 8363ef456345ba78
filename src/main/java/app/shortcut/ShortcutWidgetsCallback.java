/*
 * Adapts the shortcut-widgets view model to one Function1. Kind 0 passes the argument as a Failure
 * to onRetrieveFailed; any other kind passes it as a MonthSummary to onMonthSummaryLoaded. In both
 * cases the held view model goes along and the result is returned unchanged.
 */
package app.shortcut;

import com.seldavan.enecoapp.home.conventional.ShortcutWidgetsViewModel;
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary;

import kotlin.jvm.functions.Function1;

public final class ShortcutWidgetsCallback implements Function1 {
    public final int kind;
    public final ShortcutWidgetsViewModel viewModel;

    public ShortcutWidgetsCallback(ShortcutWidgetsViewModel shortcutWidgetsViewModel, int i) {
        this.kind = i;
        this.viewModel = shortcutWidgetsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ShortcutWidgetsViewModel.onRetrieveFailed(this.viewModel, (Failure) obj);
            // Every nonzero kind lands here, so the argument must then be a MonthSummary or the
            // cast throws ClassCastException.
            default:
                return ShortcutWidgetsViewModel.onMonthSummaryLoaded(this.viewModel, (MonthSummary) obj);
        }
    }
}
