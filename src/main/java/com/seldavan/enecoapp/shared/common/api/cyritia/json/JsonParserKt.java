/*
 * Holds two parsers built once, at class initialisation, by m_2.a: one from JsonParserDefaults and
 * one from JsonParserWithoutDefaults. Each getter returns the same shared instance on every call.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia.json;

import j3.m_2;

import nm.a_2;

import org.jetbrains.annotations.NotNull;

public final class JsonParserKt {
    @NotNull
    private static final a_2 jsonParser = m_2.a(JsonParserDefaults.instance);

    @NotNull
    public static final a_2 getJsonParser() {
        return jsonParser;
    }

    @NotNull
    private static final a_2 jsonParserWithoutDefaults = m_2.a(JsonParserWithoutDefaults.instance);

    @NotNull
    public static final a_2 getJsonParserWithoutDefaults() {
        return jsonParserWithoutDefaults;
    }
}
