/*
 * Feeds a RecyclerView from one mixed list of Description, TopicItem and MessageItem objects. Each
 * class maps to a view type, and each type gets its own layout and holder and is filled in its own
 * way. Description rows get fresh click listeners on every bind. Their like button writes the
 * item's favorite flag and hands the item to the listener, which must be a
 * DescriptionListFragment.DescriptionActionHandler. The items list is held by reference, so
 * callers change rows by editing it and then calling notifyDataSetChanged. Image resource ids are
 * read once at construction and passed to every description holder.
 */
package unnamed;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.like.LikeButton;
import com.walhalla.flirtynotes.R;

import java.util.List;

/**
 * Adapter for the description list
 */
public class DescriptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final ItemListener listener;
    /**
     * Held as passed, not copied; clear and addAll are called on it, so it must be a mutable list.
     */
    public final List<Object> items;
    public final Typeface font;
    /**
     * Resource ids from R.array.images in array order; an entry that is not a resource reference
     * is stored as -1.
     */
    public final int[] imageIds;

    public DescriptionAdapter(ItemListener listener, List<Object> items, Activity activity) {
        this.activity = activity;
        this.listener = listener;
        this.items = items;
        font = Typeface.createFromAsset(activity.getAssets(), "fonts/montserrat_bold.ttf");
        TypedArray images = activity.getResources().obtainTypedArray(R.array.images);
        imageIds = new int[images.length()];

        for (int i = 0; i < imageIds.length; i++) {
            imageIds[i] = images.getResourceId(i, -1);
        }
        // Recycling releases the TypedArray, which can't be read afterwards, so the ids are copied
        // out first.
        images.recycle();
    }

    public interface ItemListener {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Types are chosen by class: Description gives 1, TopicItem 2, MessageItem 3 and anything
        // else, including a null entry, -1.
        if (items.get(position) instanceof Description) {
            return 1;
        } else if (items.get(position) instanceof MessageItem) {
            return 3;
        } else if (items.get(position) instanceof TopicItem) {
            return 2;
        } else {
            return -1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;
        View view;
        // Type -1 falls to default and shares the empty-row layout with type 3; onBindViewHolder
        // has no case for -1, so such a row keeps the layout's own content.
        switch (type) {
            case 1:
                view = inflater.inflate(R.layout.abc_item_description, parent, false);
                holder = new DescriptionViewHolder(view, this, imageIds);
                break;
            case 2:
                view = inflater.inflate(R.layout.abc_item_topic, parent, false);
                holder = new TopicViewHolder(view);
                break;
            case 3:
                view = inflater.inflate(R.layout.row_empty, parent, false);
                holder = new ErrorViewHolder(view);
                break;
            default:
                view = inflater.inflate(R.layout.row_empty, parent, false);
                holder = new ErrorViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Switching on the holder's view type keeps each cast of holder and item matching what
        // getItemViewType returned for this position.
        switch (holder.getItemViewType()) {
            case 1:
                DescriptionViewHolder descriptionViewHolder = (DescriptionViewHolder) holder;
                Description descriptionItem = (Description) items.get(position);
                // The holder keeps the bound item so onLiked and onUnliked change this row's
                // description, not one from an earlier bind of the recycled holder.
                descriptionViewHolder.description = descriptionItem;
                // The "%1$s" format turns a null text into the string "null" instead of failing.
                descriptionViewHolder.textView.setText(String.format("%1$s", descriptionItem.text));

                // Listeners are made anew on every bind so each one refers to the current holder;
                // the share listener also receives the item itself.
                descriptionViewHolder.background.setOnClickListener(new BackgroundClickListener(descriptionViewHolder));
                descriptionViewHolder.leftView.setOnClickListener(new LeftClickListener(descriptionViewHolder));
                descriptionViewHolder.rightView.setOnClickListener(new RightClickListener(descriptionViewHolder));
                descriptionViewHolder.saveButton.setOnClickListener(new SaveClickListener(descriptionViewHolder));
                descriptionViewHolder.shareButton.setOnClickListener(new ShareClickListener(descriptionViewHolder, descriptionItem));
                descriptionViewHolder.copyButton.setOnClickListener(new CopyClickListener(descriptionViewHolder));
                // A favorite above 0 shows as liked, e.g. 1 is liked and 0 is not.
                descriptionViewHolder.likeButton.setLiked(descriptionItem.favorite > 0);
                descriptionViewHolder.likeButton.setOnLikeListener(descriptionViewHolder);
                // The like button also serves as the layout's click listener, so a tap anywhere in
                // that layout reaches the button.
                descriptionViewHolder.likeLayout.setOnClickListener(descriptionViewHolder.likeButton);
                break;
            case 3:
                ErrorViewHolder errorViewHolder = (ErrorViewHolder) holder;
                final MessageItem errorMessage = (MessageItem) items.get(position);
                if (errorMessage != null)
                    errorViewHolder.messageText.setText(errorMessage.message);
                break;
            case 2:
                final TopicItem topicItem = (TopicItem) items.get(position);
                TopicViewHolder topicViewHolder = (TopicViewHolder) holder;
                topicViewHolder.topicText.setText(String.format("%1$s", topicItem.title));
        }

    }

    /**
     * Holds the views of one description row and receives its like toggles; the listener is taken
     * from the adapter at construction.
     */
    public static class DescriptionViewHolder extends RecyclerView.ViewHolder implements LikeListener {
        public final DescriptionAdapter adapter;
        public final ItemListener listener;
        public final int[] imageIds;

        public final TextView textView;
        public final View rightView;
        public final View leftView;
        public final ViewGroup copyButton;
        public final ViewGroup saveButton;
        public final ViewGroup shareButton;

        public final RelativeLayout headerLayout;
        public final ImageView saveIcon;
        public TextView saveText;
        public RelativeLayout background;
        public TextView watermark;

        public final RelativeLayout likeLayout;
        public final LikeButton likeButton;
        public Description description;
        public int index = 0;

        public DescriptionViewHolder(@NonNull View itemView, DescriptionAdapter adapter, int[] imageIds) {
            super(itemView);
            this.adapter = adapter;
            listener = adapter.listener;
            this.imageIds = imageIds;
            textView = itemView.findViewById(R.id.textView2);
            leftView = itemView.findViewById(R.id.left);
            rightView = itemView.findViewById(R.id.right);
            copyButton = itemView.findViewById(R.id.ll_copy_quote);
            saveButton = itemView.findViewById(R.id.ll_quote_save);
            shareButton = itemView.findViewById(R.id.ll_quote_share);
            background = itemView.findViewById(R.id.llBackground);
            saveIcon = itemView.findViewById(R.id.iv_save_quote);
            saveText = itemView.findViewById(R.id.tv_save_quote);
            watermark = itemView.findViewById(R.id.tv_quotes_watermark);

            likeLayout = itemView.findViewById(R.id.rl_like);
            likeButton = itemView.findViewById(R.id.favBtn);
            headerLayout = itemView.findViewById(R.id.layout_quote_header);
            // The header is made visible once here; no bind hides it again.
            headerLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onLiked(LikeButton likeButton) {
            // Sets favorite to 1 on the item stored at bind time, then passes it on; the cast
            // throws ClassCastException if the adapter was given another kind of ItemListener.
            this.description.favorite = 1;
            ((DescriptionListFragment.DescriptionActionHandler) listener).onFavoriteChanged(description);
        }

        @Override
        public void onUnliked(LikeButton likeButton) {
            this.description.favorite = 0;
            ((DescriptionListFragment.DescriptionActionHandler) listener).onFavoriteChanged(description);
        }

    }

    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        public final TextView topicText;

        public TopicViewHolder(View itemView) {
            super(itemView);
            topicText = itemView.findViewById(R.id.textView2);
        }


    }

    public static class ErrorViewHolder extends RecyclerView.ViewHolder {
        public final TextView messageText;

        public ErrorViewHolder(View itemView) {
            super(itemView);
            messageText = itemView.findViewById(R.id.tv_error_msg);
        }
    }

}
