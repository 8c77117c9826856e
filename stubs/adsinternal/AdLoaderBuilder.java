// Stand-in for the Google Mobile Ads SDK: readable name (AdsClass6 set) of AdLoader.Builder (implemented by
// a6.q_2).
package adsinternal;

import a6.AdLoaderImpl;

public interface AdLoaderBuilder extends AdLoaderImpl {
}
