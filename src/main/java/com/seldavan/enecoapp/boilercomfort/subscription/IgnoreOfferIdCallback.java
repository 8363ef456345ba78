/*
 * Stateless one-argument Kotlin function, shared through its single static instance so callers
 * need not allocate one.
 */
package com.seldavan.enecoapp.boilercomfort.subscription;

import fl.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tk.Unit;

/* Callback that takes an offer id and does nothing with it. */
public final class IgnoreOfferIdCallback extends Lambda implements Function1 {
    public static final IgnoreOfferIdCallback instance = new IgnoreOfferIdCallback();

    public IgnoreOfferIdCallback() {
        super(1);
    }

    /**
     * Casts the argument to String, rejects null, and returns Unit.
     */
    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((String) it, "it");
        return Unit.INSTANCE;
    }
}
