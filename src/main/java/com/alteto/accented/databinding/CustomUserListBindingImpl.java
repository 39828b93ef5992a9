/*
 * Implements the user list binding. setUserList stores a UserListInfo, sets bit 0x1 and requests a
 * rebind, and executeBindings later loads the dp image into dplist2 and the username into
 * usernamelist2. Bit 0x2 is set by invalidateAll, so the 0x3 mask fires on either bit. All flag
 * access happens under the object lock.
 */
package com.alteto.accented.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alteto.accented.BR;

public class CustomUserListBindingImpl extends CustomUserListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    public CustomUserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: index 0 is the root LinearLayout exposed as layout, 1 is the image
        // and 2 is the username text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the layout's tags keeps them from being read as binding markers, and setRootTag
        // links the root to this binding.
        this.dplist2.setTag(null);
        this.layout.setTag(null);
        this.usernamelist2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags outright, turning the initial -1 into 0x2 so the first pass
                // refreshes every view.
                mDirtyFlags = 0x2L;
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
        if (BR.userList == variableId) {
            setUserList((com.alteto.accented.service.models.user.UserListInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserList(@Nullable com.alteto.accented.service.models.user.UserListInfo UserList) {
        this.mUserList = UserList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together, so a setUserList that runs mid-pass sets a new
        // bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alteto.accented.service.models.user.UserListInfo userList = mUserList;
        java.lang.String userListDp = null;
        java.lang.String userListUsername = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null userList both values stay null, and the calls below still run with
                // them, so the old image and name are not left untouched.
                if (userList != null) {
                    // read userList.dp
                    userListDp = userList.getDp();
                    // read userList.username
                    userListUsername = userList.getUsername();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.alteto.accented.service.models.post.PostInfo.loadImage(this.dplist2, userListDp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernamelist2, userListUsername);
        }
    }
}
