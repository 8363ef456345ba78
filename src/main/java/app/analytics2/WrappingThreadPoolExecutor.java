/*
 * A ThreadPoolExecutor that passes every task through zzdg.zza().zza before queuing it, so the
 * pool runs whatever Runnable that call returns. Pool sizes, keep-alive and queue go unchanged to
 * the superclass.
 */
package app.analytics2;

import com.google.android.gms.internal.measurement.zzdg;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class WrappingThreadPoolExecutor extends ThreadPoolExecutor {
    public WrappingThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit timeUnit, BlockingQueue blockingQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, timeUnit, blockingQueue);
    }

    @Override // java.util.concurrent.ThreadPoolExecutor, java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // submit and invokeAll from AbstractExecutorService also end in execute, so their
        // FutureTasks get wrapped too.
        super.execute(zzdg.zza().zza(runnable));
    }
}
