/*
 * Binds the signup layout to a SignupViewModel in both directions. The view model's fullname,
 * email, username and password LiveData and its isChecked ObservableBoolean fill four EditTexts
 * and a CheckBox, and edits in those views are written back through inverse listeners. Changes are
 * tracked in the mDirtyFlags bitmask: setSignupViewModel, invalidateAll and the observer callbacks
 * routed through onFieldChange set bits and request a rebind. executeBindings later consumes those
 * bits, re-reads only the affected values and updates the matching views. Two clickable views call
 * the view model's terms() and signup() through _internalCallbackOnClick.
 */
package com.alteto.accented.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alteto.accented.BR;
import com.alteto.accented.R;

/**
 * Implements the generated click Listener so that both OnClickListener objects built in the
 * constructor route back into _internalCallbackOnClick, each with its own source id.
 */
public class ActivitySignupBindingImpl extends ActivitySignupBinding implements com.alteto.accented.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression. mapBindings stores them at slots 8 and
        // 9 of the bindings array, after the bound views at slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider5, 8);
        sViewsWithIds.put(R.id.textView4, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Password field, held only in this class because the base binding's constructor receives no
     * reference to it.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback2 reports clicks as source id 1 and mCallback3 as source id 2. Both are attached to
     * their views only on a full rebind.
     */
    private final android.view.View.OnClickListener mCallback3;
    // dirty flags
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextTextPersonNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the email field's text changes, once executeBindings has attached it as a text
        // watcher, and copies the text into the view model's email LiveData.
        @Override
        public void onChange() {
            // Inverse of SignupViewModel.email
            //         is SignupViewModel.email = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextTextPersonName);
            // localize variables for thread safety
            // SignupViewModel != null
            boolean signupViewModelJavaLangObjectNull = false;
            // SignupViewModel
            com.alteto.accented.view.viewmodels.SignupViewModel signupViewModel = mSignupViewModel;
            // SignupViewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> signupViewModelEmail = null;



            // Both levels are null-checked, so an edit made before a view model is set, or while
            // the email LiveData is null, is simply dropped.
            signupViewModelJavaLangObjectNull = (signupViewModel) != (null);
            if (signupViewModelJavaLangObjectNull) {




                signupViewModelEmail = signupViewModel.email;

                boolean signupViewModelEmailJavaLangObjectNull = false;

                signupViewModelEmailJavaLangObjectNull = (signupViewModelEmail) != (null);
                if (signupViewModelEmailJavaLangObjectNull) {




                    // Writing the LiveData fires its observer, which sets dirty bit 0x2 and
                    // rebinds. The text adapter then finds the same text, so the edit does not
                    // loop back into the field.
                    signupViewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editTextTextPersonName3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for the full-name field, editTextTextPersonName3, into fullname; a
        // change sets dirty bit 0x1.
        @Override
        public void onChange() {
            // Inverse of SignupViewModel.fullname
            //         is SignupViewModel.fullname = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextTextPersonName3);
            // localize variables for thread safety
            // SignupViewModel != null
            boolean signupViewModelJavaLangObjectNull = false;
            // SignupViewModel
            com.alteto.accented.view.viewmodels.SignupViewModel signupViewModel = mSignupViewModel;
            // SignupViewModel.fullname
            androidx.lifecycle.MutableLiveData<java.lang.String> signupViewModelFullname = null;



            signupViewModelJavaLangObjectNull = (signupViewModel) != (null);
            if (signupViewModelJavaLangObjectNull) {




                signupViewModelFullname = signupViewModel.fullname;

                boolean signupViewModelFullnameJavaLangObjectNull = false;

                signupViewModelFullnameJavaLangObjectNull = (signupViewModelFullname) != (null);
                if (signupViewModelFullnameJavaLangObjectNull) {




                    signupViewModelFullname.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editTextTextPersonName5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for the username field, editTextTextPersonName5, into username; a change
        // sets dirty bit 0x4.
        @Override
        public void onChange() {
            // Inverse of SignupViewModel.username
            //         is SignupViewModel.username = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextTextPersonName5);
            // localize variables for thread safety
            // SignupViewModel != null
            boolean signupViewModelJavaLangObjectNull = false;
            // SignupViewModel.username
            androidx.lifecycle.MutableLiveData<java.lang.String> signupViewModelUsername = null;
            // SignupViewModel
            com.alteto.accented.view.viewmodels.SignupViewModel signupViewModel = mSignupViewModel;



            signupViewModelJavaLangObjectNull = (signupViewModel) != (null);
            if (signupViewModelJavaLangObjectNull) {




                signupViewModelUsername = signupViewModel.username;

                boolean signupViewModelUsernameJavaLangObjectNull = false;

                signupViewModelUsernameJavaLangObjectNull = (signupViewModelUsername) != (null);
                if (signupViewModelUsernameJavaLangObjectNull) {




                    signupViewModelUsername.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for the password field, mboundView4, into password; a change sets dirty
        // bit 0x8.
        @Override
        public void onChange() {
            // Inverse of SignupViewModel.password
            //         is SignupViewModel.password = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // SignupViewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> signupViewModelPassword = null;
            // SignupViewModel != null
            boolean signupViewModelJavaLangObjectNull = false;
            // SignupViewModel
            com.alteto.accented.view.viewmodels.SignupViewModel signupViewModel = mSignupViewModel;



            signupViewModelJavaLangObjectNull = (signupViewModel) != (null);
            if (signupViewModelJavaLangObjectNull) {




                signupViewModelPassword = signupViewModel.password;

                boolean signupViewModelPasswordJavaLangObjectNull = false;

                signupViewModelPasswordJavaLangObjectNull = (signupViewModelPassword) != (null);
                if (signupViewModelPasswordJavaLangObjectNull) {




                    signupViewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener textView26androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the checkbox state into isChecked. ObservableBoolean.set notifies only when the
        // value actually differs, so echoing the same state does not trigger another rebind.
        @Override
        public void onChange() {
            // Inverse of SignupViewModel.isChecked
            //         is SignupViewModel.isChecked = callbackArg_0
            boolean callbackArg_0 = textView26.isChecked();
            // localize variables for thread safety
            // SignupViewModel
            com.alteto.accented.view.viewmodels.SignupViewModel signupViewModel = mSignupViewModel;
            // SignupViewModel != null
            boolean signupViewModelJavaLangObjectNull = false;
            // SignupViewModel.isChecked
            androidx.databinding.ObservableBoolean signupViewModelIsChecked = null;



            signupViewModelJavaLangObjectNull = (signupViewModel) != (null);
            if (signupViewModelJavaLangObjectNull) {




                signupViewModelIsChecked = signupViewModel.isChecked;

                boolean signupViewModelIsCheckedJavaLangObjectNull = false;

                signupViewModelIsCheckedJavaLangObjectNull = (signupViewModelIsChecked) != (null);
                if (signupViewModelIsCheckedJavaLangObjectNull) {




                    signupViewModelIsChecked.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 10-slot array. Slots 0 to 7 hold the bound
     * views and slots 8 and 9 the id-only views listed in sViewsWithIds.
     */
    public ActivitySignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching registration ids 0 to 4 in
        // executeBindings and onFieldChange. The remaining arguments take views from the array by
        // slot.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.button4.setTag(null);
        this.editTextTextPersonName.setTag(null);
        this.editTextTextPersonName3.setTag(null);
        this.editTextTextPersonName5.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.textView26.setTag(null);
        this.textView27.setTag(null);
        // Stores this binding on the root so that the view can later be mapped back to its
        // binding.
        setRootTag(root);
        // listeners
        mCallback2 = new com.alteto.accented.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.alteto.accented.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; the views show no view-model data until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 fullname, 0x2 email, 0x4 username, 0x8 password, 0x10 isChecked,
                // 0x20 view model, 0x80 full rebind. Setting only 0x80 is enough because every
                // per-view mask in executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, including the 0x80 left by the
            // constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so callers can detect a
        // mismatched variable.
        boolean variableSet = true;
        if (BR.signupViewModel == variableId) {
            setSignupViewModel((com.alteto.accented.view.viewmodels.SignupViewModel) variable);
        }
        else if (BR.isAgreed == variableId) {
            setIsAgreed((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignupViewModel(@Nullable com.alteto.accented.view.viewmodels.SignupViewModel SignupViewModel) {
        this.mSignupViewModel = SignupViewModel;
        synchronized(this) {
            // 0x20 is part of all five field masks in executeBindings. A new view model therefore
            // makes the next pass re-read every field and move every observer over to it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.signupViewModel);
        super.requestRebind();
    }
    @Override
    public void setIsAgreed(@Nullable java.lang.Boolean isAgreed) {
        // Stores the value only: no dirty bit is set and no rebind is requested.
        this.mIsAgreed = isAgreed;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings, so each case must stay in step with those ids and with the cast types.
        // An unknown id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSignupViewModelFullname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSignupViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSignupViewModelUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSignupViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSignupViewModelIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignupViewModelFullname(androidx.lifecycle.MutableLiveData<java.lang.String> SignupViewModelFullname, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the field dirty. Returning true asks the
        // base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignupViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> SignupViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignupViewModelUsername(androidx.lifecycle.MutableLiveData<java.lang.String> SignupViewModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignupViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> SignupViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignupViewModelIsChecked(androidx.databinding.ObservableBoolean SignupViewModelIsChecked, int fieldId) {
        if (fieldId == 0) {
            // Same pattern for the checkbox value, using bit 0x10.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives while the
            // views are being updated therefore sets fresh bits and gets its own pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String signupViewModelFullnameGetValue = null;
        java.lang.String signupViewModelEmailGetValue = null;
        boolean signupViewModelIsCheckedGet = false;
        java.lang.String signupViewModelPasswordGetValue = null;
        java.lang.String signupViewModelUsernameGetValue = null;
        // The view model is read once into a local, so every read in this pass uses the same
        // instance even if setSignupViewModel runs meanwhile.
        com.alteto.accented.view.viewmodels.SignupViewModel signupViewModel = mSignupViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> signupViewModelFullname = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> signupViewModelEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> signupViewModelUsername = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> signupViewModelPassword = null;
        androidx.databinding.ObservableBoolean signupViewModelIsChecked = null;

        // 0xbf covers bits 0x1 to 0x20 plus 0x80. Example: a typed email sets only 0x2. 0x2 & 0xbf
        // is nonzero, and of the inner masks only 0xa2 matches, so only the email is re-read and
        // rebound.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 is 0x80 (full rebind), 0x20 (new view model) and 0x1 (fullname change)
            // combined. Each inner mask pairs one field bit with those two shared bits.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (signupViewModel != null) {
                        // read SignupViewModel.fullname
                        signupViewModelFullname = signupViewModel.fullname;
                    }
                    // Registration runs even when the LiveData is null, so an observer left on a
                    // previous view model's LiveData is removed. Id 0 routes later changes to case
                    // 0 of onFieldChange.
                    updateLiveDataRegistration(0, signupViewModelFullname);


                    if (signupViewModelFullname != null) {
                        // read SignupViewModel.fullname.getValue()
                        signupViewModelFullnameGetValue = signupViewModelFullname.getValue();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (signupViewModel != null) {
                        // read SignupViewModel.email
                        signupViewModelEmail = signupViewModel.email;
                    }
                    // Id 1 routes email changes to case 1 of onFieldChange.
                    updateLiveDataRegistration(1, signupViewModelEmail);


                    if (signupViewModelEmail != null) {
                        // read SignupViewModel.email.getValue()
                        signupViewModelEmailGetValue = signupViewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (signupViewModel != null) {
                        // read SignupViewModel.username
                        signupViewModelUsername = signupViewModel.username;
                    }
                    // Id 2 routes username changes to case 2 of onFieldChange.
                    updateLiveDataRegistration(2, signupViewModelUsername);


                    if (signupViewModelUsername != null) {
                        // read SignupViewModel.username.getValue()
                        signupViewModelUsernameGetValue = signupViewModelUsername.getValue();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (signupViewModel != null) {
                        // read SignupViewModel.password
                        signupViewModelPassword = signupViewModel.password;
                    }
                    // Id 3 routes password changes to case 3 of onFieldChange.
                    updateLiveDataRegistration(3, signupViewModelPassword);


                    if (signupViewModelPassword != null) {
                        // read SignupViewModel.password.getValue()
                        signupViewModelPasswordGetValue = signupViewModelPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (signupViewModel != null) {
                        // read SignupViewModel.isChecked
                        signupViewModelIsChecked = signupViewModel.isChecked;
                    }
                    // The ObservableBoolean uses updateRegistration, not the LiveData variant,
                    // because it reports changes through property callbacks; id 4 matches case 4.
                    updateRegistration(4, signupViewModelIsChecked);


                    if (signupViewModelIsChecked != null) {
                        // read SignupViewModel.isChecked.get()
                        signupViewModelIsCheckedGet = signupViewModelIsChecked.get();
                    }
            }
        }
        // listeners are attached only on the full rebind
        if ((dirtyFlags & 0x80L) != 0) {

            // Listeners are attached only on a full rebind (0x80), so they are not added again on
            // each pass. button4 gets mCallback3, which leads to signup().
            this.button4.setOnClickListener(mCallback3);
            // Each text watcher reports only through the inverse listener; the before, on and
            // after hooks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextTextPersonName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextTextPersonNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextTextPersonName3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextTextPersonName3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextTextPersonName5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextTextPersonName5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            // The checkbox reports state changes only through its inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.textView26, (android.widget.CompoundButton.OnCheckedChangeListener)null, textView26androidCheckedAttrChanged);
            // textView27 gets mCallback2, which leads to terms().
            this.textView27.setOnClickListener(mCallback2);
        }
        // Each setter runs under the same mask used to read its value, so no view is set from a
        // value this pass skipped. Email goes to editTextTextPersonName, fullname to
        // editTextTextPersonName3, username to editTextTextPersonName5 and password to
        // mboundView4.
        if ((dirtyFlags & 0xa2L) != 0) {

            // The adapter compares the new value with the current text and skips unchanged values,
            // which keeps the cursor in place after the email listener writes back. A null view
            // model or null LiveData sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextTextPersonName, signupViewModelEmailGetValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextTextPersonName3, signupViewModelFullnameGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextTextPersonName5, signupViewModelUsernameGetValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, signupViewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // A null isChecked leaves signupViewModelIsCheckedGet false, so the box is shown
            // unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.textView26, signupViewModelIsCheckedGet);
        }
    }
    // Callback Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor: 1 for
        // textView27, 2 for button4.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.alteto.accented.view.viewmodels.SignupViewModel signupViewModel = mSignupViewModel;

                // Clicks that arrive before a view model is set are ignored.
                if ((signupViewModel) != (null)) {

                    signupViewModel.terms();
                }
            }
            break;
            case 2: {
                // localize variables for thread safety
                com.alteto.accented.view.viewmodels.SignupViewModel signupViewModel = mSignupViewModel;

                if ((signupViewModel) != (null)) {

                    signupViewModel.signup();
                }
            }
            break;
        }
    }
}
