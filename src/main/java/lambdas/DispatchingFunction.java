/*
 * Binds a receiver and an int to a single-argument callback. invoke casts the receiver and the
 * argument to whatever the target chosen by kind expects, forwards all three to one of seven
 * static functions, and returns the result. The first constructor takes kind as its third
 * parameter; the second fixes it at 6 for a MutableState receiver.
 */
package lambdas;

import layout.LayoutScope;

import state.MutableState;

import com.seldavan.enecoapp.breakdown.view.CategoryView;
import com.seldavan.enecoapp.consumption.solarsimulation.StukjeZonConfirmActivity;
import com.seldavan.enecoapp.register.viewmodel.Action;
import com.seldavan.enecoapp.selfservice.energyreport.overview.EnergyReportOverviewViewModel;
import com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel.PaymentAdviceViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.breakdown.EnergyBreakdownDetailsViewModelImpl;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.RenderTargetEnum;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.Widget;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.Widgets;
import com.seldavan.enecoapp.ui.extensions.VisibilityTrackingModifier;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DispatchingFunction implements Function1 {
    public final int kind;
    /**
     * Forwarded unchanged as the int parameter of whichever target runs; its meaning depends on
     * that target.
     */
    public final int argument;
    public final Object receiver;

    /**
     * Parameter order is receiver, int, kind. For example, new DispatchingFunction(view, 42,
     * 1).invoke("x") calls CategoryView.formatBenchmarkPercent(view, 42, "x").
     */
    public DispatchingFunction(final Object receiver, final int argument, final int tag) {
        kind = tag;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(final Object p1) {
        // kind selects which target the call is forwarded to
        switch (kind) {
            case 0:
                return
                        Widgets.matchesRenderTargetAndOrder(
                                (RenderTargetEnum) receiver,
                                argument,
                                (Widget) p1
                        );
            case 1:
                return
                        CategoryView.formatBenchmarkPercent(
                                (CategoryView) receiver,
                                argument,
                                (String) p1
                        );
            case 2:
                return
                        StukjeZonConfirmActivity.onOrderPlaced(
                                (StukjeZonConfirmActivity) receiver,
                                argument,
                                (Action) p1
                        );
            case 3:
                return
                        EnergyReportOverviewViewModel.applyDetailedUsages(
                                (EnergyReportOverviewViewModel) receiver,
                                argument,
                                (List) p1
                        );
            // In this case and the next, the argument is unboxed from Boolean, so null throws
            // NullPointerException.
            case 4:
                return
                        PaymentAdviceViewModel.onAdviceAdopted(
                                (PaymentAdviceViewModel) receiver,
                                argument,
                                (boolean) p1
                        );
            case 5:
                return
                        EnergyBreakdownDetailsViewModelImpl.loadMonthBreakdown(
                                (EnergyBreakdownDetailsViewModelImpl) receiver,
                                argument,
                                (boolean) p1
                        );
            // Reached for kind 6 and for any value outside 0 to 5. The receiver must then be a
            // MutableState, which the second constructor guarantees through its parameter type.
            default:
                // Unlike every other branch, the int is passed before the receiver here.
                return
                        VisibilityTrackingModifier.updateVisibility(
                                argument,
                                (MutableState) receiver,
                                (LayoutScope) p1
                        );
        }
    }

    /**
     * Sets kind to 6, which no case label matches, so every call takes the default branch.
     */
    public DispatchingFunction(final MutableState receiver, final int argument) {
        kind = 6;
        this.argument = argument;
        this.receiver = receiver;
    }
}
