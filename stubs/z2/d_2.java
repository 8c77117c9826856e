// Stand-in for the VPN SDK's user returned by login (obfuscated z2.d_2).
package z2;

public class d_2 {
}
