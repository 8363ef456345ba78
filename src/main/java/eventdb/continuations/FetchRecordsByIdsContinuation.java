/*
 * Keeps the resume state for the data source's fetchEventRecordByIds call. invokeSuspend saves the
 * value it received, flags label as resumed, and calls fetchEventRecordByIds again, passing this
 * object, which also carries a raw List and one more value.
 */
package eventdb.continuations;

import af.x_2;

import com.dynatrace.agent.storage.db.EventDatabaseDataSourceImpl;

import df.d_2;
import ff.c_2;

import java.util.List;

public final class FetchRecordsByIdsContinuation extends c_2 {
    /**
     * A raw List, so its element type is not checked here. It stays on this object from one
     * resumption to the next.
     */
    public List savedIds;
    public x_2 savedValue;
    public int label;
    public Object result;
    public final EventDatabaseDataSourceImpl dataSource;

    public FetchRecordsByIdsContinuation(EventDatabaseDataSourceImpl data2, d_2 continuation) {
        super(continuation);
        this.dataSource = data2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.fetchEventRecordByIds(null, this);
    }
}
