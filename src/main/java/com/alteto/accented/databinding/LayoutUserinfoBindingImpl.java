/*
 * Concrete user info binding with two dirty bits sharing mDirtyFlags under this object's lock:
 * setUser sets 0x1 and invalidateAll sets 0x2. executeBindings takes and clears both bits before
 * reading mUser. If either bit was set, it passes user.dp to PostInfo.loadImage and user.username
 * to TextViewBindingAdapter.setText, so a null user clears both views. setVariable routes the
 * generic BR.user id to setUser.
 */
package com.alteto.accented.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alteto.accented.BR;

/**
 * Shows an Info as a profile picture and a username.
 */
public class LayoutUserinfoBindingImpl extends LayoutUserinfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starting at all ones makes the binding dirty from creation; the constructor's invalidateAll
     * then narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;
    public LayoutUserinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, userDp and userName. With sViewsWithIds null, mapBindings finds the
        // two child views by their binding tags rather than by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutUserinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags from the child views now that they are held in fields.
        this.userDp.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id leaves the state untouched and returns false.
        if (BR.user == variableId) {
            setUser((com.alteto.accented.service.models.user.Info) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.alteto.accented.service.models.user.Info User) {
        this.mUser = User;
        synchronized(this) {
            // OR instead of assignment keeps a pending invalidateAll bit alive.
            mDirtyFlags |= 0x1L;
        }
        // This notifies listeners of BR.user on this binding, then asks for executeBindings to
        // run.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alteto.accented.service.models.user.Info user = mUser;
        java.lang.String userDp1 = null;
        java.lang.String userUsername = null;

        // 0x3 matches either bit. For example, after the constructor (0x2) and then setUser (0x1),
        // dirtyFlags is 0x3 and both views update once.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null user, both strings stay null, so the picture is cleared and the name
                // is set to null.
                if (user != null) {
                    // read user.dp
                    userDp1 = user.getDp();
                    // read user.username
                    userUsername = user.getUsername();
                }
            // PostInfo.loadImage clears the view on a null or empty URL, and otherwise loads the
            // URL with Glide.
            com.alteto.accented.service.models.post.PostInfo.loadImage(this.userDp, userDp1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, userUsername);
        }
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
