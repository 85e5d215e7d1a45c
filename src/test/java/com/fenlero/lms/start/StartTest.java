/*
 * Each test builds one activity through create, start and resume, clicks a view and reads the next
 * started intent. It compares the intent's target class by name and, for the choice buttons, the
 * "type" string extra.
 */
package com.fenlero.lms.start;

import android.content.Intent;

import com.fenlero.lms.AppTestCase;
import com.fenlero.lms.R;
import com.fenlero.lms.login.LoginActivity;
import com.fenlero.lms.mvp.vp.splash.SplashActivity;
import com.fenlero.lms.subscribe.SubscribeActivity;
import com.fenlero.lms.subscribe.shipperCarrier.ShipperCarrierActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
/** The start: without a stored login the splash leads to the sign-up choice, whose buttons open their screens. */
public class StartTest extends AppTestCase {

    @Test
    public void splashWithoutLoginOpensTheSignUpChoice() {
        // setup() runs the whole start-up lifecycle, so the splash view exists and can take the
        // click.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        click(splash.findViewById(R.id.splash));
        assertEquals(ShipperCarrierActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void eachChoiceOpensItsScreen() {
        ShipperCarrierActivity choice = Robolectric.buildActivity(ShipperCarrierActivity.class).setup().get();
        int[] buttons = {R.id.bt_carrier, R.id.bt_shipper, R.id.tv_login};
        Class<?>[] screens = {SubscribeActivity.class, SubscribeActivity.class, LoginActivity.class};
        // These are parallel arrays read at the same index. The login link carries no "type"
        // extra, and getStringExtra returns null for an absent key, so null is expected there.
        String[] types = {"carrier", "shipper", null};
        for (int i = 0; i < buttons.length; i++) {
            // Each pass clicks one button and reads the intent started next, so the three arrays
            // must list the buttons in the same order.
            click(choice.findViewById(buttons[i]));
            Intent next = nextStarted();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(types[i], next.getStringExtra("type"));
        }
    }
}
