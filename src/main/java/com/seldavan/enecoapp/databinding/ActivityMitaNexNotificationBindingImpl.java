/*
 * Binds the notification layout to its view model: whenever the model is replaced or its uiState
 * LiveData emits, both placeholder text views receive the current UIState. The state lives in
 * mDirtyFlags, a bit set guarded by the object's lock: 0x1 marks a uiState emission, 0x2 a new
 * model and 0x4 a full invalidation. Setters and change callbacks only set bits and request a
 * rebind; executeBindings later takes and clears the bits, re-registers the LiveData observer and
 * pushes the value into the views.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextViewKt;

public class ActivityMitaNexNotificationBindingImpl extends ActivityMitaNexNotificationBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView mboundView1;
    @NonNull
    private final com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView mboundView2;
    /**
     * Starts with every bit set until the constructor's call to invalidateAll replaces it.
     */
    private long mDirtyFlags = -1;

    public ActivityMitaNexNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: slot 0 is the container root and slots 1 and 2 are the
        // two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityMitaNexNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: index 0, the uiState LiveData registered in executeBindings.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        );

        // Clears the view tags mapBindings read to locate these views; setRootTag then ties the
        // root view to this binding.
        this.container.setTag(null);
        this.mboundView1 = (com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the bits, leaving only 0x4, which still falls inside the
            // 0x7 mask so the next executeBindings rebinds both views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the "model" variable
        if (4 == variableId) {
            // The cast throws ClassCastException if variable is not this view model type; any id
            // other than 4 is left unset and reported as false.
            setModel((com.seldavan.enecoapp.mitanex.notification.MitaNexNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.seldavan.enecoapp.mitanex.notification.MitaNexNotificationViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 4 that setVariable checks, so listeners learn the model property
        // changed before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the uiState LiveData; a true return tells the base class a rebind is
        // due.
        switch (localFieldId) {
            case 0 :
                return onChangeModelUiState((androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUiState(androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> ModelUiState, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change arriving during this pass sets
        // fresh bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object modelUiStateGetValue = null;
        com.seldavan.enecoapp.common.viewmodelsupport.UIState modelUiState = null;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> modelUiStateBindings = null;

        com.seldavan.enecoapp.mitanex.notification.MitaNexNotificationViewModel model = mModel;
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.uiState
                    modelUiStateBindings = model.getUiState();
                }
                // Runs even when model is null, so a null LiveData drops any earlier uiState
                // observer rather than keeping it live.
                updateLiveDataRegistration(0, modelUiStateBindings);


                if (modelUiStateBindings != null) {
                    // read model.uiState.getValue()
                    modelUiStateGetValue = modelUiStateBindings.getValue();
                }


                // A null model, a null LiveData or an unset value all leave modelUiState null, and
                // that null is still passed to both views.
                if (modelUiStateGetValue != null) {
                    // read model.uiState.getValue() as UIState
                    modelUiState = ((com.seldavan.enecoapp.common.viewmodelsupport.UIState) modelUiStateGetValue);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

                // Example: setModel leaves dirtyFlags at 0x2, and 0x2 & 0x7 is 2, so both views
                // receive the same UIState.
                PlaceHolderTextViewKt.setUiState(this.mboundView1, modelUiState);
                PlaceHolderTextViewKt.setUiState(this.mboundView2, modelUiState);
        }
    }
}
