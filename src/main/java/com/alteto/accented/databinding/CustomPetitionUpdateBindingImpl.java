/*
 * Binds the petition update layout by tracking which bound values changed in a bit mask. When
 * ViewDataBinding runs executeBindings, only the affected text is pushed into the three text
 * views. Bit 0x1 marks the count, 0x2 the petition info and 0x4 a full refresh. Each setter sets
 * its own bit and requests a rebind, and invalidateAll sets 0x4. executeBindings reads and clears
 * the mask under the object's lock, then tests masks that combine a value's bit with 0x4.
 */
package com.alteto.accented.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alteto.accented.BR;
import com.alteto.accented.R;

public class CustomPetitionUpdateBindingImpl extends CustomPetitionUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings fills a five-slot array. divider2 is located by its id and lands in slot 4,
        // beside the root at slot 0 and the three text views at slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider2, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public CustomPetitionUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomPetitionUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the bound text views and the root layout once they are held in
        // fields. setRootTag then ties the root view to this binding.
        this.countText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView53.setTag(null);
        this.textView55.setTag(null);
        setRootTag(root);
        // Marks everything changed so the first pass fills every text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already selects both variables in
                // executeBindings, so any earlier bits add nothing.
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

    /**
     * Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.countNumber == variableId) {
            setCountNumber((java.lang.String) variable);
        }
        else if (BR.petitionInfo == variableId) {
            setPetitionInfo((com.alteto.accented.service.models.post.PetitionUpdateInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCountNumber(@Nullable java.lang.String CountNumber) {
        this.mCountNumber = CountNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.countNumber);
        super.requestRebind();
    }
    public void setPetitionInfo(@Nullable com.alteto.accented.service.models.post.PetitionUpdateInfo PetitionInfo) {
        this.mPetitionInfo = PetitionInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.petitionInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked; the constructor passes a local
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a setter called during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countNumber = mCountNumber;
        com.alteto.accented.service.models.post.PetitionUpdateInfo petitionInfo = mPetitionInfo;
        java.lang.String petitionInfoUpdate_message = null;
        java.lang.String petitionInfoTimestamp = null;

        // Example: after only setCountNumber the mask is 0x1. 0x1 & 0x6 is 0, so the petition
        // texts are skipped, while 0x1 & 0x5 is 1, so countText is updated.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null petitionInfo leaves both strings null, and null is then what gets passed
                // to textView53 and textView55 below.
                if (petitionInfo != null) {
                    // read petitionInfo.update_message
                    petitionInfoUpdate_message = petitionInfo.getUpdate_message();
                    // read petitionInfo.timestamp
                    petitionInfoTimestamp = petitionInfo.getTimestamp();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countNumber);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView53, petitionInfoUpdate_message);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView55, petitionInfoTimestamp);
        }
    }
}
