/*
 * Holds the app-wide current city in one eagerly created static instance. The city stays null
 * until set, and MainActivity sets it on every launch, even when no city was saved.
 */
package com.fenlator.JustPlay;

import com.fenlator.JustPlay.Cities.City;

/**
 * The one app data object. MainActivity sets the current city on launch, and PickCityActivity
 * reads it when started with a chosen city.
 */
public class AppDataSingleton {

    private static AppDataSingleton appData = new AppDataSingleton();

    private City city;

    public static AppDataSingleton getAppData() {
        return appData;
    }

    public City getCity() {
        return city;
    }

    public void setCity(City city) {
        this.city = city;
    }
}
