// Stand-in for the HERE SDK (not served here): the base of everything a map can show and select.
package com.here.android.mpa.common;

public abstract class ViewObject {

    public enum Type {
        USER_OBJECT
    }

    public Type getBaseType() {
        return Type.USER_OBJECT;
    }
}
