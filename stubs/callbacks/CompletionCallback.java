// Stand-in for the VPN SDK's completion callback: onComplete when the call is done, onError when it
// fails.
package callbacks;

import errors.VpnException;

public interface CompletionCallback {

    void onComplete();

    void onError(VpnException e);
}
