/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.fenlero.lms.domain.model.firebase;

public class UsersEntity {
}
