/*
 * A zzj task with two behaviours fixed by the constructor used. Kind 0 holds a zzt and another
 * zzj, and when run hands that task to zzt.zzm. Kind 1 holds a ServiceConnectionImpl and a
 * connected IBinder. When run, it passes the binder through zze.zzb into zzk on the connection's
 * zzt target, then calls zzn and zzj(false). Last, it runs and clears that target's list of
 * pending Runnables.
 */
package app.linking;

import android.os.IBinder;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.internal.zze;
import com.google.android.play.core.review.internal.zzj;
import com.google.android.play.core.review.internal.zzt;

import java.util.Iterator;
import java.util.List;

public final class ReviewConnectionTask
extends zzj {
    // 0 runs a queued task on the service, 1 handles a newly connected binder.
    public final int kind;
    /**
     * A zzt for kind 0 and a ServiceConnectionImpl for kind 1; argument is the matching zzj or
     * IBinder.
     */
    public final Object owner;
    public final Object argument;

    /**
     * Only this constructor hands the TaskCompletionSource to the superclass; the binder
     * constructor uses the no-argument super.
     */
    public ReviewConnectionTask(zzt service, TaskCompletionSource taskCompletionSource, zzj task) {
        this.kind = 0;
        super(taskCompletionSource);
        this.owner = service;
        this.argument = task;
    }

    public ReviewConnectionTask(ServiceConnectionImpl serviceConnectionImpl, IBinder iBinder) {
        this.kind = 1;
        this.owner = serviceConnectionImpl;
        this.argument = iBinder;
        super();
    }

    @Override
    public final void zza() {
        switch (this.kind) {
            default: {
                ServiceConnectionImpl serviceConnectionImpl = (ServiceConnectionImpl)this.owner;
                IBinder iBinder = (IBinder)this.argument;
                zzt.zzk((zzt)serviceConnectionImpl.target, zze.zzb((IBinder)iBinder));
                zzt.zzn((zzt)serviceConnectionImpl.target);
                zzt.zzj((zzt)serviceConnectionImpl.target, (boolean)false);
                // The pending Runnables run in list order on the calling thread, and the list is
                // cleared only after all of them finish. If one throws, the clear is skipped and
                // the remaining entries stay queued.
                Iterator<Runnable> iterator = ((List<Runnable>)zzt.zzg((zzt)serviceConnectionImpl.target)).iterator();
                while (iterator.hasNext()) {
                    Runnable runnable = iterator.next();
                    runnable.run();
                }
                zzt.zzg((zzt)serviceConnectionImpl.target).clear();
                return;
            }
            case 0: 
        }
        zzt.zzm((zzt)((zzt)this.owner), (zzj)((zzj)this.argument));
    }
}
