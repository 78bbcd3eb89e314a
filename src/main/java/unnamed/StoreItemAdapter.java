/*
 * Replaces ArrayAdapter's in-memory filter with a database search, so an AutoCompleteTextView's
 * dropdown lists every quote whose text contains what was typed.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Suggestions of the search field: the quotes whose text holds the typed text.
 */
public class StoreItemAdapter extends ArrayAdapter<Description> {

    public StoreItemAdapter(Context context, int layout, List<Description> items) {
        super(context, layout, items);
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // A null constraint leaves values null and count at 0, and publishResults then
                // just clears the list.
                if (constraint != null) {
                    // performFiltering runs on the Filter's worker thread, so this query runs off
                    // the main thread without using the task executor.
                    List<Description> found = DatabaseProvider.getDatabase(getContext()).dao().search(constraint.toString());
                    results.values = found;
                    results.count = found.size();
                }
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // With notifying off, clear and addAll do not each trigger a refresh.
                // notifyDataSetChanged then refreshes once and turns notifying back on.
                setNotifyOnChange(false);
                clear();
                if (results.values != null) addAll((List<Description>) results.values);
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // This text replaces the typed text when a suggestion is picked.
                return ((Description) resultValue).text;
            }
        };
    }
}
