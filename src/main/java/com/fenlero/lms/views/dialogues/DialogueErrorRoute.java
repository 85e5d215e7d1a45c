/*
 * Error dialog for routes with an OK button and a close icon. setParameters stores the message and
 * an optional callback. onCreate binds the views, writes the message into tvMessage through
 * setMessage, and then sets created. OK hides the dialog and runs the callback; the close icon
 * only hides it.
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

public class DialogueErrorRoute extends Dialog {
    @BindView(R.id.bt_ok)
    Button btOk;
    @BindView(R.id.tv_message)
    TextView tvMessage;

    Runnable dismiss;
    private Context context;
    private Activity activity;
    String message = "";
    @BindView(R.id.iv_close)
    ImageView ivClose;
    boolean created = false;

    @Inject
    public DialogueErrorRoute(Context context) {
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
        setContentView(R.layout.dialog_error_route);
        ButterKnife.bind(this);
        setMessage(message);
        created = true;
    }

    public void setMessage(String message) {
        // The text is set as given, without trimming; calling this before onCreate throws because
        // tvMessage is not yet bound.
        tvMessage.setText(message);
        if(tvMessage.getText().toString().equals("")){

        }


    }

    /**
     * hide() instead of Dialog's own dismissal keeps the instance for reuse; each OK press or
     * other dismiss() call runs the callback after hiding.
     */
    @Override
    @OnClick(R.id.bt_ok)
    public void dismiss(){


        message = "";
        hide();
        if (dismiss != null) {
            dismiss.run();
        }
    }
    @Override
    @OnClick(R.id.iv_close)
    public void cancel(){
        hide();
    }
}
