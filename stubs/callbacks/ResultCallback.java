// Stand-in for the VPN SDK's result callback: onResult with the answer, onError when the call
// fails.
package callbacks;

import errors.VpnException;

public interface ResultCallback<T> {

    void onResult(T result);

    void onError(VpnException e);
}
