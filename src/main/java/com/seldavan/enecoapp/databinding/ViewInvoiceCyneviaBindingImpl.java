/*
 * Keeps the CyneVia invoice views in step with five LiveData values of
 * CyneViaBottomSheetViewModel, using a bit set of dirty flags. Setting the model, or a LiveData
 * change reported to onFieldChange, sets a bit and asks for a rebind. executeBindings later copies
 * and clears the bits. It then re-reads and re-observes only the values whose bits are set, and
 * writes text, rotation and visibility to the views. Bits 0 to 4 follow the flag mapping, bit 5 is
 * the model and bit 6 is a full invalidation, and every update mask includes bits 5 and 6.
 */
package com.seldavan.enecoapp.databinding;


import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.seldavan.enecoapp.R;

public class ViewInvoiceCyneviaBindingImpl extends ViewInvoiceCyneviaBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no expression to slots 7 to 10. Slots 0 to 6 hold the views
     * with expressions, whose tags the constructor clears after mapping.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings walks only this layout's own views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cyneViaTitle, 7);
        sViewsWithIds.put(R.id.lastMonthsMessage, 8);
        sViewsWithIds.put(R.id.icon, 9);
        sViewsWithIds.put(R.id.chevron, 10);
    }
    // views
    private final LinearLayoutCompat mboundView0;
    /**
     * The rotated image has no public field, so only executeBindings touches it.
     */
    private final ImageView mboundView5;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public ViewInvoiceCyneviaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Walks the root view once and fills an array of 11 slots, matching indexes 0 to 10 used
        // by sViewsWithIds and by the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewInvoiceCyneviaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed fields, matching local ids 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // The tags on these views served only to locate them during mapBindings, and they are
        // cleared afterwards.
        this.frameText.setTag(null);
        this.intermediateText.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.separator.setTag(null);
        this.showIntermadiate.setTag(null);
        this.cyneViaInfoIcon.setTag(null);
        // Marks the root as belonging to this binding, so DataBindingUtil.getBinding can find the
        // binding from the root.
        setRootTag(root);
        // Replaces the initial -1L with 0x40. Every mask in executeBindings matches 0x40, so the
        // first pass sets all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit: bit 6 alone is enough because each update mask
                // includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a pending invalidation, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 12 is the id this class uses for the view model variable, the same value setViewModel
        // passes to notifyPropertyChanged. Any other id returns false, so the caller knows the
        // variable was not taken.
        if (12 == variableId) {
            // The cast throws ClassCastException if the object is of another type.
            setViewModel((com.seldavan.enecoapp.selfservice.invoices.viewmodel.CyneViaBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.seldavan.enecoapp.selfservice.invoices.viewmodel.CyneViaBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 is in every update mask. A new model therefore makes all five LiveData values
            // be re-read and moves their observers to the new model's objects.
            mDirtyFlags |= 0x20L;
        }
        // Lets observers of this binding's viewModel property hear of the change.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // case N sets bit 1 << N. Unknown slots return false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIntermediateTextShort((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelShowIntermediate((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelThumbRotation((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelReceiveCyneViaText((LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelShowCyneViaInfoIcon((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIntermediateTextShort(LiveData ViewModelIntermediateTextShort, int fieldId) {
        // fieldId 0 is the id a LiveData change reports; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the intermediate-text block (mask 0x61) will run for this bit.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowIntermediate(LiveData ViewModelShowIntermediate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Selects mask 0x62, which refreshes the visibility of separator and
                    // showIntermadiate together.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThumbRotation(LiveData ViewModelThumbRotation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Selects mask 0x64, the rotation of mboundView5.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiveCyneViaText(LiveData ViewModelReceiveCyneViaText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Selects mask 0x68, the text of frameText.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCyneViaInfoIcon(LiveData ViewModelShowCyneViaInfoIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Selects mask 0x70, the visibility of cyneViaInfoIcon.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIntermediateTextShortGetValue = null;
        int viewModelThumbRotationGetValue = 0;
        int ViewModelThumbRotationJavaLangObjectNull = 0;
        android.text.SpannedString viewModelReceiveCyneViaTextGetValue = null;
        boolean viewModelShowCyneViaInfoIconGetValue = false;
        boolean viewModelShowIntermediateGetValue = false;
        LiveData viewModelReceiveCyneViaText = null;
        // Read once into a local, so every block in this pass uses the same model even if
        // setViewModel runs meanwhile.
        com.seldavan.enecoapp.selfservice.invoices.viewmodel.CyneViaBottomSheetViewModel viewModel = mViewModel;
        LiveData viewModelIntermediateTextShort = null;
        LiveData viewModelShowIntermediate = null;
        LiveData viewModelThumbRotation = null;
        java.lang.Integer viewModelThumbRotationGetValueJavaLangObjectNull = null;
        LiveData viewModelShowCyneViaInfoIcon = null;
        java.lang.Boolean viewModelShowCyneViaInfoIconGetValue1 = null;
        java.lang.Boolean viewModelShowIntermediateJavaLangObjectNull = null;

        // 0x7f covers all seven bits. With none set, no value is read and the later write blocks
        // also skip.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.intermediateTextShort
                        viewModelIntermediateTextShort = viewModel.getIntermediateTextShort();
                    }
                    // Called even when the LiveData is null, so the observer on a previous model's
                    // LiveData is dropped when the model is cleared or replaced.
                    updateLiveDataRegistration(0, viewModelIntermediateTextShort);


                    // With no model or no LiveData, the text stays null and intermediateText is
                    // given null.
                    if (viewModelIntermediateTextShort != null) {
                        // read viewModel.intermediateTextShort.getValue()
                        viewModelIntermediateTextShortGetValue = (java.lang.String) viewModelIntermediateTextShort.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showIntermediate
                        viewModelShowIntermediate = viewModel.getShowIntermediate();
                    }
                    updateLiveDataRegistration(1, viewModelShowIntermediate);


                    // A null LiveData or a null value unboxes to false through safeUnbox, so both
                    // views then receive false.
                    if (viewModelShowIntermediate != null) {
                        // read viewModel.showIntermediate.getValue()
                        viewModelShowIntermediateJavaLangObjectNull = (java.lang.Boolean) viewModelShowIntermediate.getValue();
                    }


                    // read safeUnbox(viewModel.showIntermediate.getValue())
                    viewModelShowIntermediateGetValue = ViewDataBinding.safeUnbox(viewModelShowIntermediateJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thumbRotation
                        viewModelThumbRotation = viewModel.getThumbRotation();
                    }
                    updateLiveDataRegistration(2, viewModelThumbRotation);


                    // A missing value unboxes to 0, so the image is set to 0 degrees.
                    if (viewModelThumbRotation != null) {
                        // read viewModel.thumbRotation.getValue()
                        viewModelThumbRotationGetValueJavaLangObjectNull = (java.lang.Integer) viewModelThumbRotation.getValue();
                    }


                    // read safeUnbox(viewModel.thumbRotation.getValue())
                    viewModelThumbRotationGetValue = ViewDataBinding.safeUnbox(viewModelThumbRotationGetValueJavaLangObjectNull);
                    // read getBuildSdkInt()
                    ViewModelThumbRotationJavaLangObjectNull = getBuildSdkInt();
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiveCyneViaText
                        viewModelReceiveCyneViaText = viewModel.getReceiveCyneViaText();
                    }
                    updateLiveDataRegistration(3, viewModelReceiveCyneViaText);


                    // The value is cast to SpannedString, so spans reach frameText. A value of
                    // another type would throw ClassCastException.
                    if (viewModelReceiveCyneViaText != null) {
                        // read viewModel.receiveCyneViaText.getValue()
                        viewModelReceiveCyneViaTextGetValue = (android.text.SpannedString) viewModelReceiveCyneViaText.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCyneViaInfoIcon
                        viewModelShowCyneViaInfoIcon = viewModel.getShowCyneViaInfoIcon();
                    }
                    updateLiveDataRegistration(4, viewModelShowCyneViaInfoIcon);


                    // A null LiveData or null value unboxes to false for cyneViaInfoIcon.
                    if (viewModelShowCyneViaInfoIcon != null) {
                        // read viewModel.showCyneViaInfoIcon.getValue()
                        viewModelShowCyneViaInfoIconGetValue1 = (java.lang.Boolean) viewModelShowCyneViaInfoIcon.getValue();
                    }


                    // read safeUnbox(viewModel.showCyneViaInfoIcon.getValue())
                    viewModelShowCyneViaInfoIconGetValue = ViewDataBinding.safeUnbox(viewModelShowCyneViaInfoIconGetValue1);
            }
        }
        // Writes run after all reads, and each uses the same mask as its read block. A view is
        // therefore touched only when its own bit, the model bit or the invalidation bit is set.
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.frameText, viewModelReceiveCyneViaTextGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.intermediateText, viewModelIntermediateTextShortGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The rotation is written only when getBuildSdkInt() is at least 11; otherwise the
            // image keeps its current rotation.
            if (ViewModelThumbRotationJavaLangObjectNull >= 11) {
                this.mboundView5.setRotation((float) viewModelThumbRotationGetValue);
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Both views get the same flag, so the separator is shown or hidden together with the
            // intermediate row.
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.separator, viewModelShowIntermediateGetValue);
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.showIntermadiate, viewModelShowIntermediateGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.cyneViaInfoIcon, viewModelShowCyneViaInfoIconGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.intermediateTextShort
        flag 1 (0x2L): viewModel.showIntermediate
        flag 2 (0x4L): viewModel.thumbRotation
        flag 3 (0x8L): viewModel.receiveCyneViaText
        flag 4 (0x10L): viewModel.showCyneViaInfoIcon
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
