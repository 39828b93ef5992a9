/*
 * Abstract data binding for the petition update screen, holding the two views as public final
 * fields and giving static factories that create or attach a binding. Every convenience overload
 * fetches DataBindingUtil's default component and forwards to its deprecated twin. That twin calls
 * inflateInternal or the inherited bind with R.layout.fragment_petition_update, and the data
 * binding library supplies the concrete instance. Nothing needs to be set on a binding after it is
 * created.
 */
package com.alteto.accented.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteto.accented.R;

/**
 * Binding for fragment_petition_update: the update text and its send button. It has no variables.
 */
public abstract class FragmentPetitionUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button sendUpdate;

  @NonNull
  public final EditText updateText;

  /**
   * The subclass looks up both views before calling this; _localFieldCount is passed straight
   * through and is 0 here, since nothing is observed.
   */
  protected FragmentPetitionUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button sendUpdate, EditText updateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendUpdate = sendUpdate;
    this.updateText = updateText;
  }

  @NonNull
  public static FragmentPetitionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, when attachToRoot is false, root only supplies layout params and the
    // new view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_petition_update, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FragmentPetitionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPetitionUpdateBinding>inflateInternal(inflater, R.layout.fragment_petition_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPetitionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_petition_update, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentPetitionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back detached and without parent layout params.
    return ViewDataBinding.<FragmentPetitionUpdateBinding>inflateInternal(inflater, R.layout.fragment_petition_update, null, false, component);
  }

  @NonNull
  public static FragmentPetitionUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static FragmentPetitionUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding by layout id; the cast narrows its generic result to
    // this type.
    return (FragmentPetitionUpdateBinding)bind(component, view, R.layout.fragment_petition_update);
  }
}
