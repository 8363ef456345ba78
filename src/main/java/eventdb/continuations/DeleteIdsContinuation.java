/*
 * Holds the resume state for the data source's deleteIds call. invokeSuspend saves the resumed
 * value in result, sets the sign bit of label, and calls deleteIds again with this object as its
 * continuation argument.
 */
package eventdb.continuations;

import com.dynatrace.agent.storage.db.EventDatabaseDataSourceImpl;

import df.d_2;
import ff.c_2;

public final class DeleteIdsContinuation extends c_2 {
    /**
     * Mutable and public, so the called method can read it or update it between resumptions.
     */
    public int label;
    public Object result;
    public final EventDatabaseDataSourceImpl dataSource;

    public DeleteIdsContinuation(EventDatabaseDataSourceImpl data2, d_2 continuation) {
        super(continuation);
        this.dataSource = data2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.deleteIds(null, this);
    }
}
