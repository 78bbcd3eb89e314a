package unnamed;

import com.like.LikeButton;

/**
 * Listener for handling like button click events.
 * Implement this interface to receive notifications when a LikeButton is liked or unliked.
 */
public interface LikeListener {

    /**
     * Callback when the like button is clicked (liked state).
     *
     * @param likeButton The LikeButton instance that was clicked.
     */
    void onLiked(LikeButton likeButton);

    /**
     * Callback when the like button is clicked (unliked state).
     *
     * @param likeButton The LikeButton instance that was unliked.
     */
    void onUnliked(LikeButton likeButton);

}
