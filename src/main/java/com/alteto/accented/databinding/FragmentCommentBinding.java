/*
 * Gives typed access to the comment screen's views and holds its one variable, a
 * CommentsViewModel. Callers get an instance from an inflate overload, which inflates
 * R.layout.fragment_comment, or from bind on a view already inflated from that layout. Each
 * overload without a component argument passes DataBindingUtil's default component to the
 * deprecated overload that takes it as Object. FragmentCommentBindingImpl supplies the located
 * views and implements setCommentsViewModel. Until a model is set, the text field and the send
 * button act on nothing.
 */
package com.alteto.accented.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alteto.accented.R;
import com.alteto.accented.view.viewmodels.CommentsViewModel;

/**
 * Binding for the comment layout: the list, the empty and loading views, and the input whose text
 * and send button are bound to commentsViewModel.
 */
public abstract class FragmentCommentBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so each refers to the same view for
   * the life of the binding.
   */
  @NonNull
  public final RecyclerView commentRV;

  @NonNull
  public final EditText commentText;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final TextView nodatafound;

  @NonNull
  public final Button send;

  /**
   * Holds the last value passed to setCommentsViewModel. It is null until then, and
   * getCommentsViewModel returns it as is.
   */
  @Bindable
  protected CommentsViewModel mCommentsViewModel;

  /**
   * Takes views the subclass has already located and keeps them. _localFieldCount goes to
   * ViewDataBinding as the number of observable slots the subclass will register.
   */
  protected FragmentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView commentRV, EditText commentText, LottieAnimationView loadingView,
      TextView nodatafound, Button send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentRV = commentRV;
    this.commentText = commentText;
    this.loadingView = loadingView;
    this.nodatafound = nodatafound;
    this.send = send;
  }

  /**
   * The subclass stores the model and schedules a rebind. Passing null detaches the text field and
   * the button from any model.
   */
  public abstract void setCommentsViewModel(@Nullable CommentsViewModel commentsViewModel);

  @Nullable
  public CommentsViewModel getCommentsViewModel() {
    return mCommentsViewModel;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default binding component was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_comment into root, attaching it only when attachToRoot is true, and
    // returns the binding created for the inflated view.
    return ViewDataBinding.<FragmentCommentBinding>inflateInternal(inflater, R.layout.fragment_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached to any view group.
    return ViewDataBinding.<FragmentCommentBinding>inflateInternal(inflater, R.layout.fragment_comment, null, false, component);
  }

  @NonNull
  public static FragmentCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind creates for fragment_comment. The view passed in
    // must be the root of that layout.
    return (FragmentCommentBinding)bind(component, view, R.layout.fragment_comment);
  }
}
