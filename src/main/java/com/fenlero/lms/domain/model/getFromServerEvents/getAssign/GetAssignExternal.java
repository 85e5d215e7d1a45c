/*
 * Company name, mobile, username and first and last name of a person, with Lombok accessors.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getAssign;

import lombok.Data;

@Data
public class GetAssignExternal {

    private String companyName;
    private String mobile;
    private String username;
    private String firstName;
    private String lastName;
}
