/*
 * Gives typed access to the edit-profile screen's views and holds its one variable, named user, of
 * type ProfileViewModel. An instance comes from an inflate overload for
 * R.layout.fragment_edit_profile, or from bind on a view already inflated from that layout. The
 * overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated ones that accept it as Object. FragmentEditProfileBindingImpl locates the views and
 * implements setUser. dp, imagesRV and save carry no bound expressions, so callers work with them
 * directly.
 */
package com.alteto.accented.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alteto.accented.R;
import com.alteto.accented.view.viewmodels.ProfileViewModel;

/**
 * Binding for fragment_edit_profile. Its variable user is the ProfileViewModel whose fullname,
 * phone and about the three fields edit both ways.
 */
public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it stays the same view for
   * the life of the binding.
   */
  @NonNull
  public final EditText about;

  @NonNull
  public final ImageView dp;

  @NonNull
  public final EditText fullname;

  @NonNull
  public final RecyclerView imagesRV;

  @NonNull
  public final EditText phone;

  @NonNull
  public final Button save;

  /**
   * Holds the model last passed to setUser. It stays null until set, and getUser returns it
   * unchanged.
   */
  @Bindable
  protected ProfileViewModel mUser;

  /**
   * Stores views the subclass has already found. _localFieldCount tells ViewDataBinding how many
   * observable slots the subclass uses.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText about, ImageView dp, EditText fullname, RecyclerView imagesRV, EditText phone,
      Button save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.dp = dp;
    this.fullname = fullname;
    this.imagesRV = imagesRV;
    this.phone = phone;
    this.save = save;
  }

  /**
   * The subclass stores the model and schedules a rebind. With null, the three text fields are
   * cleared and typed text is no longer written anywhere.
   */
  public abstract void setUser(@Nullable ProfileViewModel user);

  @Nullable
  public ProfileViewModel getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_edit_profile under root, attaching only when attachToRoot is true, and
    // returns the binding for the new view.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate shortcuts do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind creates for fragment_edit_profile. The view must
    // be that layout's root.
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
