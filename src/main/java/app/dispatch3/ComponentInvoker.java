/*
 * Wraps one mutable state holder and an integer selector into a no-argument callback. Each call of
 * invoke picks a branch by the selector and applies that branch's handler to the same state. Most
 * branches forward the state to a static method on a UI component or screen class and return
 * whatever that method returns. Selectors 17 and 18 instead change the state directly and return
 * Unit. Both values are fixed at construction, so one instance runs the same branch against the
 * same state every time it is invoked.
 */
package app.dispatch3;

import Y.MutableState;

import com.seldavan.enecoapp.ui.components.input.DatePickerComponentKt;
import com.seldavan.enecoapp.ui.components.input.TrailingIconContent;
import com.seldavan.enecoapp.ui.components.dropdown.DropDownItemsContent;
import com.seldavan.enecoapp.ui.components.dropdown.DropDownMenuBoxContent;
import com.seldavan.enecoapp.ui.components.layout.BasicDialogContent;
import com.seldavan.enecoapp.ui.components.layout.DialogContent;
import com.seldavan.enecoapp.ui.components.layout.DialogHostContent;
import com.seldavan.enecoapp.ui.components.picker.PickerComponentKt;
import com.seldavan.enecoapp.ui.components.picker.TimePickerComponentKt;
import com.seldavan.enecoapp.ui.components.tooltip.TooltipComponentContent;
import com.seldavan.enecoapp.ui.screens.dynamicpricing.OutputContentLambda;
import com.seldavan.enecoapp.ui.screens.dynamicpricing.OutputContentLambdaSecond;
import com.seldavan.enecoapp.ui.screens.dynamicpricing.UsageDatePickerDialog;
import com.seldavan.enecoapp.ui.screens.tormevik.TormeVikWeekScheduleContent;
import com.seldavan.enecoapp.ui.screens.tormevik.StatusHeaderContent;
import com.seldavan.enecoapp.ui.screens.usage.timeline.components.UsageDropdownContent;
import com.seldavan.enecoapp.ui.screens.usage.components.widget.DynamicPricingDayGraphWidgetKt;
import com.seldavan.enecoapp.ui.screens.usage.components.widget.PaymentAdviceCardWidgetKt;
import com.seldavan.enecoapp.ui.screens.usage.components.widget.PeriodOverviewGraphWidgetKt;
import com.seldavan.enecoapp.ui.screens.usage.components.widget.RedeliveryWidgetKt;
import com.seldavan.enecoapp.ui.screens.usage.components.widget.UsageCircleCardWidgetKt;
import com.seldavan.enecoapp.ui.screens.usage.components.widget.UsageIconCardWidgetKt;
import com.seldavan.enecoapp.ui.screens.usage.components.widget.UsageProductsListWidgetKt;
import com.seldavan.enecoapp.ui.screens.usage.components.widget.UsageTotalWidgetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComponentInvoker implements Function0 {
    /**
     * Branch selector, read on every invoke. Values 0 to 27 pick a named case; any other value,
     * negative or above 27, falls through to the default drop-down menu handler.
     */
    public final int kind;
    /**
     * The single state holder every branch receives. The instance keeps no other data, so repeated
     * invocations act on whatever value this holder has at that moment.
     */
    public final MutableState state;

    /**
     * Parameters come state first, then selector, which is the reverse of the field order, so
     * callers must pass them in this order.
     */
    public ComponentInvoker(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // There is no shared logic between cases: each case either forwards the state to one
        // external handler or edits it in place. Adding a branch therefore means adding one case.
        switch (this.kind) {
            case 0:
                return BasicDialogContent.updateState(this.state);
            case 1:
                return DialogContent.updateState(this.state);
            case 2:
                return DialogHostContent.updateState(this.state);
            case 3:
                return PickerComponentKt.onPickerClick(this.state);
            case 4:
                return PickerComponentKt.onPickerDismiss(this.state);
            case 5:
                return TimePickerComponentKt.onTimePickerDismiss(this.state);
            case 6:
                return DynamicPricingDayGraphWidgetKt.onGraphStateChange(this.state);
            case 7:
                return PaymentAdviceCardWidgetKt.onCardStateChange(this.state);
            case 8:
                return PeriodOverviewGraphWidgetKt.onGraphStateChange(this.state);
            case 9:
                return RedeliveryWidgetKt.onWidgetStateChange(this.state);
            case 10:
                return UsageCircleCardWidgetKt.onCardStateChange(this.state);
            case 11:
                return UsageIconCardWidgetKt.onCardStateChange(this.state);
            case 12:
                return UsageProductsListWidgetKt.onListStateChange(this.state);
            case 13:
                return UsageTotalWidgetKt.onWidgetStateChange(this.state);
            case 14:
                return TooltipComponentContent.showTooltip(this.state);
            case 15:
                return TooltipComponentContent.hideTooltip(this.state);
            case 16:
                return TooltipComponentContent.toggleTooltip(this.state);
            case 17:
                // Flips the stored boolean, so true becomes false and false becomes true. The cast
                // and unboxing require a Boolean in the state: a null value throws
                // NullPointerException, and a value of another type throws ClassCastException.
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 18:
                // Clears the flag without reading the current value, so calling it once or twice
                // leaves the same false result. Unlike case 17, it does not fail when the state
                // holds null.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                return DatePickerComponentKt.onDatePickerDismiss(this.state);
            case 20:
                return TrailingIconContent.onIconClick(this.state);
            case 21:
                return OutputContentLambda.onOutputStateChange(this.state);
            case 22:
                return OutputContentLambdaSecond.onOutputStateChange(this.state);
            case 23:
                return UsageDatePickerDialog.onDismiss(this.state);
            case 24:
                return TormeVikWeekScheduleContent.onStateChange(this.state);
            case 25:
                return StatusHeaderContent.onStateChange(this.state);
            case 26:
                return UsageDropdownContent.onDropdownToggle(this.state);
            case 27:
                return DropDownItemsContent.onItemsStateChange(this.state);
            default:
                // Reached for selector 28 and for any value no case above matches, so an
                // out-of-range selector still runs the drop-down menu handler rather than failing.
                return DropDownMenuBoxContent.onMenuStateChange(this.state);
        }
    }
}
