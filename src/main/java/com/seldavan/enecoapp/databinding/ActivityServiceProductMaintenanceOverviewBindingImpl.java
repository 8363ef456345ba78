/*
 * Binds the maintenance overview layout to its view model, where the only live bindings are two
 * click handlers on the chat buttons. The constructor maps the inflated tree into a 14-slot array,
 * hands the views to the superclass by slot and creates two click callbacks numbered 1 and 2.
 * invalidateAll and setViewModel set bits in mDirtyFlags and request a rebind; executeBindings
 * takes and clears those bits and attaches the callbacks only when bit 2 is set. A click reaches
 * _internalCallbackOnClick with the callback's number and is routed to whatever view model is
 * stored at that moment.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.boilercomfort.maintenance.ServiceProductMaintenanceOverviewViewModel;
import com.seldavan.enecoapp.boilercomfort.maintenance.views.ServiceProductMaintenanceOverviewWindowView;
import com.seldavan.enecoapp.generated.callback.OnClickListener;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Implements OnClickListener.Listener so each click callback can report back to this instance with
 * its source id.
 */
public class ActivityServiceProductMaintenanceOverviewBindingImpl extends ActivityServiceProductMaintenanceOverviewBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slots 0 to 2 are not listed here and are read
     * straight from the array in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Click listener for the disruption chat button, reporting source id 1.
     */
    private final View.OnClickListener mCallback22;
    /**
     * Click listener for the other chat button, reporting source id 2.
     */
    private final View.OnClickListener mCallback23;
    /**
     * Bit value 1 marks a new view model and bit value 2 a full refresh; executeBindings acts only
     * on bit 2.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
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

    public ActivityServiceProductMaintenanceOverviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the size of the bindings array, slots 0 through 13, with chat_section_title at 13
        // as the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityServiceProductMaintenanceOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the super constructor's parameter order, not slot order: for example
        // chatSectionTitle comes from slot 13 and lastmaintenance from slot 12. The 0 passes no
        // observable fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0, (MaterialTextView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[13], (MaterialTextView) bindings[12], (MaterialTextView) bindings[11], (ConstraintLayout) bindings[6], (ServiceProductMaintenanceOverviewWindowView) bindings[4], (ImageView) bindings[10], (ShapeableImageView) bindings[7], (MaterialTextView) bindings[5], (MaterialTextView) bindings[9], (MaterialTextView) bindings[8], (Toolbar) bindings[3]);
        // invalidateAll at the end overwrites this with 2.
        this.mDirtyFlags = -1L;
        this.chatDisruptionButton.setTag(null);
        this.chatOtherButton.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // The numbers given here become sourceId in _internalCallbackOnClick: 1 opens the
        // disruption chat, 2 the other chat.
        this.mCallback23 = new OnClickListener(this, 2);
        this.mCallback22 = new OnClickListener(this, 1);
        // Schedules the first binding pass, which is the one that attaches the click listeners.
        invalidateAll();
    }

    @Override // com.seldavan.enecoapp.databinding.ActivityServiceProductMaintenanceOverviewBinding
    public void setViewModel(ServiceProductMaintenanceOverviewViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (12 == variableId) {
            setViewModel((ServiceProductMaintenanceOverviewViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change made during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Listeners are attached on a full refresh only and not on a view-model change, because
        // the callbacks look up the view model themselves at click time.
        if ((dirtyFlags & 2) != 0) {
            this.chatDisruptionButton.setOnClickListener(this.mCallback22);
            this.chatOtherButton.setOnClickListener(this.mCallback23);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping a pending bit 1, which triggers no work anyway.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after any setViewModel, since
            // bit 1 counts as pending too.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // com.seldavan.enecoapp.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ServiceProductMaintenanceOverviewViewModel serviceProductMaintenanceOverviewViewModel;
        if (sourceId == 1) {
            ServiceProductMaintenanceOverviewViewModel serviceProductMaintenanceOverviewViewModel2 = this.mViewModel;
            if (serviceProductMaintenanceOverviewViewModel2 != null) {
                serviceProductMaintenanceOverviewViewModel2.openDisruptionChat();
            }
        } else if (sourceId == 2 && (serviceProductMaintenanceOverviewViewModel = this.mViewModel) != null) {
            serviceProductMaintenanceOverviewViewModel.openOtherChat();
        }
    }
}
