/*
 * Declares the data-binding contract for the fragment_verify layout: ten view fields, two nullable
 * Boolean variables (isOtp and isLoading), and static factories. Every inflate and bind path ends
 * in ViewDataBinding's inflateInternal or bind with this layout's id. The library then returns the
 * concrete subclass, which fills the fields and implements the abstract setters. Each getter reads
 * the protected field that its setter writes, so it returns the last value set, or null before any
 * set.
 */
package com.alteto.accented.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.alteto.accented.R;

public abstract class FragmentVerifyBinding extends ViewDataBinding {
  @NonNull
  public final EditText email;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final EditText otp;

  @NonNull
  public final LinearLayout otpLayout;

  @NonNull
  public final EditText password;

  @NonNull
  public final Button send;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button update;

  /**
   * Protected so the subclass setter can store it. It is null until set, and the subclass then
   * displays it the same as false.
   */
  @Bindable
  protected Boolean mIsOtp;

  @Bindable
  protected Boolean mIsLoading;

  protected FragmentVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText email, LinearLayout emailLayout, LottieAnimationView loadingView, EditText otp,
      LinearLayout otpLayout, EditText password, Button send, TextView textView9, TextView title,
      Button update) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.emailLayout = emailLayout;
    this.loadingView = loadingView;
    this.otp = otp;
    this.otpLayout = otpLayout;
    this.password = password;
    this.send = send;
    this.textView9 = textView9;
    this.title = title;
    this.update = update;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. The views change in a
   * later binding pass, not inside this call.
   */
  public abstract void setIsOtp(@Nullable Boolean isOtp);

  @Nullable
  public Boolean getIsOtp() {
    return mIsOtp;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the component registered as the default with DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike a plain view binding, attaching to the parent is handled inside inflateInternal. The
    // returned binding's root is the inflated layout root.
    return ViewDataBinding.<FragmentVerifyBinding>inflateInternal(inflater, R.layout.fragment_verify, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyBinding>inflateInternal(inflater, R.layout.fragment_verify, null, false, component);
  }

  public static FragmentVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving fragment_verify to this binding type. The view must
    // come from that layout.
    return (FragmentVerifyBinding)bind(component, view, R.layout.fragment_verify);
  }
}
