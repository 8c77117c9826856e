package data;

import java.util.ArrayList;
import java.util.List;

import model.Country;

/**
 * The countries the app offers, each with a flag drawable named by its lower-case code.
 */
public class CountryData {
    public static List<Country> countries = new ArrayList<>();
    // Splash login restarts so far; 0 allows one restart (SplashSessionCallback).
    public static int retryCount;

    static {
        String[] codes = {"US", "CA", "GB", "DE", "FR", "NL", "JP", "SG", "AU", "SE"};
        for (String code : codes) {
            countries.add(new Country(code));
        }
    }
}
