/*
 * Binds the edit-profile fields to a ProfileViewModel in both directions. Each field shows one of
 * the model's LiveData values, and typed text is written back through set. Setting the model, a
 * change in one observed LiveData and invalidateAll each OR a bit into mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under the binding's lock and refreshes only
 * the fields whose bits are set. The fields are refreshed in the order fullname, phone, about, and
 * the text watchers are attached afterwards, and only on a full rebind.
 */
package com.alteto.accented.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.alteto.accented.BR;
import com.alteto.accented.R;
import com.alteto.accented.view.viewmodels.ProfileViewModel;

/**
 * Binds fullname, phone and about both ways to user's LiveData fields. Dirty bits: 0x1 fullname,
 * 0x2 phone, 0x4 about, 0x8 user replaced, 0x10 full rebind.
 */
public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // dp, save and imagesRV take slots 4 to 6 by id. Slots 1 to 3, the three edit texts, are
        // found from their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dp, 4);
        sViewsWithIds.put(R.id.save, 5);
        sViewsWithIds.put(R.id.imagesRV, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener fullnameandroidTextAttrChanged = new InverseBindingListener() {
        // The model is read when the text changes, not when the listener is attached, so these
        // writes follow a model set later through setUser.
        @Override
        public void onChange() {
            set(mUser == null ? null : mUser.fullname, fullname);
        }
    };
    private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            set(mUser == null ? null : mUser.phone, phone);
        }
    };
    private InverseBindingListener aboutandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            set(mUser == null ? null : mUser.about, about);
        }
    };

    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root LinearLayout, 1 fullname, 2 phone, 3 about, and 4 to 6 are
        // the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots: 0 fullname, 1 phone, 2 about.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[5]
            );
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // use.
        this.about.setTag(null);
        this.fullname.setTag(null);
        this.phone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first executeBindings becomes a full rebind, which attaches the three text watchers.
        invalidateAll();
    }

    /**
     * Writes the view's text into field; dropped when there is no model.
     */
    private static void set(MutableLiveData<String> field, android.widget.TextView view) {
        // A null field covers both a missing model and a model whose LiveData is null.
        if (field != null) {
            field.setValue(TextViewBindingAdapter.getTextString(view));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes all three field checks and the listener check, so it needs no other
                // bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which signals that this layout has no such variable.
        if (BR.user == variableId) {
            setUser((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable ProfileViewModel User) {
        // The model is stored before bit 0x8 is set, so the next rebind reads the new one.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1, 2 set bits 0x1, 0x2, 0x4.
        switch (localFieldId) {
            case 0 :
            case 1 :
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            // The slot number gives the bit. For example, a change in about
                            // arrives on slot 2 and sets 1 << 2 = 0x4.
                            mDirtyFlags |= 1L << localFieldId;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing here, in the same locked step as the read, lets a change that arrives
            // during the rebind trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileViewModel user = mUser;
        MutableLiveData<String> userFullname = null;
        MutableLiveData<String> userPhone = null;
        MutableLiveData<String> userAbout = null;

        // 0x19 is fullname's bit 0x1 plus user 0x8 plus full 0x10. A change in phone alone sets
        // 0x2, so only the phone block below runs.
        if ((dirtyFlags & 0x19L) != 0) {
                if (user != null) {
                    // read user.fullname
                    userFullname = user.fullname;
                }
                // Registering null when there is no model removes the observer from the previous
                // model's fullname.
                updateLiveDataRegistration(0, userFullname);
                // The field is cleared when there is no model. setText skips text equal to what is
                // shown, so this write does not loop with the inverse listener.
                TextViewBindingAdapter.setText(this.fullname, userFullname != null ? userFullname.getValue() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                if (user != null) {
                    // read user.phone
                    userPhone = user.phone;
                }
                updateLiveDataRegistration(1, userPhone);
                TextViewBindingAdapter.setText(this.phone, userPhone != null ? userPhone.getValue() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (user != null) {
                    // read user.about
                    userAbout = user.about;
                }
                updateLiveDataRegistration(2, userAbout);
                TextViewBindingAdapter.setText(this.about, userAbout != null ? userAbout.getValue() : null);
        }
        // listeners are attached only on the full rebind
        if ((dirtyFlags & 0x10L) != 0) {
            // The watchers stay attached across later rebinds, and those rebinds never set 0x10
            // unless invalidateAll is called.
            TextViewBindingAdapter.setTextWatcher(this.fullname, null, null, null, fullnameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phone, null, null, null, phoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.about, null, null, null, aboutandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user.fullname
        flag 1 (0x2L): user.phone
        flag 2 (0x4L): user.about
        flag 3 (0x8L): user
        flag 4 (0x10L): null
    flag mapping end*/
}
