package com.alteto.accented.view.callbacks;

import com.alteto.accented.service.models.post.PostInfo;

import java.util.List;

/**
 * Clicks on a feed card, sent by FeedsAdapter. The list and position name the tapped post where
 * the handler may change it.
 */
public interface FeedClickListener {

    void like(List<PostInfo> data, int position);

    void likeCount(String postId);

    void comment(String postId);

    void profile(String userId);

    void tag(String tag);

    void threeDot(List<PostInfo> data, int position);

    void videoPlay(String url);

    void petitionSign(List<PostInfo> data, int position);

    void petitionCard(String postId);
}
