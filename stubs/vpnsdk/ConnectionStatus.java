// Stand-in for the VPN SDK's connection status, the result of the status task (ListenerRegistry).
package vpnsdk;

public class ConnectionStatus {
}
