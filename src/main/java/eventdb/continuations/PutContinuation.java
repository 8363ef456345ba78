/*
 * Holds the resume state for the data source's put call. invokeSuspend saves the incoming result,
 * marks label as resumed, and calls put again, handing it this object so put can read label and
 * result.
 */
package eventdb.continuations;

import com.dynatrace.agent.storage.db.EventDatabaseDataSourceImpl;

import df.d_2;
import ff.c_2;

public final class PutContinuation extends c_2 {
    /**
     * The sign bit flags a resumption, and the OR leaves the lower bits as they were.
     */
    public int label;
    public Object result;
    public final EventDatabaseDataSourceImpl dataSource;

    public PutContinuation(EventDatabaseDataSourceImpl data2, d_2 continuation) {
        super(continuation);
        this.dataSource = data2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.put(null, this);
    }
}
