package com.alteto.accented.view.callbacks;

import com.alteto.accented.utils.FeedType;

/**
 * A click on a list row that opens something by id: a profile, a tag or a single post, as type
 * tells. type may be null (gallery picks).
 */
public interface LayoutClickListener {

    void layoutClick(String id, FeedType type);
}
