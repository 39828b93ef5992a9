/*
 * Keeps activity_login in step with a LoginViewModel whose username and password are
 * MutableLiveData. Setting the model, or a change in either LiveData, sets a dirty bit and
 * requests a rebind. executeBindings then reads the flags once, re-registers observers and pushes
 * text into the fields. Text typed into the fields flows back through the two inverse listeners,
 * and a click on loginButton reaches _internalCallbackOnClick through mCallback1.
 */
package com.alteto.accented.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alteto.accented.BR;
import com.alteto.accented.R;

/**
 * Binds the login form both ways to LoginViewModel. Dirty bits: 0x1 username, 0x2 password, 0x4
 * view model replaced, 0x8 full rebind.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.alteto.accented.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts in activity_login.
        sIncludes = null;
        // Views known only by id: forgot goes into slot 4 and signupButton into slot 5 of the
        // array mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.forgot, 4);
        sViewsWithIds.put(R.id.signupButton, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener usernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.username
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(username);
            com.alteto.accented.view.viewmodels.LoginViewModel loginViewModel = mLoginViewModel;
            // Typing before a model or its LiveData exists changes nothing; the text is not stored
            // anywhere.
            if (loginViewModel != null && loginViewModel.username != null) {
                loginViewModel.username.setValue(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.password
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            com.alteto.accented.view.viewmodels.LoginViewModel loginViewModel = mLoginViewModel;
            if (loginViewModel != null && loginViewModel.password != null) {
                loginViewModel.password.setValue(callbackArg_0);
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayout, 1 username, 2 password, 3 loginButton, 4 forgot
        // and 5 signupButton, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observer slots: 0 username, 1 password.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[1]
            );
        this.loginButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.password.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.alteto.accented.generated.callback.OnClickListener(this, 1);
        // Starts with a full rebind, replacing the initial -1 flags with 0x8 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, because 0x8 alone already selects every block in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loginViewModel == variableId) {
            setLoginViewModel((com.alteto.accented.view.viewmodels.LoginViewModel) variable);
        }
        else {
            // False tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable com.alteto.accented.view.viewmodels.LoginViewModel LoginViewModel) {
        // The field is set before the flag, so the next executeBindings reads the new model.
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model re-reads and re-registers both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is username, 1 is password; fieldId 0 is a LiveData change.
        if (fieldId == 0 && (localFieldId == 0 || localFieldId == 1)) {
            synchronized(this) {
                    // A username change sets 0x1 and a password change sets 0x2. Returning true
                    // makes the base class schedule the rebind.
                    mDirtyFlags |= (localFieldId == 0) ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a change that arrives while binding
            // sets fresh bits for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String loginViewModelUsernameGetValue = null;
        java.lang.String loginViewModelPasswordGetValue = null;
        com.alteto.accented.view.viewmodels.LoginViewModel loginViewModel = mLoginViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelUsername = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelPassword = null;

        // 0xd = 0x8 full rebind | 0x4 new model | 0x1 username; 0xe the same for password.
        if ((dirtyFlags & 0xdL) != 0) {
            if (loginViewModel != null) {
                // read loginViewModel.username
                loginViewModelUsername = loginViewModel.username;
            }
            // Observes the current username LiveData in slot 0. Passing null when there is no
            // model stops watching the old one, whose later changes then set no bits.
            updateLiveDataRegistration(0, loginViewModelUsername);
            if (loginViewModelUsername != null) {
                loginViewModelUsernameGetValue = loginViewModelUsername.getValue();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (loginViewModel != null) {
                // read loginViewModel.password
                loginViewModelPassword = loginViewModel.password;
            }
            updateLiveDataRegistration(1, loginViewModelPassword);
            if (loginViewModelPassword != null) {
                loginViewModelPasswordGetValue = loginViewModelPassword.getValue();
            }
        }
        // listeners are attached only on the full rebind
        if ((dirtyFlags & 0x8L) != 0) {

            this.loginButton.setOnClickListener(mCallback1);
            // Each field gets a watcher whose last argument is its inverse listener, so edits call
            // onChange and write the text into the model's LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.username, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When there is no model or no LiveData, a null value is passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, loginViewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, loginViewModelUsernameGetValue);
        }
    }
    // Callback Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.alteto.accented.view.viewmodels.LoginViewModel loginViewModel = mLoginViewModel;

        // Clicks before a model is set do nothing.
        if ((loginViewModel) != (null)) {

            loginViewModel.login();
        }
    }
}
