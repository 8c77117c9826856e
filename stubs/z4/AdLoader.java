// Stand-in for the Google Mobile Ads SDK: readable name of AdLoader (z4.e_2).
package z4;

import android.content.Context;

import a6.AdSizeConstants;
import a6.n_2;

public class AdLoader extends e_2 {
    public final Context context;
    public final n_2 loader;
    public final AdSizeConstants requestFactory;

    public AdLoader(Context context, n_2 loader, AdSizeConstants requestFactory) {
        super(context, loader, requestFactory);
        this.context = context;
        this.loader = loader;
        this.requestFactory = requestFactory;
    }
}
