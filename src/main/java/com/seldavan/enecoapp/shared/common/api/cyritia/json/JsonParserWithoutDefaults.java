package com.seldavan.enecoapp.shared.common.api.cyritia.json;

import fl.l_2;

import gl.o_2;

import nm.c_2;

import tk.y_2;

// zelfde instellingen als JsonParserDefaults, maar met a op false en zonder h
public final class JsonParserWithoutDefaults extends o_2 implements l_2 {
    /**
     * Keep c and d in step with JsonParserDefaults, because the two parsers should differ only in
     * a and h.
     */
    @Override
    public final Object invoke(Object arg) {
        c_2 $this$Json = (c_2)arg;
        $this$Json.c = true;
        $this$Json.d = true;
        $this$Json.a = false;
        return y_2.a;
    }

    public static final JsonParserWithoutDefaults instance = new JsonParserWithoutDefaults();

    public JsonParserWithoutDefaults() {
        super(1);
    }
}
