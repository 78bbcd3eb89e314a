/*
 * Looks up the three views of the search screen once, in the constructor, and exposes them as
 * fields. AlphabetSelectListener writes letters into searchField.
 */
package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alphabetik.Alphabetik;
import com.walhalla.flirtynotes.R;

/**
 * Binding of fragment_search_list, written by hand in place of the data-binding compiler's output.
 */
public class SearchListBinding extends ViewDataBinding {
    public final Alphabetik alphabetik;
    public final RecyclerView recyclerView;
    public final AutoCompleteTextView searchField;

    public SearchListBinding(View root) {
        super(root);
        // findViewById returns null when the layout lacks an id, so a missing view shows up only
        // when its field is used.
        alphabetik = root.findViewById(R.id.alphabetik);
        recyclerView = root.findViewById(R.id.recyclerView);
        searchField = root.findViewById(R.id.searchField);
    }
}
