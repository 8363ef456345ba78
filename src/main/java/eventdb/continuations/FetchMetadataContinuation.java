/*
 * Keeps the resume state for the data source's fetchEventMetadata call. invokeSuspend stores the
 * value it received, marks label as resumed, and calls fetchEventMetadata again with this object,
 * which also carries a flag, an int and one more value.
 */
package eventdb.continuations;

import af.x_2;

import com.dynatrace.agent.storage.db.EventDatabaseDataSourceImpl;

import df.d_2;
import ff.c_2;

public final class FetchMetadataContinuation extends c_2 {
    /**
     * These three fields live on this heap object, so their values outlast any single
     * invokeSuspend call.
     */
    public boolean savedFlag;
    public int savedInt;
    public x_2 savedValue;
    public int label;
    public Object result;
    public final EventDatabaseDataSourceImpl dataSource;

    public FetchMetadataContinuation(EventDatabaseDataSourceImpl data2, d_2 continuation) {
        super(continuation);
        this.dataSource = data2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.fetchEventMetadata(false, 0, this);
    }
}
