/*
 * Holds the resume state for the data source's getAll call. invokeSuspend records the value it
 * received, sets label's sign bit, and calls getAll again with this object, which also carries one
 * extra saved value.
 */
package eventdb.continuations;

import af.x_2;

import com.dynatrace.agent.storage.db.EventDatabaseDataSourceImpl;

import df.d_2;
import ff.c_2;

public final class GetAllContinuation extends c_2 {
    /**
     * Kept on this object, so it stays available across calls to invokeSuspend.
     */
    public x_2 savedValue;
    public int label;
    public Object result;
    public final EventDatabaseDataSourceImpl dataSource;

    public GetAllContinuation(EventDatabaseDataSourceImpl data2, d_2 continuation) {
        super(continuation);
        this.dataSource = data2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.getAll(this);
    }
}
