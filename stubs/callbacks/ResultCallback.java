// Stand-in for the VPN SDK's result callback (readable name; u3.a is its obfuscated name).
package callbacks;

import errors.VpnException;

public interface ResultCallback<T> {

    void onResult(T result);

    void onError(VpnException e);
}
