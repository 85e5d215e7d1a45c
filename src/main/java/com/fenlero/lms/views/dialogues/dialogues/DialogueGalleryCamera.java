/*
 * Offers a camera option and a gallery option in a dialog. setParameters supplies two callbacks,
 * and the camera and gallery rows run those callbacks. The close icon dismisses the dialog.
 * ButterKnife.bind in onCreate wires up the click handlers.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;
import com.fenlero.lms.mvp.vp.nav.NavFragment;

import javax.inject.Inject;

public class DialogueGalleryCamera extends Dialog {


    NavFragment navFragment;
    private Context context;
    private Activity activity;
    private Runnable runnable;
    private Runnable dismissCamera;
    private Runnable dismissGallery;

    @Inject
    public DialogueGalleryCamera(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Must run before the user taps camera or gallery, because those handlers run these callbacks.
     * Choosing an option does not dismiss the dialog here, so any closing is left to the callback.
     */
    public void setParameters(NavFragment navFragment, Runnable dismissCamera, Runnable dismissGallery) {
        this.navFragment = navFragment;
        this.dismissCamera = dismissCamera;
        this.dismissGallery = dismissGallery;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gallery_camera);
        // Binding has to follow setContentView so the clickable views can be found.
        ButterKnife.bind(this);
        setupCountryRecycler();
    }

    private void setupCountryRecycler() {

    }


    @OnClick(R.id.iv_close_navigation)
    protected void closeGalleryCamer() {
        dismiss();

    }

    @OnClick(R.id.ll_camera)
    protected void onCamerClicked() {
        dismissCamera.run();
    }

    @OnClick(R.id.ll_gallery)
    protected void onGelleryClicked() {
        dismissGallery.run();
    }

}
