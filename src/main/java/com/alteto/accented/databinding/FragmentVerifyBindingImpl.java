/*
 * Drives the verify screen's visibility from two Boolean variables. setIsOtp and setIsLoading
 * record the value, set a dirty bit and request a rebind; executeBindings later reads the bits and
 * updates only the affected views. Bit 0x1 marks isOtp, bit 0x2 marks isLoading, and bit 0x4 marks
 * a full refresh. mDirtyFlags is shared between the setters and executeBindings and is guarded by
 * synchronizing on this. isOtp switches between the email and OTP sections, and isLoading shows or
 * hides the loading animation.
 */
package com.alteto.accented.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alteto.accented.BR;
import com.alteto.accented.R;

public class FragmentVerifyBindingImpl extends FragmentVerifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 4 to 10 are
        // found by id. Slots 0 to 3 (the root, emailLayout, otpLayout and loadingView) are the
        // views with bound expressions and are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.email, 5);
        sViewsWithIds.put(R.id.send, 6);
        sViewsWithIds.put(R.id.textView9, 7);
        sViewsWithIds.put(R.id.otp, 8);
        sViewsWithIds.put(R.id.password, 9);
        sViewsWithIds.put(R.id.update, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, covering indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[10]
            );
        // The binding tags were needed only to locate these views during mapping, so they are
        // cleared once the views are held in fields.
        this.emailLayout.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otpLayout.setTag(null);
        // Associates this binding with the root view, so the binding can later be retrieved from
        // that view.
        setRootTag(root);
        // Marks everything dirty, so the first pass applies both visibilities even if no variable
        // is ever set. With both variables null, the email section shows, and the OTP section and
        // the loading view are hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks tested in executeBindings, 0x5 and 0x6, so this one
                // bit forces both visibility blocks to run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until executeBindings clears the flags, and again
            // after each setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, and a non-Boolean value throws ClassCastException.
        if (BR.isOtp == variableId) {
            setIsOtp((Boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOtp(@Nullable Boolean IsOtp) {
        // The field is written before the flag, so the rebind this call requests sees the new
        // value.
        this.mIsOtp = IsOtp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of isOtp, separately from rebinding this binding's own views.
        notifyPropertyChanged(BR.isOtp);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so this reports no change
        // for any id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock. A setter that runs during this pass
            // therefore sets a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isOtp = mIsOtp;
        boolean isOtpUnboxed = false;
        boolean isLoadingUnboxed = false;
        int loadingViewVisibility = 0;
        Boolean isLoading = mIsLoading;
        int otpLayoutVisibility = 0;
        int emailLayoutVisibility = 0;

        // Mask 0x5 matches an isOtp change or a full refresh. For example, isOtp true gives
        // otpLayout VISIBLE and emailLayout GONE, while false or null gives the reverse.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null isOtp leaves isOtpUnboxed false, so null behaves like false.
                if (isOtp != null) {
                    // read isOtp
                    isOtpUnboxed = safeUnbox(isOtp);
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(isOtpUnboxed) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }

                // read isOtp ? View.VISIBLE : View.GONE
                otpLayoutVisibility = ((isOtpUnboxed) ? (View.VISIBLE) : (View.GONE));
                // read isOtp ? View.GONE : View.VISIBLE
                emailLayoutVisibility = ((isOtpUnboxed) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0x6 matches an isLoading change or a full refresh. After setIsLoading alone (flags
        // 0x2), the isOtp block is skipped and the email and OTP visibility stays as it was.
        if ((dirtyFlags & 0x6L) != 0) {

                if (isLoading != null) {
                    // read isLoading
                    isLoadingUnboxed = safeUnbox(isLoading);
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(isLoadingUnboxed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read isLoading ? View.VISIBLE : View.GONE
                loadingViewVisibility = ((isLoadingUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        // Views are written only after both values are computed, and only for the groups whose
        // bits were set.
        if ((dirtyFlags & 0x5L) != 0) {
            this.emailLayout.setVisibility(emailLayoutVisibility);
            this.otpLayout.setVisibility(otpLayoutVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.loadingView.setVisibility(loadingViewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
