/*
 * Binds a TrendInfo and a hint string onto a layout with four tagged views. Each setter stores its
 * value, sets a dirty bit and asks for a rebind, and executeBindings later copies the values into
 * the views. The bits in mDirtyFlags are 0x1 for trendInfo, 0x2 for hint and 0x4 for a full
 * invalidate, and they are only touched under the object lock.
 */
package com.alteto.accented.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alteto.accented.BR;

public class CustomTrendingBindingImpl extends CustomTrendingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so the binding reports pending work before the constructor
     * reaches invalidateAll, which narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;
    public CustomTrendingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the count of tagged views. mapBindings returns them indexed: slot 0 is the root
        // LinearLayout and slots 1 to 3 are the image and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomTrendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clearing the tags left by the layout keeps them from being read as binding markers.
        // setRootTag then ties the root view to this binding.
        this.imageView8.setTag(null);
        this.textView38.setTag(null);
        this.textView44.setTag(null);
        this.trendLayout.setTag(null);
        setRootTag(root);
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
        if (BR.trendInfo == variableId) {
            setTrendInfo((com.alteto.accented.service.models.post.TrendInfo) variable);
        }
        else if (BR.hint == variableId) {
            setHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrendInfo(@Nullable com.alteto.accented.service.models.post.TrendInfo TrendInfo) {
        this.mTrendInfo = TrendInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.trendInfo);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during the
        // pass sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String trendInfoTag_1 = null;
        java.lang.String trendInfoThumbnail = null;
        com.alteto.accented.service.models.post.TrendInfo trendInfo = mTrendInfo;
        java.lang.String javaLangStringTrendInfoTag_1 = null;
        java.lang.String hint = mHint;

        // 0x5 matches a trendInfo change or a full invalidate. A null trendInfo leaves both values
        // null, and string concatenation then gives "# null". A tag_1 of "music" gives "# music".
        if ((dirtyFlags & 0x5L) != 0) {

                if (trendInfo != null) {
                    // read trendInfo.thumbnail
                    trendInfoThumbnail = trendInfo.getThumbnail();
                    // read trendInfo.tag_1
                    trendInfoTag_1 = trendInfo.getTag_1();
                }

                // read ("# ") + (trendInfo.tag_1)
                javaLangStringTrendInfoTag_1 = ("# ") + (trendInfoTag_1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.alteto.accented.service.models.post.PostInfo.loadImage(this.imageView8, trendInfoThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView44, javaLangStringTrendInfoTag_1);
        }
        // 0x6 matches a hint change or a full invalidate. For example, flags of 0x2 skip the block
        // above and update only textView38.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView38, hint);
        }
    }
}
