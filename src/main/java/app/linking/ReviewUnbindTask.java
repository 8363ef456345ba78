/*
 * For kind 0 the target is a zzt. If zzt.zzd on it is non-null, it logs "Unbind from service.",
 * calls unbindService with the zzb connection, then passes false to zzj and null to zzk and zzi.
 * For other kinds the target is a ServiceConnectionImpl whose zzt target gets zzo, a null zzk and
 * a false zzj.
 */
package app.linking;

import com.google.android.play.core.review.internal.zzj;
import com.google.android.play.core.review.internal.zzt;

public final class ReviewUnbindTask
extends zzj {
    // 0 unbinds the service, any other value resets it after a disconnect.
    public final int kind;
    public final Object target;

    public ReviewUnbindTask(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void zza() {
        switch (this.kind) {
            default: {
                zzt.zzo((zzt)((ServiceConnectionImpl)this.target).target);
                zzt.zzk((zzt)((ServiceConnectionImpl)this.target).target, null);
                zzt.zzj((zzt)((ServiceConnectionImpl)this.target).target, (boolean)false);
                return;
            }
            case 0: 
        }
        zzt service = (zzt)this.target;
        if (zzt.zzd((zzt)service) != null) {
            zzt.zzf((zzt)service).zzd("Unbind from service.");
            zzt.zza((zzt)service).unbindService(zzt.zzb((zzt)service));
            zzt.zzj((zzt)service, (boolean)false);
            zzt.zzk((zzt)service, null);
            zzt.zzi((zzt)service, null);
        }
        // Runs whether or not the unbind branch above was taken.
        zzt.zzl((zzt)service);
    }
}
