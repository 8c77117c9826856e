package text;

public class StringHelper {

    /** Joins two parts of a path; the second part brings its own separator. */
    public static String joinPath(String first, String second) {
        return first + second;
    }
}
