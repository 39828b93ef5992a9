/*
 * Turns the four bound values of the search screen into view state. The loading flag shows or
 * hides the animation. The trending flag picks which adapter the explore list uses and swaps the
 * highlight colors between the two tab cards. Each setter stores its value, sets its own bit in
 * mDirtyFlags and asks for a rebind; executeBindings later takes and clears those bits under the
 * lock and updates only the groups of views whose inputs changed. invalidateAll, which the
 * constructor also runs, sets a bit that every group tests, so the first pass writes every bound
 * view.
 */
package com.alteto.accented.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alteto.accented.BR;
import com.alteto.accented.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views found by id rather than by layout tag to slots 7 to 11 of the bindings array;
     * slots 0 to 6 are filled from tags in the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchView, 7);
        sViewsWithIds.put(R.id.textView50, 8);
        sViewsWithIds.put(R.id.swiperefresh, 9);
        sViewsWithIds.put(R.id.adView, 10);
        sViewsWithIds.put(R.id.updateCardRV, 11);
    }
    /**
     * The root and the two tab labels have no id, so they are reachable only through binding slots
     * 0, 2 and 4; the labels' text colors follow the trending flag.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and returns a 12-slot array, one slot per view that
        // the bindings or the id fields need.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        // Clears the binding tags that mapBindings used to find the tagged views; views fetched by
        // id are not touched.
        this.exploreRV.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recent.setTag(null);
        this.trending.setTag(null);
        // Tags the root with this binding so the library can find it again from the view.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views keep their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. It falls inside each of the masks 0x11, 0x1e and
                // 0x14, so every group in executeBindings runs and any earlier bits are
                // irrelevant.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays non-zero until executeBindings consumes the bits, so a value that has been set
            // but not yet applied counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false so the caller knows this layout lacks it.
        boolean variableSet = true;
        if (BR.isLoading == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (BR.trendingAdapter == variableId) {
            setTrendingAdapter((com.alteto.accented.view.adapters.TrendingAdapter) variable);
        }
        else if (BR.isTrending == variableId) {
            setIsTrending((Boolean) variable);
        }
        else if (BR.recentAdapter == variableId) {
            setRecentAdapter((com.alteto.accented.view.adapters.GridPostAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks isLoading. requestRebind schedules executeBindings instead of updating the
     * view now, so several setters called in a row are applied in one pass.
     */
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    /**
     * Bit 0x2; only the adapter choice depends on it, so the colors and the loading view are left
     * untouched.
     */
    public void setTrendingAdapter(@Nullable com.alteto.accented.view.adapters.TrendingAdapter TrendingAdapter) {
        this.mTrendingAdapter = TrendingAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.trendingAdapter);
        super.requestRebind();
    }

    /**
     * Bit 0x4 drives both the adapter choice and the four tab colors.
     */
    public void setIsTrending(@Nullable Boolean IsTrending) {
        this.mIsTrending = IsTrending;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isTrending);
        super.requestRebind();
    }

    /**
     * Bit 0x8; like the trending adapter, it feeds only the explore list's adapter.
     */
    public void setRecentAdapter(@Nullable com.alteto.accented.view.adapters.GridPostAdapter RecentAdapter) {
        this.mRecentAdapter = RecentAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.recentAdapter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter running during this pass sets its bit on the
        // cleared field, so the next pass picks it up and it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one set of values.
        java.lang.Boolean IsLoading = mIsLoading;
        androidx.recyclerview.widget.RecyclerView.Adapter trendingAdapter = mTrendingAdapter;
        java.lang.Boolean IsTrending = mIsTrending;
        com.alteto.accented.view.adapters.GridPostAdapter recentAdapter = mRecentAdapter;
        int IsLoadingViewVISIBLEViewGONE = 0;
        boolean IsTrendingBooleanValue = false;
        int mboundView4TextColor = 0;
        int mboundView2TextColor = 0;
        int recentCardColor = 0;
        int trendingCardColor = 0;
        androidx.recyclerview.widget.RecyclerView.Adapter exploreAdapter = null;

        // 0x11 means isLoading (0x1) or invalidate-all (0x10); safeUnbox turns a null flag into
        // false, so an unset flag gives GONE.
        if ((dirtyFlags & 0x11L) != 0) {
            boolean IsLoadingBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(IsLoading);
            if((dirtyFlags & 0x11L) != 0) {
                if(IsLoadingBooleanValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // the loading animation is only shown while loading
            IsLoadingViewVISIBLEViewGONE = (IsLoadingBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // 0x1e covers trendingAdapter, isTrending, recentAdapter and invalidate-all, so the flag
        // is unboxed even when only an adapter changed and the choice must be made again.
        if ((dirtyFlags & 0x1eL) != 0) {
            IsTrendingBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(IsTrending);
            if((dirtyFlags & 0x14L) != 0) {
                if(IsTrendingBooleanValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x1eL) != 0) {
                if(IsTrendingBooleanValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // 0x14 narrows the check to isTrending or invalidate-all, because the colors do not
            // depend on the adapters. For example, setTrendingAdapter alone leaves bit 0x2, which
            // passes 0x1e but neither 0x14 nor 0x11, so only exploreRV.setAdapter runs.
            if((dirtyFlags & 0x14L) != 0) {
                    // the selected tab gets the button colors, the other one the card colors
                    mboundView4TextColor = (IsTrendingBooleanValue) ? (androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView4, R.color.colorText)) : (androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView4, R.color.colorButtonText));
                    trendingCardColor = (IsTrendingBooleanValue) ? (androidx.databinding.ViewDataBinding.getColorFromResource(this.trending, R.color.colorButton)) : (androidx.databinding.ViewDataBinding.getColorFromResource(this.trending, R.color.colorCardBackground));
                    recentCardColor = (IsTrendingBooleanValue) ? (androidx.databinding.ViewDataBinding.getColorFromResource(this.recent, R.color.colorCardBackground)) : (androidx.databinding.ViewDataBinding.getColorFromResource(this.recent, R.color.colorButton));
                    mboundView2TextColor = (IsTrendingBooleanValue) ? (androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView2, R.color.colorButtonText)) : (androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView2, R.color.colorText));
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // With a false or null trending flag the recent adapter is used; a null adapter is
            // passed on to setAdapter unchanged.
            exploreAdapter = (IsTrendingBooleanValue) ? (trendingAdapter) : (recentAdapter);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Runs whenever any of the three inputs changed, even if the chosen adapter is the
            // same object as before.
            this.exploreRV.setAdapter(exploreAdapter);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.loadingView.setVisibility(IsLoadingViewVISIBLEViewGONE);
        }
        // All four colors are written in one group, so each tab's card and label always switch
        // together. With the flag true, the trending card gets colorButton and the recent card
        // gets colorCardBackground; with false, they swap.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView2.setTextColor(mboundView2TextColor);
            this.mboundView4.setTextColor(mboundView4TextColor);
            this.recent.setCardBackgroundColor(recentCardColor);
            this.trending.setCardBackgroundColor(trendingCardColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no field change
        // to react to.
        return false;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x10
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
