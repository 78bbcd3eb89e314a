/*
 * Stand-in for com.like.LikeButton (not served): an ImageView that is pink when liked and grey when
 * not; a click toggles it and tells its LikeListener.
 */
package com.like;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import unnamed.LikeListener;

public class LikeButton extends ImageView implements View.OnClickListener {
    private boolean liked;
    private LikeListener likeListener;

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLiked(false);
        setOnClickListener(this);
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
        // Shows a flat colour, where the library draws its heart icons.
        setImageDrawable(new ColorDrawable(liked ? 0xFFE91E63 : 0xFFBDBDBD));
    }

    public boolean isLiked() {
        return liked;
    }

    public void setOnLikeListener(LikeListener likeListener) {
        this.likeListener = likeListener;
    }

    @Override
    public void onClick(View v) {
        setLiked(!liked);
        if (likeListener == null) return;
        if (liked) likeListener.onLiked(this); else likeListener.onUnliked(this);
    }
}
