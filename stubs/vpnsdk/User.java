// Stand-in for the VPN SDK's user returned by login.
package vpnsdk;

public class User {
}
