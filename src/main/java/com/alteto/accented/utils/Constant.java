package com.alteto.accented.utils;

import java.util.HashMap;

public class Constant {

    public static String NOTIFICATION_RECIEVED = "newNotification";
    public static String uploadNotificationChannel = "fileUpload";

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
     * getHashMap fills this map. Each call puts the same entries again, so repeated calls leave
     * the contents unchanged.
     */
    static HashMap<FeedType, String> hashMap = new HashMap<>();

    public static HashMap<FeedType, String> getHashMap() {
        hashMap.put(FeedType.HOME, "homeFragment");
        hashMap.put(FeedType.PROFILE, "profileFragment");
        hashMap.put(FeedType.TAG, "tagFragment");
        // SINGLE shares the tag fragment's key. LIKE, FOLLOWING, FOLLOWERS and SIGNS have no
        // entry, so get returns null for them.
        hashMap.put(FeedType.SINGLE, "tagFragment");
        hashMap.put(FeedType.COMMENT, "commentFragment");
        hashMap.put(FeedType.PEOPLE, "userlistFragment");
        hashMap.put(FeedType.SEARCH, "searchFragment");

        return hashMap;
    }


}
