/*
 * Rebuilds PerfSession objects from a Parcel and creates typed arrays for them, as the
 * Parcelable.Creator contract requires.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.perf.session.PerfSession;

public final class PerfSessionCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new PerfSession(parcel, null);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new PerfSession[size];
    }
}
