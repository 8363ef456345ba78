/*
 * Keeps a screen of ten mandate status views and their container in step with the LiveData output
 * of a privacy view model. The constructor resolves the layout's views into slots, hands them to
 * the base class fields and marks everything dirty. setViewModel and LiveData change callbacks set
 * bits in mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits, walks the
 * output value down to each mandate entry and pushes visibility, accepted state and button text
 * into the views. Each read or write of mDirtyFlags after construction holds the instance lock.
 */
package com.seldavan.enecoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.BR;

public class ActivityPrivacyBindingImpl extends ActivityPrivacyBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps three view ids to fixed slots 11, 12 and 13 of the array mapBindings fills, which the
     * constructor reads as the toolbar, the text view and the menu item view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.toolbar, 11);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.textText, 12);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.privacy, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root view into a 14-slot array, indices 0 to 13; the count must cover
     * slot 13, the highest index the private constructor reads.
     */
    public ActivityPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, id 0, the id that updateLiveDataRegistration
        // and onFieldChange use for the output LiveData. The casts follow the base constructor's
        // parameter order, not slot order, so slot 8 comes first and slot 2 is the tenth mandate
        // view.
        super(bindingComponent, root, 1
            , (com.seldavan.enecoapp.mandate.MandateStatusView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.seldavan.enecoapp.mandate.MandateStatusView) bindings[3]
            , (com.seldavan.enecoapp.mandate.MandateStatusView) bindings[4]
            , (com.seldavan.enecoapp.mandate.MandateStatusView) bindings[5]
            , (com.seldavan.enecoapp.mandate.MandateStatusView) bindings[6]
            , (com.seldavan.enecoapp.mandate.MandateStatusView) bindings[10]
            , (com.seldavan.enecoapp.mandate.MandateStatusView) bindings[7]
            , (com.seldavan.enecoapp.mandate.MandateStatusView) bindings[9]
            , (com.seldavan.enecoapp.mandate.MandateStatusView) bindings[2]
            , (com.seldavan.enecoapp.more.MenuItemView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        // Clears each bound view's tag once its slot has been resolved; the root gets its tag from
        // setRootTag below instead.
        this.breakdownMandate.setTag(null);
        this.container.setTag(null);
        this.dpInsightMandate.setTag(null);
        this.dpInsightMandateElectricity.setTag(null);
        this.dpInsightMandateGas.setTag(null);
        this.dpIsmaMandate.setTag(null);
        this.hemsCarMandate.setTag(null);
        this.insightMandate.setTag(null);
        this.ismaMandate.setTag(null);
        // Slot 0 is the root LinearLayout; the base class has no field for it, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.p1Mandate.setTag(null);
        // Stores this binding on the root view so a later lookup of the root's binding finds this
        // instance.
        setRootTag(root);
        // Forces a full first pass; it replaces the all-ones starting value of mDirtyFlags with
        // 0x4, which still passes the 0x7 mask in executeBindings.
        invalidateAll();
    }

    /**
     * Flag bits: 0x1 means the output LiveData changed, 0x2 means a new view model was set, 0x4
     * means everything is invalid.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, drops any other pending bits, which loses nothing
                // because every bit leads to the same full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag means executeBindings has not yet consumed a change, so the views may be
     * stale.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 12, the id setViewModel also notifies, belongs to this layout; any other id returns
     * false and leaves the binding untouched. A variable of the wrong type for id 12 fails on the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.more.privacy.PrivacyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavan.enecoapp.more.privacy.PrivacyViewModel ViewModel) {
        // The field is written before the flag is raised, so a rebind triggered by the flag sees
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of the bindable property id 12 that the view model changed; the rebind
        // itself is requested on the next line.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Local field 0 is the only observed field, registered in executeBindings; other ids report no
     * change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOutput((androidx.lifecycle.LiveData<com.seldavan.enecoapp.more.privacy.PrivacyViewData>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) sets flag 0x1 and returns true, which lets the base
     * class schedule a rebind; any other field id is ignored.
     */
    private boolean onChangeViewModelOutput(androidx.lifecycle.LiveData<com.seldavan.enecoapp.more.privacy.PrivacyViewData> ViewModelOutput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every view this method sets depends on the same view model chain, so any of the three flags
     * leads to the same full re-read and re-apply.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while bindings
        // run sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults are what the views receive when any link in the chain is null: false for
        // visible and accepted, null for button text. For example, with no view model set, all
        // eleven visibility calls get false.
        java.lang.String viewModelOutputDpInsightMandateElectricityButtonText = null;
        java.lang.String viewModelOutputInsightMandateButtonText = null;
        java.lang.String viewModelOutputHemsCarMandateButtonText = null;
        boolean viewModelOutputInsightMandateAccepted = false;
        java.lang.String viewModelOutputIsmaMandateButtonText = null;
        com.seldavan.enecoapp.more.privacy.PrivacyViewData viewModelOutputGetValue = null;
        com.seldavan.enecoapp.more.privacy.PrivacyViewModel viewModel = mViewModel;
        boolean viewModelOutputDpInsightMandateElectricityVisible = false;
        boolean viewModelOutputHemsCarMandateVisible = false;
        java.lang.String viewModelOutputBreakdownMandateButtonText = null;
        com.seldavan.enecoapp.more.privacy.PrivacyViewData.MandateData viewModelOutputDpIsmaMandate = null;
        boolean viewModelOutputContainerVisible = false;
        boolean viewModelOutputDpInsightMandateElectricityAccepted = false;
        com.seldavan.enecoapp.more.privacy.PrivacyViewData.MandateData viewModelOutputInsightMandate = null;
        boolean viewModelOutputDpInsightMandateVisible = false;
        boolean viewModelOutputDpInsightMandateAccepted = false;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.more.privacy.PrivacyViewData> viewModelOutput = null;
        boolean viewModelOutputDpIsmaMandateVisible = false;
        boolean viewModelOutputDpIsmaMandateAccepted = false;
        com.seldavan.enecoapp.more.privacy.PrivacyViewData.MandateData viewModelOutputDpInsightMandateGas = null;
        com.seldavan.enecoapp.more.privacy.PrivacyViewData.MandateData viewModelOutputDpInsightMandate = null;
        java.lang.String viewModelOutputDpIsmaMandateButtonText = null;
        com.seldavan.enecoapp.more.privacy.PrivacyViewData.MandateData viewModelOutputDpInsightMandateElectricity = null;
        com.seldavan.enecoapp.more.privacy.PrivacyViewData.MandateData viewModelOutputHemsCarMandate = null;
        com.seldavan.enecoapp.more.privacy.PrivacyViewData.MandateData viewModelOutputBreakdownMandate = null;
        boolean viewModelOutputDpInsightMandateGasAccepted = false;
        boolean viewModelOutputIsmaMandateAccepted = false;
        boolean viewModelOutputHemsCarMandateAccepted = false;
        com.seldavan.enecoapp.more.privacy.PrivacyViewData.MandateData viewModelOutputIsmaMandate = null;
        boolean viewModelOutputDpInsightMandateGasVisible = false;
        java.lang.String viewModelOutputDpInsightMandateGasButtonText = null;
        com.seldavan.enecoapp.more.privacy.PrivacyViewData.MandateData viewModelOutputP1Mandate = null;
        java.lang.String viewModelOutputDpInsightMandateButtonText = null;
        java.lang.String viewModelOutputP1MandateButtonText = null;
        boolean viewModelOutputIsmaMandateVisible = false;
        boolean viewModelOutputP1MandateVisible = false;
        boolean viewModelOutputP1MandateAccepted = false;
        boolean viewModelOutputBreakdownMandateVisible = false;
        boolean viewModelOutputInsightMandateVisible = false;
        boolean viewModelOutputBreakdownMandateAccepted = false;

        // 0x7 covers all three flags, so flag 0x2 after setViewModel or 0x1 after a LiveData
        // emission each lead to a full read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.output
                    viewModelOutput = viewModel.getOutput();
                }
                // Re-registers local field 0 on whichever LiveData the current view model returns,
                // so a swapped view model stops feeding the old LiveData's changes; a null view
                // model passes null and no LiveData stays observed.
                updateLiveDataRegistration(0, viewModelOutput);


                // getValue reads the current value without waiting; a LiveData that has not
                // emitted yet gives null, so every view gets its default.
                if (viewModelOutput != null) {
                    // read viewModel.output.getValue()
                    viewModelOutputGetValue = viewModelOutput.getValue();
                }


                // Each mandate entry is read once here and then null-checked on its own, so one
                // missing entry only resets its own view.
                if (viewModelOutputGetValue != null) {
                    // read viewModel.output.dpIsmaMandate
                    viewModelOutputDpIsmaMandate = viewModelOutputGetValue.getDpIsmaMandate();
                    // read viewModel.output.dpInsightMandateElectricity
                    viewModelOutputDpInsightMandateElectricity = viewModelOutputGetValue.getDpInsightMandateElectricity();
                    // read viewModel.output.breakdownMandate
                    viewModelOutputBreakdownMandate = viewModelOutputGetValue.getBreakdownMandate();
                    // read viewModel.output.hemsCarMandate
                    viewModelOutputHemsCarMandate = viewModelOutputGetValue.getHemsCarMandate();
                    // read viewModel.output.dpInsightMandateGas
                    viewModelOutputDpInsightMandateGas = viewModelOutputGetValue.getDpInsightMandateGas();
                    // read viewModel.output.p1Mandate
                    viewModelOutputP1Mandate = viewModelOutputGetValue.getP1Mandate();
                    // read viewModel.output.containerVisible
                    viewModelOutputContainerVisible = viewModelOutputGetValue.getContainerVisible();
                    // read viewModel.output.ismaMandate
                    viewModelOutputIsmaMandate = viewModelOutputGetValue.getIsmaMandate();
                    // read viewModel.output.dpInsightMandate
                    viewModelOutputDpInsightMandate = viewModelOutputGetValue.getDpInsightMandate();
                    // read viewModel.output.insightMandate
                    viewModelOutputInsightMandate = viewModelOutputGetValue.getInsightMandate();
                }


                // The ten blocks from here on repeat one pattern: a null entry leaves that view's
                // visible and accepted flags false and its button text null.
                if (viewModelOutputDpIsmaMandate != null) {
                    // read viewModel.output.dpIsmaMandate.visible
                    viewModelOutputDpIsmaMandateVisible = viewModelOutputDpIsmaMandate.getVisible();
                    // read viewModel.output.dpIsmaMandate.accepted
                    viewModelOutputDpIsmaMandateAccepted = viewModelOutputDpIsmaMandate.getAccepted();
                    // read viewModel.output.dpIsmaMandate.buttonText
                    viewModelOutputDpIsmaMandateButtonText = viewModelOutputDpIsmaMandate.getButtonText();
                }


                if (viewModelOutputDpInsightMandateElectricity != null) {
                    // read viewModel.output.dpInsightMandateElectricity.accepted
                    viewModelOutputDpInsightMandateElectricityAccepted = viewModelOutputDpInsightMandateElectricity.getAccepted();
                    // read viewModel.output.dpInsightMandateElectricity.visible
                    viewModelOutputDpInsightMandateElectricityVisible = viewModelOutputDpInsightMandateElectricity.getVisible();
                    // read viewModel.output.dpInsightMandateElectricity.buttonText
                    viewModelOutputDpInsightMandateElectricityButtonText = viewModelOutputDpInsightMandateElectricity.getButtonText();
                }


                if (viewModelOutputBreakdownMandate != null) {
                    // read viewModel.output.breakdownMandate.buttonText
                    viewModelOutputBreakdownMandateButtonText = viewModelOutputBreakdownMandate.getButtonText();
                    // read viewModel.output.breakdownMandate.accepted
                    viewModelOutputBreakdownMandateAccepted = viewModelOutputBreakdownMandate.getAccepted();
                    // read viewModel.output.breakdownMandate.visible
                    viewModelOutputBreakdownMandateVisible = viewModelOutputBreakdownMandate.getVisible();
                }


                if (viewModelOutputHemsCarMandate != null) {
                    // read viewModel.output.hemsCarMandate.buttonText
                    viewModelOutputHemsCarMandateButtonText = viewModelOutputHemsCarMandate.getButtonText();
                    // read viewModel.output.hemsCarMandate.visible
                    viewModelOutputHemsCarMandateVisible = viewModelOutputHemsCarMandate.getVisible();
                    // read viewModel.output.hemsCarMandate.accepted
                    viewModelOutputHemsCarMandateAccepted = viewModelOutputHemsCarMandate.getAccepted();
                }


                if (viewModelOutputDpInsightMandateGas != null) {
                    // read viewModel.output.dpInsightMandateGas.buttonText
                    viewModelOutputDpInsightMandateGasButtonText = viewModelOutputDpInsightMandateGas.getButtonText();
                    // read viewModel.output.dpInsightMandateGas.visible
                    viewModelOutputDpInsightMandateGasVisible = viewModelOutputDpInsightMandateGas.getVisible();
                    // read viewModel.output.dpInsightMandateGas.accepted
                    viewModelOutputDpInsightMandateGasAccepted = viewModelOutputDpInsightMandateGas.getAccepted();
                }


                if (viewModelOutputP1Mandate != null) {
                    // read viewModel.output.p1Mandate.buttonText
                    viewModelOutputP1MandateButtonText = viewModelOutputP1Mandate.getButtonText();
                    // read viewModel.output.p1Mandate.visible
                    viewModelOutputP1MandateVisible = viewModelOutputP1Mandate.getVisible();
                    // read viewModel.output.p1Mandate.accepted
                    viewModelOutputP1MandateAccepted = viewModelOutputP1Mandate.getAccepted();
                }


                if (viewModelOutputIsmaMandate != null) {
                    // read viewModel.output.ismaMandate.buttonText
                    viewModelOutputIsmaMandateButtonText = viewModelOutputIsmaMandate.getButtonText();
                    // read viewModel.output.ismaMandate.accepted
                    viewModelOutputIsmaMandateAccepted = viewModelOutputIsmaMandate.getAccepted();
                    // read viewModel.output.ismaMandate.visible
                    viewModelOutputIsmaMandateVisible = viewModelOutputIsmaMandate.getVisible();
                }


                if (viewModelOutputDpInsightMandate != null) {
                    // read viewModel.output.dpInsightMandate.visible
                    viewModelOutputDpInsightMandateVisible = viewModelOutputDpInsightMandate.getVisible();
                    // read viewModel.output.dpInsightMandate.accepted
                    viewModelOutputDpInsightMandateAccepted = viewModelOutputDpInsightMandate.getAccepted();
                    // read viewModel.output.dpInsightMandate.buttonText
                    viewModelOutputDpInsightMandateButtonText = viewModelOutputDpInsightMandate.getButtonText();
                }


                if (viewModelOutputInsightMandate != null) {
                    // read viewModel.output.insightMandate.buttonText
                    viewModelOutputInsightMandateButtonText = viewModelOutputInsightMandate.getButtonText();
                    // read viewModel.output.insightMandate.accepted
                    viewModelOutputInsightMandateAccepted = viewModelOutputInsightMandate.getAccepted();
                    // read viewModel.output.insightMandate.visible
                    viewModelOutputInsightMandateVisible = viewModelOutputInsightMandate.getVisible();
                }
        }
        // Same mask as the read block, so values are written only in a pass where they were
        // freshly read; the toolbar, text view, menu item view and root get nothing here.
        if ((dirtyFlags & 0x7L) != 0) {
            // Visibility for the mandate views and the container goes through the shared
            // setVisibility binding function with the boolean read above.
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.breakdownMandate, viewModelOutputBreakdownMandateVisible);
            this.breakdownMandate.setAccepted(viewModelOutputBreakdownMandateAccepted);
            this.breakdownMandate.setChangeButtonText(viewModelOutputBreakdownMandateButtonText);
            // The container's visibility comes straight from the output value, not from a mandate
            // entry, so it is false whenever the output value itself is null.
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.container, viewModelOutputContainerVisible);
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.dpInsightMandate, viewModelOutputDpInsightMandateVisible);
            this.dpInsightMandate.setAccepted(viewModelOutputDpInsightMandateAccepted);
            this.dpInsightMandate.setChangeButtonText(viewModelOutputDpInsightMandateButtonText);
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.dpInsightMandateElectricity, viewModelOutputDpInsightMandateElectricityVisible);
            this.dpInsightMandateElectricity.setAccepted(viewModelOutputDpInsightMandateElectricityAccepted);
            this.dpInsightMandateElectricity.setChangeButtonText(viewModelOutputDpInsightMandateElectricityButtonText);
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.dpInsightMandateGas, viewModelOutputDpInsightMandateGasVisible);
            this.dpInsightMandateGas.setAccepted(viewModelOutputDpInsightMandateGasAccepted);
            this.dpInsightMandateGas.setChangeButtonText(viewModelOutputDpInsightMandateGasButtonText);
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.dpIsmaMandate, viewModelOutputDpIsmaMandateVisible);
            this.dpIsmaMandate.setAccepted(viewModelOutputDpIsmaMandateAccepted);
            this.dpIsmaMandate.setChangeButtonText(viewModelOutputDpIsmaMandateButtonText);
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.hemsCarMandate, viewModelOutputHemsCarMandateVisible);
            this.hemsCarMandate.setAccepted(viewModelOutputHemsCarMandateAccepted);
            this.hemsCarMandate.setChangeButtonText(viewModelOutputHemsCarMandateButtonText);
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.insightMandate, viewModelOutputInsightMandateVisible);
            this.insightMandate.setAccepted(viewModelOutputInsightMandateAccepted);
            this.insightMandate.setChangeButtonText(viewModelOutputInsightMandateButtonText);
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.ismaMandate, viewModelOutputIsmaMandateVisible);
            this.ismaMandate.setAccepted(viewModelOutputIsmaMandateAccepted);
            this.ismaMandate.setChangeButtonText(viewModelOutputIsmaMandateButtonText);
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.p1Mandate, viewModelOutputP1MandateVisible);
            this.p1Mandate.setAccepted(viewModelOutputP1MandateAccepted);
            this.p1Mandate.setChangeButtonText(viewModelOutputP1MandateButtonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.output
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
