package com.seldavan.enecoapp.shared.network.api.cyritia

/**
 * Server environments.
 */
enum class Environment(val code: String) {
    MOCK("mock"),

    OFFLINE("offline"),

    LOCAL_HTTP("local"),

    TEST("test"),

    ACC("acc"),

    PROD("prod");
}
