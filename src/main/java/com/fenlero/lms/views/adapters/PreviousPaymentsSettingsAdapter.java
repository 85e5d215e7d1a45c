/*
 * Fills row_notifications rows from a list of SubscriptionPlan. Each row's title joins the plan
 * name, the total fees and the euro currency string, and its date line shows the start and end
 * times. setTabCollection replaces the list and redraws every row. Tapping a row hands that row's
 * plan to the listener passed to setOnItemClickListener, so the listener has to be set before any
 * row can be tapped.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.account.SubscriptionPlan;
import com.fenlero.lms.listeners.PreviousPaymentsAdapterListener;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the subscription's plan periods already paid: plan, fees and period per row. A tapped row
 * asks the listener for that period's invoice.
 */
public class PreviousPaymentsSettingsAdapter extends RecyclerView.Adapter<PreviousPaymentsSettingsAdapter.TypeViewHolder> {
    private final LayoutInflater layoutInflater;
    private List<SubscriptionPlan> plans;
    private PreviousPaymentsAdapterListener onItemClickListener;
    Context context;

    @Inject
    public PreviousPaymentsSettingsAdapter(Context context) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Starting with an empty list makes getItemCount return 0 until setTabCollection is
        // called.
        this.plans = Collections.emptyList();
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list, for example from setTabCollection(null), counts as zero rows instead of
        // throwing.
        return (this.plans != null) ? this.plans.size() : 0;
    }

    @Override
    public TypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = this.layoutInflater.inflate(R.layout.row_notifications, parent, false);
        return new TypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TypeViewHolder holder, int position) {
        final SubscriptionPlan plan = this.plans.get(position);
        // With a plan value the name ends in a space; without one it is empty. Example: value
        // "Gold" and fees 20 give "Gold 20" followed by the currency string, while no plan gives
        // "20" and the currency string.
        String name = plan.getPlan() != null ? plan.getPlan().getValue() + " " : "";
        holder.tvTitle.setText(name + plan.getTotalFees() + context.getResources().getString(R.string.currency_euro));
        // Start and end are joined with " - ", so null times show as the text "null".
        holder.tvDate.setText(plan.getStartTime() + " - " + plan.getEndTime());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The plan is captured as a final local at bind time, so a recycled holder gets a
                // new handler that reports the plan now bound to it.
                onItemClickListener.onInvoiceClicked(plan);
            }
        });
    }

    public void setTabCollection(Collection<SubscriptionPlan> typeCollection) {
        // The collection is kept by reference, not copied, and must be a List at run time because
        // of the cast.
        this.plans = (List<SubscriptionPlan>) typeCollection;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(PreviousPaymentsAdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class TypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_date)
        TextView tvDate;

        TypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public long getItemId(int position) {
        // A row's id is its position, so an id follows the position and not the plan.
        return position;
    }
}
