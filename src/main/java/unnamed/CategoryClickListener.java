/*
 * Forwards a picked Category to the onCategorySelected listener held by the SearchListFragment it
 * was built with.
 */
package unnamed;

/**
 * A tap on a category opens it through the host.
 */
public class CategoryClickListener {
    public final SearchListFragment fragment;

    public CategoryClickListener(SearchListFragment fragment) {
        this.fragment = fragment;
    }

    public void onCategoryClick(Category category) {
        fragment.listener.onCategorySelected(category);
    }
}
