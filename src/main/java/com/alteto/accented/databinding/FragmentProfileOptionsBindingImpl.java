/*
 * Concrete options binding whose only bound behaviour is showing or hiding five rows by one flag.
 * setIsSame stores the flag, sets bit 0x1 under the object's lock and requests a rebind.
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears both bits, then applies two
 * opposite visibilities. When isSame is true, edit, logout and request show while block and report
 * hide; false or null gives the reverse.
 */
package com.alteto.accented.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alteto.accented.BR;
import com.alteto.accented.R;

public class FragmentProfileOptionsBindingImpl extends FragmentProfileOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 6 to 14 to views without expressions; slot 0 is the root and slots 1 to 5 are
     * the five rows whose visibility is bound.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView30, 6);
        sViewsWithIds.put(R.id.imageView7, 7);
        sViewsWithIds.put(R.id.textView31, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.textView32, 10);
        sViewsWithIds.put(R.id.privacy, 11);
        sViewsWithIds.put(R.id.about, 12);
        sViewsWithIds.put(R.id.theme, 13);
        sViewsWithIds.put(R.id.switch2, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentProfileOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, covering indices 0 to 14 as used by the constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentProfileOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides which view lands in which field, for example slot 1 becomes report
        // and slot 5 becomes request; changing sViewsWithIds means changing these indices too.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Switch) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[9]
            );
        // Clears tags only on the root and the five bound rows, the views missing from
        // sViewsWithIds.
        this.block.setTag(null);
        this.edit.setTag(null);
        this.logout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.report.setTag(null);
        this.request.setTag(null);
        setRootTag(root);
        // Forces a first pass even if setIsSame is never called; since null unboxes to false,
        // edit, logout and request then start hidden while block and report show.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while either bit is set, whether from the setter or from invalidateAll.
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
        // Only isSame is accepted. Any other id returns false, and a non-Boolean value throws
        // ClassCastException.
        if (BR.isSame == variableId) {
            setIsSame((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the same value again still marks it dirty and rebinds, because there is no equality
     * check.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a setIsSame during the pass leaves a
        // fresh bit for the next pass rather than being cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSame = mIsSame;
        int blockVISIBLEGONE = 0;
        int editVISIBLEGONE = 0;

        // 0x3 covers both the isSame bit and the full-refresh bit, so either one recomputes both
        // visibility values.
        if ((dirtyFlags & 0x3L) != 0) {



                if ((dirtyFlags & 0x3L) != 0) {
                    // read isSame ? View.GONE : View.VISIBLE
                    blockVISIBLEGONE = ((ViewDataBinding.safeUnbox(isSame)) ? (View.GONE) : (View.VISIBLE));
                    // read isSame ? View.VISIBLE : View.GONE
                    editVISIBLEGONE = ((ViewDataBinding.safeUnbox(isSame)) ? (View.VISIBLE) : (View.GONE));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Two values drive five rows: block and report share one, and edit, logout and request
            // share its opposite, so exactly one group is visible at a time.
            this.block.setVisibility(blockVISIBLEGONE);
            this.edit.setVisibility(editVISIBLEGONE);
            this.logout.setVisibility(editVISIBLEGONE);
            this.report.setVisibility(blockVISIBLEGONE);
            this.request.setVisibility(editVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSame
        flag 1 (0x2L): null
      flag mapping end*/
}
