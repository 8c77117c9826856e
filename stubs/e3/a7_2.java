// Stand-in for the VPN SDK's connection status, the result of the status task (ListenerRegistry).
package e3;

public class a7_2 {
}
