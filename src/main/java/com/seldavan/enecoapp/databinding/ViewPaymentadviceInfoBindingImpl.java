/*
 * Binds a PaymentAdviceViewModel to the views of one inflated layout, turning 24 LiveData values
 * into text, visibility, labels and loading state. The view model arrives through setViewModel or
 * setVariable. Each of its LiveData fields owns one observer slot, numbered 0 to 23, and the
 * same-numbered bit of the shared mDirtyFlags word; bit 24 marks a new view model and bit 25 a
 * full invalidation. A LiveData emission reaches onFieldChange, whose per-slot handler sets that
 * bit, while setViewModel and invalidateAll set their own bits and request a rebind.
 * executeBindings later takes and clears the flags, re-reads and re-registers only the dirty
 * LiveData, and pushes those values into the views.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.BR;

/**
 * Holds the view references and dirty-flag state for one inflated layout. Fields it assigns but
 * does not declare, such as adoptAdviceButton and mViewModel, are inherited from
 * ViewPaymentadviceInfoBinding. The lock on this guards only mDirtyFlags; all view work runs
 * outside it.
 */
public class ViewPaymentadviceInfoBindingImpl extends ViewPaymentadviceInfoBinding {

    /**
     * Null, so mapBindings gets no included layouts and creates no nested bindings for this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots, for views that mapBindings must find by id rather than by a
     * binding tag; the static block gives it exactly one entry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 20 is the last of the 21 slots passed to mapBindings, and its view goes to the
        // superclass as a TextView. Unlike the tagged views, the constructor never clears the tag
        // on this one.
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.currentAdvice, 20);
    }
    // views
    @NonNull
    private final com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView mboundView1;
    /**
     * ImageView in slot 10 whose visibility follows showAdviceAmount, the same value that drives
     * newAdvice.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Shows adviceFooterBody as attributed text; its visibility follows adviceFooterBodyVisible,
     * which is a separate slot and bit.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView12;
    /**
     * Shows footerText, and no other binding in the pass touches this view.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView15;
    /**
     * Shows adviceTitle and follows adviceUiState for its placeholder state, the same two inputs
     * as mboundView7.
     */
    @NonNull
    private final com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView mboundView17;
    /**
     * Shows advancePaymentErrorBody, read as a CharSequence, and follows adviceUiState for its
     * placeholder state.
     */
    @NonNull
    private final com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView mboundView18;
    /**
     * Plain TextView whose text comes from cyneViaForecastAmount and whose visibility comes from
     * forecastAmountVisible.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows adviceTitle and takes its placeholder state from adviceUiState.
     */
    @NonNull
    private final com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView mboundView7;
    /**
     * Shows adviceBody and follows adviceUiState. Its visibility goes through
     * PlaceHolderTextViewKt.setViewVisible with adviceBodyVisible, not through the
     * BindingsKt.setVisibility adapter used for the other Boolean bindings.
     */
    @NonNull
    private final com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView mboundView9;

    /**
     * Builds the binding from root views that are already inflated. mapBindings walks roots and
     * fills a 21-entry array with one view per slot, which the private constructor then unpacks
     * into typed fields.
     */
    public ViewPaymentadviceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array, clears view tags, attaches the binding to its root and schedules the
     * first full bind. The last two steps must stay after every field is assigned, because the
     * rebind they start reads those fields.
     */
    private ViewPaymentadviceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // 24 is the number of LiveData observer slots, matching localFieldId 0 to 23 in
        // onFieldChange. Each cast must match the view type mapBindings put in that slot, or
        // construction fails with ClassCastException.
        super(bindingComponent, roots[0], 24
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.seldavan.enecoapp.selfservice.paymentadvice.view.PaymentAdviceCashbackView) bindings[5]
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.seldavan.enecoapp.common.views.buttons.NavigationButton) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // After mapBindings has collected the views, their tags are reset to null. The slot-20
        // view, which is found through sViewsWithIds, is left out of this clearing.
        this.adoptAdviceButton.setTag(null);
        this.adviceAndAdvancePaymentLayout.setTag(null);
        this.adviceError.setTag(null);
        this.adviceInfoButton.setTag(null);
        this.cashbackView.setTag(null);
        this.changeAdvancePayment.setTag(null);
        this.forecastBody.setTag(null);
        this.forecastLayout.setTag(null);
        this.manualChangeButton.setTag(null);
        // The mboundView fields are bound views kept private here instead of being passed to the
        // superclass. mboundView1 shows forecastTitle and takes its placeholder state from
        // adviceUiState.
        this.mboundView1 = (com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (com.google.android.material.textview.MaterialTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (com.google.android.material.textview.MaterialTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.newAdvice.setTag(null);
        this.showStarExtraInfo.setTag(null);
        // Links the binding to its root view before the first rebind is requested.
        setRootTag(roots);
        // Replaces the all-ones initial value of mDirtyFlags with bit 25 alone. Every mask in
        // executeBindings accepts that bit, so the first pass visits every block. With no view
        // model set yet, each slot is registered as null and the views receive null texts and
        // false flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than |= discards any pending per-slot bits. Nothing is lost,
        // because bit 25 (0x2000000) is part of every mask in executeBindings and forces all 24
        // reads and view updates.
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
        }
        // Called after the lock is released, so the rebind request never runs while this method
        // holds the flags lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any of bits 0 to 25 is set. sIncludes is null, so there
        // are no child bindings to consult; only executeBindings clears the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic variable setter. Id 12, the id that setViewModel announces through
     * notifyPropertyChanged, takes a PaymentAdviceViewModel. Any other id returns false and
     * changes nothing. An object of another type under id 12 fails the cast with
     * ClassCastException, while null is accepted and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel.PaymentAdviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets bit 24 (0x1000000), notifies listeners of property 12 and asks
     * for a rebind. Bit 24 is in every mask, so the next pass re-reads all 24 LiveData fields from
     * the new model and moves each observer slot onto it. Example: right after construction the
     * flags are 0x2000000; after this call they are 0x3000000, and every block runs.
     */
    @Override
    public void setViewModel(@Nullable com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel.PaymentAdviceViewModel ViewModel) {
        // With null, the next pass registers every slot as null, each safeUnbox of a null Boolean
        // yields false and every text binding receives null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        // Property id 12 is the same id that setVariable accepts for the view model.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the slot number that executeBindings
     * passed to updateLiveDataRegistration, so each case must stay paired with the same getter and
     * the same bit. A true return marks the change as needing a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdviceBodyVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCyneViaForecastAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowStarExtraInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowAdvice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelAdviceBody((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelForecastAmountVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelShowCashback((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelForecastBody((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelAdviceFooterBodyVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelManualAdjustButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelCanUpdateAdvancePayment((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelUiState((androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState>) object, fieldId);
            case 12 :
                return onChangeViewModelAdvancePaymentErrorBody((androidx.lifecycle.MutableLiveData<android.text.SpannedString>) object, fieldId);
            case 13 :
                return onChangeViewModelAdviceUiState((androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState>) object, fieldId);
            case 14 :
                return onChangeViewModelAdoptAdviceEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelShowAdviceError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelAdviceTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelFooterText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelAdoptAdviceButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelManualAdjustAdvancePaymentEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelAdviceInfoVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeViewModelForecastTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelShowAdviceAmount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeViewModelAdviceFooterBody((androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.shared.common.util.AttributedText.Text>) object, fieldId);
        }
        // Ids outside 0 to 23 belong to no slot, so they report no change.
        return false;
    }
    /**
     * All 24 handlers share one pattern: only a whole-object change (fieldId BR._all) counts, and
     * it ORs the slot's bit into mDirtyFlags under the lock. Any other fieldId returns false and
     * leaves the flags alone. Slot 0 holds adviceBodyVisible, bit 0x1, which drives mboundView9's
     * placeholder visibility.
     */
    private boolean onChangeViewModelAdviceBodyVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAdviceBodyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 feeds the text of mboundView3.
     */
    private boolean onChangeViewModelCyneViaForecastAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCyneViaForecastAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 is the one the cyneViaForecastAmount blocks test.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, sets the text of showStarExtraInfo; that view's visibility comes from
     * showCashback (slot 6) instead.
     */
    private boolean onChangeViewModelShowStarExtraInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShowStarExtraInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, controls the visibility of adviceAndAdvancePaymentLayout.
     */
    private boolean onChangeViewModelShowAdvice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAdvice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, sets the text of mboundView9.
     */
    private boolean onChangeViewModelAdviceBody(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAdviceBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, controls the visibility of mboundView3, whose text comes from slot 1.
     */
    private boolean onChangeViewModelForecastAmountVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelForecastAmountVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: this one value drives the visibility of both cashbackView and
     * showStarExtraInfo.
     */
    private boolean onChangeViewModelShowCashback(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowCashback, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80, sets the text of forecastBody.
     */
    private boolean onChangeViewModelForecastBody(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelForecastBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100, controls the visibility of mboundView12, whose text comes from slot 23.
     */
    private boolean onChangeViewModelAdviceFooterBodyVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAdviceFooterBodyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200, sets the label of manualChangeButton.
     */
    private boolean onChangeViewModelManualAdjustButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelManualAdjustButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400, controls the visibility of changeAdvancePayment.
     */
    private boolean onChangeViewModelCanUpdateAdvancePayment(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanUpdateAdvancePayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800, sets the loading state of both adoptAdviceButton and
     * changeAdvancePayment.
     */
    private boolean onChangeViewModelUiState(androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> ViewModelUiState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000, sets the text of mboundView18.
     */
    private boolean onChangeViewModelAdvancePaymentErrorBody(androidx.lifecycle.MutableLiveData<android.text.SpannedString> ViewModelAdvancePaymentErrorBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000, sets the placeholder state of six views at once: forecastBody,
     * mboundView1, mboundView7, mboundView9, mboundView17 and mboundView18.
     */
    private boolean onChangeViewModelAdviceUiState(androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> ViewModelAdviceUiState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000, controls the visibility of adoptAdviceButton.
     */
    private boolean onChangeViewModelAdoptAdviceEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAdoptAdviceEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000, controls the visibility of adviceError.
     */
    private boolean onChangeViewModelShowAdviceError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAdviceError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000, sets the text of both mboundView7 and mboundView17. Example: a new
     * title arrives and this handler sets 0x10000. The next pass then runs only the 0x3010000 read
     * block and its matching pair of setText calls, leaving the other 23 values and their views
     * untouched.
     */
    private boolean onChangeViewModelAdviceTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAdviceTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000, sets the text of mboundView15.
     */
    private boolean onChangeViewModelFooterText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFooterText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000, sets the label of adoptAdviceButton.
     */
    private boolean onChangeViewModelAdoptAdviceButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAdoptAdviceButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000, controls the visibility of manualChangeButton.
     */
    private boolean onChangeViewModelManualAdjustAdvancePaymentEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelManualAdjustAdvancePaymentEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000, controls the visibility of adviceInfoButton.
     */
    private boolean onChangeViewModelAdviceInfoVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAdviceInfoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, bit 0x200000, sets the text of mboundView1.
     */
    private boolean onChangeViewModelForecastTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelForecastTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, bit 0x400000, controls the visibility of both mboundView10 and newAdvice.
     */
    private boolean onChangeViewModelShowAdviceAmount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAdviceAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, bit 0x800000, is the highest per-field bit and sets the attributed text of
     * mboundView12. Bits 24 and 25 stay reserved for the view model and invalidateAll.
     */
    private boolean onChangeViewModelAdviceFooterBody(androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.shared.common.util.AttributedText.Text> ViewModelAdviceFooterBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. First, for each dirty bit, it fetches the matching
     * LiveData from the view model, re-registers that observer slot and takes the current value.
     * Then it pushes each value it read into its views. Both phases test the same masks, each
     * being the slot's own bit plus 0x3000000, so a value is applied only when it was just read,
     * and a new view model or a full invalidation refreshes everything.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags under the lock. A LiveData change that lands while the views
        // are being updated therefore sets a fresh bit and leads to another pass, rather than
        // being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null and stays null when its block is skipped. The view phase never
        // reads it in that case, because it tests the same bits.
        java.lang.Boolean viewModelShowAdviceGetValue = null;
        java.lang.Boolean viewModelCanUpdateAdvancePaymentGetValue = null;
        com.seldavan.enecoapp.shared.common.util.AttributedText viewModelAdviceFooterBodyGetValue = null;
        java.lang.String viewModelCyneViaForecastAmountGetValue = null;
        com.seldavan.enecoapp.common.viewmodelsupport.UIState viewModelAdviceUiStateGetValue = null;
        java.lang.String viewModelForecastTitleGetValue = null;
        java.lang.String viewModelForecastBodyGetValue = null;
        com.seldavan.enecoapp.common.viewmodelsupport.UIState viewModelUiStateGetValue = null;
        java.lang.Boolean viewModelAdviceFooterBodyVisibleGetValue = null;
        java.lang.String viewModelManualAdjustButtonTextGetValue = null;
        java.lang.Boolean viewModelShowAdviceAmountGetValue = null;
        java.lang.Boolean viewModelForecastAmountVisibleGetValue = null;
        java.lang.Boolean viewModelManualAdjustAdvancePaymentEnabledGetValue = null;
        java.lang.Boolean viewModelShowCashbackGetValue = null;
        java.lang.Boolean viewModelAdviceInfoVisibleGetValue = null;
        java.lang.Boolean viewModelAdoptAdviceEnabledGetValue = null;
        java.lang.CharSequence viewModelAdvancePaymentErrorBodyGetValue = null;
        java.lang.String viewModelShowStarExtraInfoGetValue = null;
        java.lang.Boolean viewModelAdviceBodyVisibleGetValue = null;
        java.lang.String viewModelAdoptAdviceButtonTextGetValue = null;
        java.lang.String viewModelAdviceBodyGetValue = null;
        java.lang.Boolean viewModelShowAdviceErrorGetValue = null;
        java.lang.String viewModelAdviceTitleGetValue = null;
        java.lang.String viewModelFooterTextGetValue = null;
        // Reads mViewModel once, so every block in this pass works against the same instance.
        com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel.PaymentAdviceViewModel viewModel = mViewModel;

        // 0x3ffffffL covers bits 0 to 25. When none is set the read phase is skipped, and the view
        // phase does nothing either, since each of its tests needs one of these bits.
        if ((dirtyFlags & 0x3ffffffL) != 0) {


            // Every read block follows the same order. It fetches the LiveData (null when there is
            // no view model), registers it in its slot, then calls getValue() only if the LiveData
            // itself is non-null. Registration runs even for null, which drops the slot's old
            // observer when the view model is cleared.
            if ((dirtyFlags & 0x3000001L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAdviceBodyVisible = null;

                    if (viewModel != null) {
                        // read viewModel.adviceBodyVisible
                        viewModelAdviceBodyVisible = viewModel.getAdviceBodyVisible();
                    }
                    // Slot 0 here must match case 0 in onFieldChange, or an emission from
                    // adviceBodyVisible would set the wrong bit.
                    updateLiveDataRegistration(0, viewModelAdviceBodyVisible);


                    if (viewModelAdviceBodyVisible != null) {
                        // read viewModel.adviceBodyVisible.getValue()
                        viewModelAdviceBodyVisibleGetValue = viewModelAdviceBodyVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000002L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelCyneViaForecastAmount = null;

                    if (viewModel != null) {
                        // read viewModel.cyneViaForecastAmount
                        viewModelCyneViaForecastAmount = viewModel.getCyneViaForecastAmount();
                    }
                    // Slot 1; the String read here is passed unchanged to mboundView3's setText.
                    updateLiveDataRegistration(1, viewModelCyneViaForecastAmount);


                    if (viewModelCyneViaForecastAmount != null) {
                        // read viewModel.cyneViaForecastAmount.getValue()
                        viewModelCyneViaForecastAmountGetValue = viewModelCyneViaForecastAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000004L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelShowStarExtraInfo = null;

                    if (viewModel != null) {
                        // read viewModel.showStarExtraInfo
                        viewModelShowStarExtraInfo = viewModel.getShowStarExtraInfo();
                    }
                    updateLiveDataRegistration(2, viewModelShowStarExtraInfo);


                    if (viewModelShowStarExtraInfo != null) {
                        // read viewModel.showStarExtraInfo.getValue()
                        viewModelShowStarExtraInfoGetValue = viewModelShowStarExtraInfo.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000008L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowAdvice = null;

                    if (viewModel != null) {
                        // read viewModel.showAdvice
                        viewModelShowAdvice = viewModel.getShowAdvice();
                    }
                    updateLiveDataRegistration(3, viewModelShowAdvice);


                    if (viewModelShowAdvice != null) {
                        // read viewModel.showAdvice.getValue()
                        viewModelShowAdviceGetValue = viewModelShowAdvice.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000010L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelAdviceBody = null;

                    if (viewModel != null) {
                        // read viewModel.adviceBody
                        viewModelAdviceBody = viewModel.getAdviceBody();
                    }
                    updateLiveDataRegistration(4, viewModelAdviceBody);


                    if (viewModelAdviceBody != null) {
                        // read viewModel.adviceBody.getValue()
                        viewModelAdviceBodyGetValue = viewModelAdviceBody.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000020L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelForecastAmountVisible = null;

                    if (viewModel != null) {
                        // read viewModel.forecastAmountVisible
                        viewModelForecastAmountVisible = viewModel.getForecastAmountVisible();
                    }
                    updateLiveDataRegistration(5, viewModelForecastAmountVisible);


                    if (viewModelForecastAmountVisible != null) {
                        // read viewModel.forecastAmountVisible.getValue()
                        viewModelForecastAmountVisibleGetValue = viewModelForecastAmountVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000040L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowCashback = null;

                    if (viewModel != null) {
                        // read viewModel.showCashback
                        viewModelShowCashback = viewModel.getShowCashback();
                    }
                    updateLiveDataRegistration(6, viewModelShowCashback);


                    if (viewModelShowCashback != null) {
                        // read viewModel.showCashback.getValue()
                        viewModelShowCashbackGetValue = viewModelShowCashback.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000080L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelForecastBody = null;

                    if (viewModel != null) {
                        // read viewModel.forecastBody
                        viewModelForecastBody = viewModel.getForecastBody();
                    }
                    updateLiveDataRegistration(7, viewModelForecastBody);


                    if (viewModelForecastBody != null) {
                        // read viewModel.forecastBody.getValue()
                        viewModelForecastBodyGetValue = viewModelForecastBody.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000100L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAdviceFooterBodyVisible = null;

                    if (viewModel != null) {
                        // read viewModel.adviceFooterBodyVisible
                        viewModelAdviceFooterBodyVisible = viewModel.getAdviceFooterBodyVisible();
                    }
                    updateLiveDataRegistration(8, viewModelAdviceFooterBodyVisible);


                    if (viewModelAdviceFooterBodyVisible != null) {
                        // read viewModel.adviceFooterBodyVisible.getValue()
                        viewModelAdviceFooterBodyVisibleGetValue = viewModelAdviceFooterBodyVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000200L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelManualAdjustButtonText = null;

                    if (viewModel != null) {
                        // read viewModel.manualAdjustButtonText
                        viewModelManualAdjustButtonText = viewModel.getManualAdjustButtonText();
                    }
                    updateLiveDataRegistration(9, viewModelManualAdjustButtonText);


                    if (viewModelManualAdjustButtonText != null) {
                        // read viewModel.manualAdjustButtonText.getValue()
                        viewModelManualAdjustButtonTextGetValue = viewModelManualAdjustButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000400L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanUpdateAdvancePayment = null;

                    if (viewModel != null) {
                        // read viewModel.canUpdateAdvancePayment
                        viewModelCanUpdateAdvancePayment = viewModel.getCanUpdateAdvancePayment();
                    }
                    updateLiveDataRegistration(10, viewModelCanUpdateAdvancePayment);


                    if (viewModelCanUpdateAdvancePayment != null) {
                        // read viewModel.canUpdateAdvancePayment.getValue()
                        viewModelCanUpdateAdvancePaymentGetValue = viewModelCanUpdateAdvancePayment.getValue();
                    }
            }
            // One read of uiState serves both loader buttons in the view phase.
            if ((dirtyFlags & 0x3000800L) != 0) {
                    androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> viewModelUiState = null;

                    if (viewModel != null) {
                        // read viewModel.uiState
                        viewModelUiState = viewModel.getUiState();
                    }
                    updateLiveDataRegistration(11, viewModelUiState);


                    if (viewModelUiState != null) {
                        // read viewModel.uiState.getValue()
                        viewModelUiStateGetValue = viewModelUiState.getValue();
                    }
            }
            // Read as a CharSequence and passed as is to mboundView18; a null LiveData or a null
            // value reaches setText as null.
            if ((dirtyFlags & 0x3001000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelAdvancePaymentErrorBody = null;

                    if (viewModel != null) {
                        // read viewModel.advancePaymentErrorBody
                        viewModelAdvancePaymentErrorBody = viewModel.getAdvancePaymentErrorBody();
                    }
                    updateLiveDataRegistration(12, viewModelAdvancePaymentErrorBody);


                    if (viewModelAdvancePaymentErrorBody != null) {
                        // read viewModel.advancePaymentErrorBody.getValue()
                        viewModelAdvancePaymentErrorBodyGetValue = viewModelAdvancePaymentErrorBody.getValue();
                    }
            }
            // Feeds six placeholder views from a single read and registration.
            if ((dirtyFlags & 0x3002000L) != 0) {
                    androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> viewModelAdviceUiState = null;

                    if (viewModel != null) {
                        // read viewModel.adviceUiState
                        viewModelAdviceUiState = viewModel.getAdviceUiState();
                    }
                    updateLiveDataRegistration(13, viewModelAdviceUiState);


                    if (viewModelAdviceUiState != null) {
                        // read viewModel.adviceUiState.getValue()
                        viewModelAdviceUiStateGetValue = viewModelAdviceUiState.getValue();
                    }
            }
            if ((dirtyFlags & 0x3004000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAdoptAdviceEnabled = null;

                    if (viewModel != null) {
                        // read viewModel.adoptAdviceEnabled
                        viewModelAdoptAdviceEnabled = viewModel.getAdoptAdviceEnabled();
                    }
                    updateLiveDataRegistration(14, viewModelAdoptAdviceEnabled);


                    if (viewModelAdoptAdviceEnabled != null) {
                        // read viewModel.adoptAdviceEnabled.getValue()
                        viewModelAdoptAdviceEnabledGetValue = viewModelAdoptAdviceEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x3008000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowAdviceError = null;

                    if (viewModel != null) {
                        // read viewModel.showAdviceError
                        viewModelShowAdviceError = viewModel.getShowAdviceError();
                    }
                    updateLiveDataRegistration(15, viewModelShowAdviceError);


                    if (viewModelShowAdviceError != null) {
                        // read viewModel.showAdviceError.getValue()
                        viewModelShowAdviceErrorGetValue = viewModelShowAdviceError.getValue();
                    }
            }
            if ((dirtyFlags & 0x3010000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelAdviceTitle = null;

                    if (viewModel != null) {
                        // read viewModel.adviceTitle
                        viewModelAdviceTitle = viewModel.getAdviceTitle();
                    }
                    updateLiveDataRegistration(16, viewModelAdviceTitle);


                    if (viewModelAdviceTitle != null) {
                        // read viewModel.adviceTitle.getValue()
                        viewModelAdviceTitleGetValue = viewModelAdviceTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x3020000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelFooterText = null;

                    if (viewModel != null) {
                        // read viewModel.footerText
                        viewModelFooterText = viewModel.getFooterText();
                    }
                    updateLiveDataRegistration(17, viewModelFooterText);


                    if (viewModelFooterText != null) {
                        // read viewModel.footerText.getValue()
                        viewModelFooterTextGetValue = viewModelFooterText.getValue();
                    }
            }
            if ((dirtyFlags & 0x3040000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelAdoptAdviceButtonText = null;

                    if (viewModel != null) {
                        // read viewModel.adoptAdviceButtonText
                        viewModelAdoptAdviceButtonText = viewModel.getAdoptAdviceButtonText();
                    }
                    updateLiveDataRegistration(18, viewModelAdoptAdviceButtonText);


                    if (viewModelAdoptAdviceButtonText != null) {
                        // read viewModel.adoptAdviceButtonText.getValue()
                        viewModelAdoptAdviceButtonTextGetValue = viewModelAdoptAdviceButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0x3080000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelManualAdjustAdvancePaymentEnabled = null;

                    if (viewModel != null) {
                        // read viewModel.manualAdjustAdvancePaymentEnabled
                        viewModelManualAdjustAdvancePaymentEnabled = viewModel.getManualAdjustAdvancePaymentEnabled();
                    }
                    updateLiveDataRegistration(19, viewModelManualAdjustAdvancePaymentEnabled);


                    if (viewModelManualAdjustAdvancePaymentEnabled != null) {
                        // read viewModel.manualAdjustAdvancePaymentEnabled.getValue()
                        viewModelManualAdjustAdvancePaymentEnabledGetValue = viewModelManualAdjustAdvancePaymentEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x3100000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAdviceInfoVisible = null;

                    if (viewModel != null) {
                        // read viewModel.adviceInfoVisible
                        viewModelAdviceInfoVisible = viewModel.getAdviceInfoVisible();
                    }
                    updateLiveDataRegistration(20, viewModelAdviceInfoVisible);


                    if (viewModelAdviceInfoVisible != null) {
                        // read viewModel.adviceInfoVisible.getValue()
                        viewModelAdviceInfoVisibleGetValue = viewModelAdviceInfoVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x3200000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelForecastTitle = null;

                    if (viewModel != null) {
                        // read viewModel.forecastTitle
                        viewModelForecastTitle = viewModel.getForecastTitle();
                    }
                    updateLiveDataRegistration(21, viewModelForecastTitle);


                    if (viewModelForecastTitle != null) {
                        // read viewModel.forecastTitle.getValue()
                        viewModelForecastTitleGetValue = viewModelForecastTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x3400000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowAdviceAmount = null;

                    if (viewModel != null) {
                        // read viewModel.showAdviceAmount
                        viewModelShowAdviceAmount = viewModel.getShowAdviceAmount();
                    }
                    updateLiveDataRegistration(22, viewModelShowAdviceAmount);


                    if (viewModelShowAdviceAmount != null) {
                        // read viewModel.showAdviceAmount.getValue()
                        viewModelShowAdviceAmountGetValue = viewModelShowAdviceAmount.getValue();
                    }
            }
            // Reads an AttributedText for BindingsKt.setDefaultAttributedText; a null LiveData or
            // a null value is passed on as null.
            if ((dirtyFlags & 0x3800000L) != 0) {
                    androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.util.AttributedText> viewModelAdviceFooterBody = null;

                    if (viewModel != null) {
                        // read viewModel.adviceFooterBody
                        viewModelAdviceFooterBody = viewModel.getAdviceFooterBody();
                    }
                    updateLiveDataRegistration(23, viewModelAdviceFooterBody);


                    if (viewModelAdviceFooterBody != null) {
                        // read viewModel.adviceFooterBody.getValue()
                        viewModelAdviceFooterBodyGetValue = viewModelAdviceFooterBody.getValue();
                    }
            }
        }
        // View phase. Each test repeats a read-phase mask. Boolean values go through
        // ViewDataBinding.safeUnbox, which turns null into false, so each visibility setter
        // receives a primitive false instead of null when the view model or the value is missing.
        if ((dirtyFlags & 0x3004000L) != 0) {

            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.adoptAdviceButton, ViewDataBinding.safeUnbox(viewModelAdoptAdviceEnabledGetValue));
        }
        // adoptAdviceButton takes three inputs on three bits. When several are dirty they apply in
        // code order: visibility (slot 14), then label (slot 18), then loading state (slot 11).
        if ((dirtyFlags & 0x3040000L) != 0) {

            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setLabel(this.adoptAdviceButton, viewModelAdoptAdviceButtonTextGetValue);
        }
        // Both loader buttons get the same uiState value, so their loading states always change
        // together.
        if ((dirtyFlags & 0x3000800L) != 0) {

            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setUiState(this.adoptAdviceButton, viewModelUiStateGetValue);
            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setUiState(this.changeAdvancePayment, viewModelUiStateGetValue);
        }
        if ((dirtyFlags & 0x3000008L) != 0) {

            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.adviceAndAdvancePaymentLayout, ViewDataBinding.safeUnbox(viewModelShowAdviceGetValue));
        }
        if ((dirtyFlags & 0x3008000L) != 0) {

            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.adviceError, ViewDataBinding.safeUnbox(viewModelShowAdviceErrorGetValue));
        }
        if ((dirtyFlags & 0x3100000L) != 0) {

            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.adviceInfoButton, ViewDataBinding.safeUnbox(viewModelAdviceInfoVisibleGetValue));
        }
        // showCashback controls two views, so cashbackView and showStarExtraInfo always switch
        // visibility together.
        if ((dirtyFlags & 0x3000040L) != 0) {

            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.cashbackView, ViewDataBinding.safeUnbox(viewModelShowCashbackGetValue));
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.showStarExtraInfo, ViewDataBinding.safeUnbox(viewModelShowCashbackGetValue));
        }
        if ((dirtyFlags & 0x3000400L) != 0) {

            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.changeAdvancePayment, ViewDataBinding.safeUnbox(viewModelCanUpdateAdvancePaymentGetValue));
        }
        if ((dirtyFlags & 0x3000080L) != 0) {

            TextViewBindingAdapter.setText(this.forecastBody, viewModelForecastBodyGetValue);
        }
        // adviceUiState drives six placeholder text views at once. Adding another view to this
        // group needs a call here only, because the value is already read once above.
        if ((dirtyFlags & 0x3002000L) != 0) {

            com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextViewKt.setUiState(this.forecastBody, viewModelAdviceUiStateGetValue);
            com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextViewKt.setUiState(this.mboundView1, viewModelAdviceUiStateGetValue);
            com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextViewKt.setUiState(this.mboundView17, viewModelAdviceUiStateGetValue);
            com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextViewKt.setUiState(this.mboundView18, viewModelAdviceUiStateGetValue);
            com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextViewKt.setUiState(this.mboundView7, viewModelAdviceUiStateGetValue);
            com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextViewKt.setUiState(this.mboundView9, viewModelAdviceUiStateGetValue);
        }
        if ((dirtyFlags & 0x3080000L) != 0) {

            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.manualChangeButton, ViewDataBinding.safeUnbox(viewModelManualAdjustAdvancePaymentEnabledGetValue));
        }
        if ((dirtyFlags & 0x3000200L) != 0) {

            com.seldavan.enecoapp.common.views.buttons.NavigationButtonKt.setLabel(this.manualChangeButton, viewModelManualAdjustButtonTextGetValue);
        }
        // mboundView1 takes its text from forecastTitle here, while its placeholder state comes
        // from adviceUiState above.
        if ((dirtyFlags & 0x3200000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelForecastTitleGetValue);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {

            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.mboundView10, ViewDataBinding.safeUnbox(viewModelShowAdviceAmountGetValue));
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.newAdvice, ViewDataBinding.safeUnbox(viewModelShowAdviceAmountGetValue));
        }
        // For mboundView12 the text (slot 23) is set before the visibility (slot 8) when both are
        // dirty in one pass; otherwise each applies on its own bit.
        if ((dirtyFlags & 0x3800000L) != 0) {

            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setDefaultAttributedText(this.mboundView12, viewModelAdviceFooterBodyGetValue);
        }
        if ((dirtyFlags & 0x3000100L) != 0) {

            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.mboundView12, ViewDataBinding.safeUnbox(viewModelAdviceFooterBodyVisibleGetValue));
        }
        if ((dirtyFlags & 0x3020000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView15, viewModelFooterTextGetValue);
        }
        // One adviceTitle value feeds two text views.
        if ((dirtyFlags & 0x3010000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView17, viewModelAdviceTitleGetValue);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelAdviceTitleGetValue);
        }
        if ((dirtyFlags & 0x3001000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView18, viewModelAdvancePaymentErrorBodyGetValue);
        }
        // For mboundView3, text (slot 1) and visibility (slot 5) apply independently, text first
        // when both are dirty.
        if ((dirtyFlags & 0x3000002L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelCyneViaForecastAmountGetValue);
        }
        if ((dirtyFlags & 0x3000020L) != 0) {

            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.mboundView3, ViewDataBinding.safeUnbox(viewModelForecastAmountVisibleGetValue));
        }
        if ((dirtyFlags & 0x3000010L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, viewModelAdviceBodyGetValue);
        }
        // mboundView9 uses the placeholder view's own visibility setter, setViewVisible, instead
        // of BindingsKt.setVisibility.
        if ((dirtyFlags & 0x3000001L) != 0) {

            com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextViewKt.setViewVisible(this.mboundView9, ViewDataBinding.safeUnbox(viewModelAdviceBodyVisibleGetValue));
        }
        // Last block: the text of showStarExtraInfo. Its visibility was handled earlier from
        // showCashback, so its text and its visibility change on separate bits.
        if ((dirtyFlags & 0x3000004L) != 0) {

            TextViewBindingAdapter.setText(this.showStarExtraInfo, viewModelShowStarExtraInfoGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.adviceBodyVisible
        flag 1 (0x2L): viewModel.cyneViaForecastAmount
        flag 2 (0x4L): viewModel.showStarExtraInfo
        flag 3 (0x8L): viewModel.showAdvice
        flag 4 (0x10L): viewModel.adviceBody
        flag 5 (0x20L): viewModel.forecastAmountVisible
        flag 6 (0x40L): viewModel.showCashback
        flag 7 (0x80L): viewModel.forecastBody
        flag 8 (0x100L): viewModel.adviceFooterBodyVisible
        flag 9 (0x200L): viewModel.manualAdjustButtonText
        flag 10 (0x400L): viewModel.canUpdateAdvancePayment
        flag 11 (0x800L): viewModel.uiState
        flag 12 (0x1000L): viewModel.advancePaymentErrorBody
        flag 13 (0x2000L): viewModel.adviceUiState
        flag 14 (0x4000L): viewModel.adoptAdviceEnabled
        flag 15 (0x8000L): viewModel.showAdviceError
        flag 16 (0x10000L): viewModel.adviceTitle
        flag 17 (0x20000L): viewModel.footerText
        flag 18 (0x40000L): viewModel.adoptAdviceButtonText
        flag 19 (0x80000L): viewModel.manualAdjustAdvancePaymentEnabled
        flag 20 (0x100000L): viewModel.adviceInfoVisible
        flag 21 (0x200000L): viewModel.forecastTitle
        flag 22 (0x400000L): viewModel.showAdviceAmount
        flag 23 (0x800000L): viewModel.adviceFooterBody
        flag 24 (0x1000000L): viewModel
        flag 25 (0x2000000L): invalidateAll
    flag mapping end*/
}
