/*
 * Hosts the fragments in the content view: SearchListFragment at start, then a
 * DescriptionListFragment for each category picked.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: shows the categories, and a category's quotes when one is picked.
 */
public class MainActivity extends AppCompatActivity implements SearchListFragment.OnCategorySelectedListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragments itself, and adding again here
        // would stack a second list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SearchListFragment())
                    .commit();
        }
    }

    @Override
    public void onCategorySelected(Category cat) {
        // The back-stack entry lets Back return to the category list. The category's name is also
        // passed to newInstance.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, DescriptionListFragment.newInstance(cat, cat.name))
                .addToBackStack(null)
                .commit();
    }
}
