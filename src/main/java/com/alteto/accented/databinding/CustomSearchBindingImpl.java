/*
 * Fills the custom_search views from a SearchResponse, showing its name in usernamesearch.
 * setSearchInfo stores the value, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2
 * for a full refresh. executeBindings takes and clears the bits under the lock and updates the
 * text when either bit is set.
 */
package com.alteto.accented.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alteto.accented.BR;
import com.alteto.accented.R;
import com.alteto.accented.service.models.search.SearchResponse;

public class CustomSearchBindingImpl extends CustomSearchBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // dpsearch has no binding expression, so it is found by id and placed in slot 2; slots 0
        // and 1 hold the root layout and the username text.
        sViewsWithIds.put(R.id.dpsearch, 2);
    }

    public CustomSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates three slots, 0 to 2, matching the three views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CustomSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tags that were used to locate the two bound views during mapping.
        this.layout.setTag(null);
        this.usernamesearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value with the single "refresh everything" bit, so the
            // first pass runs the 0x3 block.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.searchInfo is accepted; any other id returns false.
        if (BR.searchInfo == variableId) {
            setSearchInfo((com.alteto.accented.service.models.search.SearchResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSearchInfo(@Nullable SearchResponse SearchInfo) {
        this.mSearchInfo = SearchInfo;
        synchronized (this) {
            // Bit 0x1 is enough to trigger the name update in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setSearchInfo call during binding schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // searchInfo
        SearchResponse searchInfo = mSearchInfo;
        // searchInfo.name
        java.lang.String searchInfoName = null;

        // Example: a null searchInfo leaves searchInfoName null, so usernamesearch is cleared
        // instead of keeping a stale name.
        if ((dirtyFlags & 0x3L) != 0) {
            if (searchInfo != null) {
                // read searchInfo.name
                searchInfoName = searchInfo.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernamesearch, searchInfoName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor registered zero observable local fields.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
