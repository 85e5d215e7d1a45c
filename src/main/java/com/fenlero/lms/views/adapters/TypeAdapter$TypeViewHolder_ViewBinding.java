/*
 * Connects a TypeAdapter.TypeViewHolder to its row's title TextView and ImageView, and clears both
 * in unbind. ivFlag is filled from the view with ID iv_logo.
 */
package com.fenlero.lms.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class TypeAdapter$TypeViewHolder_ViewBinding implements Unbinder {
    private TypeAdapter.TypeViewHolder target;

    public TypeAdapter$TypeViewHolder_ViewBinding(TypeAdapter.TypeViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The lookup throws if iv_logo is missing from the row or is not an ImageView.
        target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivFlag'", ImageView.class);
    }

    @Override
    public void unbind() {
        TypeAdapter.TypeViewHolder target = this.target;
        // The first call sets target to null, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivFlag = null;
    }
}
