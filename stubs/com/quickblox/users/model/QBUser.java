// Stand-in for the QuickBlox SDK (not served here): a chat user account.
package com.quickblox.users.model;

import java.io.Serializable;
import java.util.Date;

public class QBUser implements Serializable {
    private Integer id;
    private String email;
    private String password;
    private String fullName;
    private String customData;
    private Date lastRequestAt;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getCustomData() {
        return customData;
    }

    /** Free text kept with the account (the app keeps JSON with names and phone numbers here). */
    public void setCustomData(String customData) {
        this.customData = customData;
    }

    public Date getLastRequestAt() {
        return lastRequestAt;
    }

    public void setLastRequestAt(Date lastRequestAt) {
        this.lastRequestAt = lastRequestAt;
    }
}
