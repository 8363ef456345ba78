/*
 * Configuration block for the default JSON parser: invoke casts its argument to nm.c_2 and sets
 * its flags c, d, a and h to true before returning.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia.json;

import fl.l_2;

import gl.o_2;

import nm.c_2;

import tk.y_2;

public final class JsonParserDefaults extends o_2 implements l_2 {
    @Override
    public final Object invoke(Object arg) {
        c_2 $this$Json = (c_2)arg;
        $this$Json.c = true;
        $this$Json.d = true;
        $this$Json.a = true;
        $this$Json.h = true;
        return y_2.a;
    }

    public static final JsonParserDefaults instance = new JsonParserDefaults();

    public JsonParserDefaults() {
        super(1);
    }
}
