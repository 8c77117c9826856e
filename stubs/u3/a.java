// Stand-in for the VPN SDK's result callback under its obfuscated name u3.a: b = result, a = error.
// It is a callbacks.ResultCallback, so the SDK hands results to both forms the same way.
package u3;

import callbacks.ResultCallback;
import errors.VpnException;
import w3.n_2;

public interface a<T> extends ResultCallback<T> {

    void a(n_2 e);

    void b(T result);

    @Override
    default void onResult(T result) {
        b(result);
    }

    @Override
    default void onError(VpnException e) {
        a(e);
    }
}
