package com.fenlero.lms.helpers;

import com.fenlero.lms.domain.model.account.UserLogin;
import com.google.gson.Gson;

/**
 * Whether the stored login (the JSON of UserLogin) belongs to an external partner, whose role
 * is EXTERNAL_PARTNER.
 */
public class IsExternalPartner {

    public static final String EXTERNAL_PARTNER = "EXTERNAL_PARTNER";

    public static boolean isExternalPartner(String loginModel) {
        if (loginModel == null || loginModel.isEmpty()) {
            return false;
        }
        UserLogin userLogin = new Gson().fromJson(loginModel, UserLogin.class);
        return userLogin != null && userLogin.getRole() != null
                && EXTERNAL_PARTNER.equals(userLogin.getRole().getName());
    }
}
