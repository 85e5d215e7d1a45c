/*
 * Collects a parking area's name and address. setParameters supplies the NavFragment that receives
 * the data and a starting address; onCreate writes that address into its field after binding.
 * submit passes both field texts to navFragment.sendParkingAreaToServer, clears the fields and
 * hides the dialog. close only hides it. setParameters must run before the first show for the
 * address to appear.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;
import com.fenlero.lms.mvp.vp.nav.NavFragment;

import javax.inject.Inject;

import timber.log.Timber;

public class DialogueAddParking extends Dialog {
    Runnable dismiss;
    String message;
    boolean created = false;
    String address;

    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_address)
    EditText edAddress;

    private Activity activity;
    private Context context;
    NavFragment navFragment;

    @Inject
    public DialogueAddParking(Context context) {
        super(context);
        this.context = context;
    }

    public void setParameters(Runnable dismiss, NavFragment navFragment, String address) {
        this.dismiss = dismiss;
        this.navFragment = navFragment;
        this.address = address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_parking);
        ButterKnife.bind(this);
        // This comes after ButterKnife.bind because setMessage writes to edAddress, which is only
        // bound at this point.
        setMessage(message);
        created = true;
        edAddress.setText(address);
    }

    public void setMessage(String message) {
        // This fills the field from the address stored by setParameters; the argument is not read.
        edAddress.setText(address);
    }

    @OnClick(R.id.ll_submit)
    public void submit() {
        Timber.d("ret submit 1 : ");
        // The texts are read at click time and passed as name first, then address. navFragment
        // must already be set.
        navFragment.sendParkingAreaToServer(edName.getText().toString(),
                edAddress.getText().toString());
        // Clearing the fields means a later showing of this same instance starts empty. onCreate
        // runs only once, so the stored address is not written back unless setMessage is called.
        message = "";
        edAddress.setText("");
        edName.setText("");
        hide();
    }

    @OnClick(R.id.ll_close)
    protected void close() {
        message = "";
        hide();
    }

    public Boolean getCreated() {
        return created;
    }

    public interface OnDismissListener {
        void onEditQuantityDismiss(int qtyToAllocate);
    }
}
