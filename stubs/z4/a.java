// Stand-in for the Google Mobile Ads SDK: AdError (z4.a), an error code and message.
package z4;

public class a {
    public final int code;
    public final String message;

    public a(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + "}";
    }
}
