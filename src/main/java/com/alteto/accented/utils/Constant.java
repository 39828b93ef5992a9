/*
 * Collects app-wide values: notification identifiers, legacy backend URLs, the category names and
 * a lookup from FeedType to fragment tag strings.
 */
package com.alteto.accented.utils;

import java.util.HashMap;

public class Constant {

    public static String NOTIFICATION_RECIEVED = "newNotification";
    public static String uploadNotificationChannel = "fileUpload";

    /**
     * Base address of the older PHP backend that the legacy screens call. The system property
     * "accented.legacy.url" overrides it; it must end with a slash.
     */
    public static String legacy_url = System.getProperty("accented.legacy.url", "https://app.example/android/backend/");

    // Legacy endpoints, read through a Constant instance.
    public String login_url = legacy_url + "login.php";
    /**
     * Each instance field is computed when a Constant is constructed, from legacy_url as it stands
     * then, so changing legacy_url affects only instances made afterward.
     */
    public String myaccountdetail_fetch_url = legacy_url + "myaccountdetail_fetch.php";
    public String post_count_url = legacy_url + "post_count.php";
    public String following_count_url = legacy_url + "following_count.php";
    public String followers_count_url = legacy_url + "followers_count.php";
    public String people_follow_url = legacy_url + "people_follow.php";
    public String people_unfollow_url = legacy_url + "people_unfollow.php";
    public String accountdetail_fetch_url = legacy_url + "accountdetail_fetch.php";
    public String tag_token_fetch = legacy_url + "tag_token_fetch.php";
    public String bites_fetch_profile = legacy_url + "bites_fetch_profile.php";
    public String post_upload_url = legacy_url + "post_upload.php";
    public String tag_fetch_url = legacy_url + "tag_fetch.php";

    public static String[] categories = {
            "Politics",
            "Human Rights",
            "Nature and Environment",
            "Education",
            "Animals",
            "Health and welfare",
            "Child",
            "Consumer Rights"
    };

    /**
     * Empty until getHashMap first fills it.
     */
    static HashMap<FeedType, String> hashMap = new HashMap<>();

    /**
     * Puts the same seven entries into the one shared static map on every call and returns that
     * map itself, so repeated calls keep its size at seven. TAG and SINGLE both give tagFragment.
     * LIKE, FOLLOWING, FOLLOWERS and SIGNS have no entry, so get returns null for them.
     */
    public static HashMap<FeedType, String> getHashMap() {
        hashMap.put(FeedType.HOME, "homeFragment");
        hashMap.put(FeedType.PROFILE, "profileFragment");
        hashMap.put(FeedType.TAG, "tagFragment");
        hashMap.put(FeedType.SINGLE, "tagFragment");
        hashMap.put(FeedType.COMMENT, "commentFragment");
        hashMap.put(FeedType.PEOPLE, "userlistFragment");
        hashMap.put(FeedType.SEARCH, "searchFragment");

        return hashMap;
    }


}
