/*
 * Maps a picked suggestion to the first category whose id equals the quote's topicId and opens it.
 * If nothing matches, nothing happens.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * Picking a suggestion opens the category of that quote.
 */
public class StoreItemClickListener implements AdapterView.OnItemClickListener {
    public final SearchListFragment fragment;

    public StoreItemClickListener(SearchListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Description quote = fragment.storeAdapter.getItem(position);
        for (Category category : fragment.categoryAdapter.items) {
            // Comparing a Long with an int unboxes the Long, so the ids compare by value rather
            // than by reference.
            if (category.id == quote.topicId) {
                fragment.listener.onCategorySelected(category);
                return;
            }
        }
    }
}
