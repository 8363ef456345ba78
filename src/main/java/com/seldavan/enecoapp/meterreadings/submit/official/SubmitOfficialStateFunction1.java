/*
 * Observer callback that feeds the official submission screen's state streams into the activity:
 * one Function1 class serves fifteen handlers, chosen by the index given at construction. invoke
 * casts its argument to the type that handler takes, such as the page list, the current page
 * number, a UIState or a camera Permission, and returns the handler's result. Each instance must
 * be built with the index matching the stream it observes, because a mismatched type shows up only
 * as a ClassCastException when the first value arrives.
 */
package com.seldavan.enecoapp.meterreadings.submit.official;

import data.RealmFieldInfo;

import com.seldavan.enecoapp.common.viewmodelsupport.UIState;
import com.seldavan.enecoapp.meterreadings.common.Page;
import com.seldavan.enecoapp.meterreadings.common.SubmitNavigationState;
import com.seldavan.enecoapp.meterreadings.submit.official.view.reading.CloseReason;
import com.seldavan.enecoapp.meterreadings.submit.official.viewmodel.NavButtonsState;
import com.tbruyelle.rxpermissions2.Permission;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SubmitOfficialStateFunction1 implements Function1 {
    public final int index;

    public SubmitOfficialStateFunction1(SubmitOfficialMeterReadingsActivity submitOfficialMeterReadingsActivity, int i) {
        this.index = i;
        this.activity = submitOfficialMeterReadingsActivity;
    }
    public final SubmitOfficialMeterReadingsActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Several indexes share an argument type, so the type alone does not pick the handler: 2
        // and 5 both take a String, 1 and 12 an Integer, 7 and 8 a ReadingPage, and 11 and 13 a
        // SubmitNavigationState.
        switch (this.index) {
            case 0:
                return SubmitOfficialMeterReadingsActivity.onPagesLoaded(this.activity, (List) obj);
            case 1:
                return SubmitOfficialMeterReadingsActivity.onCurrentPageChanged(this.activity, (Integer) obj);
            case 2:
                return SubmitOfficialMeterReadingsActivity.onHeaderText(this.activity, (String) obj);
            case 3:
                return SubmitOfficialMeterReadingsActivity.onFieldInfo(this.activity, (RealmFieldInfo) obj);
            case 4:
                // A null value passes through the cast unchanged and reaches the handler as null.
                return SubmitOfficialMeterReadingsActivity.onLoadingChanged(this.activity, (Boolean) obj);
            case 5:
                return SubmitOfficialMeterReadingsActivity.onErrorMessage(this.activity, (String) obj);
            case 6:
                return SubmitOfficialMeterReadingsActivity.onSubmitState(this.activity, (UIState) obj);
            case 7:
                return SubmitOfficialMeterReadingsActivity.onReadingPageShown(this.activity, (Page.ReadingPage) obj);
            case 8:
                return SubmitOfficialMeterReadingsActivity.onReadingPageChanged(this.activity, (Page.ReadingPage) obj);
            case 9:
                return SubmitOfficialMeterReadingsActivity.onCameraPermission(this.activity, (Permission) obj);
            case 10:
                return SubmitOfficialMeterReadingsActivity.onCloseReason(this.activity, (CloseReason) obj);
            case 11:
                return SubmitOfficialMeterReadingsActivity.onNavigationState(this.activity, (SubmitNavigationState) obj);
            case 12:
                return SubmitOfficialMeterReadingsActivity.onPageCountChanged(this.activity, (Integer) obj);
            case 13:
                return SubmitOfficialMeterReadingsActivity.onSubmitNavigation(this.activity, (SubmitNavigationState) obj);
            // Any index above 13 or below 0 selects the nav buttons handler.
            default:
                return SubmitOfficialMeterReadingsActivity.onNavButtonsState(this.activity, (NavButtonsState) obj);
        }
    }
}
