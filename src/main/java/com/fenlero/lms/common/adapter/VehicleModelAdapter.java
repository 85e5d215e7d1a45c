/*
 * Supplies views for a list of VehicleModel items, with one layout for the main item and one for
 * drop-down rows. Both public view methods funnel through the private getView helper and bindView:
 * a row is reused or inflated, then the model's name, and in two-line layouts its description, is
 * written into it. Any root that bindView cannot handle falls back to ArrayAdapter.
 */
package com.fenlero.lms.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenlero.lms.domain.model.lookup.VehicleModel;

import java.util.List;

public class VehicleModelAdapter  extends ArrayAdapter <VehicleModel>
{
    /**
     * Created once from the constructor's context and reused for every inflation.
     */
    private final LayoutInflater inflater;
    private final int itemResource;
    private int dropDownResource;

    public VehicleModelAdapter(final Context context,
                               final int textViewResourceId,
                               final List <VehicleModel> objects) {
        super(context, textViewResourceId, objects);
        inflater = LayoutInflater.from(context);
        this.dropDownResource = textViewResourceId;
        this.itemResource = textViewResourceId;
    }

    /**
     * The third argument becomes the drop-down layout; ArrayAdapter only sees resource.
     */
    public VehicleModelAdapter(final Context context,
                               final int resource,
                               final int textViewResourceId,
                               final List <VehicleModel> objects) {
        super(context, resource, objects);
        inflater = LayoutInflater.from(context);
        this.itemResource = resource;
        this.dropDownResource = textViewResourceId;
    }


    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        final View view = getView(convertView, itemResource, parent);
        // The fallback happens only when the root is neither a TextView nor a ViewGroup.
        return bindView(view, getItem(position)) ? view : super.getView(position, convertView, parent);
    }

    @Override
    public void setDropDownViewResource(final int resource) {
        this.dropDownResource = resource;
        // Updating the field first keeps later getDropDownView calls on the new layout.
        super.setDropDownViewResource(resource);
    }

    @Override
    public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
        final View view = getView(convertView, dropDownResource, parent);
        return bindView(view, getItem(position)) ? view : super.getDropDownView(position, convertView, parent);
    }

    private View getView(final View convertView, final int resource, final ViewGroup parent) {
        // Without the null check every row would be inflated anew, losing recycling.
        return convertView != null ? convertView : inflater.inflate(resource, parent, false);
    }

    private boolean bindView(final View view, final VehicleModel item) {
        // custom logic to attach data to the views inside your item view
        if (view instanceof TextView) {
            ((TextView) view).setText(item.getName());
            return true;
        }
        else if (view instanceof ViewGroup) {
            ((TextView) view.findViewById(android.R.id.text1)).setText(item.getName());
            ((TextView) view.findViewById(android.R.id.text2)).setText(item.getDescription());
            return true;
        }
        // Tells the caller to defer to ArrayAdapter's rendering for this root.
        return false;
    }
}
