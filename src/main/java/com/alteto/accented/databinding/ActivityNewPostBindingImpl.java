/*
 * Drives the visibility of the new-post form from isVideo and isPetitionChecked. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings consumes the bits and
 * updates only the views whose flag changed, while a full rebind (0x4) updates all four. No
 * LiveData or observable fields are watched.
 */
package com.alteto.accented.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alteto.accented.BR;
import com.alteto.accented.R;

public class ActivityNewPostBindingImpl extends ActivityNewPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; slots 1-4 are image, video, category and target, whose visibility
        // is set. Slots 5-8 are id-only views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.tag, 6);
        sViewsWithIds.put(R.id.ispetition, 7);
        sViewsWithIds.put(R.id.button6, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityNewPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 through 8, as laid out in the static block; the casts below read them by
        // those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNewPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            );
        this.category.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.target.setTag(null);
        this.video.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.isVideo == variableId) {
            // Unboxes the argument, so it must be a Boolean.
            setIsVideo((boolean) variable);
        }
        else if (BR.isPetitionChecked == variableId) {
            setIsPetitionChecked((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVideo(boolean IsVideo) {
        this.mIsVideo = IsVideo;
        synchronized(this) {
            // 0x1 is in 0x5 but not in 0x6, so only image and video are updated.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isVideo);
        super.requestRebind();
    }

    @Override
    public void setIsPetitionChecked(boolean IsPetitionChecked) {
        this.mIsPetitionChecked = IsPetitionChecked;
        synchronized(this) {
            // 0x2 is in 0x6 only, so only category and target are updated.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isPetitionChecked);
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
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock; a setter that runs during binding sets new bits
            // for another pass.
            mDirtyFlags = 0;
        }
        boolean isVideo = mIsVideo;
        boolean isPetitionChecked = mIsPetitionChecked;
        // The zero defaults are never applied, because each value is computed under the same flag
        // test that guards its use.
        int isVideoViewVISIBLEViewGONE = 0;
        int isVideoViewGONEViewVISIBLE = 0;
        int isPetitionCheckedViewVISIBLEViewGONE = 0;

        // Example: flags 0x1 with isVideo true give image GONE and video VISIBLE, while the
        // petition views keep their visibility.
        if ((dirtyFlags & 0x5L) != 0) {
                // read isVideo ? View.VISIBLE : View.GONE
                isVideoViewVISIBLEViewGONE = isVideo ? View.VISIBLE : View.GONE;
                // read isVideo ? View.GONE : View.VISIBLE
                isVideoViewGONEViewVISIBLE = isVideo ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read isPetitionChecked ? View.VISIBLE : View.GONE
                isPetitionCheckedViewVISIBLEViewGONE = isPetitionChecked ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // image and video get opposite values here, so one preview shows and the other is
            // gone.
            this.image.setVisibility(isVideoViewGONEViewVISIBLE);
            this.video.setVisibility(isVideoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // category and target share one value and show or hide together.
            this.category.setVisibility(isPetitionCheckedViewVISIBLEViewGONE);
            this.target.setVisibility(isPetitionCheckedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isVideo
        flag 1 (0x2L): isPetitionChecked
        flag 2 (0x4L): null
      flag mapping end*/
}
