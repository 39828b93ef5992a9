/*
 * Resolves inflated layout roots to their data binding classes for 24 layouts, and translates
 * between layout resource ids, root view tags and binding variable names. A layout resource id is
 * first narrowed to a small local number through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * checks that the root view's tag equals the expected "layout/<name>_0" string before it builds
 * the matching binding. getLayoutId works the other way, from a tag string back to the resource
 * id, and convertBrIdToString maps variable ids 0 to 30 to their names. Every table is filled once
 * in a static initializer and only read afterwards, and collectDependencies returns one further
 * mapper.
 */
package com.alteto.accented;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alteto.accented.databinding.ActivityLoginBindingImpl;
import com.alteto.accented.databinding.ActivityNewPostBindingImpl;
import com.alteto.accented.databinding.ActivitySignupBindingImpl;
import com.alteto.accented.databinding.CustomCommentBindingImpl;
import com.alteto.accented.databinding.CustomGridPostBindingImpl;
import com.alteto.accented.databinding.CustomPetitionUpdateBindingImpl;
import com.alteto.accented.databinding.CustomPostsBindingImpl;
import com.alteto.accented.databinding.CustomSearchBindingImpl;
import com.alteto.accented.databinding.CustomTrendingBindingImpl;
import com.alteto.accented.databinding.CustomUpdateCardBindingImpl;
import com.alteto.accented.databinding.CustomUserListBindingImpl;
import com.alteto.accented.databinding.FragmentCommentBindingImpl;
import com.alteto.accented.databinding.FragmentEditProfileBindingImpl;
import com.alteto.accented.databinding.FragmentHomeBindingImpl;
import com.alteto.accented.databinding.FragmentPetitionInfoBindingImpl;
import com.alteto.accented.databinding.FragmentPetitionUpdateBindingImpl;
import com.alteto.accented.databinding.FragmentProfileBindingImpl;
import com.alteto.accented.databinding.FragmentProfileOptionsBindingImpl;
import com.alteto.accented.databinding.FragmentSearchBindingImpl;
import com.alteto.accented.databinding.FragmentSearchViewBindingImpl;
import com.alteto.accented.databinding.FragmentVerifyBindingImpl;
import com.alteto.accented.databinding.LayoutActionsBindingImpl;
import com.alteto.accented.databinding.LayoutLoadingBindingImpl;
import com.alteto.accented.databinding.LayoutUserinfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 24 without gaps. They must stay above zero because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats any value of 0 or less as a layout it
   * does not handle.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYNEWPOST = 2;

  private static final int LAYOUT_ACTIVITYSIGNUP = 3;

  private static final int LAYOUT_CUSTOMCOMMENT = 4;

  private static final int LAYOUT_CUSTOMGRIDPOST = 5;

  private static final int LAYOUT_CUSTOMPETITIONUPDATE = 6;

  private static final int LAYOUT_CUSTOMPOSTS = 7;

  private static final int LAYOUT_CUSTOMSEARCH = 8;

  private static final int LAYOUT_CUSTOMTRENDING = 9;

  private static final int LAYOUT_CUSTOMUPDATECARD = 10;

  private static final int LAYOUT_CUSTOMUSERLIST = 11;

  private static final int LAYOUT_FRAGMENTCOMMENT = 12;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 13;

  private static final int LAYOUT_FRAGMENTHOME = 14;

  private static final int LAYOUT_FRAGMENTPETITIONINFO = 15;

  private static final int LAYOUT_FRAGMENTPETITIONUPDATE = 16;

  private static final int LAYOUT_FRAGMENTPROFILE = 17;

  private static final int LAYOUT_FRAGMENTPROFILEOPTIONS = 18;

  private static final int LAYOUT_FRAGMENTSEARCH = 19;

  private static final int LAYOUT_FRAGMENTSEARCHVIEW = 20;

  private static final int LAYOUT_FRAGMENTVERIFY = 21;

  private static final int LAYOUT_LAYOUTACTIONS = 22;

  private static final int LAYOUT_LAYOUTLOADING = 23;

  /**
   * This is the highest local id, and it equals the number of entries both lookup tables are sized
   * for (24).
   */
  private static final int LAYOUT_LAYOUTUSERINFO = 24;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. The capacity of 24
   * matches the entries put in the static block, so the array holds them all without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each layout handled here must appear in three places: in this table, in InnerLayoutIdLookup
    // and as a case in getDataBinder. A layout left out of this table makes getDataBinder return
    // null for it, even if its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteto.accented.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteto.accented.R.layout.activity_new_post, LAYOUT_ACTIVITYNEWPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteto.accented.R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteto.accented.R.layout.custom_comment, LAYOUT_CUSTOMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteto.accented.R.layout.custom_grid_post, LAYOUT_CUSTOMGRIDPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteto.accented.R.layout.custom_petition_update, LAYOUT_CUSTOMPETITIONUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteto.accented.R.layout.custom_posts, LAYOUT_CUSTOMPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteto.accented.R.layout.custom_search, LAYOUT_CUSTOMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteto.accented.R.layout.custom_trending, LAYOUT_CUSTOMTRENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteto.accented.R.layout.custom_update_card, LAYOUT_CUSTOMUPDATECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteto.accented.R.layout.custom_user_list, LAYOUT_CUSTOMUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteto.accented.R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteto.accented.R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteto.accented.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteto.accented.R.layout.fragment_petition_info, LAYOUT_FRAGMENTPETITIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteto.accented.R.layout.fragment_petition_update, LAYOUT_FRAGMENTPETITIONUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteto.accented.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteto.accented.R.layout.fragment_profile_options, LAYOUT_FRAGMENTPROFILEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteto.accented.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteto.accented.R.layout.fragment_search_view, LAYOUT_FRAGMENTSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteto.accented.R.layout.fragment_verify, LAYOUT_FRAGMENTVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteto.accented.R.layout.layout_actions, LAYOUT_LAYOUTACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteto.accented.R.layout.layout_loading, LAYOUT_LAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alteto.accented.R.layout.layout_userinfo, LAYOUT_LAYOUTUSERINFO);
  }

  /**
   * Builds the binding for a single-root layout. The resource id is mapped to a local id, the root
   * view's tag must be non-null, and the case for that local id accepts only its own
   * "layout/<name>_0" tag. An unknown layout returns null, a tagless root throws RuntimeException,
   * and a tag belonging to another layout throws IllegalArgumentException that names the received
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id not put in the static block reads back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // When the id is unknown the method skips straight to the final null, which tells the caller
    // this mapper does not handle the layout, instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of the 24, so views from other
      // layouts are never required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case has the same shape. For example, R.layout.activity_login maps to local id 1,
        // and only a root tagged exactly "layout/activity_login_0" yields an
        // ActivityLoginBindingImpl; a root tagged "layout/activity_signup_0" throws here.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPOST: {
          if ("layout/activity_new_post_0".equals(tag)) {
            return new ActivityNewPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_signup_0".equals(tag)) {
            return new ActivitySignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMCOMMENT: {
          if ("layout/custom_comment_0".equals(tag)) {
            return new CustomCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMGRIDPOST: {
          if ("layout/custom_grid_post_0".equals(tag)) {
            return new CustomGridPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_grid_post is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMPETITIONUPDATE: {
          if ("layout/custom_petition_update_0".equals(tag)) {
            return new CustomPetitionUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_petition_update is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMPOSTS: {
          if ("layout/custom_posts_0".equals(tag)) {
            return new CustomPostsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_posts is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSEARCH: {
          if ("layout/custom_search_0".equals(tag)) {
            return new CustomSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_search is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTRENDING: {
          if ("layout/custom_trending_0".equals(tag)) {
            return new CustomTrendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_trending is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMUPDATECARD: {
          if ("layout/custom_update_card_0".equals(tag)) {
            return new CustomUpdateCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_update_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMUSERLIST: {
          if ("layout/custom_user_list_0".equals(tag)) {
            return new CustomUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENT: {
          if ("layout/fragment_comment_0".equals(tag)) {
            return new FragmentCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILE: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new FragmentEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        // As an example, R.layout.fragment_home maps to local id 14, so its root must carry
        // "layout/fragment_home_0" to get a FragmentHomeBindingImpl.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPETITIONINFO: {
          if ("layout/fragment_petition_info_0".equals(tag)) {
            return new FragmentPetitionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_petition_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPETITIONUPDATE: {
          if ("layout/fragment_petition_update_0".equals(tag)) {
            return new FragmentPetitionUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_petition_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEOPTIONS: {
          if ("layout/fragment_profile_options_0".equals(tag)) {
            return new FragmentProfileOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHVIEW: {
          if ("layout/fragment_search_view_0".equals(tag)) {
            return new FragmentSearchViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFY: {
          if ("layout/fragment_verify_0".equals(tag)) {
            return new FragmentVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIONS: {
          if ("layout/layout_actions_0".equals(tag)) {
            return new LayoutActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADING: {
          if ("layout/layout_loading_0".equals(tag)) {
            return new LayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERINFO: {
          if ("layout/layout_userinfo_0".equals(tag)) {
            return new LayoutUserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_userinfo is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only for an unknown layout id, because every known case either returns
    // a binding or throws.
    return null;
  }

  /**
   * This is the multi-root variant. A null or empty array returns null at once, and for a known
   * layout only views[0] is checked for a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed here, so even a known layout whose first view is tagged falls through to
      // the null below. None of the 24 layouts gets a binding through this method.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root view tag back to its R.layout id, the reverse of the tag checks in getDataBinder.
   * A null tag or a tag missing from InnerLayoutIdLookup gives 0. For example,
   * "layout/fragment_home_0" gives R.layout.fragment_home, while "layout/fragment_home_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys is the first use of InnerLayoutIdLookup, so its map is built on the first call
    // to this method rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id; for example, 8 gives "isLoading". An id outside 0
   * to 30 gives null, since SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding exactly one fresh mapper, for the androidx base adapters
    // library, so that library's layouts and variables can be resolved by a mapper other than this
    // one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. Because it is a nested holder class, it is
   * initialized only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      // Ids are dense from 0 to 30, with 0 taken by "_all" and the remaining names in alphabetical
      // order. The capacity of 31 equals the entry count.
      sKeys.put(0, "_all");
      sKeys.put(1, "comment");
      sKeys.put(2, "commentsViewModel");
      sKeys.put(3, "countNumber");
      sKeys.put(4, "fragmentView");
      sKeys.put(5, "hint");
      sKeys.put(6, "isAgreed");
      sKeys.put(7, "isEmpty");
      sKeys.put(8, "isLoading");
      sKeys.put(9, "isOtp");
      sKeys.put(10, "isPetition");
      sKeys.put(11, "isPetitionChecked");
      sKeys.put(12, "isSame");
      sKeys.put(13, "isTags");
      sKeys.put(14, "isTrending");
      sKeys.put(15, "isVideo");
      sKeys.put(16, "liked");
      sKeys.put(17, "loginViewModel");
      sKeys.put(18, "petitionInfo");
      sKeys.put(19, "petitionProgressValue");
      sKeys.put(20, "postData");
      sKeys.put(21, "postInfo");
      sKeys.put(22, "profileInfo");
      sKeys.put(23, "recentAdapter");
      sKeys.put(24, "remote");
      sKeys.put(25, "searchInfo");
      sKeys.put(26, "signupViewModel");
      sKeys.put(27, "trendInfo");
      sKeys.put(28, "trendingAdapter");
      sKeys.put(29, "user");
      sKeys.put(30, "userList");
    }
  }

  /**
   * This tag-to-layout table is read only by getLayoutId. Its keys are the same "layout/<name>_0"
   * strings that getDataBinder demands, so a changed tag has to be changed in both places.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      sKeys.put("layout/activity_login_0", com.alteto.accented.R.layout.activity_login);
      sKeys.put("layout/activity_new_post_0", com.alteto.accented.R.layout.activity_new_post);
      sKeys.put("layout/activity_signup_0", com.alteto.accented.R.layout.activity_signup);
      sKeys.put("layout/custom_comment_0", com.alteto.accented.R.layout.custom_comment);
      sKeys.put("layout/custom_grid_post_0", com.alteto.accented.R.layout.custom_grid_post);
      sKeys.put("layout/custom_petition_update_0", com.alteto.accented.R.layout.custom_petition_update);
      sKeys.put("layout/custom_posts_0", com.alteto.accented.R.layout.custom_posts);
      sKeys.put("layout/custom_search_0", com.alteto.accented.R.layout.custom_search);
      sKeys.put("layout/custom_trending_0", com.alteto.accented.R.layout.custom_trending);
      sKeys.put("layout/custom_update_card_0", com.alteto.accented.R.layout.custom_update_card);
      sKeys.put("layout/custom_user_list_0", com.alteto.accented.R.layout.custom_user_list);
      sKeys.put("layout/fragment_comment_0", com.alteto.accented.R.layout.fragment_comment);
      sKeys.put("layout/fragment_edit_profile_0", com.alteto.accented.R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_home_0", com.alteto.accented.R.layout.fragment_home);
      sKeys.put("layout/fragment_petition_info_0", com.alteto.accented.R.layout.fragment_petition_info);
      sKeys.put("layout/fragment_petition_update_0", com.alteto.accented.R.layout.fragment_petition_update);
      sKeys.put("layout/fragment_profile_0", com.alteto.accented.R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_options_0", com.alteto.accented.R.layout.fragment_profile_options);
      sKeys.put("layout/fragment_search_0", com.alteto.accented.R.layout.fragment_search);
      sKeys.put("layout/fragment_search_view_0", com.alteto.accented.R.layout.fragment_search_view);
      sKeys.put("layout/fragment_verify_0", com.alteto.accented.R.layout.fragment_verify);
      sKeys.put("layout/layout_actions_0", com.alteto.accented.R.layout.layout_actions);
      sKeys.put("layout/layout_loading_0", com.alteto.accented.R.layout.layout_loading);
      sKeys.put("layout/layout_userinfo_0", com.alteto.accented.R.layout.layout_userinfo);
    }
  }
}
