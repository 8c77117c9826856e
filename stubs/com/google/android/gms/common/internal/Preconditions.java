// Stand-in for Google Play services: Preconditions.checkNotNull.
package com.google.android.gms.common.internal;

public class Preconditions {

    /**
     * Returns the reference, or throws a NullPointerException with the message.
     */
    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
