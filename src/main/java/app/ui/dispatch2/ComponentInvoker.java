/*
 * Routes one Function1 type to fifteen UI handlers. The selector fixed at construction picks a
 * static method, and invoke passes it the stored Z_2 plus the argument cast to the type that
 * handler takes. Nine of the targets take an r_2; the others take a c_2, ArrowPosition,
 * MotionEvent, q_2, Boolean or Integer.
 */
package app.ui.dispatch2;

import I0.r_2;

import Y.Z_2;

import android.view.MotionEvent;

import com.seldavan.enecoapp.ui.components.button.GradientButtonWrapper;
import com.seldavan.enecoapp.ui.components.card.TimelineCard;
import com.seldavan.enecoapp.ui.components.dropdown.DropDownContent;
import com.seldavan.enecoapp.ui.components.graphs.DonutGraphContent;
import com.seldavan.enecoapp.ui.components.graphs.GraphSummaryContent;
import com.seldavan.enecoapp.ui.components.graphs.ScrollingHorizontalChartContent;
import com.seldavan.enecoapp.ui.components.loader.ShimmerModifier;
import com.seldavan.enecoapp.ui.components.navigation.BottomNavigationContent;
import com.seldavan.enecoapp.ui.components.picker.PickerComponentKt;
import com.seldavan.enecoapp.ui.components.picker.TimePickerComponentKt;
import com.seldavan.enecoapp.ui.components.text.TextComponentsKt;
import com.seldavan.enecoapp.ui.components.tooltip.ArrowPosition;
import com.seldavan.enecoapp.ui.components.tooltip.TooltipComponentContent;
import com.seldavan.enecoapp.ui.screens.advancepayment.success.AdvancePaymentCardContent;
import com.seldavan.enecoapp.ui.screens.paymentadvice.PaymentAdviceScreenKt;

import kotlin.jvm.functions.Function1;

import q0.q_2;

import u0.c_2;

public final class ComponentInvoker implements Function1 {
    public final int selector;
    public final Z_2 owner;

    public ComponentInvoker(Z_2 mutableState, int i) {
        selector = i;
        owner = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Case labels run from 0 to 13. The default branch takes 14 or any other value, for
        // example 20, and sends it to PaymentAdviceScreenKt.updateMeasuredWidth. A selector paired
        // with the wrong argument type throws ClassCastException.
        switch (selector) {
            case 0:
                return ShimmerModifier.updateWidth(owner, (r_2) obj);
            case 1:
                return BottomNavigationContent.onItemsPlaced(owner, (r_2) obj);
            case 2:
                return PickerComponentKt.onMeasured(owner, (r_2) obj);
            case 3:
                return TimePickerComponentKt.onLayoutMeasured(owner, (r_2) obj);
            case 4:
                return TextComponentsKt.invokeAutoSizeDrawWithContent(owner, (c_2) obj);
            case 5:
                return TooltipComponentContent.setArrowPosition(owner, (ArrowPosition) obj);
            // Cases 6 and 7 both target GradientButtonWrapper, one with a MotionEvent and one with
            // a q_2, so the selector alone decides which of the two handlers receives the value.
            case 6:
                return GradientButtonWrapper.handleHover(owner, (MotionEvent) obj);
            case 7:
                return GradientButtonWrapper.handleInteraction(owner, (q_2) obj);
            case 8:
                return TimelineCard.updateWidth(owner, (r_2) obj);
            case 9:
                return AdvancePaymentCardContent.updateWidth(owner, (r_2) obj);
            // The Boolean is unboxed before the call, so a null argument throws
            // NullPointerException, while Boolean.TRUE reaches DropDownContent.toggle as true.
            case 10:
                return DropDownContent.toggle(owner, ((Boolean) obj).booleanValue());
            case 11:
                return DonutGraphContent.updateSize(owner, (r_2) obj);
            case 12:
                return GraphSummaryContent.updateWidth(owner, (r_2) obj);
            // As in case 10, a null Integer throws NullPointerException during unboxing, before
            // updateMaxValue runs.
            case 13:
                return ScrollingHorizontalChartContent.updateMaxValue(owner, ((Integer) obj).intValue());
            default:
                return PaymentAdviceScreenKt.updateMeasuredWidth(owner, (r_2) obj);
        }
    }
}
