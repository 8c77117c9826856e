package model;

/**
 * One country of the list. The name is the ISO 3166 country code (for example "US"): the main
 * screen lower-cases it into the flag drawable name and the VPN server country.
 */
public class Country {
    public String name;

    public Country(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
