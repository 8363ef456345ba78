/*
 * Lists the environments the app can run against, each carrying a short lowercase code returned by
 * getCode.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia;

import org.jetbrains.annotations.NotNull;

public enum Environment {
    MOCK("mock"),

    OFFLINE("offline"),
    /**
     * The code is "local", not taken from the constant name.
     */
    LOCAL_HTTP("local"),
    TEST("test"),

    ACC("acc"),
    PROD("prod");

    @NotNull
    public final String getCode() {
        return this.code;
    }

    Environment(String code)
    {
        this.code = code;
    }

    @NotNull
    private final String code;
}
