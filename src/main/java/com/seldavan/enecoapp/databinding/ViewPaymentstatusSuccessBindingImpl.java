/*
 * Binds the success layout's body text to a LiveData taken from PaymentStatusViewModel. Three
 * dirty bits drive the process: 0x1 when that LiveData changes, 0x2 when a new model is set and
 * 0x4 from invalidateAll. Each setter or change callback sets its bit and schedules a rebind, and
 * executeBindings takes and clears the bits under the lock, then rereads the text. The view model
 * fills local field 0, so a new model also swaps the LiveData being observed.
 */
package com.seldavan.enecoapp.databinding;


import androidx.lifecycle.LiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.payment.status.viewmodel.PaymentStatusViewModel;

public class ViewPaymentstatusSuccessBindingImpl extends ViewPaymentstatusSuccessBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only icon is listed by id; body (slot 1) and container (slot 0) are mapped without an
        // entry here.
        sViewsWithIds.put(R.id.icon, 2);
    }

    /**
     * All bits set, so a rebind is pending from the start.
     */
    private long mDirtyFlags = -1L;

    public ViewPaymentstatusSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewPaymentstatusSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 holds the success text LiveData.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (FrameLayout) bindings[2]
            );
        // Clears the tags on body and container, then stores this binding on the root so
        // DataBindingUtil can find it.
        this.body.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but executeBindings reacts to any of the three bits, so
                // 0x4 alone is enough to refresh everything.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            // Any other id returns false, telling the caller this binding has no such variable.
            setViewModel((PaymentStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PaymentStatusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model as changed; the rebind then swaps the observed LiveData to the new
            // model's.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the viewModel property changed.
        notifyPropertyChanged(12);
        // Schedules executeBindings instead of running it now, so several changes in a row are
        // applied in one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one, registered in executeBindings; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSuccessText((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSuccessText(LiveData ViewModelSuccessText, int fieldId) {
        // A LiveData change arrives with fieldId 0, which stands for the whole value; only that
        // sets bit 0x1.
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the update
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentStatusViewModel viewModel = mViewModel;
        // Stays 0 unless a text id is read below.
        int viewModelSuccessTextGetValue = 0;

        // Example: after setViewModel the flags are 0x2, 0x2 & 0x7 is non-zero, and the text is
        // read; the same holds for 0x1 and 0x4.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData viewModelSuccessText = null;
            if (viewModel != null) {
                viewModelSuccessText = viewModel.getSuccessText();
            }
            // Registers the current LiveData in slot 0 and drops the previous one, so only the
            // active model is watched; LiveData updates reach the binding only once a lifecycle
            // owner has been set on it.
            updateLiveDataRegistration(0, viewModelSuccessText);
            // safeUnbox turns a null LiveData or a null value into 0; otherwise the Integer is
            // taken as a string resource id.
            viewModelSuccessTextGetValue = safeUnbox(viewModelSuccessText != null ? (Integer) viewModelSuccessText.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The int overload of setText treats the value as a resource id, not as a number to
            // show.
            this.body.setText(viewModelSuccessTextGetValue);
        }
    }
}
