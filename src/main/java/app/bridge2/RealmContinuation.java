/*
 * Keeps the suspended state of a RealmHandle.resume call and re-enters that method when the
 * continuation resumes.
 */
package app.bridge2;

import coroutinesjvm.ContinuationImpl;

public final class RealmContinuation extends ContinuationImpl {
    public RealmHandle realmRef;
    public final RealmHandle realm;
    public Object result;
    public int state;

    public RealmContinuation(RealmHandle realmHandle, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.realm = realmHandle;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of state and leaves the lower bits as they were. result is stored first
        // because resume receives only this object.
        this.state |= Integer.MIN_VALUE;
        return this.realm.resume(this);
    }
}
