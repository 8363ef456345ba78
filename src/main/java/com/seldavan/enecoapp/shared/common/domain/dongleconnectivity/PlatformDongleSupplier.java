package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

/**
 * Supplies permission parameters from the platform; selector 0 gives the service-on ones and any
 * other value gives authorisation.
 */
public final class PlatformDongleSupplier implements Function0 {
   public final int selector;
   public final AndroidDongleConnectivityPlatform platform;

    public PlatformDongleSupplier(AndroidDongleConnectivityPlatform platform, int selector) {
        this.selector = selector;
        this.platform = platform;
    }

    @Override
    public final Object invoke() {
        // Both are the platform's inject parameter blocks, parametersOf(this.activity), for the
        // service-on (0) and authorisation delegates; the compiled lambdas are not callable from
        // Java, so each builds the same parameters.
        switch (this.selector) {
            case 0:
                return ParametersHolderKt.parametersOf(platform.getActivity());
            default:
                return ParametersHolderKt.parametersOf(platform.getActivity());
        }
    }
}
