/*
 * A FocusRequester built from a RealmHandle's realm, settings and session options. Its
 * emitSnapshot flushes and then commits the snapshot version through the handle's writer.
 */
package app.bridge2;

public final class VersionedWriteSession extends FocusRequester {
    public final RealmHandle owner;

    public VersionedWriteSession(RealmHandle realmHandle) {
        super(realmHandle.realm, (RealmSettings) realmHandle.realm.configuration, realmHandle.sessionOptions);
        this.owner = realmHandle;
    }

    @Override
    public final void emitSnapshot() {
        // Flush runs before the snapshot version is read. If commit returns false, a
        // RuntimeException is thrown.
        flush();
        if (!this.owner.snapshotWriter.commit(getSnapshot().version())) {
            throw new RuntimeException("Failed to emit snapshot version");
        }
    }
}
