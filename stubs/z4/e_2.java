// Stand-in for the Google Mobile Ads SDK: AdLoader (z4.e_2), the context, loader service and request converter.
package z4;

import android.content.Context;

import a6.jt2;
import a6.n_2;

public class e_2 {
    public final Context b;
    public final n_2 c;
    public final jt2 a_4;

    public e_2(Context context, n_2 service, jt2 converter) {
        this.b = context;
        this.c = service;
        this.a_4 = converter;
    }
}
