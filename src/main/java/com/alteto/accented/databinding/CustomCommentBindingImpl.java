/*
 * Fills the custom_comment views from a CommentInfo: username and comment text go to the two text
 * views, the dp value to the image through PostInfo.loadImage. Pending work is a long of dirty
 * bits, where setComment sets 0x1 and invalidateAll sets 0x2, and both then request a rebind.
 * executeBindings later takes and clears the bits under the object's lock and updates the three
 * views when either bit is set. threeDot is held as a view but gets no data here.
 */
package com.alteto.accented.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alteto.accented.BR;
import com.alteto.accented.R;

public class CustomCommentBindingImpl extends CustomCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // threeDot carries an id but no binding expression, so mapBindings finds it by id and puts
        // it in slot 4, the last of the five slots passed below.
        sViewsWithIds.put(R.id.threeDot, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: 0 is the root LinearLayout, 1 dplist2, 2
        // usernamelist2, 3 descriptionlist2 and 4 threeDot; the private constructor reads the
        // slots in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that each bound view carried so mapBindings could find it; threeDot was
        // found by id, so its tag is left alone.
        this.descriptionlist2.setTag(null);
        this.dplist2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.usernamelist2.setTag(null);
        // Stores this binding on the root, so a later lookup of the binding for that root view
        // finds this instance instead of mapping the views again.
        setRootTag(root);
        // Marks everything dirty so the first pass runs while mComment is still null and leaves
        // the views in their empty state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x2 alone already matches the 0x3 mask in
                // executeBindings, so a pending 0x1 adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.comment is accepted; other ids return false and leave state untouched. A value
        // of another type throws ClassCastException in the cast.
        if (BR.comment == variableId) {
            setComment((com.alteto.accented.service.models.comment.CommentInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.alteto.accented.service.models.comment.CommentInfo Comment) {
        // The field is set before the flag and the rebind request, so the pass that follows reads
        // the new comment.
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step; a setComment during the pass sets a fresh
        // bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentDp = null;
        java.lang.String commentUsername = null;
        com.alteto.accented.service.models.comment.CommentInfo comment = mComment;
        java.lang.String commentComment = null;

        // The 0x3 mask covers both the comment bit and the invalidate-all bit, so either path
        // re-reads the comment.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null comment leaves all three strings null, so the text views are set to null
                // and PostInfo.loadImage receives a null value.
                if (comment != null) {
                    // read comment.username
                    commentUsername = comment.getUsername();
                    // read comment.dp
                    commentDp = comment.getDp();
                    // read comment.comment
                    commentComment = comment.getComment();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionlist2, commentComment);
            com.alteto.accented.service.models.post.PostInfo.loadImage(this.dplist2, commentDp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernamelist2, commentUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
    flag mapping end*/
}
