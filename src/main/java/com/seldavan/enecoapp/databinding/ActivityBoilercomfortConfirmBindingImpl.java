/*
 * Binds a BoilerComfortConfirmViewModel to the views of a confirmation screen. Fifteen LiveData
 * values from the view model fill texts, colours, visibility and the submit button's state. The
 * checkbox's checked state is handed back through an inverse listener, and a click on the submit
 * button calls orderBoilerComfort. All change tracking lives in one long of dirty bits: LiveData
 * slot n owns bit 1 << n (0x1 to 0x4000), a new view model sets 0x8000 and invalidateAll sets
 * 0x10000. Change callbacks and setters only set bits and request a rebind; executeBindings then
 * takes the bits, re-reads only the matching values, re-registers observers and pushes values to
 * the views.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.boilercomfort.confirm.BoilerComfortConfirmViewModel;
import com.seldavan.enecoapp.common.viewmodelsupport.UIState;
import com.seldavan.enecoapp.generated.callback.OnClickListener;
import com.google.android.material.textview.MaterialTextView;

/**
 * Implementing OnClickListener.Listener lets the click listener built in the constructor route
 * clicks back into _internalCallbackOnClick on this same binding.
 */
public class ActivityBoilercomfortConfirmBindingImpl extends ActivityBoilercomfortConfirmBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array for views located by id rather than by a
     * binding tag; mapBindings reads it while walking the layout.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * These bound views have no field in the base class, so they are kept here; they sit at slots
     * 1, 12, 2, 3, 5 and 8 of the bindings array.
     */
    private final MaterialTextView mboundView1;
    private final MaterialTextView mboundView12;
    private final MaterialTextView mboundView2;
    private final MaterialTextView mboundView3;
    private final MaterialTextView mboundView5;
    private final MaterialTextView mboundView8;
    /**
     * The one click listener in this binding, created with source id 1 in the constructor and
     * attached to the submit button only on a full pass.
     */
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Attached to the checkbox on the first full pass as the listener for its checked attribute;
     * it is constructed with this binding and the value 0.
     */
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InputSyncListener(this,0);
    /**
     * Starts with every bit set so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x10000.
     */
    private long mDirtyFlags = -1L;

    static {
        // No included layouts are resolved, so mapBindings only uses the id table below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-located views take slots 16 to 24, after the tagged views at 0 to 15, so the 25-slot
        // array passed to mapBindings holds each view exactly once.
        sViewsWithIds.put(R.id.infoBox, 16 );
        sViewsWithIds.put(R.id.titleView, 17 );
        sViewsWithIds.put(R.id.disclaimer, 18 );
        sViewsWithIds.put(R.id.openButton, 19 );
        sViewsWithIds.put(R.id.disclaimers, 20 );
        sViewsWithIds.put(R.id.disclaimerText1, 21 );
        sViewsWithIds.put(R.id.disclaimerText2, 22 );
        sViewsWithIds.put(R.id.buttons, 23 );
        sViewsWithIds.put(R.id.cancelButton, 24 );
    }
    
    public ActivityBoilercomfortConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 25-element array indexed as
        // above; the private constructor then unpacks it by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityBoilercomfortConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable local fields, matching localFieldId 0 to 14 in
        // onFieldChange; each cast must agree with the view type at that array index or inflation
        // fails with a ClassCastException.
        super(bindingComponent, root, 15
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.Button) bindings[24]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            );
        // Clears the tag each bound view carried so mapBindings could find it.
        this.checkbox.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (com.google.android.material.textview.MaterialTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (com.google.android.material.textview.MaterialTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.pricePerMonth.setTag(null);
        this.pricePerMonthTotal.setTag(null);
        this.pricePerYear.setTag(null);
        this.pricePerYearStrikethrough.setTag(null);
        this.pricePerYearTotal.setTag(null);
        this.pricePerYearTotalStrikethrough.setTag(null);
        this.promotion.setTag(null);
        this.scrollview.setTag(null);
        this.submitButton.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Called last so the first full pass sees every view field and the click callback already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending bits, but 0x10000 is part of every mask
                // tested in executeBindings, so each block still runs on the next pass.
                mDirtyFlags = 0x10000L;
        }
        // Schedules a later executeBindings pass instead of binding here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 and the 0x10000 from
            // invalidateAll; only executeBindings returns the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id for viewModel, the same id passed to notifyPropertyChanged; any
        // other id changes nothing and returns false so the caller can tell this layout does not
        // use that variable.
        if (12 == variableId) {
            setViewModel((BoilerComfortConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(BoilerComfortConfirmViewModel ViewModel) {
        // Stored before the bit is set, so the pass that the bit triggers reads the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8000 is inside every data mask (0x18001 through 0x1c000) but not the 0x10000
            // listener mask, so a new view model re-reads and re-registers all fifteen LiveData
            // without re-attaching listeners; for example 0x8000 & 0x18020 is non-zero while
            // 0x8000 & 0x10000 is 0.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // each case must cast to the LiveData type registered in that slot; slot n marks bit 1 <<
        // n, so uiState in slot 10 marks 0x400.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPricePerMonth((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonTint((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPricePerYearLabel((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelProductName((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelPricePerYear((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelDisclaimerChecked((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelEmail((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelPricePerYearStrikeThrough((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelIban((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelTextColor((MutableLiveData<Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelUiState((MutableLiveData<UIState>) object, fieldId);
            case 11 :
                return onChangeViewModelIbanVisible((MutableLiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelPricePerYearStrikeThroughVisible((MutableLiveData<Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelPromotionText((MutableLiveData<String>) object, fieldId);
            case 14 :
                return onChangeViewModelPromotionVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        // An unknown slot marks nothing, and false tells the caller no rebind is needed.
        return false;
    }
    private boolean onChangeViewModelPricePerMonth(MutableLiveData<String> ViewModelPricePerMonth, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bit; returning true asks for a
        // rebind. The other fourteen handlers follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonTint(MutableLiveData<Integer> ViewModelButtonTint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPricePerYearLabel(MutableLiveData<String> ViewModelPricePerYearLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductName(MutableLiveData<String> ViewModelProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPricePerYear(MutableLiveData<String> ViewModelPricePerYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisclaimerChecked(MutableLiveData<Boolean> ViewModelDisclaimerChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(MutableLiveData<String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPricePerYearStrikeThrough(MutableLiveData<String> ViewModelPricePerYearStrikeThrough, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIban(MutableLiveData<String> ViewModelIban, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(MutableLiveData<Integer> ViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds only the submit button's UI state.
     */
    private boolean onChangeViewModelUiState(MutableLiveData<UIState> ViewModelUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIbanVisible(MutableLiveData<Boolean> ViewModelIbanVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPricePerYearStrikeThroughVisible(MutableLiveData<Boolean> ViewModelPricePerYearStrikeThroughVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromotionText(MutableLiveData<String> ViewModelPromotionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Highest LiveData slot, bit 0x4000; the next bit, 0x8000, belongs to the view model variable,
     * not to a LiveData.
     */
    private boolean onChangeViewModelPromotionVisible(MutableLiveData<Boolean> ViewModelPromotionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared together under the lock, so a change callback that fires
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against one view model even if
        // setViewModel runs meanwhile.
        BoilerComfortConfirmViewModel viewModel = mViewModel;
        // Every value starts as null, false or 0; when the view model is null these defaults reach
        // the views, so texts are cleared and the visibility setters receive false.
        LiveData<java.lang.String> viewModelPricePerMonth = null;
        java.lang.String viewModelPricePerMonthGetValue = null;
        LiveData<java.lang.Integer> viewModelButtonTint = null;
        java.lang.Integer viewModelButtonTintGetValue = null;
        LiveData<java.lang.String> viewModelPricePerYearLabel = null;
        java.lang.String viewModelPricePerYearLabelGetValue = null;
        LiveData<java.lang.String> viewModelProductName = null;
        java.lang.String viewModelProductNameGetValue = null;
        LiveData<java.lang.String> viewModelPricePerYear = null;
        java.lang.String viewModelPricePerYearGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDisclaimerCheckedGetValue = false;
        LiveData<java.lang.Boolean> viewModelDisclaimerChecked = null;
        java.lang.Boolean viewModelDisclaimerCheckedGetValue = null;
        LiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;
        LiveData<java.lang.String> viewModelPricePerYearStrikeThrough = null;
        java.lang.String viewModelPricePerYearStrikeThroughGetValue = null;
        LiveData<java.lang.String> viewModelIban = null;
        java.lang.String viewModelIbanGetValue = null;
        LiveData<java.lang.Integer> viewModelTextColor = null;
        java.lang.Integer viewModelTextColorGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorGetValue = 0;
        LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> viewModelUiState = null;
        com.seldavan.enecoapp.common.viewmodelsupport.UIState viewModelUiStateGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIbanVisibleGetValue = false;
        LiveData<java.lang.Boolean> viewModelIbanVisible = null;
        java.lang.Boolean viewModelIbanVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPricePerYearStrikeThroughVisibleGetValue = false;
        LiveData<java.lang.Boolean> viewModelPricePerYearStrikeThroughVisible = null;
        java.lang.Boolean viewModelPricePerYearStrikeThroughVisibleGetValue = null;
        LiveData<java.lang.String> viewModelPromotionText = null;
        java.lang.String viewModelPromotionTextGetValueViewModelPromotionTextGetValue1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPromotionVisibleGetValue = false;
        LiveData<java.lang.Boolean> viewModelPromotionVisible = null;
        java.lang.Boolean viewModelPromotionVisibleGetValue = null;

        // 0x1ffff covers all seventeen bits; when none is set, no LiveData is read.
        if ((dirtyFlags & 0x1ffffL) != 0) {


                // Each block re-reads one LiveData when its own bit, the view model bit 0x8000 or
                // the full-pass bit 0x10000 is set. Example: only pricePerMonth changed, so
                // dirtyFlags is 0x1; 0x1 & 0x18001 is 0x1 and this block runs, while 0x1 & 0x18002
                // is 0 and the button tint block is skipped.
                if ((dirtyFlags & 0x18001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pricePerMonth
                        viewModelPricePerMonth = viewModel.getPricePerMonth();
                    }
                // Registration runs even when the LiveData is null, which releases whatever slot 0
                // observed before; a non-null LiveData is observed so its later changes arrive in
                // onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, viewModelPricePerMonth);

                // A LiveData that has never been given a value returns null here, and that null is
                // what the text setter later receives.
                if (viewModelPricePerMonth != null) {
                    // read viewModel.pricePerMonth.getValue()
                    viewModelPricePerMonthGetValue = viewModelPricePerMonth.getValue();
                }
                }
                // Button tint uses slot 1 and bit 0x2; its Integer value is later turned into a
                // tint list.
                if ((dirtyFlags & 0x18002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonTint
                        viewModelButtonTint = viewModel.getButtonTint();
                    }
                updateLiveDataRegistration(1, viewModelButtonTint);

                if (viewModelButtonTint != null) {
                    // read viewModel.buttonTint.getValue()
                    viewModelButtonTintGetValue = viewModelButtonTint.getValue();
                }
                }
                if ((dirtyFlags & 0x18004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pricePerYearLabel
                        viewModelPricePerYearLabel = viewModel.getPricePerYearLabel();
                    }
                updateLiveDataRegistration(2, viewModelPricePerYearLabel);

                if (viewModelPricePerYearLabel != null) {
                    // read viewModel.pricePerYearLabel.getValue()
                    viewModelPricePerYearLabelGetValue = viewModelPricePerYearLabel.getValue();
                }
                }
                if ((dirtyFlags & 0x18008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.productName
                        viewModelProductName = viewModel.getProductName();
                    }
                updateLiveDataRegistration(3, viewModelProductName);

                if (viewModelProductName != null) {
                    // read viewModel.productName.getValue()
                    viewModelProductNameGetValue = viewModelProductName.getValue();
                }
                }
                if ((dirtyFlags & 0x18010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pricePerYear
                        viewModelPricePerYear = viewModel.getPricePerYear();
                    }
                updateLiveDataRegistration(4, viewModelPricePerYear);

                if (viewModelPricePerYear != null) {
                    // read viewModel.pricePerYear.getValue()
                    viewModelPricePerYearGetValue = viewModelPricePerYear.getValue();
                }
                }
                // disclaimerChecked is the one slot also tied to the checkbox's inverse listener;
                // safeUnbox below turns a null value into false, so an unset state shows the
                // checkbox unchecked.
                if ((dirtyFlags & 0x18020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.disclaimerChecked
                        viewModelDisclaimerChecked = viewModel.getDisclaimerChecked();
                    }
                updateLiveDataRegistration(5, viewModelDisclaimerChecked);

                if (viewModelDisclaimerChecked != null) {
                    // read viewModel.disclaimerChecked.getValue()
                    viewModelDisclaimerCheckedGetValue = viewModelDisclaimerChecked.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.disclaimerChecked.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelDisclaimerCheckedGetValue = ViewDataBinding.safeUnbox(viewModelDisclaimerCheckedGetValue);
                }
                if ((dirtyFlags & 0x18040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                updateLiveDataRegistration(6, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
                }
                if ((dirtyFlags & 0x18080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pricePerYearStrikeThrough
                        viewModelPricePerYearStrikeThrough = viewModel.getPricePerYearStrikeThrough();
                    }
                updateLiveDataRegistration(7, viewModelPricePerYearStrikeThrough);

                if (viewModelPricePerYearStrikeThrough != null) {
                    // read viewModel.pricePerYearStrikeThrough.getValue()
                    viewModelPricePerYearStrikeThroughGetValue = viewModelPricePerYearStrikeThrough.getValue();
                }
                }
                if ((dirtyFlags & 0x18100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.iban
                        viewModelIban = viewModel.getIban();
                    }
                updateLiveDataRegistration(8, viewModelIban);

                if (viewModelIban != null) {
                    // read viewModel.iban.getValue()
                    viewModelIbanGetValue = viewModelIban.getValue();
                }
                }
                // safeUnbox below turns a null colour into 0, and setTextColor then applies 0 as
                // an ARGB colour, which is fully transparent.
                if ((dirtyFlags & 0x18200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.getTextColor();
                    }
                updateLiveDataRegistration(9, viewModelTextColor);

                if (viewModelTextColor != null) {
                    // read viewModel.textColor.getValue()
                    viewModelTextColorGetValue = viewModelTextColor.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.textColor.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorGetValue = ViewDataBinding.safeUnbox(viewModelTextColorGetValue);
                }
                // uiState is passed on without unboxing, so a null state reaches setUiState as
                // null.
                if ((dirtyFlags & 0x18400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.uiState
                        viewModelUiState = viewModel.getUiState();
                    }
                updateLiveDataRegistration(10, viewModelUiState);

                if (viewModelUiState != null) {
                    // read viewModel.uiState.getValue()
                    viewModelUiStateGetValue = viewModelUiState.getValue();
                }
                }
                // A null ibanVisible unboxes to false before it reaches setVisibility.
                if ((dirtyFlags & 0x18800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ibanVisible
                        viewModelIbanVisible = viewModel.getIbanVisible();
                    }
                updateLiveDataRegistration(11, viewModelIbanVisible);

                if (viewModelIbanVisible != null) {
                    // read viewModel.ibanVisible.getValue()
                    viewModelIbanVisibleGetValue = viewModelIbanVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ibanVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIbanVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIbanVisibleGetValue);
                }
                // 0x19000 is bit 0x1000 plus the view model and full-pass bits; the same
                // visibility flag later governs two views.
                if ((dirtyFlags & 0x19000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pricePerYearStrikeThroughVisible
                        viewModelPricePerYearStrikeThroughVisible = viewModel.getPricePerYearStrikeThroughVisible();
                    }
                updateLiveDataRegistration(12, viewModelPricePerYearStrikeThroughVisible);

                if (viewModelPricePerYearStrikeThroughVisible != null) {
                    // read viewModel.pricePerYearStrikeThroughVisible.getValue()
                    viewModelPricePerYearStrikeThroughVisibleGetValue = viewModelPricePerYearStrikeThroughVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pricePerYearStrikeThroughVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelPricePerYearStrikeThroughVisibleGetValue = ViewDataBinding.safeUnbox(viewModelPricePerYearStrikeThroughVisibleGetValue);
                }
                // 0x1a000 combines slot bit 0x2000 with 0x8000 and 0x10000.
                if ((dirtyFlags & 0x1a000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.promotionText
                        viewModelPromotionText = viewModel.getPromotionText();
                    }
                updateLiveDataRegistration(13, viewModelPromotionText);

                if (viewModelPromotionText != null) {
                    // read viewModel.promotionText.getValue()
                    viewModelPromotionTextGetValueViewModelPromotionTextGetValue1 = viewModelPromotionText.getValue();
                }
                }
                // 0x1c000 combines slot bit 0x4000 with 0x8000 and 0x10000.
                if ((dirtyFlags & 0x1c000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.promotionVisible
                        viewModelPromotionVisible = viewModel.getPromotionVisible();
                    }
                updateLiveDataRegistration(14, viewModelPromotionVisible);

                if (viewModelPromotionVisible != null) {
                    // read viewModel.promotionVisible.getValue()
                    viewModelPromotionVisibleGetValue = viewModelPromotionVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.promotionVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelPromotionVisibleGetValue = ViewDataBinding.safeUnbox(viewModelPromotionVisibleGetValue);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18002L) != 0) {
            // button tint lists need API 21
            if (getBuildSdkInt() >= 21) {
                // The Integer is unboxed to an int colour and wrapped as a single-colour tint list
                // for every checkbox state.
                this.checkbox.setButtonTintList(ColorStateList.valueOf(viewModelButtonTintGetValue));
            }
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            // Receives the unboxed flag, so a null disclaimerChecked leaves the checkbox
            // unchecked.
            CompoundButtonBindingAdapter.setChecked(this.checkbox, androidxDatabindingViewDataBindingSafeUnboxViewModelDisclaimerCheckedGetValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            // Uses the unboxed text colour, 0 when the LiveData is null or unset.
            this.checkbox.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorGetValue);
        }
        // Runs only on a full pass (bit 0x10000), so listeners are attached once; a later
        // setViewModel does not re-attach them, and the click callback instead reads mViewModel at
        // click time.
        if ((dirtyFlags & 0x10000L) != 0) {
            // Null for the plain checked-change listener means only the inverse listener is
            // installed on the checkbox.
            CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxandroidCheckedAttrChanged);
            this.submitButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            // The email text is shown only in mboundView1.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            // One label value fills two views; the product name, both prices and the strikethrough
            // price below are likewise each written to two views.
            TextViewBindingAdapter.setText(this.mboundView12, viewModelPricePerYearLabelGetValue);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelPricePerYearLabelGetValue);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            // The IBAN text and its visibility below have separate bits, so either can change
            // without rewriting the other.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelIbanGetValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            // Visibility is passed as a boolean to BindingsKt.setVisibility, false when
            // ibanVisible is null.
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelIbanVisibleGetValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelProductNameGetValue);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelProductNameGetValue);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // Monthly price fills both the single and the total field from the same value.
            TextViewBindingAdapter.setText(this.pricePerMonth, viewModelPricePerMonthGetValue);
            TextViewBindingAdapter.setText(this.pricePerMonthTotal, viewModelPricePerMonthGetValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            // Yearly price fills both the single and the total field from the same value.
            TextViewBindingAdapter.setText(this.pricePerYear, viewModelPricePerYearGetValue);
            TextViewBindingAdapter.setText(this.pricePerYearTotal, viewModelPricePerYearGetValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            // The strikethrough yearly price fills its two views, whose visibility is set by the
            // separate 0x19000 block.
            TextViewBindingAdapter.setText(this.pricePerYearStrikethrough, viewModelPricePerYearStrikeThroughGetValue);
            TextViewBindingAdapter.setText(this.pricePerYearTotalStrikethrough, viewModelPricePerYearStrikeThroughGetValue);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            // One flag controls both strikethrough views, so they are always shown or hidden
            // together.
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.pricePerYearStrikethrough, androidxDatabindingViewDataBindingSafeUnboxViewModelPricePerYearStrikeThroughVisibleGetValue);
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.pricePerYearTotalStrikethrough, androidxDatabindingViewDataBindingSafeUnboxViewModelPricePerYearStrikeThroughVisibleGetValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            // Promotion text and promotion visibility use separate bits, 0x2000 and 0x4000.
            TextViewBindingAdapter.setText(this.promotion, viewModelPromotionTextGetValueViewModelPromotionTextGetValue1);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.promotion, androidxDatabindingViewDataBindingSafeUnboxViewModelPromotionVisibleGetValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            // The UI state reaches the submit button through LoaderButtonViewKt.setUiState on
            // every pass where bit 0x400, 0x8000 or 0x10000 is set.
            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setUiState(this.submitButton, viewModelUiStateGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        BoilerComfortConfirmViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback2, with id 1, is the only listener routed here;
        // the view model is read once so the null check and the call use the same object, and with
        // no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The order action takes no arguments; whatever it changes reaches the screen only
            // through the view model's LiveData slots.
            viewModel.orderBoilerComfort();
        }
    }


}
