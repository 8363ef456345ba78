/*
 * Holds the resume state for the data source's delete call. invokeSuspend stores the value it
 * received, flags label as resumed, and calls delete again, passing this object so delete can read
 * label and result.
 */
package eventdb.continuations;

import com.dynatrace.agent.storage.db.EventDatabaseDataSourceImpl;

import df.d_2;
import ff.c_2;

public final class DeleteContinuation extends c_2 {
    /**
     * The sign bit marks a resumption, while the lower bits are carried over untouched.
     */
    public int label;
    public Object result;
    public final EventDatabaseDataSourceImpl dataSource;

    public DeleteContinuation(EventDatabaseDataSourceImpl data2, d_2 continuation) {
        super(continuation);
        this.dataSource = data2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.delete(null, this);
    }
}
