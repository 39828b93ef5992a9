/*
 * Declares the views of activity_signup and two variables, a SignupViewModel and a Boolean
 * isAgreed, whose setters are left to a generated subclass; the getters return the stored values.
 * The inflate and bind overloads pass R.layout.activity_signup to ViewDataBinding. Where no
 * component is given, they use DataBindingUtil's default one.
 */
package com.alteto.accented.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteto.accented.R;
import com.alteto.accented.view.viewmodels.SignupViewModel;

/**
 * Binding for activity_signup. The form is bound both ways to signupViewModel; isAgreed is only
 * stored.
 */
public abstract class ActivitySignupBinding extends ViewDataBinding {
  @NonNull
  public final Button button4;

  /**
   * A plain View with no widget type.
   */
  @NonNull
  public final View divider5;

  @NonNull
  public final EditText editTextTextPersonName;

  @NonNull
  public final EditText editTextTextPersonName3;

  @NonNull
  public final EditText editTextTextPersonName5;

  /**
   * Typed as a CheckBox, unlike the TextViews beside it.
   */
  @NonNull
  public final CheckBox textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView4;

  /**
   * Null until setSignupViewModel runs; the getter returns it without side effects.
   */
  @Bindable
  protected SignupViewModel mSignupViewModel;

  /**
   * A boxed Boolean, so besides true and false it can be null, which is its value before any set.
   */
  @Bindable
  protected Boolean mIsAgreed;

  /**
   * _localFieldCount counts the observed fields the subclass tracks; the eight views arrive
   * already found.
   */
  protected ActivitySignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button4, View divider5, EditText editTextTextPersonName,
      EditText editTextTextPersonName3, EditText editTextTextPersonName5, CheckBox textView26,
      TextView textView27, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button4 = button4;
    this.divider5 = divider5;
    this.editTextTextPersonName = editTextTextPersonName;
    this.editTextTextPersonName3 = editTextTextPersonName3;
    this.editTextTextPersonName5 = editTextTextPersonName5;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView4 = textView4;
  }

  public abstract void setSignupViewModel(@Nullable SignupViewModel signupViewModel);

  @Nullable
  public SignupViewModel getSignupViewModel() {
    return mSignupViewModel;
  }

  /**
   * Accepts null, which a primitive boolean setter could not.
   */
  public abstract void setIsAgreed(@Nullable Boolean isAgreed);

  @Nullable
  public Boolean getIsAgreed() {
    return mIsAgreed;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot pass through to inflateInternal unchanged.
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached; the caller places the returned root.
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, null, false, component);
  }

  public static ActivitySignupBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the mapper to map activity_signup to a subclass of this class.
    return (ActivitySignupBinding)bind(component, view, R.layout.activity_signup);
  }
}
