/*
 * Declares the eight views of activity_new_post and two boolean flags that drive their visibility,
 * leaving the setters to the generated subclass. The inflate and bind overloads all pass
 * R.layout.activity_new_post to ViewDataBinding. Where no component is given, they use
 * DataBindingUtil's default one.
 */
package com.alteto.accented.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteto.accented.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * View holder for R.layout.activity_new_post. isVideo chooses between the image and the video
 * preview, and isPetitionChecked shows the petition's category and target.
 */
public abstract class ActivityNewPostBinding extends ViewDataBinding {
  @NonNull
  public final Button button6;

  @NonNull
  public final Spinner category;

  @NonNull
  public final EditText description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CheckBox ispetition;

  @NonNull
  public final AutoCompleteTextView tag;

  @NonNull
  public final EditText target;

  @NonNull
  public final PlayerView video;

  /**
   * Stored by setIsVideo and false until set; the subclass reads it to pick which preview to show.
   */
  @Bindable
  protected boolean mIsVideo;

  /**
   * Stored by setIsPetitionChecked; false until set.
   */
  @Bindable
  protected boolean mIsPetitionChecked;

  /**
   * _localFieldCount counts observed fields; the views come already found by the subclass.
   */
  protected ActivityNewPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button6, Spinner category, EditText description, ImageView image,
      CheckBox ispetition, AutoCompleteTextView tag, EditText target, PlayerView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button6 = button6;
    this.category = category;
    this.description = description;
    this.image = image;
    this.ispetition = ispetition;
    this.tag = tag;
    this.target = target;
    this.video = video;
  }

  public abstract void setIsVideo(boolean isVideo);

  /**
   * Returns the stored flag only; setting it goes through the abstract setter so the views are
   * updated.
   */
  public boolean getIsVideo() {
    return mIsVideo;
  }

  public abstract void setIsPetitionChecked(boolean isPetitionChecked);

  public boolean getIsPetitionChecked() {
    return mIsPetitionChecked;
  }

  @NonNull
  public static ActivityNewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(root.getLayoutInflater(), R.layout.activity_new_post, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivityNewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Calls inflateInternal with the layout id; root and attachToRoot pass through unchanged.
    return ViewDataBinding.<ActivityNewPostBinding>inflateInternal(inflater, R.layout.activity_new_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_new_post, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ActivityNewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached; the caller adds the root where it belongs.
    return ViewDataBinding.<ActivityNewPostBinding>inflateInternal(inflater, R.layout.activity_new_post, null, false, component);
  }

  @NonNull
  public static ActivityNewPostBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static ActivityNewPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the mapper to map activity_new_post to a subclass of this class.
    return (ActivityNewPostBinding)bind(component, view, R.layout.activity_new_post);
  }
}
