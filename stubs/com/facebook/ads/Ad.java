// Stand-in for the Facebook Audience Network SDK: Ad, the type every ad of the network has and
// the one its listeners are handed back.
package com.facebook.ads;

public interface Ad {
}
