/*
 * Implements the update card binding. setRemote stores an UpdateCardResponse, sets bit 0x1 and
 * requests a rebind, and executeBindings later pushes the response's image and title into the two
 * views. Bit 0x2 marks a full invalidate, so the 0x3 mask in the pass fires on either bit. The
 * dirty flags are guarded by the object lock.
 */
package com.alteto.accented.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alteto.accented.BR;

public class CustomUpdateCardBindingImpl extends CustomUpdateCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root LinearLayout is kept here only so its binding tag can be cleared, because the
     * abstract parent does not expose it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public CustomUpdateCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: index 0 is the root, 1 is the image and 2 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomUpdateCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remoteImage.setTag(null);
        this.remoteTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, so the constructor's call narrows the initial
                // -1 to 0x2.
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
        if (BR.remote == variableId) {
            setRemote((com.alteto.accented.service.models.remote.UpdateCardResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemote(@Nullable com.alteto.accented.service.models.remote.UpdateCardResponse Remote) {
        this.mRemote = Remote;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.remote);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and resetting under the lock means changes made during the pass queue
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alteto.accented.service.models.remote.UpdateCardResponse remote = mRemote;
        java.lang.String remoteTitle = null;
        java.lang.String remoteImage1 = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null remote leaves both strings null, but the calls below still run with those
                // nulls, so the views are updated rather than skipped.
                if (remote != null) {
                    // read remote.title
                    remoteTitle = remote.getTitle();
                    // read remote.image
                    remoteImage1 = remote.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.alteto.accented.service.models.post.PostInfo.loadImage(this.remoteImage, remoteImage1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remoteTitle, remoteTitle);
        }
    }
}
