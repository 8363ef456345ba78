/*
 * One-argument callback bound to a SuniverseIntakeBottomSheetActivity. Depending on the kind fixed
 * at construction, it either tints the terms checkbox on a Unit signal or shows a contact-form
 * message.
 */
package com.seldavan.enecoapp.common.views.products;

import com.seldavan.enecoapp.shared.common.viewmodel.contact.ContactFormCommonViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SuniverseIntakeActivityCallback implements Function1 {
    // Selects which callback this instance runs.
    public final int kind;
    public final SuniverseIntakeBottomSheetActivity activity;

    public SuniverseIntakeActivityCallback(SuniverseIntakeBottomSheetActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast rejects non-Unit values with ClassCastException; null passes the cast
                // and reaches the handler.
                return SuniverseIntakeBottomSheetActivity.tintTermsCheckbox(this.activity, (Unit) obj);
            default:
                return SuniverseIntakeBottomSheetActivity.showContactMessage(this.activity, (ContactFormCommonViewModel.Message) obj);
        }
    }
}
