/*
 * Stand-in for the alphabetik view (not served): a horizontal strip of letters; a tap on a letter
 * tells the letter adapter's listener.
 */
package com.alphabetik;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class Alphabetik extends RecyclerView {
    public final LetterAdapter letterAdapter = new LetterAdapter();

    public Alphabetik(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        setAdapter(letterAdapter);
    }

    public void setAlphabet(String[] letters) {
        letterAdapter.letters = letters;
        letterAdapter.notifyDataSetChanged();
    }

    public interface SectionListener {
        void onItemClick(View view, int position, String letter);
    }

    public static class LetterAdapter extends Adapter<ViewHolder> {
        public String[] letters = new String[0];
        public SectionListener listener;

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setPadding(24, 12, 24, 12);
            return new ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(letters[position]);
            holder.itemView.setOnClickListener(v -> {
                int at = holder.getAdapterPosition();
                if (listener != null) listener.onItemClick(v, at, letters[at]);
            });
        }

        @Override
        public int getItemCount() {
            return letters.length;
        }
    }
}
