/*
 * Turns a single argument into one of five navigation-graph callbacks, each receiving the stored
 * ActivityBridge and Context. Four branches cast the argument to CustomerCareEnum; branch 3 casts
 * it to Mandate.MandateType and passes Context before the bridge. The two constructors differ only
 * in how classId is set.
 */
package com.seldavan.enecoapp.ui.navigation;

import android.content.Context;

import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum;
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate;
import com.seldavan.enecoapp.ui.bridge.ActivityBridge;

import kotlin.jvm.functions.Function1;

public final class CustomerCareHandler implements Function1 {
    // Selects which callback invoke() dispatches to.
    public final int classId;
    public final Context $context;
    public final ActivityBridge bridge;

    /**
     * This two-argument form fixes classId at 3, the Mandate.MandateType branch, so objects built
     * here must only receive MandateType values or the cast throws.
     */
    public CustomerCareHandler(Context context, ActivityBridge activityBridge) {
        this.classId = 3;
        this.$context = context;
        this.bridge = activityBridge;
    }

    /**
     * The parameter order is swapped compared with the other constructor: the bridge comes first
     * here and the explicit classId last.
     */
    public CustomerCareHandler(ActivityBridge activityBridge, Context context, int i) {
        this.classId = i;
        this.bridge = activityBridge;
        this.$context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return CustomerCareIntroBottomSheet.appNavigationGraph$lambda$1$lambda$13$lambda$12(this.bridge, this.$context, (CustomerCareEnum) obj);
            case 1:
                return PaymentAdviceDestination.appNavigationGraph$lambda$1$lambda$27$lambda$26(this.bridge, this.$context, (CustomerCareEnum) obj);
            case 2:
                return CustomerCareDestination.appNavigationGraph$lambda$1$lambda$35$lambda$34(this.bridge, this.$context, (CustomerCareEnum) obj);
            case 3:
                return MandateTypeDestination.appNavigationGraph$lambda$1$lambda$45$lambda$44(this.$context, this.bridge, (Mandate.MandateType) obj);
            // Any classId above 3 or below 0 reaches AdvancePaymentDestination.
            default:
                return AdvancePaymentDestination.appNavigationGraph$lambda$1$lambda$66$lambda$65(this.bridge, this.$context, (CustomerCareEnum) obj);
        }
    }
}
