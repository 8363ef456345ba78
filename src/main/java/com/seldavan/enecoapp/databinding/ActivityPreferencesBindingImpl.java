/*
 * Keeps the preferences screen's check boxes, radio buttons and section visibility in step with a
 * PreferencesViewModel, and sends the user's clicks back to it. Each of five LiveData values in
 * the view model has its own observer slot and its own dirty bit. When one of them changes,
 * onFieldChange sets that bit, and executeBindings later takes a copy of the flags, re-reads only
 * the groups that are marked and writes only to the views they drive. Clicks run the other way:
 * each view's OnClickListener carries a numeric id that _internalCallbackOnClick turns into one
 * view-model call. mDirtyFlags is shared between the change path and the binding path, so every
 * read or write of it holds the lock on this.
 */
package com.seldavan.enecoapp.databinding;


import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.selfservice.preferences.PreferencesViewModel;

/**
 * Implementing the Listener interface lets the twelve OnClickListener objects built in the
 * constructor call back into _internalCallbackOnClick with their ids.
 */
public class ActivityPreferencesBindingImpl extends ActivityPreferencesBinding implements com.seldavan.enecoapp.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings only has to resolve plain views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression, each mapped to its slot in the bindings
        // array: toolbar to 15, bottomFrame to 16, save to 17. These match the casts of
        // bindings[15], bindings[16] and bindings[17] that the private constructor passes to the
        // base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.bottomFrame, 16);
        sViewsWithIds.put(R.id.save, 17);
    }
    // views
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView1;
    /**
     * The mboundView fields hold views that are bound but have no id, so the number in each name
     * is the view's slot in the bindings array; for example, mboundView10 is bindings[10].
     */
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView10;
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView12;
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView13;
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView2;
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView3;
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView4;
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView5;
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView6;
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    private final android.widget.LinearLayout mboundView8;
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView9;
    // listeners
    private androidx.databinding.InverseBindingListener mboundView1androidCheckedAttrChanged = new PreferencesCheckedListener(this, 0);
    /**
     * Each of check boxes 1 to 6 has its own inverse listener, built with indices 0 to 5 in the
     * same order. executeBindings attaches them with CompoundButtonBindingAdapter.setListeners
     * when it runs under the 0x40 bit.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new PreferencesCheckedListener(this, 1);
    private androidx.databinding.InverseBindingListener mboundView3androidCheckedAttrChanged = new PreferencesCheckedListener(this, 2);
    private androidx.databinding.InverseBindingListener mboundView4androidCheckedAttrChanged = new PreferencesCheckedListener(this, 3);
    private androidx.databinding.InverseBindingListener mboundView5androidCheckedAttrChanged = new PreferencesCheckedListener(this, 4);
    private androidx.databinding.InverseBindingListener mboundView6androidCheckedAttrChanged = new PreferencesCheckedListener(this, 5);

    // callbacks
    private final android.view.View.OnClickListener mCallback15;
    /**
     * The number in a callback's field name is not its id: the id given in the constructor picks
     * the branch in _internalCallbackOnClick. For example, mCallback15 carries id 9 and is set on
     * merPostOption, so a click there sets MerStatusEnum.BYPOST.
     */
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback7;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills an array of 18 slots. The size must be
     * one more than the highest index used, which is 17 (save).
     */
    public ActivityPreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observer slots, 0 to 4, that updateLiveDataRegistration
        // uses in executeBindings. The six casts fill the base class's fields, including the root
        // layout at slot 0 and the radio buttons at slots 14 and 11.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            );
        // Clears the tag each bound view carried in the layout once the view has been captured in
        // a field.
        this.invoicesPostOption.setTag(null);
        this.layout2.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[9];
        this.mboundView9.setTag(null);
        this.merPostOption.setTag(null);
        // Tags the root view with this binding, so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback15 = new com.seldavan.enecoapp.generated.callback.OnClickListener(this, 9);
        // Callbacks are created only after every view field is set. They are attached during the
        // first executeBindings, not here.
        mCallback11 = new com.seldavan.enecoapp.generated.callback.OnClickListener(this, 5);
        mCallback16 = new com.seldavan.enecoapp.generated.callback.OnClickListener(this, 10);
        mCallback12 = new com.seldavan.enecoapp.generated.callback.OnClickListener(this, 6);
        mCallback9 = new com.seldavan.enecoapp.generated.callback.OnClickListener(this, 3);
        mCallback17 = new com.seldavan.enecoapp.generated.callback.OnClickListener(this, 11);
        mCallback13 = new com.seldavan.enecoapp.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.seldavan.enecoapp.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.seldavan.enecoapp.generated.callback.OnClickListener(this, 8);
        mCallback10 = new com.seldavan.enecoapp.generated.callback.OnClickListener(this, 4);
        mCallback18 = new com.seldavan.enecoapp.generated.callback.OnClickListener(this, 12);
        mCallback7 = new com.seldavan.enecoapp.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts at -1, every bit set. This call replaces it with 0x40 and requests a
        // rebind. 0x40 is part of every mask in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70 and
        // 0x7f), so the first pass reads every value and attaches every listener.
        invalidateAll();
    }

    /**
     * Assigns the flags instead of OR-ing them in, which drops any bits already pending. Nothing
     * is lost, because 0x40 on its own already runs every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, from a LiveData change, a new view model or invalidateAll.
     * executeBindings sets the flags back to 0.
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
     * Only variable id 12 is accepted, the same id setViewModel passes to notifyPropertyChanged.
     * Any other id leaves the binding unchanged and returns false. A value that is not a
     * PreferencesViewModel fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((PreferencesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and then sets bit 0x20, which every group mask includes. The next pass
     * therefore re-reads all five LiveData from the new model and moves each observer slot over to
     * it. Passing null is allowed: the getters are skipped, the slots are unregistered, and every
     * boolean unboxes to false. Click handling reads mViewModel at click time, so it uses the new
     * model straight away.
     */
    @Override
    public void setViewModel(PreferencesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration, and slot n sets bit 1
     * << n: for example, slot 3 (showMer) sets 0x8. Returning true tells ViewDataBinding to
     * schedule a rebind. Unknown slots, and fieldIds other than 0, return false and leave the
     * flags alone.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsInvoiceByPost((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowInvoicesPostOption((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPreferences((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelShowMer((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowMerPostOption((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Worked case: isInvoiceByPost emits a value, so slot 0 sets 0x1. On the next pass mask 0x61
     * matches but 0x62 to 0x70 do not, so only invoicesPostOption's checked state is rewritten.
     */
    private boolean onChangeViewModelIsInvoiceByPost(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsInvoiceByPost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which feeds the invoicesPostOption visibility block.
     */
    private boolean onChangeViewModelShowInvoicesPostOption(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowInvoicesPostOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which re-reads the whole Preferences object and rewrites eleven checked
     * states.
     */
    private boolean onChangeViewModelPreferences(androidx.lifecycle.LiveData ViewModelPreferences, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which drives the visibility of both mboundView7 and mboundView8.
     */
    private boolean onChangeViewModelShowMer(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowMer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which drives only merPostOption's visibility.
     */
    private boolean onChangeViewModelShowMerPostOption(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowMerPostOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and clearing the flags under the lock means that a change arriving while the views
     * are being written sets new bits for another pass instead of being wiped out.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false. A group whose mask does not match keeps these
        // defaults, but they are never written to a view, because each write block below uses the
        // same mask as its read block.
        java.lang.Boolean booleanIsInvoiceByPost = null;
        java.lang.Boolean booleanShowInvoicesPostOption = null;
        com.seldavan.enecoapp.shared.networkcore.legacy.domain.preferences.MerStatusEnum viewModelPreferencesMerStatusEnum = null;
        com.seldavan.enecoapp.selfservice.preferences.PreferencesViewModel viewModel = mViewModel;
        boolean viewModelPreferencesInvoicesByEmail = false;
        boolean viewModelIsInvoiceByPost = false;
        java.lang.Boolean booleanShowMer = null;
        java.lang.Boolean booleanShowMerPostOption = null;
        java.lang.Boolean preferencesInvoicesByEmail = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowInvoicesPostOption = null;
        java.lang.Boolean preferencesUseCustomerData = null;
        java.lang.Boolean preferencesContactByTelephone = null;
        boolean viewModelPreferencesUseCustomerData = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxBooleanShowInvoicesPostOption = false;
        java.lang.Boolean preferencesNewsletter = null;
        boolean viewModelPreferencesProductOffersFirstPartySubscribed = false;
        java.lang.Boolean preferencesCustomerExperienceOpinion = null;
        boolean viewModelPreferencesContactByTelephone = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsInvoiceByPost1 = null;
        java.lang.Boolean preferencesProductOffersThirdParty = null;
        java.lang.Boolean preferencesProductOffersFirstPartySubscribed = null;
        boolean viewModelPreferencesProductOffersThirdParty = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowMer = null;
        boolean viewModelPreferencesCustomerExperienceOpinion = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxBooleanShowMer = false;
        boolean viewModelPreferencesNewsletter = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowMerPostOption = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBooleanShowMerPostOption = false;
        com.seldavan.enecoapp.shared.networkcore.legacy.domain.preferences.Preferences viewModelPreferences = null;
        boolean viewModelPreferencesMerStatusEnumBYPOSTViewModelPreferencesMerStatusEnumMerStatusEnum = false;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.networkcore.legacy.domain.preferences.Preferences> viewModelPreferences1 = null;
        boolean viewModelPreferencesMerStatusEnumBYEMAILViewModelPreferencesMerStatusEnumMerStatusEnum = false;
        boolean viewModelPreferencesMerStatusEnumDISABLEDViewModelPreferencesMerStatusEnumMerStatusEnum = false;
        boolean viewModelPreferencesMerStatusEnumONLINEONLYViewModelPreferencesMerStatusEnumMerStatusEnum = false;

        // 0x7f is all seven bits together, so when no bit is set nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines isInvoiceByPost (0x1), a new view model (0x20) and invalidateAll
            // (0x40).
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isInvoiceByPost
                        viewModelIsInvoiceByPost1 = viewModel.isInvoiceByPost();
                    }
                    // Registered even when viewModel is null. A null LiveData unregisters slot 0,
                    // so an old model's value can no longer mark the binding dirty.
                    updateLiveDataRegistration(0, viewModelIsInvoiceByPost1);


                    if (viewModelIsInvoiceByPost1 != null) {
                        // read viewModel.isInvoiceByPost.getValue()
                        booleanIsInvoiceByPost = viewModelIsInvoiceByPost1.getValue();
                    }


                    // safeUnbox turns a missing LiveData, or one with no value yet, into false.
                    viewModelIsInvoiceByPost = ViewDataBinding.safeUnbox(booleanIsInvoiceByPost);
            }
            // 0x62 covers showInvoicesPostOption (0x2) plus 0x20 and 0x40.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showInvoicesPostOption
                        viewModelShowInvoicesPostOption = viewModel.getShowInvoicesPostOption();
                    }
                    updateLiveDataRegistration(1, viewModelShowInvoicesPostOption);


                    if (viewModelShowInvoicesPostOption != null) {
                        // read viewModel.showInvoicesPostOption.getValue()
                        booleanShowInvoicesPostOption = viewModelShowInvoicesPostOption.getValue();
                    }


                    androidxDatabindingViewDataBindingSafeUnboxBooleanShowInvoicesPostOption = ViewDataBinding.safeUnbox(booleanShowInvoicesPostOption);
            }
            // One Preferences value supplies the MER status and all seven booleans. A single
            // change to it, mask 0x64, recomputes all of them together.
            if ((dirtyFlags & 0x64L) != 0) {



                    // read viewModel.preferences
                    viewModelPreferences1 = viewModel != null ? viewModel.getPreferences() : null;
                    // Slot 2 observes the LiveData itself, not the Preferences object inside it,
                    // so only a new value emitted by the LiveData sets 0x4.
                    updateLiveDataRegistration(2, viewModelPreferences1);


                    // read viewModel.preferences.getValue()
                    viewModelPreferences = viewModelPreferences1 != null ? viewModelPreferences1.getValue() : null;


                    // read viewModel.preferences.getValue().merStatusEnum
                    viewModelPreferencesMerStatusEnum = viewModelPreferences != null ? viewModelPreferences.getMerStatusEnum() : null;


                    // read viewModel.preferences.getValue().merStatusEnum == BYPOST
                    viewModelPreferencesMerStatusEnumBYPOSTViewModelPreferencesMerStatusEnumMerStatusEnum = (viewModelPreferencesMerStatusEnum) == (com.seldavan.enecoapp.shared.networkcore.legacy.domain.preferences.MerStatusEnum.BYPOST);
                    // read viewModel.preferences.getValue().merStatusEnum == BYEMAIL
                    viewModelPreferencesMerStatusEnumBYEMAILViewModelPreferencesMerStatusEnumMerStatusEnum = (viewModelPreferencesMerStatusEnum) == (com.seldavan.enecoapp.shared.networkcore.legacy.domain.preferences.MerStatusEnum.BYEMAIL);
                    // read viewModel.preferences.getValue().merStatusEnum == DISABLED
                    viewModelPreferencesMerStatusEnumDISABLEDViewModelPreferencesMerStatusEnumMerStatusEnum = (viewModelPreferencesMerStatusEnum) == (com.seldavan.enecoapp.shared.networkcore.legacy.domain.preferences.MerStatusEnum.DISABLED);
                    // read viewModel.preferences.getValue().merStatusEnum == ONLINEONLY
                    viewModelPreferencesMerStatusEnumONLINEONLYViewModelPreferencesMerStatusEnumMerStatusEnum = (viewModelPreferencesMerStatusEnum) == (com.seldavan.enecoapp.shared.networkcore.legacy.domain.preferences.MerStatusEnum.ONLINEONLY);


                    // read viewModel.preferences.getValue().invoicesByEmail
                    preferencesInvoicesByEmail = viewModelPreferences != null ? viewModelPreferences.getInvoicesByEmail() : null;
                    // read viewModel.preferences.getValue().useCustomerData
                    preferencesUseCustomerData = viewModelPreferences != null ? viewModelPreferences.getUseCustomerData() : null;
                    // read viewModel.preferences.getValue().contactByTelephone
                    preferencesContactByTelephone = viewModelPreferences != null ? viewModelPreferences.getContactByTelephone() : null;
                    // read viewModel.preferences.getValue().newsletter
                    preferencesNewsletter = viewModelPreferences != null ? viewModelPreferences.getNewsletter() : null;
                    // read viewModel.preferences.getValue().customerExperienceOpinion
                    preferencesCustomerExperienceOpinion = viewModelPreferences != null ? viewModelPreferences.getCustomerExperienceOpinion() : null;
                    // read viewModel.preferences.getValue().productOffersThirdParty
                    preferencesProductOffersThirdParty = viewModelPreferences != null ? viewModelPreferences.getProductOffersThirdParty() : null;
                    // read viewModel.preferences.getValue().productOffersFirstPartySubscribed
                    preferencesProductOffersFirstPartySubscribed = viewModelPreferences != null ? viewModelPreferences.getProductOffersFirstPartySubscribed() : null;


                    // Null fields become false. When Preferences is null, the enum is null, all
                    // four MER comparisons are false, and no MER radio button is checked.
                    viewModelPreferencesInvoicesByEmail = ViewDataBinding.safeUnbox(preferencesInvoicesByEmail);
                    viewModelPreferencesUseCustomerData = ViewDataBinding.safeUnbox(preferencesUseCustomerData);
                    viewModelPreferencesContactByTelephone = ViewDataBinding.safeUnbox(preferencesContactByTelephone);
                    viewModelPreferencesNewsletter = ViewDataBinding.safeUnbox(preferencesNewsletter);
                    viewModelPreferencesCustomerExperienceOpinion = ViewDataBinding.safeUnbox(preferencesCustomerExperienceOpinion);
                    viewModelPreferencesProductOffersThirdParty = ViewDataBinding.safeUnbox(preferencesProductOffersThirdParty);
                    viewModelPreferencesProductOffersFirstPartySubscribed = ViewDataBinding.safeUnbox(preferencesProductOffersFirstPartySubscribed);
            }
            // 0x68 covers showMer (0x8); 0x70 below covers showMerPostOption (0x10).
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showMer
                        viewModelShowMer = viewModel.getShowMer();
                    }
                    updateLiveDataRegistration(3, viewModelShowMer);


                    if (viewModelShowMer != null) {
                        // read viewModel.showMer.getValue()
                        booleanShowMer = viewModelShowMer.getValue();
                    }


                    androidxDatabindingViewDataBindingSafeUnboxBooleanShowMer = ViewDataBinding.safeUnbox(booleanShowMer);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showMerPostOption
                        viewModelShowMerPostOption = viewModel.getShowMerPostOption();
                    }
                    updateLiveDataRegistration(4, viewModelShowMerPostOption);


                    if (viewModelShowMerPostOption != null) {
                        // read viewModel.showMerPostOption.getValue()
                        booleanShowMerPostOption = viewModelShowMerPostOption.getValue();
                    }


                    androidxDatabindingViewDataBindingSafeUnboxBooleanShowMerPostOption = ViewDataBinding.safeUnbox(booleanShowMerPostOption);
            }
        }
        // The view updates run in a fixed order after all reads, and each is gated by the same
        // mask as the read that fed it.
        if ((dirtyFlags & 0x61L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.invoicesPostOption, viewModelIsInvoiceByPost);
        }
        // 0x40 is set only by invalidateAll, so listeners are attached on the first pass and after
        // any later invalidateAll. A new view model does not need them again, because clicks read
        // mViewModel when they happen.
        if ((dirtyFlags & 0x40L) != 0) {

            this.invoicesPostOption.setOnClickListener(mCallback18);
            this.mboundView1.setOnClickListener(mCallback7);
            // The onCheckedChange argument is null, so this only attaches the inverse listener.
            // The radio buttons get click listeners only.
            CompoundButtonBindingAdapter.setListeners(this.mboundView1, null, mboundView1androidCheckedAttrChanged);
            this.mboundView10.setOnClickListener(mCallback14);
            this.mboundView12.setOnClickListener(mCallback16);
            this.mboundView13.setOnClickListener(mCallback17);
            this.mboundView2.setOnClickListener(mCallback8);
            CompoundButtonBindingAdapter.setListeners(this.mboundView2, null, mboundView2androidCheckedAttrChanged);
            this.mboundView3.setOnClickListener(mCallback9);
            CompoundButtonBindingAdapter.setListeners(this.mboundView3, null, mboundView3androidCheckedAttrChanged);
            this.mboundView4.setOnClickListener(mCallback10);
            CompoundButtonBindingAdapter.setListeners(this.mboundView4, null, mboundView4androidCheckedAttrChanged);
            this.mboundView5.setOnClickListener(mCallback11);
            CompoundButtonBindingAdapter.setListeners(this.mboundView5, null, mboundView5androidCheckedAttrChanged);
            this.mboundView6.setOnClickListener(mCallback12);
            CompoundButtonBindingAdapter.setListeners(this.mboundView6, null, mboundView6androidCheckedAttrChanged);
            this.mboundView9.setOnClickListener(mCallback13);
            this.merPostOption.setOnClickListener(mCallback15);
        }
        // The unboxed flag goes to the app's setVisibility adapter; when showInvoicesPostOption is
        // null or unset, it receives false.
        if ((dirtyFlags & 0x62L) != 0) {

            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.invoicesPostOption, androidxDatabindingViewDataBindingSafeUnboxBooleanShowInvoicesPostOption);
        }
        // The MER radio buttons match the click ids: mboundView9 is ONLINEONLY (id 7),
        // mboundView10 is BYEMAIL (id 8), merPostOption is BYPOST (id 9) and mboundView12 is
        // DISABLED (id 10).
        if ((dirtyFlags & 0x64L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelPreferencesProductOffersFirstPartySubscribed);
            CompoundButtonBindingAdapter.setChecked(this.mboundView10, viewModelPreferencesMerStatusEnumBYEMAILViewModelPreferencesMerStatusEnumMerStatusEnum);
            CompoundButtonBindingAdapter.setChecked(this.mboundView12, viewModelPreferencesMerStatusEnumDISABLEDViewModelPreferencesMerStatusEnumMerStatusEnum);
            // mboundView13 shows invoicesByEmail and sends setInvoiceByEmail(true) on click (id
            // 11). Its counterpart, invoicesPostOption, takes its checked state from the separate
            // isInvoiceByPost LiveData under mask 0x61, not from Preferences.
            CompoundButtonBindingAdapter.setChecked(this.mboundView13, viewModelPreferencesInvoicesByEmail);
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelPreferencesContactByTelephone);
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelPreferencesNewsletter);
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelPreferencesProductOffersThirdParty);
            CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelPreferencesCustomerExperienceOpinion);
            CompoundButtonBindingAdapter.setChecked(this.mboundView6, viewModelPreferencesUseCustomerData);
            CompoundButtonBindingAdapter.setChecked(this.mboundView9, viewModelPreferencesMerStatusEnumONLINEONLYViewModelPreferencesMerStatusEnumMerStatusEnum);
            CompoundButtonBindingAdapter.setChecked(this.merPostOption, viewModelPreferencesMerStatusEnumBYPOSTViewModelPreferencesMerStatusEnumMerStatusEnum);
        }
        // showMer controls two views at once, mboundView7 and mboundView8, so they always receive
        // the same flag.
        if ((dirtyFlags & 0x68L) != 0) {

            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxBooleanShowMer);
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxBooleanShowMer);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.merPostOption, androidxDatabindingViewDataBindingSafeUnboxBooleanShowMerPostOption);
        }
    }
    /**
     * callbackId is the id given when each OnClickListener was built. Ids 1 to 6 belong to check
     * boxes 1 to 6 in order and call no-argument setters; ids 7 to 10 set a MER status; ids 11 and
     * 12 choose invoicing by email or by post. In every branch, a click while no view model is set
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        switch(callbackId) {
            // Id 1 is mCallback7 on mboundView1, whose checked state comes from
            // productOffersFirstPartySubscribed.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PreferencesViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setProductOffersFirstPartySubscribed();
                }
                break;
            }
            case 2: {
                // viewModel
                PreferencesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setContactByTelephone();
                }
                break;
            }
            case 3: {
                // viewModel
                PreferencesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setNewsletter();
                }
                break;
            }
            case 4: {
                // viewModel
                PreferencesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setProductOffersThirdParty();
                }
                break;
            }
            case 5: {
                // viewModel
                PreferencesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setCustomerExperienceOpinion();
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PreferencesViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setUseCustomerData();
                }
                break;
            }
            // Id 7 is mCallback13 on mboundView9, the button that executeBindings checks when the
            // status is ONLINEONLY.
            case 7: {
                // viewModel
                PreferencesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setMerStatus(com.seldavan.enecoapp.shared.networkcore.legacy.domain.preferences.MerStatusEnum.ONLINEONLY);
                }
                break;
            }
            case 8: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PreferencesViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setMerStatus(com.seldavan.enecoapp.shared.networkcore.legacy.domain.preferences.MerStatusEnum.BYEMAIL);
                }
                break;
            }
            case 9: {
                // viewModel
                PreferencesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 9 is mCallback15 on merPostOption, whose visibility is controlled
                    // separately by showMerPostOption.
                    viewModel.setMerStatus(com.seldavan.enecoapp.shared.networkcore.legacy.domain.preferences.MerStatusEnum.BYPOST);
                }
                break;
            }
            case 10: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PreferencesViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setMerStatus(com.seldavan.enecoapp.shared.networkcore.legacy.domain.preferences.MerStatusEnum.DISABLED);
                }
                break;
            }
            case 11: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PreferencesViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 11 is mCallback17 on mboundView13.
                    viewModel.setInvoiceByEmail(true);
                }
                break;
            }
            case 12: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PreferencesViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 12 is mCallback18 on invoicesPostOption, so choosing the post option
                    // sends false for invoicing by email.
                    viewModel.setInvoiceByEmail(false);
                }
                break;
            }
        }
    }
    // accessors for the bound check boxes, used by the checked-state listeners
    public static androidx.appcompat.widget.AppCompatCheckBox getBoundCheckBox1(ActivityPreferencesBindingImpl impl) {
        // Static and taking the binding as an argument, so that code holding only an
        // ActivityPreferencesBindingImpl reference can reach the private check box field; check
        // boxes 1 to 6 match listener indices 0 to 5.
        return impl.mboundView1;
    }
    public static androidx.appcompat.widget.AppCompatCheckBox getBoundCheckBox2(ActivityPreferencesBindingImpl impl) {
        return impl.mboundView2;
    }
    public static androidx.appcompat.widget.AppCompatCheckBox getBoundCheckBox3(ActivityPreferencesBindingImpl impl) {
        return impl.mboundView3;
    }
    public static androidx.appcompat.widget.AppCompatCheckBox getBoundCheckBox4(ActivityPreferencesBindingImpl impl) {
        return impl.mboundView4;
    }
    public static androidx.appcompat.widget.AppCompatCheckBox getBoundCheckBox5(ActivityPreferencesBindingImpl impl) {
        return impl.mboundView5;
    }
    public static androidx.appcompat.widget.AppCompatCheckBox getBoundCheckBox6(ActivityPreferencesBindingImpl impl) {
        return impl.mboundView6;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isInvoiceByPost
        flag 1 (0x2L): viewModel.showInvoicesPostOption
        flag 2 (0x4L): viewModel.preferences
        flag 3 (0x8L): viewModel.showMer
        flag 4 (0x10L): viewModel.showMerPostOption
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/

}
