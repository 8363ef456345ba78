/*
 * Implements the widget binding. Its constructor maps the layout's views into an index-ordered
 * array, passes them to the superclass, and schedules a first bind. Pending work is tracked as
 * bits in mDirtyFlags under the object's lock: setViewModel sets 0x2, a change of the observed
 * uiState LiveData sets 0x1, and invalidateAll sets 0x4. executeBindings takes and clears the
 * flags, re-reads viewModel.uiState, and registers it as local field 0 so later value changes
 * reach onFieldChange. It then pushes the current value into addReadingsLoader through
 * ModalLoaderViewKt.setUiState.
 */
package com.seldavan.enecoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel;
import com.seldavan.enecoapp.common.viewmodelsupport.UIState;

public class ViewAddReadingsWidgetBindingImpl extends ViewAddReadingsWidgetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array built by mapBindings. The root card (slot
        // 0) and the loader (slot 1) have no entry here; they are found through their binding
        // tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.holder, 2);
        sViewsWithIds.put(R.id.latestReading, 3);
        sViewsWithIds.put(R.id.addOfficialReadings, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;

    public ViewAddReadingsWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewAddReadingsWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only uiState is observed, as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.seldavan.enecoapp.common.views.loaders.ModalLoaderView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.addReadingsLoader.setTag(null);
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        // Stores this binding on the root view so that data binding can find it again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending bits are replaced, but the value stays
                // non-zero. For example, flags 0x2 become 0x4, and 0x4 & 0x7 is still non-zero, so
                // the next executeBindings still reads the view model.
                mDirtyFlags = 0x4l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending. Because the field starts with all bits set,
            // this is true even before the first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id this binding uses for viewModel, the same one passed to
        // notifyPropertyChanged below. Any other id leaves the binding unchanged and returns
        // false.
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.ViewMeterReadingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.ViewMeterReadingsViewModel ViewModel) {
        // The model is stored before its flag is set, so the rebind requested below reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(12);
        // requestRebind schedules executeBindings rather than running it immediately, so several
        // changes can be handled in one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the uiState LiveData, is observed. Any other id returns false, which
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> ViewModelUiState, int fieldId) {
        // fieldId 0 covers any change of the LiveData's value. Returning true tells the base class
        // to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // uiState is read through the BaseViewModel type, so the getter used comes from that base
        // class.
        BaseViewModel viewModel = mViewModel;
        UIState viewModelUiStateGetValue = null;
        LiveData<UIState> viewModelUiState = null;

        // 0x7 covers all three flags, so any pending change re-reads the model's uiState.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }
                // This call runs even when viewModel is null. Registering null drops the previous
                // observation, so a replaced model's uiState stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelUiState);


                if (viewModelUiState != null) {
                    // read viewModel.uiState.getValue()
                    viewModelUiStateGetValue = viewModelUiState.getValue();
                }
        }
        // setUiState receives null when the model, its uiState or the current value is null.
        if ((dirtyFlags & 0x7L) != 0) {

            com.seldavan.enecoapp.common.views.loaders.ModalLoaderViewKt.setUiState(this.addReadingsLoader, viewModelUiStateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
