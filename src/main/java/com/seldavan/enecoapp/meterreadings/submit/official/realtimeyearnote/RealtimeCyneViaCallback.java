/*
 * Connects RealtimeCyneViaActivity to its data streams through one Function1: the index picks
 * whether an incoming value is a document URL, an error status or payment info, and invoke
 * forwards it, cast, to the activity's static handler.
 */
package com.seldavan.enecoapp.meterreadings.submit.official.realtimeyearnote;

import com.seldavan.enecoapp.payment.viewmodel.ErrorStatus;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentInfo;

import kotlin.jvm.functions.Function1;

public final class RealtimeCyneViaCallback implements Function1 {
    public final int index;

    public RealtimeCyneViaCallback(RealtimeCyneViaActivity realtimeCyneViaActivity, int i) {
        this.index = i;
        this.activity = realtimeCyneViaActivity;
    }
    public final RealtimeCyneViaActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Indexes 2 and the default both take PaymentInfo; 2 goes to the loaded handler, and any
        // other index above 2 or below 0 goes to the updated one.
        switch (this.index) {
            case 0:
                return RealtimeCyneViaActivity.onDocumentUrl(this.activity, (String) obj);
            case 1:
                return RealtimeCyneViaActivity.onErrorStatus(this.activity, (ErrorStatus) obj);
            case 2:
                return RealtimeCyneViaActivity.onPaymentInfoLoaded(this.activity, (PaymentInfo) obj);
            default:
                return RealtimeCyneViaActivity.onPaymentInfoUpdated(this.activity, (PaymentInfo) obj);
        }
    }
}
