/*
 * Gives typed access to the petition info screen's supporters text and its list of updates. An
 * instance comes from an inflate overload for R.layout.fragment_petition_info, or from bind on
 * that layout's root. The overloads without a component use DataBindingUtil's default component
 * and forward to the deprecated versions that take it as Object. There are no variables, so
 * callers fill the text and set the list's adapter themselves.
 */
package com.alteto.accented.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alteto.accented.R;

/**
 * Binding for fragment_petition_info: the supporters count and the list of petition updates. It
 * has no variables.
 */
public abstract class FragmentPetitionInfoBinding extends ViewDataBinding {
  /**
   * Both fields are final and assigned once in the constructor, so each keeps the same view for
   * the binding's life.
   */
  @NonNull
  public final RecyclerView petitionUpdateRV;

  @NonNull
  public final TextView supporters;

  /**
   * Stores the views the subclass found. The subclass passes 0 for _localFieldCount because
   * nothing is observed.
   */
  protected FragmentPetitionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView petitionUpdateRV, TextView supporters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.petitionUpdateRV = petitionUpdateRV;
    this.supporters = supporters;
  }

  @NonNull
  public static FragmentPetitionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_petition_info, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FragmentPetitionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_petition_info under root, attaching only when attachToRoot is true, and
    // returns the new binding.
    return ViewDataBinding.<FragmentPetitionInfoBinding>inflateInternal(inflater, R.layout.fragment_petition_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPetitionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_petition_info, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentPetitionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is detached.
    return ViewDataBinding.<FragmentPetitionInfoBinding>inflateInternal(inflater, R.layout.fragment_petition_info, null, false, component);
  }

  @NonNull
  public static FragmentPetitionInfoBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate shortcuts do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static FragmentPetitionInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind creates for fragment_petition_info. The view
    // must be that layout's root.
    return (FragmentPetitionInfoBinding)bind(component, view, R.layout.fragment_petition_info);
  }
}
