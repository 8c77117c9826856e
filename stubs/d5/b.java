// Stand-in for the Google Mobile Ads SDK: InitializationStatus (d5.b); also adinit.AdConfigResult.
package d5;

import adinit.AdConfigResult;

public class b implements AdConfigResult {
}
