/*
 * Parcelable pager view state that holds the current position, the scroll state and the adapter's
 * own state. writeToParcel writes the superclass data, then position, scrollState and
 * adapterState, and SavedStateCreator type 0 reads them back in that same order.
 */
package app.pager;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class SavedState extends View.BaseSavedState {
	public int position;
	public Parcelable adapterState;
	public int scrollState;

public static final Parcelable.Creator<SavedState> CREATOR =
		 new SavedStateCreator(0);

    public SavedState(Parcelable superState) {
		super(superState);
	}

    // the fields are read by SavedStateCreator
    public SavedState(Parcel src, ClassLoader loader) {
        super(src, loader);
    }

	@Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(position);
        dest.writeInt(scrollState);
        dest.writeParcelable(adapterState, flags);
    }
}
