/*
 * Shows a PostInfo's image in the single ImageView of custom_grid_post. setPostInfo sets dirty bit
 * 0x1 and invalidateAll sets 0x2, and each requests a rebind. executeBindings takes and clears the
 * bits under the object's lock, then passes the image value to PostInfo.loadImage whenever either
 * bit is set. No observable fields are watched, so only these two calls trigger an update.
 */
package com.alteto.accented.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alteto.accented.BR;

public class CustomGridPostBindingImpl extends CustomGridPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone; both the root and imageView5 are located through their
        // binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomGridPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout, 1 is imageView5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CustomGridPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tag mapBindings used to find the view, on the image and on the root.
        this.imageView5.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs with mPostInfo null, so loadImage first receives a null value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1; the 0x3 mask in executeBindings makes
                // the two equivalent.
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
        // Only BR.postInfo is handled; any other id returns false. A value of another type fails
        // in the cast.
        if (BR.postInfo == variableId) {
            setPostInfo((com.alteto.accented.service.models.post.PostInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPostInfo(@Nullable com.alteto.accented.service.models.post.PostInfo PostInfo) {
        this.mPostInfo = PostInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for BR.postInfo are told of the change before the views are
        // updated.
        notifyPropertyChanged(BR.postInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a setPostInfo during the pass
            // starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postInfoImage = null;
        com.alteto.accented.service.models.post.PostInfo postInfo = mPostInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null post leaves postInfoImage null, and that null still goes to loadImage
                // below.
                if (postInfo != null) {
                    // read postInfo.image
                    postInfoImage = postInfo.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.alteto.accented.service.models.post.PostInfo.loadImage(this.imageView5, postInfoImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): postInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
