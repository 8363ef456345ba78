/*
 * Adapts a zzdy to the zzlb interface by forwarding each call to the held delegate and returning
 * its result untouched. There is no state apart from the delegate, and nothing is checked, so a
 * null delegate makes every call throw NullPointerException. Method names on the two sides don't
 * line up one-to-one, so follow the mapping in each body when changing a call.
 */
package app.analytics2;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdy;
import com.google.android.gms.measurement.internal.zzjl;
import com.google.android.gms.measurement.internal.zzjm;
import com.google.android.gms.measurement.internal.zzlb;

import java.util.List;
import java.util.Map;

public final class MeasurementDelegate implements zzlb {
    public final zzdy delegate;

    public MeasurementDelegate(zzdy delegate) {
        this.delegate = delegate;
    }

    @Override // com.google.android.gms.measurement.internal.zzlb
    public final int zza(String str) {
        return this.delegate.zza(str);
    }

    @Override // com.google.android.gms.measurement.internal.zzlb
    public final void zzb(String str) {
        this.delegate.zzb(str);
    }

    @Override // com.google.android.gms.measurement.internal.zzlb
    public final void zzc(String str) {
        this.delegate.zzc(str);
    }

    /**
     * Backed by the delegate's no-argument zza(), not by a method named zzf.
     */
    @Override // com.google.android.gms.measurement.internal.zzlb
    public final long zzf() {
        return this.delegate.zza();
    }

    /**
     * The string getters are shifted by one letter: zzg reads zzf, zzh reads zzg, zzi reads zzh
     * and zzj reads zzi.
     */
    @Override // com.google.android.gms.measurement.internal.zzlb
    public final String zzg() {
        return this.delegate.zzf();
    }

    @Override // com.google.android.gms.measurement.internal.zzlb
    public final String zzh() {
        return this.delegate.zzg();
    }

    @Override // com.google.android.gms.measurement.internal.zzlb
    public final String zzi() {
        return this.delegate.zzh();
    }

    @Override // com.google.android.gms.measurement.internal.zzlb
    public final String zzj() {
        return this.delegate.zzi();
    }

    /**
     * Overloads are told apart by parameter types, e.g. zza(int) returns an Object while
     * zza(String) returns an int.
     */
    @Override // com.google.android.gms.measurement.internal.zzlb
    public final Object zza(int i) {
        return this.delegate.zza(i);
    }

    @Override // com.google.android.gms.measurement.internal.zzlb
    public final void zzb(String first, String second, Bundle bundle) {
        this.delegate.zzb(first, second, bundle);
    }

    @Override // com.google.android.gms.measurement.internal.zzlb
    public final List zza(String first, String second) {
        return this.delegate.zza(first, second);
    }

    @Override // com.google.android.gms.measurement.internal.zzlb
    public final void zzb(zzjl listener) {
        this.delegate.zzb(listener);
    }

    /**
     * The boolean is passed straight through; any filtering it controls happens in the delegate.
     */
    @Override // com.google.android.gms.measurement.internal.zzlb
    public final Map zza(String first, String second, boolean flag) {
        return this.delegate.zza(first, second, flag);
    }

    @Override // com.google.android.gms.measurement.internal.zzlb
    public final void zza(String first, String second, Bundle bundle) {
        this.delegate.zza(first, second, bundle);
    }

    /**
     * This four-argument form also passes a long; the three-argument zza omits it and zzb has the
     * same three arguments but is a separate delegate method.
     */
    @Override // com.google.android.gms.measurement.internal.zzlb
    public final void zza(String first, String second, Bundle bundle, long time) {
        this.delegate.zza(first, second, bundle, time);
    }

    @Override // com.google.android.gms.measurement.internal.zzlb
    public final void zza(zzjl listener) {
        this.delegate.zza(listener);
    }

    @Override // com.google.android.gms.measurement.internal.zzlb
    public final void zza(Bundle bundle) {
        this.delegate.zza(bundle);
    }

    @Override // com.google.android.gms.measurement.internal.zzlb
    public final void zza(zzjm handler) {
        this.delegate.zza(handler);
    }
}
