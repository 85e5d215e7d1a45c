package com.fenlero.lms.account;

import com.fenlero.lms.AppTestCase;
import com.fenlero.lms.home.HomeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** J03: log in with e-mail and password. */
public class LoginTest extends AppTestCase {

    @Test
    public void sedUserLandsOnHome() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        assertEquals(HomeActivity.class, home.getClass());
    }
}
