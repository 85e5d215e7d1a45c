package com.fenlero.lms.components.QuickBlox;

import lombok.Data;

/**
 * The JSON kept in a QuickBlox user's custom data: who the chat partner is and how to call them.
 */
@Data
public class CustomUserModel {
    private String firstName;
    private String lastName;
    private String companyName;
    private String mobile;
    private String phone;
}
