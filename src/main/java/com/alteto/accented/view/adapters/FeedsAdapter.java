/*
 * Binds PostInfo items into custom_posts rows and turns taps into FeedClickListener calls. Binding
 * derives a video flag from the image name's extension, a petition flag from is_petition, and a
 * progress percentage from the petition's count and target. Like and sign taps first flip the
 * post's own counters and redraw the row, then pass the list and position to the listener, so it
 * sees the changed state. Other taps pass an id, tag, user id or image. Share builds a web link
 * and opens the system chooser.
 */
package com.alteto.accented.view.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alteto.accented.R;
import com.alteto.accented.databinding.CustomPostsBinding;
import com.alteto.accented.service.models.post.PostInfo;
import com.alteto.accented.utils.FeedType;
import com.alteto.accented.view.callbacks.FeedClickListener;

import java.util.ArrayList;
import java.util.List;

public class FeedsAdapter extends RecyclerView.Adapter<FeedsAdapter.ProductViewHolder> {

    private static final int POST = 0;
    private static final int AD = 1;
    private List<PostInfo> postInfos;
    private Context mCtx;
    private FeedClickListener feedClickListener;

    public FeedsAdapter(Context mCtx, FeedClickListener feedClickListener) {
        this.mCtx = mCtx;
        this.feedClickListener = feedClickListener;
        this.postInfos = new ArrayList<>();
    }


    public void appendData(List<PostInfo> postInfos) {
        this.postInfos.addAll(postInfos);
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself, not a copy, so later appendData calls add into it.
     */
    public void addData(List<PostInfo> postInfos) {
        this.postInfos = postInfos;
        notifyDataSetChanged();
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CustomPostsBinding customPostsBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.custom_posts, parent, false);
        return new ProductViewHolder(customPostsBinding);
    }


    @Override
    public void onBindViewHolder(ProductViewHolder holder, final int position) {
        final PostInfo feed = postInfos.get(position);

        // Takes everything from the last dot: "x/clip.mp4" gives ".mp4" and "a.b/clip" gives
        // ".b/clip". A name with no dot makes lastIndexOf return -1 and substring throw.
        String ext = feed.getImage().substring(feed.getImage().lastIndexOf("."));

        // Only an exact, case-sensitive ".mp4" marks the post as a video.
        // A reused row is set either way.
        holder.customPostsBinding.setIsVideo(ext.equals(".mp4"));
        // is_petition must not be null; only the string 1 marks a petition.
        holder.customPostsBinding.setIsPetition(feed.getIs_petition().equals("1"));
        holder.customPostsBinding.setPostData(feed);


        // Count 45 and target 60 give 0.75 and a progress of 75, and a count above the target
        // gives more than 100. A target of 0 gives an infinite or NaN ratio, which the int cast
        // turns into Integer.MAX_VALUE or 0.
        if (feed.getPetition() != null) {
            float a = Float.parseFloat(feed.getPetition().getCount());
            float b = Float.parseFloat(feed.getPetition().getTarget());
            float value = a / b;

            Log.d("Value of progress:", String.valueOf(value));

            holder.customPostsBinding.setPetitionProgressValue((int) (value * 100));
        }

        holder.customPostsBinding.like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the count before telling the listener: 10 likes with liked true become 9
                // and liked false. The redraw shows the change at once, and the listener reads the
                // flipped state from the list.
                int likes = 0;
                if (feed.getLiked()) {
                    likes = Integer.parseInt(feed.getLikes()) - 1;
                } else {
                    likes = Integer.parseInt(feed.getLikes()) + 1;
                }
                feed.setLikes(String.valueOf(likes));
                feed.setLiked(!feed.getLiked());
                FeedsAdapter.this.notifyItemChanged(position);
                feedClickListener.like(postInfos, position);
            }
        });
        holder.customPostsBinding.comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                feedClickListener.comment(feed.getId());
            }
        });

        holder.customPostsBinding.likeCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                feedClickListener.likeCount(feed.getId());
            }
        });

        holder.customPostsBinding.tag1list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                feedClickListener.tag(feed.getTag_1());
            }
        });

        holder.customPostsBinding.dplist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                feedClickListener.profile(feed.getUser_id());
            }
        });

        holder.customPostsBinding.usernamelist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                feedClickListener.profile(feed.getUser_id());
            }
        });

        holder.customPostsBinding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Concatenating the enum uses its name, so post id 42 gives a link ending in
                // post/42/SINGLE/.
                String shareUrl = "https://web.service.example/" + "post/"+feed.getId()+"/" + FeedType.SINGLE + "/";
                String message = "Check out this post in Accented " + shareUrl;
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/*");
                share.putExtra(Intent.EXTRA_SUBJECT, "Check out this post from Accented");
                share.putExtra(Intent.EXTRA_TEXT, message);
                mCtx.startActivity(Intent.createChooser(share, "Share via"));
            }
        });

        holder.customPostsBinding.threeDot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                feedClickListener.threeDot(postInfos, position);
            }
        });

        holder.customPostsBinding.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                feedClickListener.videoPlay(feed.getImage());
            }
        });

        holder.customPostsBinding.cvsign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The same flip as the like tap, applied to the petition count and signed flag. It
                // assumes the post has a petition, since getPetition is read without a null check.
                int counts = 0;
                if(feed.getPetition().getSigned()){
                    counts = Integer.parseInt(feed.getPetition().getCount()) - 1;
                }else{
                    counts = Integer.parseInt(feed.getPetition().getCount()) + 1;
                }
                feed.getPetition().setCount(String.valueOf(counts));
                feed.getPetition().setSigned(!feed.getPetition().getSigned());

                FeedsAdapter.this.notifyItemChanged(position);
                feedClickListener.petitionSign(postInfos, position);
            }
        });

        holder.customPostsBinding.petitionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                feedClickListener.petitionCard(feed.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return postInfos.size();
    }

    /**
     * Each position becomes its own view type, so a holder is reused only for the same position.
     * onCreateViewHolder ignores the type, so every row still uses custom_posts.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {

        CustomPostsBinding customPostsBinding;

        public ProductViewHolder(CustomPostsBinding customPostsBinding) {
            super(customPostsBinding.getRoot());
            this.customPostsBinding = customPostsBinding;
        }
    }
}
