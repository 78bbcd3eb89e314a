/*
 * Fragment that shows five fixed categories in a RecyclerView, an alphabet strip and a search
 * field backed by a store-item adapter. Android calls onAttach, onCreate, onCreateView,
 * onViewCreated and onResume in that order, and each relies on the one before. Clicks go to
 * listener objects that are given this fragment.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.walhalla.flirtynotes.R;

import java.util.ArrayList;
import java.util.Arrays;

public class SearchListFragment
        extends Fragment {

    /**
     * Callback the host activity must implement; onAttach rejects any other context.
     */
    public interface OnCategorySelectedListener {

        void onCategorySelected(Category cat);
    }

    /**
     * Set from the "key_cat_name" argument in onCreate; it stays null when there are no arguments
     * and is shown as the action bar subtitle.
     */
    public String categoryName;
    public StoreItemAdapter storeAdapter;
    public CategoryAdapter categoryAdapter;
    public OnCategorySelectedListener listener;
    /**
     * Assigned in onCreateView and used from onViewCreated on, so it is null before the view
     * exists.
     */
    public SearchListBinding binding;

    /**
     * Replaces the adapter's items with five categories, ids 1 to 5, each pairing a string
     * resource with an icon. Clearing first keeps repeated calls from doubling the list. Needs
     * categoryAdapter, which onViewCreated sets just before calling this.
     */
    public final void populateCategories(){
        String na1 = getString(R.string.abc_cat_1);
        String na2 = getString(R.string.abc_cat_2);
        String na3 = getString(R.string.abc_cat_3);
        String na4 = getString(R.string.abc_cat_4);
        String na5 = getString(R.string.abc_cat_5);

        Category[] data = new Category[]{
                new Category(1L, na1, R.drawable.ic_question),
                new Category(2L, na2, R.drawable.ic_smile),
                new Category(3L, na3, R.drawable.ic_info),
                new Category(4L, na4, R.drawable.ic_moon_yellow),
                new Category(5L, na5, R.drawable.ic_phrase)
        };

        categoryAdapter.items.clear();
        categoryAdapter.items.addAll(Arrays.asList(data));
        categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String[] letters = getResources().getStringArray(R.array.alphabet);
        binding.alphabetik.setAlphabet(letters);
        // Created here, after the binding exists and before populateCategories, which fills its
        // empty list.
        categoryAdapter = new CategoryAdapter(new CategoryClickListener(this), new ArrayList<>());
        binding.alphabetik.letterAdapter.listener = new AlphabetSelectListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);

        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(binding.recyclerView.getContext(),
                        layoutManager.getOrientation());
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.recyclerView.setAdapter(categoryAdapter);
        binding.searchField.clearFocus();
        storeAdapter = new StoreItemAdapter(getContext(), R.layout.store_item, new ArrayList<>());
        DatabaseProvider.init(getContext());
        AdInitializer.init();
        AnalyticsInitializer.init();
        binding.searchField.setAdapter(storeAdapter);
        binding.searchField.setOnItemClickListener(new StoreItemClickListener(this));
        populateCategories();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Fails while attaching if the host cannot receive category selections, so listener is set
        // whenever attach succeeds.
        if (!(context instanceof OnCategorySelectedListener)) {
            throw new RuntimeException(context.toString() + " must implement Callback");
        }
        // get the Activity reference
        this.listener = (OnCategorySelectedListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            categoryName = getArguments().getString("key_cat_name");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // getActivity is null when detached, and the action bar may be absent; either case leaves
        // the subtitle unchanged.
        if (getActivity() != null) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (null != actionBar) {
                try {
                    actionBar.setSubtitle(categoryName);
                } catch (Resources.NotFoundException ignored) {
                }
            }
        }
    }
}
