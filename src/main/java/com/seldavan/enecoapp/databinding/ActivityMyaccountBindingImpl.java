/*
 * Binds the my-account screen to a MyAccountViewModel. The view model's uiState, accountname and
 * customer LiveData feed the logout button's state, the account-name text and the name text.
 * Setting the view model or a LiveData change only sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the instance lock, re-reads just the
 * affected LiveData, re-registers them as observed fields 0 to 2 and pushes the values to the
 * views. The constructor ends with invalidateAll so the first pass reads everything.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.BR;
import com.seldavan.enecoapp.R;

public class ActivityMyaccountBindingImpl extends ActivityMyaccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression. Each number is the view's slot in the
        // bindings array, so slots 4 to 7 are filled by id, while slot 0 is the root and slots 1
        // to 3 are the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerBackground, 4);
        sViewsWithIds.put(R.id.accountIcon, 5);
        sViewsWithIds.put(R.id.changePassword, 6);
        sViewsWithIds.put(R.id.changeAccountName, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityMyaccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root, the three bound views and the four id-only views listed
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMyaccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three is the count of observed local fields, matching the LiveData registration ids 0, 1
        // and 2 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView) bindings[2]
            , (com.seldavan.enecoapp.more.MenuItemView) bindings[7]
            , (com.seldavan.enecoapp.more.MenuItemView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The views found through their layout tags have those tags cleared once they are held in
        // fields.
        this.accountName.setTag(null);
        this.logout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Starts with the full-rebind flag so the first executeBindings reads every LiveData and
        // sets all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 is flag 4, and every mask in executeBindings
                // (0x19, 0x1a, 0x1c) includes it, so this flag alone forces all three blocks to
                // run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones set since the last pass, means executeBindings still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted, as the view model. Any other id returns false, so the
        // caller knows the variable was not taken here.
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.more.myaccount.MyAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavan.enecoapp.more.myaccount.MyAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is in all three masks. A new view model therefore re-reads uiState,
            // accountname and customer, and re-registers each observed LiveData, or drops it when
            // the view model is null.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that the view model property changed, then schedules
        // the rebind that consumes the new flag.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 is uiState, 1 is
        // accountname and 2 is customer. Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState>) object, fieldId);
            case 1 :
                return onChangeViewModelAccountname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCustomer((androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Profile>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> ViewModelUiState, int fieldId) {
        // A LiveData reports its changes as BR._all, so only that id marks flag 0 and returns true
        // to have the binding re-run; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomer(androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Profile> ViewModelCustomer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under one lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCustomerValueName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAccountname = null;
        java.lang.String viewModelAccountnameGetValue = null;
        com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Profile viewModelCustomerValue = null;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> viewModelUiState = null;
        com.seldavan.enecoapp.more.myaccount.MyAccountViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Profile> viewModelCustomer = null;
        com.seldavan.enecoapp.common.viewmodelsupport.UIState viewModelUiStateGetValue = null;

        // 0x1f is every flag. With none set, nothing is read, and no view is written either, since
        // every later mask is a subset.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is flags 0, 3 and 4: uiState changed, a new view model, or a full invalidation.
            // Example: if only customer changes, dirtyFlags is 0x4, and 0x4 & 0x19 is 0, so
            // uiState is neither re-read nor reapplied.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelUiState = viewModel.getUiState();
                    }


                    // Registers the current LiveData as local field 0, or passes null when there
                    // is no view model, so changes from a replaced LiveData no longer reach
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelUiState);


                    if (viewModelUiState != null) {
                        // read viewModel.uiState.getValue()
                        viewModelUiStateGetValue = viewModelUiState.getValue();
                    }
            }
            // 0x1a is flags 1, 3 and 4, the cases in which the account-name text may differ.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelAccountname = viewModel.getAccountname();
                    }


                    updateLiveDataRegistration(1, viewModelAccountname);


                    if (viewModelAccountname != null) {
                        // read viewModel.accountname.getValue()
                        viewModelAccountnameGetValue = viewModelAccountname.getValue();
                    }
            }
            // 0x1c is flags 2, 3 and 4. The name shown is customer.getValue().getName(), and it
            // stays null when the view model, the LiveData or its current Profile is null.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelCustomer = viewModel.getCustomer();
                    }


                    updateLiveDataRegistration(2, viewModelCustomer);


                    if (viewModelCustomer != null) {
                        // read viewModel.customer.getValue()
                        viewModelCustomerValue = viewModelCustomer.getValue();
                    }


                    if (viewModelCustomerValue != null) {
                        // read viewModel.customer.getValue().getName()
                        viewModelCustomerValueName = viewModelCustomerValue.getName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // With a null view model or an unset LiveData value, this passes null to the text
            // view.
            TextViewBindingAdapter.setText(this.accountName, viewModelAccountnameGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The logout button's UI state comes from uiState and is set even when that value is
            // null.
            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setUiState(this.logout, viewModelUiStateGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.name, viewModelCustomerValueName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState
        flag 1 (0x2L): viewModel.accountname
        flag 2 (0x4L): viewModel.customer
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
