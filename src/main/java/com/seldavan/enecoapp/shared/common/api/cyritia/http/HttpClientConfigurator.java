/*
 * Configuration block for the HTTP client: invoke casts its argument to fi.c_2, sets g to false,
 * installs Logging set up by LoggingConfigurator, then wraps the existing d block.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia.http;

import com.seldavan.enecoapp.shared.common.api.cyritia.logging.Logging;

import fl.l_2;

import gl.o_2;

import tk.y_2;

public final class HttpClientConfigurator extends o_2 implements l_2 {
    @Override
    public final Object invoke(Object arg) {
        fi.c_2 config = (fi.c_2)arg;
        config.g = false;
        config.a(Logging.Companion, LoggingConfigurator.instance);

        // het bestaande blok in d wordt samengesteld met HttpClientPluginBlock
        HttpClientPluginBlock block = HttpClientPluginBlock.instance;
        // d must be read before it is reassigned, or the earlier block would be dropped instead of
        // kept inside fi.b_2.
        o_2 previous = config.d;
        config.d = new fi.b_2((l_2)previous, block);
        return y_2.a;
    }

    public HttpClientConfigurator() {
        super(1);
    }

    public static final HttpClientConfigurator instance = new HttpClientConfigurator();
}
