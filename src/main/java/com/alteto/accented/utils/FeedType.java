/*
 * Feed kinds, used as map keys and, by name, in share links.
 */
package com.alteto.accented.utils;

public enum FeedType {
    HOME,
    TAG,
    COMMENT,
    PEOPLE,
    SINGLE,
    PROFILE,
    LIKE,
    FOLLOWING,
    FOLLOWERS,
    SIGNS,
    SEARCH,
}
