/*
 * Adapts two Koin Compose entry points to a single Function2 type. The selector fixed at
 * construction picks the target, and invoke forwards the captured block, scopeBlock and scopeId
 * together with the Composer and int it receives.
 */
package app.koin;

import Y.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.compose.KoinApplicationKt;
import org.koin.compose.scope.KoinScopeKt;

public final class ScopeInvoker implements Function2 {
    public final Function1 block;
    public final int scopeId;
    public final Function2 scopeBlock;
    public final int selector;

    public ScopeInvoker(Function1 function1, Function2 function2, int i, int i2) {
        this.selector = i2;
        this.block = function1;
        this.scopeBlock = function2;
        this.scopeId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int selector = this.selector;
        int scopeId = this.scopeId;
        Function1 block = this.block;
        // Selector 0 calls KoinScopeKt.b; every other value, for example 1 or -5, falls to
        // KoinApplicationKt.a. A first argument that is not a Composer throws ClassCastException,
        // and a null second argument throws NullPointerException when it is unboxed.
        switch (selector) {
            case 0:
                return KoinScopeKt.b(block, this.scopeBlock, scopeId, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return KoinApplicationKt.a(block, this.scopeBlock, scopeId, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
