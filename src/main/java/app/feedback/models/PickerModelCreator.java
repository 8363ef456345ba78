/*
 * Parcelable.Creator for PickerModel: createFromParcel passes the parcel and null to its
 * constructor, and newArray returns an all-null array of that size.
 */
package app.feedback.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorrovia.sdk.ubform.sdk.field.model.PickerModel;

public final class PickerModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new PickerModel(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PickerModel[size];
    }
}
