/*
 * Base for picking-dialogue lists. Items pass from setTabCollection into collection, and
 * onBindViewHolder reads each one by position, takes its text from the subclass's getTitle and
 * sets a click that passes that same item to onItemClicked. Subclasses therefore only map an item
 * to text and decide what a tap does.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlero.lms.R;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Shows the values of a picking dialogue as title rows (row_country); a subclass names each row
 * and reports a tapped one to its listener.
 */
public abstract class TitleRowAdapter<T> extends RecyclerView.Adapter<TitleRowAdapter.ViewHolder> {

    private final LayoutInflater layoutInflater;
    private List<T> collection;

    TitleRowAdapter(Context context) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // An empty list gives a count of 0 until setTabCollection supplies items.
        this.collection = Collections.emptyList();
    }

    abstract String getTitle(T item);

    abstract void onItemClicked(T item);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(this.layoutInflater.inflate(R.layout.row_country, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final T item = collection.get(position);
        holder.tvTitle.setText(getTitle(item));
        // The listener is replaced on each bind, so a recycled row reports the item it is bound to
        // now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClicked(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The null check also covers setTabCollection(null).
        return (this.collection != null) ? this.collection.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it is not tied to the item itself.
        return position;
    }

    public void setTabCollection(Collection<T> collection) {
        // The collection must be a List or the cast throws. It is stored by reference, and
        // notifyDataSetChanged then redraws every row.
        this.collection = (List<T>) collection;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            // tv_title is looked up once for each holder rather than on every bind.
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
