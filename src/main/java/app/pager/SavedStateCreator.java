/*
 * Parcel factory shared by several saved-state classes: the int given at construction fixes which
 * class createFromParcel builds and which array type newArray allocates. Both createFromParcel
 * overloads follow the same type table, and the one without a loader passes null instead. Type 0
 * reads the SavedState fields itself, and type 1 returns a shared empty state. Types 2 to 12 and
 * any other value delegate to the target class's (Parcel, ClassLoader) constructor, with unlisted
 * values producing ViewSavedState.
 */
package app.pager;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.h1_2;
import androidx.fragment.app.H_2;

import app.state.AbstractSavedState;
import app.view.ViewSavedState;

import com.google.android.material.internal.ParcelableSparseArray;
import com.google.android.material.textfield.z_2;

// Creates the saved-state type selected by the constructor argument.

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {

    /**
     * Fixed per instance; SavedState.CREATOR uses 0. The same value selects matching classes in
     * createFromParcel and newArray, for example 8 pairs ParcelableSparseArray with
     * ParcelableSparseArray[].
     */
    public final int type;

    public SavedStateCreator(int i){
        type=i;
    }

    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader){
        switch (type) {
            case 0:{
                SavedState sis = new SavedState(in, loader);
                // Reads position, then scrollState, then adapterState, matching the write order in
                // SavedState.writeToParcel; reading them in another order would mix up the two
                // ints. The loader is passed so the adapter state class can be resolved.
                sis.position=in.readInt();
                sis.scrollState=in.readInt();
                sis.adapterState =in.readParcelable(loader);
                return sis;
            }
            case 1:
                // Type 1 requires the parcel to hold a null super state and rejects any non-null
                // value with IllegalStateException. Otherwise it returns the shared EMPTY_STATE
                // instance rather than a new object.
                if (in.readParcelable(loader) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return AbstractSavedState.EMPTY_STATE;
            case 2: return new h1_2(in, loader);
            case 3: return new androidx.coordinatorlayout.widget.h_2(in, loader);
            case 4: return new H_2(in, loader);
            case 5: return new androidx.viewpager.widget.j_2(in, loader);
            case 6: return new com.google.android.material.bottomappbar.i_2(in, loader);
            case 7: return new com.google.android.material.internal.b_2(in, loader);
            case 8: return new ParcelableSparseArray(in, loader);
            case 9: return new com.google.android.material.navigation.h_2(in, loader);
            case 10: return new com.google.android.material.search.b_2(in, loader);
            case 11: return new com.google.android.material.search.m_2(in, loader);
            case 12: return new z_2(in, loader);
            // Values outside 0 to 12, including negatives, fall here.
            default: return new ViewSavedState(in, loader);


        }
    }

    /**
     * Same type table as the loader overload, with null passed wherever that overload passes a
     * loader.
     */
    @Override
    public Object createFromParcel(Parcel in) {

        switch (type) {
            case 0:{
                SavedState sis = new SavedState(in,null);
                sis.position=in.readInt();
                sis.scrollState=in.readInt();
                // A null loader leaves class lookup to the default class loader, so the adapter
                // state class must be visible to it.
                sis.adapterState =in.readParcelable(null);
                return sis;
            }
            case 1:
                Parcelable superState = in.readParcelable(null);
                if (superState != null) {
                throw new IllegalStateException("superState must be null");
            }
            return AbstractSavedState.EMPTY_STATE;
            case 2: return new h1_2(in, null);
            case 3: return new androidx.coordinatorlayout.widget.h_2(in, null);
            case 4: return new H_2(in, null);
            case 5: return new androidx.viewpager.widget.j_2(in, null);
            case 6: return new com.google.android.material.bottomappbar.i_2(in, null);
            case 7: return new com.google.android.material.internal.b_2(in, null);
            case 8: return new ParcelableSparseArray(in, null);
            case 9: return new com.google.android.material.navigation.h_2(in, null);
            case 10: return new com.google.android.material.search.b_2(in, null);
            case 11: return new com.google.android.material.search.m_2(in, null);
            case 12: return new z_2(in, null);
            default: return new ViewSavedState(in, null);

        }
    }


    @Override
    public Object[] newArray(int size){
        switch (type) {
            case 0: return new SavedState[size];
            case 1:return new AbstractSavedState[size];
            case 2: return new h1_2[size];
            case 3: return new androidx.coordinatorlayout.widget.h_2[size];
            case 4: return new H_2[size];
            case 5: return new androidx.viewpager.widget.j_2[size];
            case 6: return new com.google.android.material.bottomappbar.i_2[size];
            case 7:return new com.google.android.material.internal.b_2[size];
            case 8: return new ParcelableSparseArray[size];
            case 9: return new com.google.android.material.navigation.h_2[size];
            case 10: return new com.google.android.material.search.b_2[size];
            case 11: return new com.google.android.material.search.m_2[size];
            case 12: return new z_2[size];

            default: return new ViewSavedState[size];

        }

    }

}
