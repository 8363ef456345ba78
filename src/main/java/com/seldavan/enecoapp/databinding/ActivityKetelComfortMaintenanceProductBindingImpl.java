/*
 * Wires the product screen's two chat buttons to the view model. The constructor maps 14 view
 * slots, passes them to the superclass and creates one click callback per button, with source ids
 * 1 and 2. The first executeBindings after construction attaches those listeners. Later clicks
 * come back through _internalCallbackOnClick, which reads the current model and calls its chat
 * method. setViewModel marks the binding dirty and requests a rebind, but executeBindings acts
 * only on the full-rebind flag, so a new model changes no view and is used only from the next
 * click on.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public class ActivityKetelComfortMaintenanceProductBindingImpl extends ActivityKetelComfortMaintenanceProductBinding implements com.seldavan.enecoapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The ids map to slots 3 through 13. Slots 0 to 2 are not listed: they hold the root
     * LinearLayout and the two chat buttons, the only views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.maintenance_window, 4);
        sViewsWithIds.put(R.id.product_section_title, 5);
        sViewsWithIds.put(R.id.maintenance_ketelcomfort, 6);
        sViewsWithIds.put(R.id.product_image, 7);
        sViewsWithIds.put(R.id.product_title, 8);
        sViewsWithIds.put(R.id.product_subtitle, 9);
        sViewsWithIds.put(R.id.product_chevron, 10);
        sViewsWithIds.put(R.id.lastmaintenance_section_title, 11);
        sViewsWithIds.put(R.id.lastmaintenance, 12);
        sViewsWithIds.put(R.id.chat_section_title, 13);
    }
    /**
     * Keeps the root in a private field, because the superclass has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each listener is created once and reused on every full rebind.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityKetelComfortMaintenanceProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, numbered 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityKetelComfortMaintenanceProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] and bindings[2], the two chat buttons, come first to match the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.seldavan.enecoapp.boilercomfort.maintenance.views.KetelComfortMaintenanceWindowView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the tags on the two buttons this binding sets listeners on.
        this.chatDisruptionButton.setTag(null);
        this.chatOtherButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The source ids 1 and 2 must match the cases in _internalCallbackOnClick. Both callbacks
        // are assigned before invalidateAll, so the rebind it requests finds them set.
        mCallback1 = new com.seldavan.enecoapp.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.seldavan.enecoapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L marks a full rebind, which is the only flag that makes executeBindings
                // attach the listeners.
                mDirtyFlags = 0x2L;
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
        // 13 is the id of the viewModel variable. Any other id returns false.
        if (13 == variableId) {
            setViewModel((com.seldavan.enecoapp.boilercomfort.maintenance.KetelComfortMaintenanceProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavan.enecoapp.boilercomfort.maintenance.KetelComfortMaintenanceProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1L records the model change. executeBindings tests only 0x2L, so this flag alone
            // updates no view.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 13, the view model, has changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. Changes that arrive while the views are
        // being updated then set fresh flags for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the first pass after construction sees 0x2L and attaches both listeners. A pass
        // caused only by setViewModel sees 0x1L and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.chatDisruptionButton.setOnClickListener(mCallback1);
            this.chatOtherButton.setOnClickListener(mCallback2);
        }
    }

    // Source id 1 is the disruption chat button, 2 the other chat button.
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // An id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.seldavan.enecoapp.boilercomfort.maintenance.KetelComfortMaintenanceProductViewModel viewModel = mViewModel;
                // A null model means the click is ignored, with no exception.
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openDisruptionChat();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.seldavan.enecoapp.boilercomfort.maintenance.KetelComfortMaintenanceProductViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openOtherChat();
                }
                break;
            }
        }
    }
    /**
     * The all-ones start value is replaced by 0x2L when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
