package com.alteto.accented.view.callbacks;

import com.alteto.accented.service.models.comment.CommentInfo;

import java.util.List;

/**
 * The three-dot menu of a comment row, sent by CommentsAdapter.
 */
public interface CommentClickListener {

    void threeDot(List<CommentInfo> data, int position);
}
