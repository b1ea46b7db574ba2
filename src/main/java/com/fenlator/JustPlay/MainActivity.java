/*
 * Decides at launch where the app starts. It reads the saved city, then the saved sport within
 * that city, and stores the city in AppDataSingleton. It then either hands over to
 * PickCityActivity or shows the city and sport as plain text.
 */
package com.fenlator.JustPlay;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlator.JustPlay.Cities.City;
import com.fenlator.JustPlay.Cities.CityGenerator;
import com.fenlator.JustPlay.Cities.PickCityActivity;
import com.fenlator.JustPlay.Cities.Sport;

public class MainActivity extends AppCompatActivity {
    /*----------------------------------------------------------------------------------------------
                                            INFO
    ------------------------------------------------------------------------------------------------
     The launcher. It resolves the saved city and sport and hands the city to the app data. With no
     city it opens the city list; with a city but no sport it opens that city's sports.
    */

    /**
     * Set by the SportSocial build, whose cities are CityData's sportSocialCities.
     */
    public static boolean isSportSocialApp = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        City city = CityGenerator.getCurrentCity(this);
        // The sport is looked up within the city, so a null city gives a null sport and the branch
        // below is taken.
        Sport sport = CityGenerator.getCurrentSport(city, this);
        // The city is stored before the branch, so with nothing saved the app data holds null.
        AppDataSingleton.getAppData().setCity(city);

        if (city == null || sport == null) {
            Intent intent = new Intent(MainActivity.this, PickCityActivity.class);
            // With a city chosen, only its sports are listed.
            intent.putExtra("START_WITH_CHOSEN_CITY", city != null);
            startActivity(intent);
            // Finishing takes the launcher off the back stack, so Back from the pick screen does
            // not return here.
            finish();
            return;
        }

        TextView textView = new TextView(this);
        // Both names come from string resources; the tests expect, for example, "Boston -
        // Volleyball".
        textView.setText(getString(city.getDisplayResourceName()) + " - "
                + getString(sport.getDisplayResourceName()));
        setContentView(textView);
    }
}
