/*
 * Applies the loading flag of the search-results screen to the loading animation's visibility.
 * setIsLoading stores the value, sets bit 0x2 and requests a rebind. invalidateAll, which the
 * constructor calls, sets bit 0x4 so that the first pass runs. executeBindings takes and clears
 * the bits under the lock and touches the view only when one of those two bits is set.
 */
package com.alteto.accented.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alteto.accented.BR;
import com.alteto.accented.R;

public class FragmentSearchViewBindingImpl extends FragmentSearchViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * searchView and searchRV are found by id in slots 2 and 3; slots 0 and 1 come from tags in
     * the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchView, 2);
        sViewsWithIds.put(R.id.searchRV, 3);
    }
    /**
     * The root container in slot 0; it is held so that its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSearchViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 4-slot array matching the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSearchViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.SearchView) bindings[2]
            );
        // Clears the tags that were used to locate slots 0 and 1.
        this.loadingView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask in executeBindings, so a full invalidation always
                // rewrites the visibility.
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
        // Any other id returns false.
        if (BR.isTags == variableId) {
            setIsTags((Boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Keeps the value for getIsTags; no binding reads it, so nothing is marked dirty.
     */
    public void setIsTags(@Nullable Boolean IsTags) {
        this.mIsTags = IsTags;
    }

    /**
     * Bit 0x2. The rebind is scheduled rather than run, so repeated calls before the next pass are
     * applied together.
     */
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear under the lock, so a setter that runs during this pass is handled by the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean IsLoadingBooleanValue = false;
        java.lang.Boolean IsLoading = mIsLoading;
        int IsLoadingViewVISIBLEViewGONE = 0;

        // 0x6 means isLoading (0x2) or invalidate-all (0x4), and safeUnbox maps null to false. For
        // example, setIsLoading(true) sets 0x2; 0x2 & 0x6 is non-zero, so the animation becomes
        // VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            IsLoadingBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(IsLoading);
        if((dirtyFlags & 0x6L) != 0) {
            if(IsLoadingBooleanValue) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

                // the loading animation is only shown while loading
                IsLoadingViewVISIBLEViewGONE = ((IsLoadingBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.loadingView.setVisibility(IsLoadingViewVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can change.
        return false;
    }

    /**
     * All ones at first; the constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
