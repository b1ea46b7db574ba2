/*
 * Holds one city's fixed attributes, set once in the constructor and only read through getters:
 * the key name that is saved and matched against game IDs, the image name, currency code and
 * symbol, two display string resources, the country and the sports offered there.
 */
package com.fenlator.JustPlay.Cities;

public class City {

    private String name;
    private String imageName;
    private String currency;
    private String currencySymbol;
    private Country country;
    /**
     * String resource IDs rather than text; the picker rows pass them to TextView.setText, which
     * looks up the string for the ID.
     */
    private int displayResourceName;
    private int displayResourceSecondName;
    private Sport[] sports;
    
    public City (String name, String imageName, String currency, int displayResourceName, String currencySymbol, int displayResourceSecondName, Country country, Sport[] sports){
        this.name = name;
        this.imageName = imageName;
        this.currency = currency;
        this.displayResourceName = displayResourceName;
        this.currencySymbol = currencySymbol;
        this.displayResourceSecondName = displayResourceSecondName;
        this.country = country;
        this.sports = sports;
    }
    
    public String getName() {
        return name;
    }
    
    public String getImageName() {
        return imageName;
    }

    public String getCurrency() {
        return currency;
    }
    
    public int getDisplayResourceName() {
        return displayResourceName;
    }
    
    public String getCurrencySymbol() {
        return currencySymbol;
    }
    
    public Country getCountry() {
        return country;
    }
    
    public int getDisplayResourceSecondName() {
        return displayResourceSecondName;
    }
    
    public Sport[] getSports(){
        return sports;
    }

}
