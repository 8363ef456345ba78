package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity;

import kotlin.jvm.functions.Function0;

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
        switch (this.selector) {
            case 0:
                return AndroidDongleConnectivityPlatform.serviceOnPermissionParameters(platform);
            default:
                return AndroidDongleConnectivityPlatform.authorisationPermissionParameters(platform);
        }
    }
}
