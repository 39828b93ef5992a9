/*
 * Maps each bindable property name to a distinct int id, so code can refer to a property by a
 * constant instead of by its string name.
 */
package com.alteto.accented;

public class BR {
  /**
   * Takes 0, so the named properties start at 1.
   */
  public static final int _all = 0;

  /**
   * Ids run consecutively in alphabetical order of name, so inserting a name shifts every later
   * id; callers should use these constants rather than stored numbers.
   */
  public static final int comment = 1;

  public static final int commentsViewModel = 2;

  public static final int countNumber = 3;

  public static final int fragmentView = 4;

  public static final int hint = 5;

  public static final int isAgreed = 6;

  public static final int isEmpty = 7;

  public static final int isLoading = 8;

  public static final int isOtp = 9;

  public static final int isPetition = 10;

  public static final int isPetitionChecked = 11;

  public static final int isSame = 12;

  public static final int isTags = 13;

  public static final int isTrending = 14;

  public static final int isVideo = 15;

  public static final int liked = 16;

  public static final int loginViewModel = 17;

  public static final int petitionInfo = 18;

  public static final int petitionProgressValue = 19;

  public static final int postData = 20;

  public static final int postInfo = 21;

  public static final int profileInfo = 22;

  public static final int recentAdapter = 23;

  public static final int remote = 24;

  public static final int searchInfo = 25;

  public static final int signupViewModel = 26;

  public static final int trendInfo = 27;

  public static final int trendingAdapter = 28;

  public static final int user = 29;

  public static final int userList = 30;
}
