/*
 * Binds DialogueAddEmail to its layout. It looks up the submit row, email field and close icon,
 * fills the dialog's two fields, and sets debounced click listeners calling submit and close.
 * unbind clears all of that once and throws if called again.
 */
package com.fenlero.lms.views.dialogues;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueAddEmail_ViewBinding implements Unbinder {
    private DialogueAddEmail target;

    private View llSubmitView;
    private View ivCloseView;

    public DialogueAddEmail_ViewBinding(DialogueAddEmail target) {
        // Uses the window's decor view as the search root, which holds views only after
        // setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    public DialogueAddEmail_ViewBinding(final DialogueAddEmail target, View source) {
        this.target = target;

        View view;
        // Fails with an exception naming llSubmit and submit if the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.ll_submit, "field 'llSubmit' and method 'submit'");
        target.llSubmit = Utils.castView(view, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
        llSubmitView = view;
        // Debouncing drops quick repeat taps, keeping submit from running twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
        target.edEmail = Utils.findRequiredViewAsType(source, R.id.ed_email, "field 'edEmail'", EditText.class);
        // Only the view is kept, because close has no matching field and the listener must be
        // removed in unbind.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
    }

    @Override
    public void unbind() {
        DialogueAddEmail target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llSubmit = null;
        target.edEmail = null;

        // Detaching the listeners stops clicks from reaching a released dialog.
        llSubmitView.setOnClickListener(null);
        llSubmitView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
