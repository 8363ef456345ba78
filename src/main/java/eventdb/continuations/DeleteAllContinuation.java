/*
 * Carries the resume state for the data source's deleteAll call. invokeSuspend saves the incoming
 * result, flags label as resumed, and calls deleteAll again, handing it this object with label and
 * result filled in.
 */
package eventdb.continuations;

import com.dynatrace.agent.storage.db.EventDatabaseDataSourceImpl;

import df.d_2;
import ff.c_2;

public final class DeleteAllContinuation extends c_2 {
    /**
     * The OR in invokeSuspend leaves the lower bits unchanged, so any stored resume point survives
     * the call.
     */
    public int label;
    public Object result;
    public final EventDatabaseDataSourceImpl dataSource;

    public DeleteAllContinuation(EventDatabaseDataSourceImpl data2, d_2 continuation) {
        super(continuation);
        this.dataSource = data2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.deleteAll(this);
    }
}
