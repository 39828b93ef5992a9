/*
 * Declares a typed holder for the profile options layout. Each of its fourteen views is exposed as
 * a public final field set once by the constructor, and the layout has a single bindable flag,
 * mIsSame. The flag's setter is abstract so the concrete subclass can record the change and
 * schedule a rebind, while getIsSame only reads the stored value. The static inflate and bind
 * methods resolve to R.layout.fragment_profile_options through ViewDataBinding, using
 * DataBindingUtil's default component when none is given.
 */
package com.alteto.accented.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteto.accented.R;

public abstract class FragmentProfileOptionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout about;

  @NonNull
  public final LinearLayout block;

  @NonNull
  public final LinearLayout edit;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout logout;

  @NonNull
  public final LinearLayout privacy;

  @NonNull
  public final LinearLayout report;

  @NonNull
  public final LinearLayout request;

  @NonNull
  public final Switch switch2;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final LinearLayout theme;

  @NonNull
  public final View view;

  /**
   * Nullable; the binding pass unboxes null as false, so null yields the same row visibilities as
   * false.
   */
  @Bindable
  protected Boolean mIsSame;

  /**
   * Argument order must match the casts the subclass makes from its bindings array; a mismatch
   * gives a ClassCastException or views wired to the wrong field.
   */
  protected FragmentProfileOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout about, LinearLayout block, LinearLayout edit, ImageView imageView7,
      LinearLayout logout, LinearLayout privacy, LinearLayout report, LinearLayout request,
      Switch switch2, TextView textView30, TextView textView31, TextView textView32,
      LinearLayout theme, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.block = block;
    this.edit = edit;
    this.imageView7 = imageView7;
    this.logout = logout;
    this.privacy = privacy;
    this.report = report;
    this.request = request;
    this.switch2 = switch2;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.theme = theme;
    this.view = view;
  }

  /**
   * Implementations must both store the value and flag the change; assigning mIsSame alone leaves
   * the rows stale until something else triggers a rebind.
   */
  public abstract void setIsSame(@Nullable Boolean isSame);

  @Nullable
  public Boolean getIsSame() {
    return mIsSame;
  }

  /**
   * Preferred entry point for inflating; it supplies the default component so any binding adapters
   * configured there are used.
   */
  @NonNull
  public static FragmentProfileOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(root.getLayoutInflater(), R.layout.fragment_profile_options, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FragmentProfileOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileOptionsBinding>inflateInternal(inflater, R.layout.fragment_profile_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_profile_options, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentProfileOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileOptionsBinding>inflateInternal(inflater, R.layout.fragment_profile_options, null, false, component);
  }

  /**
   * Wraps an existing view tree from fragment_profile_options instead of inflating a new one.
   */
  @NonNull
  public static FragmentProfileOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static FragmentProfileOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileOptionsBinding)bind(component, view, R.layout.fragment_profile_options);
  }
}
