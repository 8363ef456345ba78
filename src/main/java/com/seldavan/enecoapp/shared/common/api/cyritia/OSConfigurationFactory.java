package com.seldavan.enecoapp.shared.common.api.cyritia;

import org.jetbrains.annotations.NotNull;

public final class OSConfigurationFactory {
    /**
     * Host and port only, no scheme; this address does not reach the development machine outside
     * the emulator.
     */
    @NotNull
    public final OSConfiguration defaultConfiguration() {
        return new OSConfiguration("10.0.2.2:4000"); // 10.0.2.2 is vanuit de Android-emulator de localhost van de host
    }
}
