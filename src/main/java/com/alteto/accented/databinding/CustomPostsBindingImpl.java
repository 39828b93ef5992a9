/*
 * Binds one post to a card of about twenty widgets and copies text edits in four of them back into
 * that post. Each setter stores its value, sets one bit in mDirtyFlags under the object's lock and
 * asks for a rebind. executeBindings later takes and clears those bits, then refreshes only the
 * widgets whose mask matches. Bit 0x20 means "refresh everything": invalidateAll sets it, so the
 * first pass after construction fills every widget and installs the text watchers. The four
 * InverseBindingListener fields run when the watched text views change, and they write the new
 * text into the current PostInfo.
 */
package com.alteto.accented.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.alteto.accented.BR;
import com.alteto.accented.R;
import com.alteto.accented.service.models.post.PetitionInfo;
import com.alteto.accented.service.models.post.PostInfo;

/**
 * Concrete binding: it owns the dirty-bit bookkeeping and the per-widget update rules for the
 * views that its superclass exposes as fields.
 */
public class CustomPostsBindingImpl extends CustomPostsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that carry no binding expression to slots 17 to 26 of the bindings
        // array, so mapBindings can find them by id. The bound views in slots 0 to 16 are the ones
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.signed_check, 17);
        sViewsWithIds.put(R.id.threeDot, 18);
        sViewsWithIds.put(R.id.textView66, 19);
        sViewsWithIds.put(R.id.petition_target_count2, 20);
        sViewsWithIds.put(R.id.imageView32, 21);
        sViewsWithIds.put(R.id.hsigntxt_lv, 22);
        sViewsWithIds.put(R.id.like, 23);
        sViewsWithIds.put(R.id.comment, 24);
        sViewsWithIds.put(R.id.share, 25);
        sViewsWithIds.put(R.id.comment_count_text, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Like icon in slot 11, kept privately; its drawable switches between the filled and outline
     * heart as postData.liked changes.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener descriptionTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mPostData.getDescripion()
            //         is mPostData.setDescripion((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionlist);
            // localize variables for thread safety
            PostInfo mPostData = CustomPostsBindingImpl.this.mPostData;
            // mPostData != null
            boolean mPostDataJavaLangObjectNull = false;

            mPostDataJavaLangObjectNull = (mPostData) != (null);
            // With no post bound, the edit stays only in the view and nothing is stored.
            if (mPostDataJavaLangObjectNull) {
                mPostData.setDescripion(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back as descriptionTextChanged, from tag1list into the post's tag_1.
     */
    private androidx.databinding.InverseBindingListener tag1TextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mPostData.getTag_1()
            //         is mPostData.setTag_1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tag1list);
            // localize variables for thread safety
            // mPostData != null
            boolean mPostDataJavaLangObjectNull = false;
            PostInfo mPostData = CustomPostsBindingImpl.this.mPostData;

            mPostDataJavaLangObjectNull = (mPostData) != (null);
            if (mPostDataJavaLangObjectNull) {
                mPostData.setTag_1(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back, from tstamplist into the post's timestamp.
     */
    private androidx.databinding.InverseBindingListener timestampTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mPostData.getTimestamp()
            //         is mPostData.setTimestamp((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tstamplist);
            // localize variables for thread safety
            // mPostData != null
            boolean mPostDataJavaLangObjectNull = false;
            PostInfo mPostData = CustomPostsBindingImpl.this.mPostData;

            mPostDataJavaLangObjectNull = (mPostData) != (null);
            if (mPostDataJavaLangObjectNull) {
                mPostData.setTimestamp(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back, from usernamelist into the post's username.
     */
    private androidx.databinding.InverseBindingListener usernameTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mPostData.getUsername()
            //         is mPostData.setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernamelist);
            // localize variables for thread safety
            // mPostData != null
            boolean mPostDataJavaLangObjectNull = false;
            PostInfo mPostData = CustomPostsBindingImpl.this.mPostData;

            mPostDataJavaLangObjectNull = (mPostData) != (null);
            if (mPostDataJavaLangObjectNull) {
                mPostData.setUsername(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public CustomPostsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 27-slot array, slots 0 to 26, which the
        // private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private CustomPostsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, so onFieldChange is
        // never given work to do.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to locate each bound view during mapping, leaving the
        // views untagged for other code.
        this.cvsign.setTag(null);
        this.descriptionlist.setTag(null);
        this.dplist.setTag(null);
        this.imagelist.setTag(null);
        this.likeCount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.petitionCount.setTag(null);
        this.petitionLayout.setTag(null);
        this.petitionProgress.setTag(null);
        this.petitionTargetCount.setTag(null);
        this.playButton.setTag(null);
        this.signtxt.setTag(null);
        this.tag1list.setTag(null);
        this.textView6.setTag(null);
        this.tstamplist.setTag(null);
        this.usernamelist.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so a freshly built binding shows the current variable
        // values without any setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value with the single
                // "refresh everything" bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a variable bit or 0x20, means executeBindings still has
            // widgets to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An id this layout does not declare returns false and changes
        // nothing.
        if (BR.postData == variableId) {
            setPostData((com.alteto.accented.service.models.post.PostInfo) variable);
        }
        else if (BR.isVideo == variableId) {
            // The unboxing casts here and for isPetition and petitionProgressValue throw
            // NullPointerException if variable is null.
            setIsVideo((boolean) variable);
        }
        else if (BR.fragmentView == variableId) {
            setFragmentView((com.alteto.accented.view.ui.fragments.HomeFragment) variable);
        }
        else if (BR.isPetition == variableId) {
            setIsPetition((boolean) variable);
        }
        else if (BR.petitionProgressValue == variableId) {
            setPetitionProgressValue((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPostData(@Nullable PostInfo PostData) {
        this.mPostData = PostData;
        synchronized(this) {
            // Bit 0x1 selects the post-driven block in executeBindings, which updates texts,
            // images, the like icon and the sign card.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that postData changed before the rebind runs.
        notifyPropertyChanged(BR.postData);
        super.requestRebind();
    }
    public void setIsVideo(boolean IsVideo) {
        this.mIsVideo = IsVideo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isVideo);
        super.requestRebind();
    }
    public void setFragmentView(@Nullable com.alteto.accented.view.ui.fragments.HomeFragment FragmentView) {
        // Only stores the reference; it sets no dirty bit and requests no rebind, and
        // executeBindings does not read it.
        this.mFragmentView = FragmentView;
    }
    public void setIsPetition(boolean IsPetition) {
        this.mIsPetition = IsPetition;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isPetition);
        super.requestRebind();
    }
    public void setPetitionProgressValue(int PetitionProgressValue) {
        this.mPetitionProgressValue = PetitionProgressValue;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.petitionProgressValue);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Always reports no change, because the constructor registered zero observable local
        // fields.
        return false;
    }

    /**
     * Example: after only setIsVideo(true), the snapshot is 0x2. It fails the 0x21, 0x20, 0x28 and
     * 0x30 tests and matches 0x22, so only playButton becomes VISIBLE. After invalidateAll (0x20),
     * every block runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them atomically, so a setter called while binding is in
            // progress marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // postData
        PostInfo postData = mPostData;
        // isVideo
        boolean isVideo = mIsVideo;
        // isPetition
        boolean isPetition = mIsPetition;
        // petitionProgressValue
        int petitionProgressValue = mPetitionProgressValue;
        // These defaults stay null when no post is bound, so setText clears the matching views
        // rather than keeping old text.
        java.lang.String postDataLikes = null;
        java.lang.String postDataDescription = null;
        java.lang.String postDataImage = null;
        java.lang.String postDataDp = null;
        java.lang.String postDataTag_1 = null;
        java.lang.String postDataTimestamp = null;
        java.lang.String postDataUsername = null;
        java.lang.String postDataPetitionCategory = null;
        java.lang.String postDataPetitionCount = null;
        java.lang.String postDataPetitionTarget = null;
        // liked ? R.drawable.ic_heart_filled : R.drawable.ic_heart
        Drawable likedDrawable = null;
        // signed ? R.color.frozenPetition : R.color.colorPetitionSign
        int cvsignBackgroundColor = 0;
        // signtxt.resources.getString(signed ? R.string.petitionSigned : R.string.petitionSign)
        java.lang.String signedSigntxtResourcesGetString = null;
        // safeUnbox(!signed)
        boolean notPostDataPetitionSigned = false;
        // isVideo ? View.VISIBLE : View.GONE
        int isVideoViewVISIBLEViewGONE = 0;
        // isPetition ? View.VISIBLE : View.GONE
        int isPetitionViewVISIBLEViewGONE = 0;

        // Matches a changed post (0x1) or a full refresh (0x20).
        if ((dirtyFlags & 0x21L) != 0) {
            java.lang.Boolean postDataLiked = null;
            PetitionInfo postDataPetition = null;
            java.lang.Boolean postDataPetitionSigned = null;

            // A null post leaves liked and petition null; safeUnbox then turns both into false
            // below.
            if (postData != null) {
                // read postData.likes
                postDataLikes = postData.getLikes();
                // read postData.description
                postDataDescription = postData.getDescripion();
                // read postData.image
                postDataImage = postData.getImage();
                // read postData.tag_1
                postDataTag_1 = postData.getTag_1();
                // read postData.timestamp
                postDataTimestamp = postData.getTimestamp();
                // read postData.dp
                postDataDp = postData.getDp();
                // read postData.liked
                postDataLiked = postData.getLiked();
                // read postData.petition
                postDataPetition = postData.getPetition();
                // read postData.username
                postDataUsername = postData.getUsername();
            }

            // read safeUnbox(postData.liked)
            boolean postDataLikedBoolean = ViewDataBinding.safeUnbox(postDataLiked);
            if((dirtyFlags & 0x21L) != 0) {
                    // Records in the local copy which heart branch was chosen. The update blocks
                    // below test only the low bits 0x1 to 0x20.
                    dirtyFlags |= postDataLikedBoolean ? 0x800L : 0x400L;
            }

            // Without a petition, signed unboxes to false and the count, category and target texts
            // become null.
            if (postDataPetition != null) {
                // read postData.petition.signed
                postDataPetitionSigned = postDataPetition.getSigned();
                // read postData.petition.count
                postDataPetitionCount = postDataPetition.getCount();
                // read postData.petition.category
                postDataPetitionCategory = postDataPetition.getCategory();
                // read postData.petition.target
                postDataPetitionTarget = postDataPetition.getTarget();
            }

            // read safeUnbox(postData.liked) ? R.drawable.ic_heart_filled : R.drawable.ic_heart
            likedDrawable = AppCompatResources.getDrawable(this.mboundView11.getContext(),
                    postDataLikedBoolean ? R.drawable.ic_heart_filled : R.drawable.ic_heart);

            // read safeUnbox(signed)
            boolean postDataPetitionSignedBoolean = ViewDataBinding.safeUnbox(postDataPetitionSigned);
            // Records the signed branch in the local copy, in the same way as the liked bits
            // above.
            if((dirtyFlags & 0x21L) != 0) {
                if(postDataPetitionSignedBoolean) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }

            // read signed ? R.color.frozenPetition : R.color.colorPetitionSign
            cvsignBackgroundColor = postDataPetitionSignedBoolean
                    ? getColorFromResource(this.cvsign, R.color.frozenPetition)
                    : getColorFromResource(this.cvsign, R.color.colorPetitionSign);
            // read signtxt.resources.getString(signed ? R.string.petitionSigned : R.string.petitionSign)
            signedSigntxtResourcesGetString = this.signtxt.getResources().getString(
                    postDataPetitionSignedBoolean ? R.string.petitionSigned : R.string.petitionSign);
            // read safeUnbox(!signed)
            notPostDataPetitionSigned = ViewDataBinding.safeUnbox(
                    java.lang.Boolean.valueOf(!postDataPetitionSignedBoolean));
        }
        // Matches a change of isVideo (0x2) or a full refresh. Example: isVideo false gives
        // View.GONE, which hides playButton and frees its space.
        if ((dirtyFlags & 0x22L) != 0) {
            if((dirtyFlags & 0x22L) != 0) {
                    dirtyFlags |= isVideo ? 0x200L : 0x100L;
            }
            // read isVideo ? View.VISIBLE : View.GONE
            isVideoViewVISIBLEViewGONE = isVideo ? View.VISIBLE : View.GONE;
        }
        // Matches a change of isPetition (0x8) or a full refresh, and decides whether
        // petitionLayout takes up space.
        if ((dirtyFlags & 0x28L) != 0) {
            if((dirtyFlags & 0x28L) != 0) {
                    dirtyFlags |= isPetition ? 0x8000L : 0x4000L;
            }
            // read isPetition ? View.VISIBLE : View.GONE
            isPetitionViewVISIBLEViewGONE = isPetition ? View.VISIBLE : View.GONE;
        }

        // On a full pass this block runs before the watchers are installed below, so the first
        // setText calls do not echo back into the post. The sign card is clickable only while the
        // petition is unsigned.
        if ((dirtyFlags & 0x21L) != 0) {
            this.cvsign.setClickable(notPostDataPetitionSigned);
            this.cvsign.setCardBackgroundColor(cvsignBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionlist, postDataDescription);
            // The profile picture URL and the post image URL both go through PostInfo.loadImage,
            // which fills dplist and imagelist.
            com.alteto.accented.service.models.post.PostInfo.loadImage(this.dplist, postDataDp);
            com.alteto.accented.service.models.post.PostInfo.loadImage(this.imagelist, postDataImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, postDataLikes);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView11, likedDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.petitionCount, postDataPetitionCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.petitionTargetCount, postDataPetitionTarget);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signtxt, signedSigntxtResourcesGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tag1list, postDataTag_1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, postDataPetitionCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tstamplist, postDataTimestamp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernamelist, postDataUsername);
        }
        // Watchers are attached only on a full refresh (0x20), not on every post change.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionlist, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tag1list, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tag1TextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tstamplist, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, timestampTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernamelist, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameTextChanged);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.petitionLayout.setVisibility(isPetitionViewVISIBLEViewGONE);
        }
        // Matches a change of petitionProgressValue (0x10) or a full refresh.
        if ((dirtyFlags & 0x30L) != 0) {
            this.petitionProgress.setProgress(petitionProgressValue);
        }
        // Matches the same 0x22 mask that computed the visibility value above.
        if ((dirtyFlags & 0x22L) != 0) {
            this.playButton.setVisibility(isVideoViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): postData
        flag 1 (0x2L): isVideo
        flag 3 (0x8L): isPetition
        flag 4 (0x10L): petitionProgressValue
        flag 5 (0x20L): null
    flag mapping end*/
}
