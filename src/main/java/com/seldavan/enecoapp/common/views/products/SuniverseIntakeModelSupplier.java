/*
 * A no-argument factory asks SuniverseIntakeViewModel to build one of three live-data objects for
 * the stored model: send success, output, or must-agree-to-terms error. The kind picks which one.
 */
package com.seldavan.enecoapp.common.views.products;

import kotlin.jvm.functions.Function0;

public final class SuniverseIntakeModelSupplier implements Function0 {
    // Selects which live data this instance creates.
    public final int kind;
    public final SuniverseIntakeViewModel model;

    public SuniverseIntakeModelSupplier(SuniverseIntakeViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each invoke calls the factory again; nothing is cached here, so any reuse depends on the
        // caller.
        switch (this.kind) {
            case 0:
                return SuniverseIntakeViewModel.createSendSuccessLiveData(this.model);
            case 1:
                return SuniverseIntakeViewModel.createOutputLiveData(this.model);
            default:
                return SuniverseIntakeViewModel.createMustAgreeToTermsErrorLiveData(this.model);
        }
    }
}
