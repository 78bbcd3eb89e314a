/*
 * Binds a list of Category objects into RecyclerView rows inflated from item_category. Each bind
 * sets the text, the start icon and a click handler that hands that row's Category to
 * CategoryClickListener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.walhalla.flirtynotes.R;

import java.util.List;

/**
 * Rows of categories, each its name beside its icon; a tap goes to the click listener.
 */
public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final CategoryClickListener listener;
    public final List<Category> items;

    public CategoryAdapter(CategoryClickListener listener, List<Category> items) {
        this.listener = listener;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_category, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Category category = items.get(position);
        // The root of item_category must be a TextView, or this cast throws ClassCastException.
        TextView view = (TextView) holder.itemView;
        view.setText(category.name);
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(category.icon, 0, 0, 0);
        // The handler is set on every bind so that a recycled view reports the category now at its
        // position.
        view.setOnClickListener(v -> listener.onCategoryClick(category));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
