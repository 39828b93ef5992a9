/*
 * Holds typed references to the views of the custom_petition_update layout and the two values
 * bound into them: a count string and a PetitionUpdateInfo. The setters are abstract. A concrete
 * subclass such as CustomPetitionUpdateBindingImpl stores each value, marks it changed and
 * schedules a rebind, while the getters here only read the stored fields. The static inflate and
 * bind methods all end in ViewDataBinding's inflateInternal or bind with this layout's resource
 * id, which yields the concrete binding object.
 */
package com.alteto.accented.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteto.accented.R;
import com.alteto.accented.service.models.post.PetitionUpdateInfo;

public abstract class CustomPetitionUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView55;

  /**
   * Only a subclass setter writes this. It stays null until setCountNumber runs, so getCountNumber
   * returns null before then.
   */
  @Bindable
  protected String mCountNumber;

  @Bindable
  protected PetitionUpdateInfo mPetitionInfo;

  /**
   * The view arguments arrive in the order the subclass reads them from its mapped bindings array.
   * The fields are final, so each view reference is fixed for the life of the binding.
   */
  protected CustomPetitionUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countText, View divider2, TextView textView53, TextView textView55) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.divider2 = divider2;
    this.textView53 = textView53;
    this.textView55 = textView55;
  }

  public abstract void setCountNumber(@Nullable String countNumber);

  @Nullable
  public String getCountNumber() {
    return mCountNumber;
  }

  public abstract void setPetitionInfo(@Nullable PetitionUpdateInfo petitionInfo);

  @Nullable
  public PetitionUpdateInfo getPetitionInfo() {
    return mPetitionInfo;
  }

  @NonNull
  public static CustomPetitionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one. attachToRoot decides
    // whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomPetitionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomPetitionUpdateBinding>inflateInternal(inflater, R.layout.custom_petition_update, root, attachToRoot, component);
  }

  @NonNull
  public static CustomPetitionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomPetitionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<CustomPetitionUpdateBinding>inflateInternal(inflater, R.layout.custom_petition_update, null, false, component);
  }

  public static CustomPetitionUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomPetitionUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomPetitionUpdateBinding)bind(component, view, R.layout.custom_petition_update);
  }
}
