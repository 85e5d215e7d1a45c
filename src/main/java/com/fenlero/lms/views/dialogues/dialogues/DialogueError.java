/*
 * Shows a message with an OK button and a close icon. setParameters stores the text and a
 * callback; onCreate inflates the layout, binds the views, writes the stored message and sets
 * created. OK runs dismiss, which clears the message, hides the dialog and runs the callback.
 * Close runs cancel, which clears and hides without the callback. Both hide rather than truly
 * dismiss, so the bound views stay usable for the next showing.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;

import javax.inject.Inject;

public class DialogueError extends Dialog  {


    boolean created = false;

    @BindView(R.id.bt_ok)
    Button btOk;

    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.tv_message)
    TextView tvMessage;

    Runnable dismiss;
    String message;
    private Context context;
    private Activity activity;


    @Inject
    public DialogueError(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_error);
        ButterKnife.bind(this);
        setMessage(message);
        created = true;

    }

    public void setParameters(String message, Runnable dismiss) {
        this.dismiss = dismiss;
        this.message = message;
    }


    /**
     * A null message becomes an empty string; any other text is trimmed. Needs tvMessage bound, so
     * calling this before onCreate throws NullPointerException.
     */
    public void setMessage(String message) {
        if(!tvMessage.getText().toString().equals("")){
            tvMessage.setText("");
            tvMessage.setText(message==null?"":message.trim());
        }

        tvMessage.setText(message==null?"":message.trim());
    }

    /**
     * Overrides Dialog.dismiss, so any caller of dismiss gets hide plus the callback instead of a
     * real dismissal.
     */
    @Override
    @OnClick(R.id.bt_ok)
    public void dismiss() {
        message = "";
        tvMessage.setText("");
        hide();
        if (dismiss != null)
            dismiss.run();
    }

    /**
     * Pressing back on a cancelable Dialog calls cancel, so that path also ends here and skips the
     * callback.
     */
    @Override
    @OnClick(R.id.iv_close)
    public void cancel() {
        message = "";
        tvMessage.setText("");
        hide();
    }

    public Boolean getCreated() {
        return created;
    }

}
