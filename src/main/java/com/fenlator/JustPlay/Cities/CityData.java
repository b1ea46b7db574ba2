/*
 * Holds the fixed catalogue of cities, each with its own list of sports, as two static arrays
 * built once when the class is first used, and chooses which one the rest of the app sees.
 * getCities reads MainActivity.isSportSocialApp on every call and returns one array or the other.
 * CityGenerator matches saved names and game-ID keys against that array, and PickCityActivity
 * lists it and maps a tapped row back to it by position. Array order therefore fixes list order,
 * and the flag must hold the same value between listing and tapping, or a position would index
 * into the other array.
 */
package com.fenlator.JustPlay.Cities;

import com.fenlator.JustPlay.MainActivity;
import com.fenlator.JustPlay.R;

/**
 * Package-private and used only through its static members. The order of each city's Sport array
 * is the order of the sport picker rows, and PickCityActivity indexes that same array by the
 * tapped position. A city with exactly one sport, such as belfast, makes the picker save that
 * sport at once instead of showing a sport list. It also lets CityGenerator.getCurrentSport fall
 * back to that sport when the saved sport name matches none.
 */
class CityData {
    
    /**
     * Each entry passes, in order, the key name, image name, currency code, display-name string
     * resource, currency symbol, second-name string resource, country and sports.
     * CityGenerator.getCityFromGameID returns the first city whose name starts with the five
     * characters cut from a game ID. So the first five characters of every key name here must be
     * unique, as "losAngeles" keys as "losAn" and "grand_rapids" as "grand". A name shorter than
     * five characters would make that substring call throw. Sport names follow the same rule
     * within a city: "flagFootball" keys as "flagF", and "padel" is exactly five. Trailing commas
     * after a last element are legal Java and add no entry.
     */
    private static City[] justPlayCities = new City[]{
            
        new City ("atlanta", "city_atlanta", "usd", R.string.atlanta, "$", R.string.atlanta_second_name, Country.usa, new Sport[] {
                  new Sport ("basketball", "sport_basketball", R.string.basketball_sport_title),
                  new Sport ("football", "sport_football", R.string.soccer_sport_title),
                  new Sport ("volleyball", "sport_volleyball", R.string.volleyball_sport_title),
                  new Sport ("flagFootball", "sport_flag_football", R.string.flag_football_sport_title)
                                                            
        }),
                  
        
        new City ("bayArea", "city_bay_area", "usd", R.string.bay_area, "$", R.string.los_angeles_second_name, Country.usa, new Sport[] {
                  new Sport ("basketball", "sport_basketball", R.string.basketball_sport_title),
                  new Sport ("football", "sport_football", R.string.soccer_sport_title),
                  new Sport ("volleyball", "sport_volleyball", R.string.volleyball_sport_title),
                                                                
          }),

            
        new City ("belfast", "city_belfast", "gbp", R.string.belfast, "£", R.string.belfast_second_name, Country.usa, new Sport[] {
                  new Sport ("football", "sport_football", R.string.soccer_sport_title),
                                                                
        }),
    
        new City ("berlin", "city_berlin", "eur", R.string.berlin, "€", R.string.berlin_second_name, Country.usa, new Sport[] {
                  new Sport ("football", "sport_football", R.string.soccer_sport_title),
                                                                        
        }),

        new City ("boston", "city_boston", "usd", R.string.boston, "$", R.string.boston_second_name, Country.usa, new Sport[] {
                  new Sport ("football", "sport_football", R.string.soccer_sport_title),
                  new Sport ("basketball", "sport_basketball", R.string.basketball_sport_title),
                  new Sport ("volleyball", "sport_volleyball", R.string.volleyball_sport_title),
                  new Sport ("pickleball", "sport_pickleball", R.string.pickleball_sport_title),
                  new Sport ("flagFootball", "sport_flag_football", R.string.flag_football_sport_title)
                                                               
        }),
    
        new City ("brussels", "city_brussels", "eur", R.string.brussels, "€", R.string.brussels_second_name, Country.usa, new Sport[] {
                  new Sport ("football", "sport_football", R.string.soccer_sport_title),
                                
        }),
    
        new City ("chicago", "city_chicago", "usd", R.string.chicago, "$", R.string.chicago_second_name, Country.usa, new Sport[] {
                  new Sport ("football", "sport_football", R.string.soccer_sport_title),
                  new Sport ("basketball", "sport_basketball", R.string.basketball_sport_title),
                  new Sport ("volleyball", "sport_volleyball", R.string.volleyball_sport_title)
                                                                
        }),
    
        new City ("detroit", "city_detroit", "usd", R.string.detroit, "$", R.string.detroit_second_name, Country.usa, new Sport[] {
                  new Sport ("football", "sport_football", R.string.soccer_sport_title),
                  new Sport ("basketball", "sport_basketball", R.string.basketball_sport_title),
                  new Sport ("volleyball", "sport_volleyball", R.string.volleyball_sport_title),
                  new Sport ("pickleball", "sport_pickleball", R.string.pickleball_sport_title)
                                                      
        }),
    
        new City ("dallas", "city_dallas", "usd", R.string.dallas, "$", R.string.dallas_second_name, Country.usa, new Sport[] {
                  new Sport ("football", "sport_football", R.string.soccer_sport_title),
                  new Sport ("basketball", "sport_basketball", R.string.basketball_sport_title),
                  new Sport ("volleyball", "sport_volleyball", R.string.volleyball_sport_title),
                  new Sport ("flagFootball", "sport_flag_football", R.string.flag_football_sport_title),
                  new Sport ("pickleball", "sport_pickleball", R.string.pickleball_sport_title),
                                                               
        }),
    
        new City ("dublin", "city_dublin", "eur", R.string.dublin, "€" , R.string.dublin_second_name,  Country.usa, new Sport[] {
                  new Sport ("football", "sport_football", R.string.football_sport_title),
                  new Sport ("padel", "sport_padel", R.string.padel_sport_title),
                                                        
        }),
    
        new City ("edinburgh", "city_edinburgh", "gbp", R.string.edinburgh, "£", R.string.edinburgh_second_name, Country.usa,  new Sport[] {
                  new Sport ("football", "sport_football", R.string.soccer_sport_title),
                                                          
        }),
    
        new City ("glasgow","city_glasgow", "gbp", R.string.glasgow, "£", R.string.glasgow_second_name_new, Country.usa,  new Sport[] {
                  new Sport ("football", "sport_football", R.string.football_sport_title),
                                                         
        }),
    
        new City ("grand_rapids", "city_grand_rapids", "usd",  R.string.grand_rapids,  "$", R.string.grand_rapids_second_name, Country.usa,  new Sport[] {
                  new Sport ("football", "sport_football", R.string.soccer_sport_title),
                                                                 
        }),
    
        new City ("houston", "city_houston", "usd", R.string.houston, "$", R.string.houston_second_name,   Country.usa,  new Sport[] {
                  new Sport ("basketball", "sport_basketball", R.string.basketball_sport_title),
                  new Sport ("volleyball", "sport_volleyball", R.string.volleyball_sport_title),
                  new Sport ("football", "sport_football", R.string.football_sport_title),
        }),

        new City ("losAngeles", "city_los_angeles", "usd", R.string.los_angeles, "$", R.string.los_angeles_second_name, Country.usa,new Sport[] {
                  new Sport ("basketball", "sport_basketball", R.string.basketball_sport_title),
                  new Sport ("volleyball", "sport_volleyball", R.string.volleyball_sport_title),
        }),
    
        new City ("madrid", "city_madrid", "eur", R.string.madrid, "€", R.string.madrid_second_name, Country.usa,  new Sport[] {
                  new Sport ("basketball", "sport_basketball", R.string.basketball_sport_title),
                  new Sport ("volleyball", "sport_volleyball", R.string.volleyball_sport_title),
        }),
    
        new City ("miami", "city_miami", "usd", R.string.miami, "$", R.string.miami_second_name,  Country.usa, new Sport[] {
                  new Sport ("basketball", "sport_basketball", R.string.basketball_sport_title),
                  new Sport ("volleyball", "sport_volleyball", R.string.volleyball_sport_title),
        }),
    
    
        new City ("minneapolis", "city_minneapolis", "usd", R.string.minneapolis, "$", R.string.minneapolis_second_name, Country.usa,  new Sport[] {
                  new Sport ("football", "sport_football", R.string.soccer_sport_title),
                  new Sport ("volleyball", "sport_volleyball", R.string.volleyball_sport_title),
                                                                    
        }),
    
        new City ("newYork", "city_new_york",  "usd", R.string.new_york,  "$", R.string.new_york_second_name,  Country.usa, new Sport[] {
                  new Sport ("football", "sport_football", R.string.soccer_sport_title),
                  new Sport ("basketball", "sport_basketball", R.string.basketball_sport_title),
                  new Sport ("volleyball", "sport_volleyball", R.string.volleyball_sport_title),
                  new Sport ("pickleball", "sport_pickleball", R.string.pickleball_sport_title),
                  new Sport ("flagFootball", "sport_flag_football", R.string.flag_football_sport_title)
                                                                    
        }),
    
    
        new City ("philadelphia", "city_philadelphia", "usd", R.string.philadelphia, "$", R.string.philadelphia_second_name, Country.usa,  new Sport[] {
                  new Sport ("football", "sport_football", R.string.soccer_sport_title),
                  new Sport ("volleyball", "sport_volleyball", R.string.volleyball_sport_title),
                  new Sport ("basketball", "sport_basketball", R.string.basketball_sport_title),
                                                                    
        }),

    
        new City ("phoenix", "city_phoenix", "usd",R.string.phoenix, "$", R.string.phoenix_second_name, Country.usa,  new Sport[] {
                  new Sport ("football", "sport_football", R.string.soccer_sport_title),
                                                                  
        }),
    
        new City ("portland", "city_portland", "usd", R.string.portland, "$", R.string.portland_second_name,  Country.usa,  new Sport[] {
                  new Sport ("volleyball", "sport_volleyball", R.string.volleyball_sport_title),
                                                                  
        }),
    
        new City ("san_antonio", "city_san_antonio", "usd", R.string.san_antonio, "$", R.string.san_antonio_second_name, Country.usa,  new Sport[] {
                  new Sport ("football", "sport_football", R.string.soccer_sport_title),
                  new Sport ("volleyball", "sport_volleyball", R.string.volleyball_sport_title),
                                                                
        }),
    
        new City ("seattle", "city_seattle", "usd", R.string.seattle,  "$", R.string.seattle_second_name,   Country.usa,  new Sport[] {
                  new Sport ("volleyball", "sport_volleyball", R.string.volleyball_sport_title),
                  new Sport ("football", "sport_football", R.string.soccer_sport_title),
                                                                
        }),
    
        new City ("toronto", "city_toronto", "cad", R.string.toronto, "$",  R.string.toronto_second_name,   Country.usa,  new Sport[] {
                  new Sport ("football", "sport_football", R.string.soccer_sport_title),
                                                                 
        }),
    
        new City ("vienna", "city_vienna", "eur",  R.string.vienna, "€",  R.string.vienna_second_name,  Country.usa,  new Sport[] {
                  new Sport ("football", "sport_football", R.string.soccer_sport_title),
                                                              
        }),
    
        new City ("washingtonDC", "city_washington_dc", "usd",  R.string.washington_dc, "$", R.string.washington_dc_second_name,  Country.usa,  new Sport[] {
                  new Sport ("basketball", "sport_basketball", R.string.basketball_sport_title),
                  new Sport ("volleyball", "sport_volleyball", R.string.volleyball_sport_title),
    
        }),
    
    
    };


/**
 * Holds a single city, and that count matters. With one entry, CityGenerator.getCurrentCity
 * returns it whenever a saved name exists but matches nothing; a saved "boston" left from the
 * other list, for example, yields auckland. Because auckland has three sports, tapping it in the
 * picker still leads to the sport list rather than saving a sport directly. Its sport names key as
 * "footb", "netba" and "touch" for game-ID lookups.
 */
private static City[] sportSocialCities = new City[]{
        
        new City ("auckland", "city_auckland", "nzd", R.string.auckland, "$", R.string.auckland_second_name, Country.usa, new Sport[] {
                  new Sport ("football", "sport_football", R.string.football_sport_title),
                  new Sport ("netball", "sport_netball", R.string.netball_sport_title),
                  new Sport ("touchRugby", "sport_touch_rugby", R.string.touch_rugby_sport_title)
                                                          
        }),
    

};


/**
 * Chooses the array at call time from the static flag rather than caching the choice, so every
 * caller gets the list for the flag's current value. With the flag false it returns the 27 entries
 * of justPlayCities; with it true, the one-entry sportSocialCities.
 */
static City[] getCities() {
    
    // Read on each call, so a flag value set after CityData was loaded still takes effect. Both
    // arrays already exist by then, because the static initializers run when the class is first
    // used.
    if (MainActivity.isSportSocialApp) {
        return CityData.getSportSocialCities();
    } else {
        return CityData.getJustPlayCities();
    }
}

/**
 * Returns the array itself, not a copy, so every call yields the same instance. Indices taken from
 * one call stay valid for the next, and a write to an element would be seen by every later caller.
 */
static City[] getJustPlayCities(){
    return justPlayCities;
    
}
    
/**
 * Returns the one-city array as is. getCities calls it when the flag is set.
 */
static City[] getSportSocialCities(){
    return sportSocialCities;
}


}
