/*
 * Connects the comment layout to a CommentsViewModel. The edit text shows the model's comment
 * LiveData and writes typed text back into it, and the send button calls addComment. Setting the
 * model, a change in the observed LiveData and invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the binding's own lock,
 * reads the model once and pushes the current text to the view. All access to mDirtyFlags
 * synchronizes on this instance, so flags can be raised from any thread while the rebind runs
 * later.
 */
package com.alteto.accented.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alteto.accented.BR;
import com.alteto.accented.R;

/**
 * Binds commentText both ways to commentsViewModel.comment and send to addComment(). Dirty bits:
 * 0x1 commentsViewModel.comment, 0x2 view model replaced, 0x4 full rebind.
 */
public class FragmentCommentBindingImpl extends FragmentCommentBinding implements com.alteto.accented.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with no expressions are listed here, at slots 3 to 5. Slots 1 and 2, the edit
        // text and the button, are located by mapBindings from their tags, which the constructor
        // then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commentRV, 3);
        sViewsWithIds.put(R.id.nodatafound, 4);
        sViewsWithIds.put(R.id.loadingView, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once in the constructor with source id 1. Each click on send goes to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Attached as a text watcher on the full rebind. After that, each text change copies the
     * field's text into comment, and the copy is silently dropped when there is no model or its
     * comment is null.
     */
    private androidx.databinding.InverseBindingListener commentTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of commentsViewModel.comment
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentText);
            com.alteto.accented.view.viewmodels.CommentsViewModel commentsViewModel = mCommentsViewModel;
            if (commentsViewModel != null && commentsViewModel.comment != null) {
                commentsViewModel.comment.setValue(callbackArg_0);
            }
        }
    };

    public FragmentCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayout, 1 commentText, 2 send, and 3 to 5 are the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, slot 0, which executeBindings uses for the comment LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[2]
            );
        this.commentText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.send.setTag(null);
        setRootTag(root);
        mCallback1 = new com.alteto.accented.generated.callback.OnClickListener(this, 1);
        // The first executeBindings then runs as a full rebind, which is the only pass that
        // attaches the text watcher and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment, rather than an OR, is enough because 0x4 alone passes
                // every check in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding has no included layouts, so pending work is just a nonzero value in its own
        // flags.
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
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        if (BR.commentsViewModel == variableId) {
            setCommentsViewModel((com.alteto.accented.view.viewmodels.CommentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentsViewModel(@Nullable com.alteto.accented.view.viewmodels.CommentsViewModel CommentsViewModel) {
        // The model is stored before its bit is set, so a rebind that sees bit 0x2 reads the new
        // model.
        this.mCommentsViewModel = CommentsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding's bindable property that the model changed.
        notifyPropertyChanged(BR.commentsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the comment LiveData, and fieldId 0 means its value changed. Returning
                // true makes the base class request a rebind.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one step means a change that arrives during this
            // rebind sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alteto.accented.view.viewmodels.CommentsViewModel commentsViewModel = mCommentsViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> commentsViewModelComment = null;
        java.lang.String commentsViewModelCommentGetValue = null;

        // Any of the three bits rereads the model. For example, a typed value that comes back
        // through the LiveData sets only 0x1, so the text is refreshed but no listener is
        // reattached.
        if ((dirtyFlags & 0x7L) != 0) {
            if (commentsViewModel != null) {
                commentsViewModelComment = commentsViewModel.comment;
            }
            // Observed only while the binding has a lifecycle owner.
            updateLiveDataRegistration(0, commentsViewModelComment);
            if (commentsViewModelComment != null) {
                commentsViewModelCommentGetValue = commentsViewModelComment.getValue();
            }
        }
        // listeners are attached only on the full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentTextandroidTextAttrChanged);
            // The same mCallback1 instance is reused, so repeated full rebinds replace the
            // listener and never stack it.
            this.send.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model this clears the field. TextViewBindingAdapter.setText skips text equal
            // to what is shown, which keeps the write from the inverse listener from echoing back
            // in a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, commentsViewModelCommentGetValue);
        }
    }
    // Callback Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so a click while no model is set does nothing.
        com.alteto.accented.view.viewmodels.CommentsViewModel commentsViewModel = mCommentsViewModel;
        if ((commentsViewModel) != (null)) {
            commentsViewModel.addComment();
        }
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x4 before
     * any rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
