/*
 * Lists two operating systems, each carrying a lowercase string from getValue that differs from
 * name(): Android gives "android" and iOS gives "ios".
 */
package com.seldavan.enecoapp.shared.common.domain.push;

import org.jetbrains.annotations.NotNull;

public enum OperatingSystem {
    Android("android"),
    iOS("ios");

    @NotNull
    private final String value;

    OperatingSystem(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

}
