// Stand-in for the readable name of the Preconditions part of p2.a (checkNotNull); it is p2.a.
package p2;

public class Preconditions extends a {

    public static <T> T checkNotNull(T reference, String message) {
        return e(reference, message);
    }
}
