/*
 * Single-argument callback that routes observed values and animation events of
 * SubmitAdhocMeterReadingsActivity to the matching static handler and returns its result. The
 * argument type depends on the mode: 0 takes a SubmitNavigationState, 1 an
 * AdhocReadingsSubmitButtonState, 2 to 4 an Animation, 5 an Integer view state, and any other
 * value a List of pages.
 */
package com.seldavan.enecoapp.meterreadings.submit.adhoc;

import android.view.animation.Animation;

import com.seldavan.enecoapp.meterreadings.common.SubmitNavigationState;
import com.seldavan.enecoapp.meterreadings.submit.adhoc.viewmodel.AdhocReadingsSubmitButtonState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SubmitAdhocMeterReadingsCallback implements Function1 {
    // Selects which callback to dispatch to
    public final int mode;
    public final SubmitAdhocMeterReadingsActivity activity;

    public SubmitAdhocMeterReadingsCallback(SubmitAdhocMeterReadingsActivity submitAdhocMeterReadingsActivity, int i) {
        this.mode = i;
        this.activity = submitAdhocMeterReadingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return SubmitAdhocMeterReadingsActivity.adhocViewModel_navigationState_observe$lambda$2(this.activity, (SubmitNavigationState) obj);
            case 1:
                return SubmitAdhocMeterReadingsActivity.setNeedsSubmitButtonState$lambda$13(this.activity, (AdhocReadingsSubmitButtonState) obj);
            case 2:
                // Modes 2 to 4 all take an Animation, so only the mode decides whether the content
                // is hidden on slide-out, the activity is finished after slide-out, or the content
                // is shown on slide-in.
                return SubmitAdhocMeterReadingsActivity.hideContentOnSlideOut(this.activity, (Animation) obj);
            case 3:
                return SubmitAdhocMeterReadingsActivity.finishAfterSlideOut(this.activity, (Animation) obj);
            case 4:
                return SubmitAdhocMeterReadingsActivity.showContentOnSlideIn(this.activity, (Animation) obj);
            case 5:
                return SubmitAdhocMeterReadingsActivity.adhocViewModel_viewState_observe$lambda$7(this.activity, (Integer) obj);
            default:
                // The List is cast raw, so its element types are not checked here.
                return SubmitAdhocMeterReadingsActivity.adhocViewModel_pages_observe$lambda$6(this.activity, (List) obj);
        }
    }
}
