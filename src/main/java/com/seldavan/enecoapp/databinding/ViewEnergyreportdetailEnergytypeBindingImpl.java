/*
 * Pushes the LiveData values of an EnergyReportDetailEnergyTypeViewModel onto the views of one
 * energy-type card in the energy report detail screen: text, text colours, backgrounds, an icon,
 * two bar heights and the visibility of two graph layouts. The constructor finds every view, then
 * calls invalidateAll so the first binding pass writes everything. A change to one of the view
 * model's 21 LiveData fields reaches onFieldChange under a local id from 0 to 20, and that sets
 * the matching bit in mDirtyFlags. setViewModel sets bit 21 and invalidateAll sets bit 22.
 * executeBindings takes and clears that mask under the object lock, re-reads and re-observes only
 * the fields whose bit or bit 21 or 22 is set, and then updates only the views fed by those
 * fields.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt;
import com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailEnergyTypeViewModel;
import com.google.android.material.textview.MaterialTextView;

public class ViewEnergyreportdetailEnergytypeBindingImpl extends ViewEnergyreportdetailEnergytypeBinding  {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that carry an id but no binding expression to their slots in
     * the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 25 to 28 (graph, centerLine, oneMonthGraph, bottomView) go to the superclass
        // constructor, but executeBindings never writes to them and the constructor leaves their
        // tags alone; the slot numbers must stay in step with the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.graph, 25);
        sViewsWithIds.put(R.id.centerLine, 26);
        sViewsWithIds.put(R.id.oneMonthGraph, 27);
        sViewsWithIds.put(R.id.bottomView, 28);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Shows the energyType text and also takes the shared textColor.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Its only binding is thisMonthValue as its text.
     */
    @NonNull
    private final TextView mboundView11;
    /**
     * Its only binding is pilBackground as its background.
     */
    @NonNull
    private final RelativeLayout mboundView12;
    /**
     * Takes both percentageBackground as its background and percentage as its text, under separate
     * dirty bits, so either one can change alone.
     */
    @NonNull
    private final TextView mboundView13;
    /**
     * Its only binding is textColor; its text is not set anywhere in this class.
     */
    @NonNull
    private final MaterialTextView mboundView4;
    /**
     * As with mboundView4, textColor is the only value bound here.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Its only binding is lastMonthValue as its text.
     */
    @NonNull
    private final TextView mboundView8;
    /**
     * Its height follows thisMonthHeightAnimated through BindingsKt.setLayoutHeight.
     */
    @NonNull
    private final ConstraintLayout mboundView9;

    /**
     * Public entry point: mapBindings walks the inflated view tree under root and fills an array
     * of 29 slots with the views found by their binding tags and by the ids listed in
     * sViewsWithIds.
     */
    public ViewEnergyreportdetailEnergytypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is one more than the highest slot in use, 28 (bottomView), so a view added at a new
        // slot needs this size raised, or mapBindings has no room for it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array; each cast below throws ClassCastException if the layout's
     * view type at that slot changes.
     */
    private ViewEnergyreportdetailEnergytypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 21 is the number of observable local fields, ids 0 to 20, which
        // updateLiveDataRegistration and onFieldChange use; the views that follow must stay in the
        // exact parameter order of the superclass constructor.
        super(bindingComponent, root, 21
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[24]
            , (android.widget.FrameLayout) bindings[28]
            , (android.view.View) bindings[26]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportOneMonthView) bindings[27]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Clearing the tags that mapBindings used to locate each bound view leaves the view tags
        // empty after binding.
        this.barLine.setTag(null);
        this.barThisWeek.setTag(null);
        this.bottomLine.setTag(null);
        this.graphLine.setTag(null);
        this.highestDate.setTag(null);
        this.highestDay.setTag(null);
        this.highestValue.setTag(null);
        this.icon.setTag(null);
        this.leftBarLayout.setTag(null);
        this.lowestDate.setTag(null);
        this.lowestDay.setTag(null);
        this.lowestValue.setTag(null);
        // The nine views that only this class keeps, slots 0, 1, 4, 5, 8, 9, 11, 12 and 13, are
        // read here after the superclass has stored the rest.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.oneMonthGraphLayout.setTag(null);
        this.totalAmount.setTag(null);
        this.totalUsage.setTag(null);
        this.twoMonths.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Ensures the first pass reads every field, even before setViewModel is called.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, leaving only bit 22 (0x400000). Every guard in executeBindings
     * includes that bit, so the next pass runs every read block and every write block.
     */
    @Override
    public void invalidateAll() {
        // Lock on this binding, the same monitor that every dirty-bit write and the snapshot in
        // executeBindings use.
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        // Schedules a binding pass instead of binding straight away.
        requestRebind();
    }

    /**
     * Reports whether a pass is owed; this class has no child bindings, so the mask is the only
     * thing to check.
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
     * Variable id 12 is the one routed to setViewModel; it is a different number space from the
     * local field id 12 used for textColor in onFieldChange.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An object of the wrong type passed under id 12 fails the cast with ClassCastException
        // instead of being ignored.
        if (12 == variableId) {
            setViewModel((EnergyReportDetailEnergyTypeViewModel) variable);
        }
        else {
            // Any other id is not declared by this layout; false lets the caller know the variable
            // was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model makes the next pass re-read all 21 LiveData fields from the new
     * instance and move every observer over to it.
     */
    @Override
    public void setViewModel(@Nullable EnergyReportDetailEnergyTypeViewModel ViewModel) {
        // The reference is stored outside the lock; executeBindings reads it once per pass into a
        // local.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 21 (0x200000) is part of every field's guard mask, for example 0x600001 for
            // barLastWeek, so one bit forces all blocks to run.
            mDirtyFlags |= 0x200000L;
        }
        // Notifies property-change callbacks registered on this binding that the viewModel
        // variable changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was passed to updateLiveDataRegistration in executeBindings,
     * so case n must match the field registered in slot n; each handler sets bit n, for example
     * case 14 sets 0x4000. An unknown id returns false and nothing is marked.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBarLastWeek((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelBarThisWeek((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelPercentage((androidx.lifecycle.MutableLiveData<android.text.SpannedString>) object, fieldId);
            case 3 :
                return onChangeViewModelLowestUsageThisWeek((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSeperatorColor((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelLastMonthHeightAnimated((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelHighestUsageThisWeek((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelThisMonthValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelLastMonthValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPercentageBackground((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 10 :
                return onChangeViewModelArrowDrawable((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 11 :
                return onChangeViewModelEnergyType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelLowestDateThisWeek((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelOneMonthGraph((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelTotalAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelThisMonthHeightAnimated((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelHighestDateThisWeek((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelBackgroundCard((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 19 :
                return onChangeViewModelPilBackground((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 20 :
                return onChangeViewModelTotalUsage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData reports every change with fieldId 0, so any other value is ignored; returning true
     * tells the base class to schedule a pass, which then refreshes only leftBarLayout's
     * background.
     */
    private boolean onChangeViewModelBarLastWeek(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelBarLastWeek, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 feeds only barThisWeek's background.
     */
    private boolean onChangeViewModelBarThisWeek(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelBarThisWeek, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 feeds only mboundView13's text; its background uses bit 9.
     */
    private boolean onChangeViewModelPercentage(androidx.lifecycle.MutableLiveData<android.text.SpannedString> ViewModelPercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLowestUsageThisWeek(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLowestUsageThisWeek, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeperatorColor(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelSeperatorColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 changes only leftBarLayout's height, not its background, which uses bit 0.
     */
    private boolean onChangeViewModelLastMonthHeightAnimated(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLastMonthHeightAnimated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighestUsageThisWeek(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHighestUsageThisWeek, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThisMonthValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelThisMonthValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastMonthValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastMonthValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPercentageBackground(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelPercentageBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArrowDrawable(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelArrowDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnergyType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEnergyType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 recolours eleven text views in one step.
     */
    private boolean onChangeViewModelTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 toggles two layouts together, oneMonthGraphLayout with the value and twoMonths with
     * its inverse.
     */
    private boolean onChangeViewModelOneMonthGraph(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOneMonthGraph, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundCard(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelBackgroundCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 drives only mboundView9's height.
     */
    private boolean onChangeViewModelThisMonthHeightAnimated(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelThisMonthHeightAnimated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighestDateThisWeek(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHighestDateThisWeek, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPilBackground(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelPilBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalUsage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalUsage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13, which case 13 in onFieldChange dispatches here, feeds only lowestDate's text.
     */
    private boolean onChangeViewModelLowestDateThisWeek(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLowestDateThisWeek, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: reads and re-registers the LiveData fields whose bits are set, then
     * writes the values to views under the same masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a change that arrives during the
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one instance even if setViewModel runs meanwhile.
        EnergyReportDetailEnergyTypeViewModel viewModel = mViewModel;
        // Every local starts at null, 0 or false; a skipped read block leaves its default, but the
        // matching write block uses the same mask, so a default never reaches a view by accident.
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelBarLastWeek1 = null;
        android.graphics.drawable.Drawable viewModelBarLastWeekGet = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelBarThisWeek1 = null;
        android.graphics.drawable.Drawable viewModelBarThisWeekGet = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelPercentage1 = null;
        java.lang.CharSequence viewModelPercentageGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLowestUsageThisWeek1 = null;
        java.lang.String viewModelLowestUsageThisWeekGet = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelSeperatorColor1 = null;
        android.graphics.drawable.Drawable viewModelSeperatorColorGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLastMonthHeightAnimated1 = null;
        java.lang.Integer viewModelLastMonthHeightAnimated2 = null;
        int viewModelLastMonthHeightAnimatedInt = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHighestUsageThisWeek1 = null;
        java.lang.String viewModelHighestUsageThisWeekGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelThisMonthValue1 = null;
        java.lang.String viewModelThisMonthValueGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLastMonthValue1 = null;
        java.lang.String viewModelLastMonthValueGet = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelPercentageBackground1 = null;
        android.graphics.drawable.Drawable viewModelPercentageBackgroundGet = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelArrowDrawable1 = null;
        android.graphics.drawable.Drawable viewModelArrowDrawableGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEnergyType1 = null;
        java.lang.String viewModelEnergyTypeGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTextColor1 = null;
        java.lang.Integer viewModelTextColorGetValue = null;
        int viewModelTextColorGet = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLowestDateThisWeek1 = null;
        java.lang.String viewModelLowestDateThisWeekGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOneMonthGraph1 = null;
        java.lang.Boolean viewModelOneMonthGraphGetValue = null;
        boolean viewModelOneMonthGraphGet = false;
        boolean viewModelOneMonthGraphInverse = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTotalAmount1 = null;
        java.lang.String viewModelTotalAmountGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelThisMonthHeightAnimated1 = null;
        java.lang.Integer viewModelThisMonthHeightAnimated2 = null;
        int viewModelThisMonthHeightAnimatedInt = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHighestDateThisWeek1 = null;
        java.lang.String viewModelHighestDateThisWeekGet = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelBackgroundCard1 = null;
        android.graphics.drawable.Drawable viewModelBackgroundCardGet = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelPilBackground1 = null;
        android.graphics.drawable.Drawable viewModelPilBackgroundGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTotalUsage1 = null;
        java.lang.String viewModelTotalUsageGet = null;

        // 0x7fffff covers bits 0 to 22, which are all the bits in use, so an empty mask skips
        // every read.
        if ((dirtyFlags & 0x7fffffL) != 0) {


            // 0x600001 is bit 0 plus bits 21 and 22. For example, a mask of 0x1 gives 0x1 &
            // 0x600001 = 0x1 and the block runs, while a mask of 0x4 gives 0 and it is skipped.
            if ((dirtyFlags & 0x600001L) != 0) {

                    // With no view model, the LiveData stays null, and the registration below then
                    // drops any observer left on slot 0.
                    if (viewModel != null) {
                        // read viewModel.barLastWeek
                        viewModelBarLastWeek1 = viewModel.getBarLastWeek();
                    }
                    // Called even with null so the slot always tracks the current view model's
                    // LiveData; a new non-null LiveData is observed, and its changes come back as
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelBarLastWeek1);


                    // A null LiveData or an unset value leaves the drawable null, which the write
                    // phase passes to setBackground.
                    if (viewModelBarLastWeek1 != null) {
                        // read viewModel.barLastWeek.getValue()
                        viewModelBarLastWeekGet = viewModelBarLastWeek1.getValue();
                    }
            }
            if ((dirtyFlags & 0x600002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.barThisWeek
                        viewModelBarThisWeek1 = viewModel.getBarThisWeek();
                    }
                    updateLiveDataRegistration(1, viewModelBarThisWeek1);


                    if (viewModelBarThisWeek1 != null) {
                        // read viewModel.barThisWeek.getValue()
                        viewModelBarThisWeekGet = viewModelBarThisWeek1.getValue();
                    }
            }
            // percentage is read as a CharSequence, so span formatting in the value reaches
            // mboundView13 unchanged.
            if ((dirtyFlags & 0x600004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.percentage
                        viewModelPercentage1 = viewModel.getPercentage();
                    }
                    updateLiveDataRegistration(2, viewModelPercentage1);


                    if (viewModelPercentage1 != null) {
                        // read viewModel.percentage.getValue()
                        viewModelPercentageGet = viewModelPercentage1.getValue();
                    }
            }
            if ((dirtyFlags & 0x600008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lowestUsageThisWeek
                        viewModelLowestUsageThisWeek1 = viewModel.getLowestUsageThisWeek();
                    }
                    updateLiveDataRegistration(3, viewModelLowestUsageThisWeek1);


                    if (viewModelLowestUsageThisWeek1 != null) {
                        // read viewModel.lowestUsageThisWeek.getValue()
                        viewModelLowestUsageThisWeekGet = viewModelLowestUsageThisWeek1.getValue();
                    }
            }
            if ((dirtyFlags & 0x600010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.seperatorColor
                        viewModelSeperatorColor1 = viewModel.getSeperatorColor();
                    }
                    updateLiveDataRegistration(4, viewModelSeperatorColor1);


                    if (viewModelSeperatorColor1 != null) {
                        // read viewModel.seperatorColor.getValue()
                        viewModelSeperatorColorGet = viewModelSeperatorColor1.getValue();
                    }
            }
            // safeUnbox turns a null Integer into 0, so a missing value sets leftBarLayout's
            // height to 0 instead of throwing.
            if ((dirtyFlags & 0x600020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastMonthHeightAnimated
                        viewModelLastMonthHeightAnimated1 = viewModel.getLastMonthHeightAnimated();
                    }
                    updateLiveDataRegistration(5, viewModelLastMonthHeightAnimated1);


                    if (viewModelLastMonthHeightAnimated1 != null) {
                        // read viewModel.lastMonthHeightAnimated.getValue()
                        viewModelLastMonthHeightAnimated2 = viewModelLastMonthHeightAnimated1.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.lastMonthHeightAnimated.getValue())
                    viewModelLastMonthHeightAnimatedInt = ViewDataBinding.safeUnbox(viewModelLastMonthHeightAnimated2);
            }
            if ((dirtyFlags & 0x600040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highestUsageThisWeek
                        viewModelHighestUsageThisWeek1 = viewModel.getHighestUsageThisWeek();
                    }
                    updateLiveDataRegistration(6, viewModelHighestUsageThisWeek1);


                    if (viewModelHighestUsageThisWeek1 != null) {
                        // read viewModel.highestUsageThisWeek.getValue()
                        viewModelHighestUsageThisWeekGet = viewModelHighestUsageThisWeek1.getValue();
                    }
            }
            if ((dirtyFlags & 0x600080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thisMonthValue
                        viewModelThisMonthValue1 = viewModel.getThisMonthValue();
                    }
                    updateLiveDataRegistration(7, viewModelThisMonthValue1);


                    if (viewModelThisMonthValue1 != null) {
                        // read viewModel.thisMonthValue.getValue()
                        viewModelThisMonthValueGet = viewModelThisMonthValue1.getValue();
                    }
            }
            if ((dirtyFlags & 0x600100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastMonthValue
                        viewModelLastMonthValue1 = viewModel.getLastMonthValue();
                    }
                    updateLiveDataRegistration(8, viewModelLastMonthValue1);


                    if (viewModelLastMonthValue1 != null) {
                        // read viewModel.lastMonthValue.getValue()
                        viewModelLastMonthValueGet = viewModelLastMonthValue1.getValue();
                    }
            }
            if ((dirtyFlags & 0x600200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.percentageBackground
                        viewModelPercentageBackground1 = viewModel.getPercentageBackground();
                    }
                    updateLiveDataRegistration(9, viewModelPercentageBackground1);


                    if (viewModelPercentageBackground1 != null) {
                        // read viewModel.percentageBackground.getValue()
                        viewModelPercentageBackgroundGet = viewModelPercentageBackground1.getValue();
                    }
            }
            if ((dirtyFlags & 0x600400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.arrowDrawable
                        viewModelArrowDrawable1 = viewModel.getArrowDrawable();
                    }
                    updateLiveDataRegistration(10, viewModelArrowDrawable1);


                    if (viewModelArrowDrawable1 != null) {
                        // read viewModel.arrowDrawable.getValue()
                        viewModelArrowDrawableGet = viewModelArrowDrawable1.getValue();
                    }
            }
            if ((dirtyFlags & 0x600800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.energyType
                        viewModelEnergyType1 = viewModel.getEnergyType();
                    }
                    updateLiveDataRegistration(11, viewModelEnergyType1);


                    if (viewModelEnergyType1 != null) {
                        // read viewModel.energyType.getValue()
                        viewModelEnergyTypeGet = viewModelEnergyType1.getValue();
                    }
            }
            // A null colour unboxes to 0, and as a colour int 0 is fully transparent, so the
            // eleven text views would not show without a value.
            if ((dirtyFlags & 0x601000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor1 = viewModel.getTextColor();
                    }
                    updateLiveDataRegistration(12, viewModelTextColor1);


                    if (viewModelTextColor1 != null) {
                        // read viewModel.textColor.getValue()
                        viewModelTextColorGetValue = viewModelTextColor1.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.textColor.getValue())
                    viewModelTextColorGet = ViewDataBinding.safeUnbox(viewModelTextColorGetValue);
            }
            if ((dirtyFlags & 0x602000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lowestDateThisWeek
                        viewModelLowestDateThisWeek1 = viewModel.getLowestDateThisWeek();
                    }
                    updateLiveDataRegistration(13, viewModelLowestDateThisWeek1);


                    if (viewModelLowestDateThisWeek1 != null) {
                        // read viewModel.lowestDateThisWeek.getValue()
                        viewModelLowestDateThisWeekGet = viewModelLowestDateThisWeek1.getValue();
                    }
            }
            // A null value unboxes to false, so the inverse is true. For example, a value of true
            // passes true for oneMonthGraphLayout and false for twoMonths, and a value of false
            // does the opposite.
            if ((dirtyFlags & 0x604000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oneMonthGraph
                        viewModelOneMonthGraph1 = viewModel.getOneMonthGraph();
                    }
                    updateLiveDataRegistration(14, viewModelOneMonthGraph1);


                    if (viewModelOneMonthGraph1 != null) {
                        // read viewModel.oneMonthGraph.getValue()
                        viewModelOneMonthGraphGetValue = viewModelOneMonthGraph1.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.oneMonthGraph.getValue())
                    viewModelOneMonthGraphGet = ViewDataBinding.safeUnbox(viewModelOneMonthGraphGetValue);
                    // read ViewDataBinding.safeUnbox(!viewModel.oneMonthGraph.getValue())
                    viewModelOneMonthGraphInverse = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelOneMonthGraphGet));
            }
            if ((dirtyFlags & 0x608000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalAmount
                        viewModelTotalAmount1 = viewModel.getTotalAmount();
                    }
                    updateLiveDataRegistration(15, viewModelTotalAmount1);


                    if (viewModelTotalAmount1 != null) {
                        // read viewModel.totalAmount.getValue()
                        viewModelTotalAmountGet = viewModelTotalAmount1.getValue();
                    }
            }
            // Same null-to-0 rule as the last-month height, here for mboundView9.
            if ((dirtyFlags & 0x610000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thisMonthHeightAnimated
                        viewModelThisMonthHeightAnimated1 = viewModel.getThisMonthHeightAnimated();
                    }
                    updateLiveDataRegistration(16, viewModelThisMonthHeightAnimated1);


                    if (viewModelThisMonthHeightAnimated1 != null) {
                        // read viewModel.thisMonthHeightAnimated.getValue()
                        viewModelThisMonthHeightAnimated2 = viewModelThisMonthHeightAnimated1.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.thisMonthHeightAnimated.getValue())
                    viewModelThisMonthHeightAnimatedInt = ViewDataBinding.safeUnbox(viewModelThisMonthHeightAnimated2);
            }
            if ((dirtyFlags & 0x620000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highestDateThisWeek
                        viewModelHighestDateThisWeek1 = viewModel.getHighestDateThisWeek();
                    }
                    updateLiveDataRegistration(17, viewModelHighestDateThisWeek1);


                    if (viewModelHighestDateThisWeek1 != null) {
                        // read viewModel.highestDateThisWeek.getValue()
                        viewModelHighestDateThisWeekGet = viewModelHighestDateThisWeek1.getValue();
                    }
            }
            if ((dirtyFlags & 0x640000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundCard
                        viewModelBackgroundCard1 = viewModel.getBackgroundCard();
                    }
                    updateLiveDataRegistration(18, viewModelBackgroundCard1);


                    if (viewModelBackgroundCard1 != null) {
                        // read viewModel.backgroundCard.getValue()
                        viewModelBackgroundCardGet = viewModelBackgroundCard1.getValue();
                    }
            }
            // 0x680000 is bit 19 (0x80000) plus 0x600000 for bits 21 and 22.
            if ((dirtyFlags & 0x680000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pilBackground
                        viewModelPilBackground1 = viewModel.getPilBackground();
                    }
                    updateLiveDataRegistration(19, viewModelPilBackground1);


                    if (viewModelPilBackground1 != null) {
                        // read viewModel.pilBackground.getValue()
                        viewModelPilBackgroundGet = viewModelPilBackground1.getValue();
                    }
            }
            // 0x700000 is bit 20 (0x100000) plus 0x600000; bit 20 is the highest field bit.
            if ((dirtyFlags & 0x700000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalUsage
                        viewModelTotalUsage1 = viewModel.getTotalUsage();
                    }
                    updateLiveDataRegistration(20, viewModelTotalUsage1);


                    if (viewModelTotalUsage1 != null) {
                        // read viewModel.totalUsage.getValue()
                        viewModelTotalUsageGet = viewModelTotalUsage1.getValue();
                    }
            }
        }
        // The write phase starts here; each block reuses its read block's mask. One separator
        // drawable, which may be null, is set as the background of three line views.
        if ((dirtyFlags & 0x600010L) != 0) {

            this.barLine.setBackground(viewModelSeperatorColorGet);
            this.bottomLine.setBackground(viewModelSeperatorColorGet);
            this.graphLine.setBackground(viewModelSeperatorColorGet);
        }
        // Last-week bar drawable goes on leftBarLayout further down; this one is this week's.
        if ((dirtyFlags & 0x600002L) != 0) {

            this.barThisWeek.setBackground(viewModelBarThisWeekGet);
        }
        // TextViewBindingAdapter.setText skips the call when the new text equals the current one,
        // so unchanged text is not reset.
        if ((dirtyFlags & 0x620000L) != 0) {

            TextViewBindingAdapter.setText(this.highestDate, viewModelHighestDateThisWeekGet);
        }
        // Covers mboundView4 and mboundView5 as well, which get no text from this class.
        if ((dirtyFlags & 0x601000L) != 0) {

            this.highestDate.setTextColor(viewModelTextColorGet);
            this.highestDay.setTextColor(viewModelTextColorGet);
            this.highestValue.setTextColor(viewModelTextColorGet);
            this.lowestDate.setTextColor(viewModelTextColorGet);
            this.lowestDay.setTextColor(viewModelTextColorGet);
            this.lowestValue.setTextColor(viewModelTextColorGet);
            this.mboundView1.setTextColor(viewModelTextColorGet);
            this.mboundView4.setTextColor(viewModelTextColorGet);
            this.mboundView5.setTextColor(viewModelTextColorGet);
            this.totalAmount.setTextColor(viewModelTextColorGet);
            this.totalUsage.setTextColor(viewModelTextColorGet);
        }
        if ((dirtyFlags & 0x600040L) != 0) {

            TextViewBindingAdapter.setText(this.highestValue, viewModelHighestUsageThisWeekGet);
        }
        if ((dirtyFlags & 0x600400L) != 0) {

            // Null clears the image.
            this.icon.setImageDrawable(viewModelArrowDrawableGet);
        }
        // leftBarLayout's background and height use different bits (0 and 5), so one can update
        // without touching the other.
        if ((dirtyFlags & 0x600001L) != 0) {

            this.leftBarLayout.setBackground(viewModelBarLastWeekGet);
        }
        if ((dirtyFlags & 0x600020L) != 0) {

            // Height goes through BindingsKt.setLayoutHeight with the unboxed int, which is 0 when
            // the value is missing.
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setLayoutHeight(this.leftBarLayout, viewModelLastMonthHeightAnimatedInt);
        }
        if ((dirtyFlags & 0x602000L) != 0) {

            TextViewBindingAdapter.setText(this.lowestDate, viewModelLowestDateThisWeekGet);
        }
        if ((dirtyFlags & 0x600008L) != 0) {

            TextViewBindingAdapter.setText(this.lowestValue, viewModelLowestUsageThisWeekGet);
        }
        // The root layout's background is the card background.
        if ((dirtyFlags & 0x640000L) != 0) {

            this.mboundView0.setBackground(viewModelBackgroundCardGet);
        }
        if ((dirtyFlags & 0x600800L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelEnergyTypeGet);
        }
        if ((dirtyFlags & 0x600080L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, viewModelThisMonthValueGet);
        }
        if ((dirtyFlags & 0x680000L) != 0) {

            this.mboundView12.setBackground(viewModelPilBackgroundGet);
        }
        // Background and text of mboundView13 are written in separate blocks under bits 9 and 2.
        if ((dirtyFlags & 0x600200L) != 0) {

            this.mboundView13.setBackground(viewModelPercentageBackgroundGet);
        }
        if ((dirtyFlags & 0x600004L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView13, viewModelPercentageGet);
        }
        if ((dirtyFlags & 0x600100L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewModelLastMonthValueGet);
        }
        // Pairs with the leftBarLayout height block, but reads thisMonthHeightAnimated.
        if ((dirtyFlags & 0x610000L) != 0) {

            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setLayoutHeight(this.mboundView9, viewModelThisMonthHeightAnimatedInt);
        }
        // Both views update under the single bit 14, so they always switch in the same pass.
        if ((dirtyFlags & 0x604000L) != 0) {

            BindingsKt.setVisibility(this.oneMonthGraphLayout, viewModelOneMonthGraphGet);
            BindingsKt.setVisibility(this.twoMonths, viewModelOneMonthGraphInverse);
        }
        // Writes totalAmount, whose colour comes from the textColor block above.
        if ((dirtyFlags & 0x608000L) != 0) {

            TextViewBindingAdapter.setText(this.totalAmount, viewModelTotalAmountGet);
        }
        // Last write block; bit 20 alone, or bit 21 or 22, refreshes totalUsage.
        if ((dirtyFlags & 0x700000L) != 0) {

            TextViewBindingAdapter.setText(this.totalUsage, viewModelTotalUsageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.barLastWeek
        flag 1 (0x2L): viewModel.barThisWeek
        flag 2 (0x4L): viewModel.percentage
        flag 3 (0x8L): viewModel.lowestUsageThisWeek
        flag 4 (0x10L): viewModel.seperatorColor
        flag 5 (0x20L): viewModel.lastMonthHeightAnimated
        flag 6 (0x40L): viewModel.highestUsageThisWeek
        flag 7 (0x80L): viewModel.thisMonthValue
        flag 8 (0x100L): viewModel.lastMonthValue
        flag 9 (0x200L): viewModel.percentageBackground
        flag 10 (0x400L): viewModel.arrowDrawable
        flag 11 (0x800L): viewModel.energyType
        flag 12 (0x1000L): viewModel.textColor
        flag 13 (0x2000L): viewModel.lowestDateThisWeek
        flag 14 (0x4000L): viewModel.oneMonthGraph
        flag 15 (0x8000L): viewModel.totalAmount
        flag 16 (0x10000L): viewModel.thisMonthHeightAnimated
        flag 17 (0x20000L): viewModel.highestDateThisWeek
        flag 18 (0x40000L): viewModel.backgroundCard
        flag 19 (0x80000L): viewModel.pilBackground
        flag 20 (0x100000L): viewModel.totalUsage
        flag 21 (0x200000L): viewModel
        flag 22 (0x400000L): null
    flag mapping end*/
}
