/*
 * Keeps the like icon in step with the liked variable. setLiked stores the value, sets dirty bit
 * 0x1 and requests a rebind. executeBindings later picks the filled or outline heart drawable and
 * applies it to the like view. Bit 0x2 marks the full refresh that invalidateAll sets. mDirtyFlags
 * is shared between the setter and executeBindings and is read and written under a lock on this.
 */
package com.alteto.accented.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.alteto.accented.BR;
import com.alteto.accented.R;

public class LayoutActionsBindingImpl extends LayoutActionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are found by id. Slot 0 is the root and slot 1 is the like view; these two
        // carry binding tags and are found through them.
        sViewsWithIds.put(R.id.like_layout, 2);
        sViewsWithIds.put(R.id.like_count, 3);
        sViewsWithIds.put(R.id.comment, 4);
        sViewsWithIds.put(R.id.share, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, covering indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        // The tag on like was needed only to find the view during mapping, so it is cleared
        // afterwards.
        this.like.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass to set the icon even if setLiked is never called. With liked null,
        // the outline heart is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full refresh recomputes the drawable just as
                // a change to liked does.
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
        // Other ids return false, and a non-Boolean value throws ClassCastException.
        if (BR.liked == variableId) {
            setLiked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiked(@Nullable Boolean Liked) {
        // Stored before the flag, so the requested rebind reads the new value.
        this.mLiked = Liked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of BR.liked, independently of this binding's own rebind.
        notifyPropertyChanged(BR.liked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no local field ever reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock means a setLiked call during this pass leaves its
            // own bit set and schedules another pass.
            mDirtyFlags = 0;
        }
        Boolean liked = mLiked;
        boolean likedUnboxed = false;
        Drawable likeDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // read liked
                likedUnboxed = ViewDataBinding.safeUnbox(liked);
            if((dirtyFlags & 0x3L) != 0) {
                if(likedUnboxed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read liked ? ic_heart_filled : ic_heart
                likeDrawable = ((likedUnboxed) ? (AppCompatResources.getDrawable(like.getContext(), R.drawable.ic_heart_filled)) : (AppCompatResources.getDrawable(like.getContext(), R.drawable.ic_heart)));
        }
        // For example, after construction and one rebind, setLiked(true) leaves only bit 0x1 set.
        // 0x1 & 0x3 is nonzero, so ic_heart_filled, loaded with the like view's context, is set on
        // like.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.like, likeDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
