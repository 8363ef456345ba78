/*
 * Reports the current version of either the session or the realm, chosen by index, without forcing
 * either one to open.
 */
package app.bridge2;

import kotlin.jvm.functions.Function0;
import app.core.Lazy;

public final class DeferredRealmAccessor implements Function0 {
    public final int index;
    public final RealmImpl owner;

    public DeferredRealmAccessor(RealmImpl realmImpl, int index) {
        this.index = index;
        this.owner = realmImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 reads the session handle and any other index reads the realm handle. Each branch
        // returns null when its lazy value was never initialized, so calling invoke never triggers
        // initialization.
        switch (this.index) {
            case 0:
                SessionHandle sessionHandle = this.owner.sessionHandle;
                return ((Lazy) sessionHandle.getSessionLazy()).isInitialized() ? sessionHandle.getSessionHandle().version() : null;
            default:
                RealmHandle realmHandle = this.owner.realmHandle;
                return ((Lazy) realmHandle.getRealmLazy()).isInitialized() ? realmHandle.getRealmRef().version() : null;
        }
    }
}
