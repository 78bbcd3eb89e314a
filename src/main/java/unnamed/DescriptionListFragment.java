/*
 * Shows a category's descriptions or topics, or a single quote, in a RecyclerView. newInstance
 * stores the category and keyword as arguments, and onCreate reads them back. onViewCreated builds
 * the repository and adapter, wires the navigator and starts the first load. loadData picks a
 * background task by category id. The task's callback, through updateAdapter or the error branch,
 * replaces the adapter's one shared list and notifies it, and the navigator's showQuote replaces
 * that list the same way. Favorite toggles are saved by another background task and can trigger a
 * reload.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.walhalla.domain.AppDatabase;
import com.walhalla.flirtynotes.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fragment to display list of Descriptions
 */
public class DescriptionListFragment extends Fragment implements QuoteNavigator.Listener {
    /**
     * Category ids above this value are loaded by topic; 0 itself and negatives other than -2
     * start no load.
     */
    public static final int DEFAULT_TYPE = 0;
    /**
     * Stays null when the fragment has no arguments; loadData and updateAdapter read its id
     * without a null check.
     */
    public Category dictionaryType;
    public String keyword;
    public DescriptionAdapter adapter;
    public DictionarySource repository;
    public PopupMenu popupMenu;
    public QuoteNavigator navigator;

    /**
     * Loads the descriptions of the current category into the adapter.
     */
    public final void loadData() {

        // Example: id 5 runs LoadByTopicTask for topic 5, id -2 runs LoadAllTask, and id 0 or -1
        // leaves the list as it is.
        if (dictionaryType.id > DEFAULT_TYPE) {
            // The casts require the repository to be a DictionaryRepository whose executor is an
            // AdInitializer; the task runs on that executor's service.
            DictionaryRepository repo = (DictionaryRepository) repository;
            ((AdInitializer) repo.executor).executorService.submit(new LoadByTopicTask(repo, dictionaryType.id, new DictionarySource.DataCallback() {
                @Override
                public void onDataReceived(Object data) {
                    // Unchecked cast; the data must be a List of Description.
                    List<Description> topics = (List<Description>) data;
                    updateAdapter(DescriptionListFragment.this, topics);
                }

                @Override
                public void onError(String errorMessage) {
                    // As for every description, a failure shows its message as the one row.
                    adapter.items.clear();
                    // Clearing first leaves exactly one row, the message, shown with view type 3.
                    adapter.items.addAll(Collections.singleton(new MessageItem(errorMessage)));
                    adapter.notifyDataSetChanged();
                }
            }));
        } else if (dictionaryType.id.longValue() == -2L) {
            // -2 loads every description
            DictionaryRepository repo = (DictionaryRepository) repository;
            ((AdInitializer) repo.executor).executorService.submit(new LoadAllTask(repo, new DictionarySource.DataCallback() {
                @Override
                public void onDataReceived(Object data) {
                    List<Description> dictionaries = (List<Description>) data;
                    updateAdapter(DescriptionListFragment.this, dictionaries);
                }

                @Override
                public void onError(String errorMessage) {
                    adapter.items.clear();
                    adapter.items.addAll(Collections.singleton(new MessageItem(errorMessage)));
                    adapter.notifyDataSetChanged();
                }
            }));
        }
    }

    public static void updateAdapter(DescriptionListFragment fragment, List<Description> dictionaries) {
        // A null or empty result becomes one MessageItem with the empty string resource, so a
        // message shows instead of a blank list.
        if ((dictionaries != null && !dictionaries.isEmpty())) {
            // category 3 is shown as topic rows
            if (fragment.dictionaryType.id.longValue() == 3L) {
                List<TopicItem> topics = new ArrayList<>();
                for (Description d : dictionaries) {
                    topics.add(new TopicItem(d.id, d.text, d.topicId, d.favorite));
                }
                fragment.adapter.items.clear();
                fragment.adapter.items.addAll(topics);
                fragment.adapter.notifyDataSetChanged();
                // Returning here keeps the general branch below from replacing the topic rows.
                return;
            }
            fragment.adapter.items.clear();
            fragment.adapter.items.addAll(dictionaries);
            fragment.adapter.notifyDataSetChanged();
        } else {
            fragment.adapter.items.clear();
            fragment.adapter.items.addAll(Collections.singleton(new MessageItem(fragment.getString(R.string.empty))));
            fragment.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Category is stored as a Serializable; onCreate reads both values back under the same keys.
     */
    public static Fragment newInstance(Category category, String keyword) {
        Fragment fragment = new DescriptionListFragment();
        Bundle args = new Bundle();
        args.putSerializable("dictionary_type", category);
        args.putString("keyword", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the quote that the navigator loaded as the list's one row.
     */
    @Override
    public void showQuote(Description quote) {
        // Replaces the whole list with this one quote, e.g. 40 rows become a single description
        // row.
        adapter.items.clear();
        adapter.items.add(quote);
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the navigator's picture behind the list.
     */
    @Override
    public void showImage(int resId) {
        // getView is null before onCreateView and after the view is destroyed, so the call is
        // skipped then.
        if (getView() != null) getView().setBackgroundResource(resId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // Without arguments both dictionaryType and keyword stay null.
        if (getArguments() != null) {
            dictionaryType = (Category) bundle.getSerializable("dictionary_type");
            keyword = bundle.getString("keyword");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_description_list, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A popup that is still showing is dismissed as the fragment is destroyed.
        if (popupMenu != null) popupMenu.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                // The keyword becomes the action bar subtitle each time the fragment resumes.
                actionBar.setSubtitle(keyword);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AppDatabase db = DatabaseProvider.getDatabase(getContext());
        // A new repository is built each time the view is created, over the database from
        // DatabaseProvider.
        this.repository = new DictionaryRepository(AdInitializer.getInstance(), AnalyticsInitializer.getInstance(), db);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        // The adapter starts with an empty mutable list, which loadData, updateAdapter and
        // showQuote fill later.
        adapter = new DescriptionAdapter(new DescriptionActionHandler() {
            @Override
            public void onFavoriteChanged(@NonNull Description item) {
                DictionaryRepository repo = (DictionaryRepository) repository;
                ((AdInitializer) repo.executor).executorService.submit(new UpdateFavoriteTask(repo, item, new DictionarySource.DataCallback() {
                    @Override
                    public void onDataReceived(Object data) {
                        // After a successful save only ids below 1, such as -2 for all
                        // descriptions, are reloaded; a topic list keeps the state the like button
                        // already shows.
                        if (dictionaryType.id < 1L) {
                            loadData();
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        // Reloads, so the list shows the stored favorite, or the failure.
                        loadData();
                    }
                }));
            }
        }, new ArrayList<>(), getActivity());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                layoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);
        navigator = new QuoteNavigator(getActivity(), this);
        // The navigator handles clicks on all five views; each id must exist in this layout, or
        // findViewById returns null and the call throws.
        for (int id : new int[]{R.id.ll_left, R.id.ll_random, R.id.ll_right, R.id.left, R.id.right}) {
            view.findViewById(id).setOnClickListener(navigator);
        }
        // The first load starts only after the adapter is attached, so its callback has a list to
        // fill.
        loadData();
    }

    /**
     * Description holders cast the adapter's listener to this type, so the adapter must be given
     * an implementation of it.
     */
    public interface DescriptionActionHandler extends DescriptionAdapter.ItemListener {
        void onFavoriteChanged(@NonNull Description item);
    }
}
