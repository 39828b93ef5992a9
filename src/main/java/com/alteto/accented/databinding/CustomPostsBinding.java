/*
 * Declares the binding for the custom_posts layout: final typed references to its views plus five
 * bindable values. These are the post data, a HomeFragment, two boolean switches and an integer
 * progress value. Each value has an abstract setter and a getter that returns the stored field. A
 * concrete subclass must therefore store the value, mark it changed and schedule a rebind, as
 * CustomPetitionUpdateBindingImpl does for its own base. The static inflate and bind methods
 * create that concrete object through ViewDataBinding's inflateInternal or bind, each passing the
 * custom_posts layout id.
 */
package com.alteto.accented.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteto.accented.R;
import com.alteto.accented.service.models.post.PostInfo;
import com.alteto.accented.view.ui.fragments.HomeFragment;

public abstract class CustomPostsBinding extends ViewDataBinding {
  /**
   * Every view field is set once by the constructor and never reassigned, so a reference read from
   * it stays valid for the whole life of the binding.
   */
  @NonNull
  public final CardView comment;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final CardView cvsign;

  @NonNull
  public final TextView descriptionlist;

  @NonNull
  public final ImageView dplist;

  @NonNull
  public final TextView hsigntxtLv;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imagelist;

  @NonNull
  public final CardView like;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView petitionCount;

  @NonNull
  public final CardView petitionLayout;

  @NonNull
  public final ProgressBar petitionProgress;

  @NonNull
  public final TextView petitionTargetCount;

  @NonNull
  public final TextView petitionTargetCount2;

  @NonNull
  public final FrameLayout playButton;

  @NonNull
  public final CardView share;

  @NonNull
  public final TextView signedCheck;

  @NonNull
  public final TextView signtxt;

  @NonNull
  public final TextView tag1list;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final ImageView threeDot;

  @NonNull
  public final TextView tstamplist;

  @NonNull
  public final TextView usernamelist;

  @Bindable
  protected PostInfo mPostData;

  /**
   * Typed as HomeFragment, so only that fragment type can be bound here. The binding keeps a
   * reference to it for as long as the binding itself is reachable.
   */
  @Bindable
  protected HomeFragment mFragmentView;

  /**
   * Primitive fields start at Java defaults: getIsVideo and getIsPetition return false and
   * getPetitionProgressValue returns 0 until their setters run.
   */
  @Bindable
  protected boolean mIsVideo;

  @Bindable
  protected boolean mIsPetition;

  @Bindable
  protected int mPetitionProgressValue;

  /**
   * A subclass must pass the views in exactly this parameter order. Swapping two arguments of the
   * same type, such as two TextViews, would still compile but would wire the wrong view to a
   * field.
   */
  protected CustomPostsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView comment, TextView commentCountText, CardView cvsign, TextView descriptionlist,
      ImageView dplist, TextView hsigntxtLv, ImageView imageView32, ImageView imagelist,
      CardView like, TextView likeCount, TextView petitionCount, CardView petitionLayout,
      ProgressBar petitionProgress, TextView petitionTargetCount, TextView petitionTargetCount2,
      FrameLayout playButton, CardView share, TextView signedCheck, TextView signtxt,
      TextView tag1list, TextView textView6, TextView textView66, ImageView threeDot,
      TextView tstamplist, TextView usernamelist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.commentCountText = commentCountText;
    this.cvsign = cvsign;
    this.descriptionlist = descriptionlist;
    this.dplist = dplist;
    this.hsigntxtLv = hsigntxtLv;
    this.imageView32 = imageView32;
    this.imagelist = imagelist;
    this.like = like;
    this.likeCount = likeCount;
    this.petitionCount = petitionCount;
    this.petitionLayout = petitionLayout;
    this.petitionProgress = petitionProgress;
    this.petitionTargetCount = petitionTargetCount;
    this.petitionTargetCount2 = petitionTargetCount2;
    this.playButton = playButton;
    this.share = share;
    this.signedCheck = signedCheck;
    this.signtxt = signtxt;
    this.tag1list = tag1list;
    this.textView6 = textView6;
    this.textView66 = textView66;
    this.threeDot = threeDot;
    this.tstamplist = tstamplist;
    this.usernamelist = usernamelist;
  }

  public abstract void setPostData(@Nullable PostInfo postData);

  @Nullable
  public PostInfo getPostData() {
    return mPostData;
  }

  public abstract void setFragmentView(@Nullable HomeFragment fragmentView);

  @Nullable
  public HomeFragment getFragmentView() {
    return mFragmentView;
  }

  public abstract void setIsVideo(boolean isVideo);

  public boolean getIsVideo() {
    return mIsVideo;
  }

  public abstract void setIsPetition(boolean isPetition);

  public boolean getIsPetition() {
    return mIsPetition;
  }

  public abstract void setPetitionProgressValue(int petitionProgressValue);

  public int getPetitionProgressValue() {
    return mPetitionProgressValue;
  }

  @NonNull
  public static CustomPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the new tree joins root;
    // when it is false, a non-null root still supplies the layout parameters for the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomPostsBinding>inflateInternal(inflater, R.layout.custom_posts, root, attachToRoot, component);
  }

  @NonNull
  public static CustomPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view takes no layout parameters from a container and
    // the caller must attach it.
    return ViewDataBinding.<CustomPostsBinding>inflateInternal(inflater, R.layout.custom_posts, null, false, component);
  }

  public static CustomPostsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomPostsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning a binding made for custom_posts, which is
    // why the layout id is passed along with the view.
    return (CustomPostsBinding)bind(component, view, R.layout.custom_posts);
  }
}
