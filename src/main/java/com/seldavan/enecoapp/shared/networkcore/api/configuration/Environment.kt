/*
 * Lists the server environments, each paired with a short lowercase code string; LOCAL_HTTP uses
 * the code "local".
 */
package com.seldavan.enecoapp.shared.networkcore.api.configuration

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
