/*
 * Holds the app's custom C2D_MESSAGE permission name as a string constant.
 */
package com.ralbetec.jalnoren.shoes.global;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE = "com.ralbetec.jalnoren.shoes.global.permission.C2D_MESSAGE";//自定义权限
    }
}
