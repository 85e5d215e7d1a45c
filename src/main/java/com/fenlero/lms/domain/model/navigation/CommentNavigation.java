/*
 * Declares an empty class in the navigation package, holding no state.
 */
package com.fenlero.lms.domain.model.navigation;

public class CommentNavigation {
}
