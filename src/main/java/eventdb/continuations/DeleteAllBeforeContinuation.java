/*
 * Carries the resume state for the data source's deleteAllBefore call. invokeSuspend records the
 * value it was resumed with, marks label as resumed, and calls deleteAllBefore again with this
 * object as the last argument.
 */
package eventdb.continuations;

import com.dynatrace.agent.storage.db.EventDatabaseDataSourceImpl;

import df.d_2;
import ff.c_2;

public final class DeleteAllBeforeContinuation extends c_2 {
    /**
     * The resume point. invokeSuspend sets only the sign bit, so the lower bits keep whatever
     * value they already held.
     */
    public int label;
    public Object result;
    public final EventDatabaseDataSourceImpl dataSource;

    public DeleteAllBeforeContinuation(EventDatabaseDataSourceImpl data2, d_2 continuation) {
        super(continuation);
        this.dataSource = data2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.deleteAllBefore(0L, 0L, this);
    }
}
