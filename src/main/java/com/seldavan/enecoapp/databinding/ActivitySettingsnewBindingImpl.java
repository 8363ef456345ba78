/*
 * Binds the settings screen to a MyAccountViewModel by observing four of its LiveData values: the
 * UI state drives the logout loader button, and the account name, version string and customer
 * profile name fill three text views. mDirtyFlags keeps one bit per source, 1, 2, 4 and 8 for
 * LiveData slots 0 to 3, 16 for a new view model and 32 for a full refresh. setViewModel,
 * invalidateAll and the onChange handlers only set bits and request a rebind. executeBindings
 * takes and clears the bits, re-reads and re-registers only the LiveData whose own, view-model or
 * refresh bit is set, and writes only the views fed by them.
 */
package com.seldavan.enecoapp.databinding;


import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.viewmodelsupport.UIState;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt;
import com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView;
import com.seldavan.enecoapp.common.views.messages.InfoActionView;
import com.seldavan.enecoapp.more.MockSettingsView;
import com.seldavan.enecoapp.more.myaccount.MyAccountViewModel;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Profile;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public class ActivitySettingsnewBindingImpl extends ActivitySettingsnewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Each executeBindings mask combines one source bit with 16 and 32, for example 49 = 32 + 16 +
     * 1 for the UI state.
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    /**
     * Text view in slot 3 that shows the version string.
     */
    private final MaterialTextView mboundView3;

    static {
        // Slots 0 to 4 are not listed here; the constructor reads those views straight from the
        // bindings array.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.mockSettings, 6);
        sViewsWithIds.put(R.id.changePassword, 7);
        sViewsWithIds.put(R.id.changeAccountName, 8);
        sViewsWithIds.put(R.id.notifications, 9);
        sViewsWithIds.put(R.id.privacy, 10);
        sViewsWithIds.put(R.id.disclaimer, 11);
        sViewsWithIds.put(R.id.delete_account, 12);
        sViewsWithIds.put(R.id.developer, 13);
    }

    public ActivitySettingsnewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the bindings array size, slots 0 through 13, with developer at 13 as the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivitySettingsnewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 matches the LiveData slots 0 to 3 registered in executeBindings. Arguments follow
        // parameter order, not slot order: name is slot 1 and accountName slot 2.
        super(bindingComponent, root, 4, (PlaceHolderTextView) bindings[2], (InfoActionView) bindings[8], (InfoActionView) bindings[7], (InfoActionView) bindings[12], (InfoActionView) bindings[13], (InfoActionView) bindings[11], (LoaderButtonView) bindings[4], (MockSettingsView) bindings[6], (MaterialTextView) bindings[1], (InfoActionView) bindings[9], (InfoActionView) bindings[10], (MaterialToolbar) bindings[5]);
        // invalidateAll below replaces this with 32.
        this.mDirtyFlags = -1L;
        this.accountName.setTag(null);
        this.logout.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        MaterialTextView materialTextView = (MaterialTextView) bindings[3];
        this.mboundView3 = materialTextView;
        materialTextView.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 32 alone is enough for a full refresh because every mask in executeBindings includes
            // it.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 12 is applied; other ids return false, and a value of the wrong type
        // for id 12 fails the cast.
        if (12 == variableId) {
            setViewModel((MyAccountViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override // com.seldavan.enecoapp.databinding.ActivitySettingsnewBinding
    public void setViewModel(MyAccountViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 16 is in every mask, so a new view model makes the next pass re-read all four
            // LiveData values and register the new ones in place of the old.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUiState((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelAccountname((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelVersion((LiveData) object, fieldId);
            case 3:
                return onChangeViewModelCustomer((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelUiState(LiveData liveData, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, dirties the binding; each handler
        // sets the bit of its own slot.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelAccountname(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelVersion(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelCustomer(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String customerNameCustomer;
        UIState uiStateUi;
        String accountnameAccountname;
        String versionVersion;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The view model is read once, after the flags are taken, and used for all four lookups.
        MyAccountViewModel viewModel = this.mViewModel;
        LiveData uiState = null;
        // If none of the six bits is set, everything stays null, but each view write below is
        // skipped as well since every one needs a bit.
        if ((63 & dirtyFlags) != 0) {
            // Example: a version change sets only bit 4, and 4 & 49 is 0, so the UI state is
            // neither re-read nor re-registered; only the 52 branch runs.
            if ((dirtyFlags & 49) != 0) {
                if (viewModel != null) {
                    uiState = viewModel.getUiState();
                }
                // Registering null when there is no view model drops any earlier observer in slot
                // 0.
                updateLiveDataRegistration(0, uiState);
                // A LiveData with no value yet yields null, which is passed on to the button
                // unchanged.
                uiStateUi = uiState != null ? (UIState) uiState.getValue() : null;
            } else {
                uiStateUi = null;
            }
            if ((dirtyFlags & 50) != 0) {
                LiveData accountname = viewModel != null ? viewModel.getAccountname() : null;
                updateLiveDataRegistration(1, accountname);
                accountnameAccountname = accountname != null ? (String) accountname.getValue() : null;
            } else {
                accountnameAccountname = null;
            }
            if ((dirtyFlags & 52) != 0) {
                LiveData version = viewModel != null ? viewModel.getVersion() : null;
                updateLiveDataRegistration(2, version);
                versionVersion = version != null ? (String) version.getValue() : null;
            } else {
                versionVersion = null;
            }
            if ((dirtyFlags & 56) != 0) {
                LiveData customer = viewModel != null ? viewModel.getCustomer() : null;
                updateLiveDataRegistration(3, customer);
                // A missing profile gives a null name, so the name view is cleared instead of
                // failing.
                Profile customerValue = customer != null ? (Profile) customer.getValue() : null;
                customerNameCustomer = customerValue != null ? customerValue.getName() : null;
            } else {
                customerNameCustomer = null;
            }
        } else {
            uiStateUi = null;
            accountnameAccountname = null;
            versionVersion = null;
            customerNameCustomer = null;
        }
        // Each write uses the same mask as its read, so a view is touched only when its value was
        // recomputed above; a view-model change (16) rewrites all four.
        if ((dirtyFlags & 50) != 0) {
            TextViewBindingAdapter.setText(this.accountName, accountnameAccountname);
        }
        if ((dirtyFlags & 49) != 0) {
            LoaderButtonViewKt.setUiState(this.logout, uiStateUi);
        }
        if ((dirtyFlags & 52) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, versionVersion);
        }
        if ((dirtyFlags & 56) != 0) {
            TextViewBindingAdapter.setText(this.name, customerNameCustomer);
        }
    }
}
