/*
 * Lists add-freight templates in a RecyclerView, with each template's name as a row title, and
 * reports the tapped template to a listener. The list starts empty and is replaced by
 * setTabCollection. Taps only take effect once setOnItemClickListener has supplied a listener.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.UseTemplate;
import com.fenlero.lms.listeners.TemplateAdapterListener;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class TemplateAdapter extends RecyclerView.Adapter<TemplateAdapter.TemplateViewHolder> {
    int selectedIndex = -1;
    int row_index = -1;
    private final LayoutInflater layoutInflater;
    private List<UseTemplate> typeCollection;
    private TemplateAdapterListener onItemClickListener;


    @Inject
    public TemplateAdapter(Context context) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.typeCollection = Collections.emptyList();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (this.typeCollection != null) ? this.typeCollection.size() : 0;
    }

    @Override
    public TemplateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows use the row_brand layout, whose ids tv_title and iv_logo the holder binds.
        final View view = this.layoutInflater.inflate(R.layout.row_brand, parent, false);
        return new TemplateAdapter.TemplateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TemplateViewHolder holder, int position) {
        final UseTemplate templateModel = this.typeCollection.get(position);
        holder.tvTitle.setText(templateModel.getName());

        // Only the title reacts to taps, and with no listener set a tap does nothing at all, not
        // even a rebind.
        holder.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // Every row is rebound before the listener is told which template was chosen.
                    notifyDataSetChanged();
                    onItemClickListener.onTemplateSelected(templateModel);
                }
            }
        });
    }


    /**
     * Must receive a List or the cast throws; the caller's list is kept, so changes to it show
     * only after a later notify call.
     */
    public void setTabCollection(Collection<UseTemplate> typeCollection) {
        this.typeCollection = (List<UseTemplate>) typeCollection;
        notifyDataSetChanged();

    }

    public void setOnItemClickListener(TemplateAdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class TemplateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_logo)
        ImageView ivFlag;


        TemplateViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions and change when earlier items are added or removed.
        return position;
    }
}
