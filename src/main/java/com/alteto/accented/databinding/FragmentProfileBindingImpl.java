/*
 * Concrete profile-screen binding that finds the layout's views once, stores the four bound
 * variables and pushes them into the views in a deferred pass. Each setter stores its value, ORs
 * one bit into mDirtyFlags under the object's lock, notifies listeners and requests a rebind.
 * executeBindings later takes and clears the flags in one locked step, computes only the values
 * whose bits are set, then applies them. The profile object drives several text fields, the avatar
 * image and the follow button's label, background and text color. Each Boolean drives one view's
 * visibility. invalidateAll sets only bit 0x10, which every mask in executeBindings includes, so
 * it forces a full refresh.
 */
package com.alteto.accented.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.alteto.accented.BR;
import com.alteto.accented.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to fixed slots 10 to 22 of the bindings
     * array; slots 0 to 9 hold the root and the views that do carry expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView14, 10);
        sViewsWithIds.put(R.id.iconMenu, 11);
        sViewsWithIds.put(R.id.swiperefresh, 12);
        sViewsWithIds.put(R.id.scroll, 13);
        sViewsWithIds.put(R.id.posttext, 14);
        sViewsWithIds.put(R.id.divider3, 15);
        sViewsWithIds.put(R.id.lvfollowing1, 16);
        sViewsWithIds.put(R.id.textView21, 17);
        sViewsWithIds.put(R.id.divider, 18);
        sViewsWithIds.put(R.id.lvfollowers1, 19);
        sViewsWithIds.put(R.id.textView23, 20);
        sViewsWithIds.put(R.id.profileRV, 21);
        sViewsWithIds.put(R.id.loadMore, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, one past the highest slot, 22, used in the table
        // and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by index and must line up with the parent constructor's parameter
        // order: for example, slot 4 becomes bio and slot 3 becomes username. Passing 0 local
        // fields registers no observable objects, which is why onFieldChange can simply return
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags only on views that were not listed in sViewsWithIds, the root and the
        // views that carry expressions.
        this.bio.setTag(null);
        this.dpaccount.setTag(null);
        this.follow.setTag(null);
        this.loadingView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nodatafound.setTag(null);
        this.nofollowersaccount.setTag(null);
        this.nofollowingaccount.setTag(null);
        this.nopostaccount.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as the setters and executeBindings, so a bit set while the pass is
        // taking the flags is not lost.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts, including the 0x10 full-refresh bit; sIncludes is null, so there are
     * no child bindings to ask as well.
     */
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
     * Dispatches by BR id to the typed setters; an unknown id returns false so the caller can tell
     * it was ignored, while a wrongly typed value for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isSame == variableId) {
            setIsSame((java.lang.Boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (BR.profileInfo == variableId) {
            setProfileInfo((com.alteto.accented.service.models.profile.ProfileInfo) variable);
        }
        else if (BR.isEmpty == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting bit 0x1, so the pass that the rebind request triggers reads
     * the new value; null later counts as false and keeps the follow button visible.
     */
    @Override
    public void setIsSame(@Nullable java.lang.Boolean IsSame) {
        this.mIsSame = IsSame;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSame);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    /**
     * Bit 0x4 re-runs every profile-derived binding, including the resource lookups for the follow
     * button, even when only one property of the object changed.
     */
    @Override
    public void setProfileInfo(@Nullable com.alteto.accented.service.models.profile.ProfileInfo ProfileInfo) {
        this.mProfileInfo = ProfileInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.profileInfo);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isEmpty);
        super.requestRebind();
    }

    /**
     * No observable fields were registered (local field count 0), so there is never a field change
     * to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step; a setter called during the pass then
        // sets fresh bits and triggers another pass instead of having its change wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads every field into a local once, so the whole pass works from one consistent set of
        // values.
        java.lang.Boolean isSame = mIsSame;
        java.lang.Boolean isLoading = mIsLoading;
        com.alteto.accented.service.models.profile.ProfileInfo profileInfo = mProfileInfo;
        java.lang.Boolean isEmpty = mIsEmpty;
        int followVISIBLEGONE = 0;
        java.lang.Boolean profileInfoIsFollowing = null;
        java.lang.String profileInfoPosts = null;
        java.lang.String profileInfoAbout = null;
        java.lang.String profileInfoUsername = null;
        boolean profileInfoIsFollowingBoolean = false;
        int loadingViewVISIBLEGONE = 0;
        java.lang.String profileInfoDp = null;
        Drawable followBackground = null;
        int followTextColor = 0;
        java.lang.String profileInfoFollowingToString = null;
        java.lang.String followText = null;
        int nodatafoundVISIBLEGONE = 0;
        java.lang.String profileInfoFollowers = null;

        // 0x1f is the union of all five bits; each block below tests its own variable's bit
        // together with 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {



                // Worked case: isSame true gives GONE and hides the follow button; false or null
                // gives VISIBLE.
                if ((dirtyFlags & 0x11L) != 0) {
                    // read isSame ? View.GONE : View.VISIBLE
                    followVISIBLEGONE = ((ViewDataBinding.safeUnbox(isSame)) ? (View.GONE) : (View.VISIBLE));
                }

                if ((dirtyFlags & 0x12L) != 0) {
                    // read  isLoading ? View.VISIBLE : View.GONE
                    loadingViewVISIBLEGONE = ((ViewDataBinding.safeUnbox(isLoading)) ? (View.VISIBLE) : (View.GONE));
                }

                // If profileInfo is null, all the strings stay null and isFollowing unboxes to
                // false, so the button still gets the follow label, background_button and
                // colorButtonText.
                if ((dirtyFlags & 0x14L) != 0) {

                        if (profileInfo != null) {
                            // read profileInfo.getPosts()
                            profileInfoPosts = profileInfo.getPosts();
                            // read profileInfo.getAbout()
                            profileInfoAbout = profileInfo.getAbout();
                            // read profileInfo.getUsername()
                            profileInfoUsername = profileInfo.getUsername();
                            // read profileInfo.getFollowing()
                            profileInfoFollowingToString = profileInfo.getFollowing();
                            // read profileInfo.getDp()
                            profileInfoDp = profileInfo.getDp();
                            // read profileInfo.getIsFollowing()
                            profileInfoIsFollowing = profileInfo.getIsFollowing();
                            // read profileInfo.getFollowers()
                            profileInfoFollowers = profileInfo.getFollowers();
                        }


                        // Example: getIsFollowing() returning TRUE selects unfollow, border_button
                        // and colorAccent; FALSE or null selects follow, background_button and
                        // colorButtonText.
                        profileInfoIsFollowingBoolean = ViewDataBinding.safeUnbox(profileInfoIsFollowing);
                        // read isFollowing ? R.string.unfollow : R.string.follow
                        followText = follow.getResources().getString((profileInfoIsFollowingBoolean) ? (R.string.unfollow) : (R.string.follow));
                        // read isFollowing ? R.drawable.border_button : R.drawable.background_button
                        followBackground = ((profileInfoIsFollowingBoolean) ? (AppCompatResources.getDrawable(follow.getContext(), R.drawable.border_button)) : (AppCompatResources.getDrawable(follow.getContext(), R.drawable.background_button)));
                        // read isFollowing ? R.color.colorAccent : R.color.colorButtonText
                        followTextColor = getColorFromResource(follow, (profileInfoIsFollowingBoolean) ? (R.color.colorAccent) : (R.color.colorButtonText));
                }

                // isEmpty true shows the nodatafound image; false or null hides it.
                if ((dirtyFlags & 0x18L) != 0) {
                    // read isEmpty ? View.VISIBLE : View.GONE
                    nodatafoundVISIBLEGONE = ((ViewDataBinding.safeUnbox(isEmpty)) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // Applies the profile-derived values under the same mask that computed them, so no view is
        // ever set from the zero or null defaults of a skipped computation.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bio, profileInfoAbout);
            // The raw dp string, possibly null, is handed to a static loader on PostInfo, which is
            // responsible for putting the image into the view.
            com.alteto.accented.service.models.post.PostInfo.loadImage(this.dpaccount, profileInfoDp);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.follow, followBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.follow, followText);
            // Set directly rather than through an adapter, because followTextColor is already a
            // resolved color int and not a resource id.
            this.follow.setTextColor(followTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nofollowersaccount, profileInfoFollowers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nofollowingaccount, profileInfoFollowingToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nopostaccount, profileInfoPosts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, profileInfoUsername);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.follow.setVisibility(followVISIBLEGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.loadingView.setVisibility(loadingViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.nodatafound.setVisibility(nodatafoundVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSame
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): profileInfo
        flag 3 (0x8L): isEmpty
        flag 4 (0x10L): null
      flag mapping end*/
}
