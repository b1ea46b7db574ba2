/*
 * Persists the user's chosen city and sport by name in saved preferences and resolves those names
 * back to City and Sport objects. It also decodes a city and a sport from fixed character ranges
 * of a game ID. Selecting writes only the name; getCurrentCity and getCurrentSport read the name
 * back and search the current city list or one city's sports. Sport lookups need a city first:
 * getCurrentSport takes the result of getCurrentCity, and getSportFromGameIDAndCity takes the
 * result of getCityFromGameID.
 */
package com.fenlator.JustPlay.Cities;

import android.content.Context;

import com.fenlator.JustPlay.SavedPreferences;

public class CityGenerator  {
    
    /**
     * Bounds for String.substring, end exclusive: characters 24 to 28 of a game ID, five in all,
     * hold the city key. That length matches the five-character name prefix compared in
     * getCityFromGameID.
     */
    public static int cityStartIndexInGameID = 24;
    public static int cityEndIndexInGameID = 29;

    /**
     * The sport key starts where the city key ends, at characters 29 to 33. A game ID shorter than
     * 34 characters makes the sport lookup throw.
     */
    public static int sportStartIndexInGameID = 29;
    public static int sportEndIndexInGameID = 34;


    
    private  static String savedCityNameKey = "currentCityName";
    private  static String savedSportNameKey = "currentSportName";


    /**
     * Returns null when no city name was saved, even if the list holds a single city. With a saved
     * name it returns the city of that name; if none matches, it returns the sole city of a
     * one-city list, and otherwise null.
     */
    public static  City getCurrentCity(Context context) {
        
        // Getting the City List.
        City[] possibleCities = CityData.getCities();

        // Setting a default city (if there's only one city in the list).
        City defaultCity = null;
        if (possibleCities.length == 1) {
            defaultCity = possibleCities[0];
        }
        
        // Getting the saved city.
        SavedPreferences savedPreferences = new SavedPreferences();
        String savedCityName = savedPreferences.getStringFromKey(context, savedCityNameKey);
        
        // Searching for the current city (none if no city was saved).
        City foundCity = null;
        if (savedCityName != null) {
            foundCity = defaultCity;
            // The loop has no break, so if two names were equal the later city would be the one
            // returned.
            for (City city : possibleCities) {
                if (city.getName().equals(savedCityName)) {
                    foundCity = city;
                }
            }
        }
        return foundCity;
    }

    
    static void selectCity(String cityName, Context context) {
        SavedPreferences savedPreferences = new SavedPreferences();
        savedPreferences.saveString(context, savedCityNameKey, cityName);
    }

    public static Sport getCurrentSport(City currentCity, Context context) {
        
        // Lets callers pass a null result from getCurrentCity straight in and get null back.
        if (currentCity == null) {
            return null;
        }
        
        // Getting the Sport List.
        Sport[] possibleSports = currentCity.getSports();

        // Setting a default sport (if there's only one sport in the list).
        Sport defaultSport = null;
        if (possibleSports.length == 1) {
            defaultSport = possibleSports[0];
        }
        
        // Getting the saved sport.
        SavedPreferences savedPreferences = new SavedPreferences();
        String savedSportName = savedPreferences.getStringFromKey(context, savedSportNameKey);
        
        // Searching for the current sport (none if no sport was saved).
        Sport foundSport = null;
        if (savedSportName != null) {
            foundSport = defaultSport;
            for (Sport sport : possibleSports) {
                if (sport.getName().equals(savedSportName)) {
                    foundSport = sport;
                }
            }
        }
        return foundSport;
    }
        
    
    public static void selectSport(String sportName, Context context) {
        SavedPreferences savedPreferences = new SavedPreferences();
        savedPreferences.saveString(context, savedSportNameKey, sportName);
    }

   
    /**
     * gameID must be at least 29 characters long, or substring throws
     * StringIndexOutOfBoundsException. Returns null when no city's name prefix matches the key.
     */
    public static City getCityFromGameID(String gameID) {
        
        String cityKey = gameID.substring(cityStartIndexInGameID,cityEndIndexInGameID);
        
        City[] possibleCities = CityData.getCities();
        for (City city : possibleCities) {
            String cityName = city.getName();
            String cityNameKey = cityName.substring(0,5);
            if (cityNameKey.equals(cityKey)) {
                return city;
            }
        }
        return null;
    }
    
   
    /**
     * currentCity must be non-null, because its sports are read without a check. A null result
     * from getCityFromGameID therefore has to be handled before this call.
     */
    public static Sport getSportFromGameIDAndCity(String gameID, City currentCity) {
        
        String sportKey = gameID.substring(sportStartIndexInGameID,sportEndIndexInGameID);
        
        // Getting the Sport List.
        Sport[] possibleSports = currentCity.getSports();
        
        for (Sport gameSport : possibleSports) {
            String sportName = gameSport.getName();
            String sportNameKey = sportName.substring(0,5);
            if (sportNameKey.equals(sportKey)) {
                return gameSport;
            }
        }
        return null;
    }
}
