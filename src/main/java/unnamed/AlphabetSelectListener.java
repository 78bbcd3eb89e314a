/*
 * Routes letter taps from the Alphabetik index to the search field of its SearchListFragment.
 */
package unnamed;

import android.view.View;

import com.alphabetik.Alphabetik;

/**
 * A tap on a letter puts it into the search field, which then suggests matching quotes.
 */
public class AlphabetSelectListener implements Alphabetik.SectionListener {
    public final SearchListFragment fragment;

    public AlphabetSelectListener(SearchListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, String letter) {
        // Focus comes first because AutoCompleteTextView shows its dropdown only while focused,
        // and setText is what starts the filtering.
        fragment.binding.searchField.requestFocus();
        fragment.binding.searchField.setText(letter);
    }
}
