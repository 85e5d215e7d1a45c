/*
 * Shows an error message with an OK button and a close icon. setParameters stores the text and an
 * optional callback, onCreate binds the views and shows the text, and setMessage can replace the
 * text later. OK clears the text, hides the dialog and runs the callback. The close icon clears
 * the text and hides the dialog without running the callback.
 */
package com.fenlero.lms.views.dialogues;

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

public class DialogueError extends Dialog {
    @BindView(R.id.bt_ok)
    Button btOk;
    @BindView(R.id.tv_message)
    TextView tvMessage;

    Runnable dismiss;
    private Context context;
    private Activity activity;
    String message;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    boolean created = false;

    @Inject
    public DialogueError(Context context) {
        super(context);
        this.context = context;
    }

    public Boolean getCreated() {
        return created;
    }
    public void setParameters( String message, Runnable dismiss) {
        this.dismiss = dismiss;
        this.message = message;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_error);
        ButterKnife.bind(this);
        setMessage(message);
        created = true;
    }

    public void setMessage(String message) {
        if(!tvMessage.getText().toString().equals("")){
            tvMessage.setText("");
        }
        // A null message shows as empty, and surrounding whitespace is trimmed: "  Timeout \n"
        // shows "Timeout".
        tvMessage.setText(message==null?"":message.trim() );

    }

    /**
     * This overrides Dialog.dismiss but only hides, so the dialog and its bound views stay for a
     * later show(); any call to dismiss() takes this path and runs the callback.
     */
    @Override
    @OnClick(R.id.bt_ok)
    public void dismiss(){


        message = "";
        tvMessage.setText("");
        hide();
        if (dismiss != null) {
            dismiss.run();
        }
    }
    @Override
    @OnClick(R.id.iv_close)
    public void cancel(){


        message = "";

        tvMessage.setText("");
        hide();
    }
}
