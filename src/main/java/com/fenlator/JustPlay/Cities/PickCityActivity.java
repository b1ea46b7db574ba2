package com.fenlator.JustPlay.Cities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.fenlator.JustPlay.AppDataSingleton;
import com.fenlator.JustPlay.MainActivity;
import com.fenlator.JustPlay.R;

public class PickCityActivity extends AppCompatActivity {
    /*----------------------------------------------------------------------------------------------
                                            INFO
    ------------------------------------------------------------------------------------------------
     Lists the cities to pick from. When started with START_WITH_CHOSEN_CITY, the city from the
     app data is already chosen and the sports of that city are listed instead.
    */
    private static final String TAG = "PickCty";
    
    /**
     * Null while cities are listed. Once it is set, the screen lists that city's sports, and sport
     * taps index into its array.
     */
    private City chosenCity;

    
    /*----------------------------------------------------------------------------------------------
                                    VIEW CONTROLLER LIFE CYCLE
    ------------------------------------------------------------------------------------------------
    */
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
        // Setup the view.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pick_city);
                
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // updateView reads this custom view to set the title, so it must be installed before the
        // list is built.
        getSupportActionBar().setCustomView(R.layout.status_bar_custom_view);

        // Check whether the view should start with a chosen city.
        Bundle b = getIntent().getExtras();
    
        if (b != null) {
            // getBoolean returns false when the extra is absent, so a missing flag means cities
            // are listed.
            boolean value = b.getBoolean("START_WITH_CHOSEN_CITY");
            if (value) {
                // Set the chosen city.
                chosenCity = AppDataSingleton.getAppData().getCity();
            }
        }
        
        // Create the ListView on the UI thread, which alone may touch the views.
        runOnUiThread(new Runnable() {
             @Override
             public void run() {
                 updateView();
             }
        });

    }
    

    /**
     * Both the title and the list follow chosenCity, so setting it and calling this again switches
     * the screen from cities to sports.
     */
    private void updateView() {
        
        // Update the status bar.
        View customView = getSupportActionBar().getCustomView();
        TextView statusBarTitle = customView.findViewById(R.id.statusBarTitle);
        if (chosenCity == null) {
            statusBarTitle.setText(R.string.pick_city_vc_title);

        } else {
            statusBarTitle.setText(R.string.pick_city_vc_sport_title);
        }
        
        // Update the ListView.
        if (chosenCity == null) {
            makeCitiesListView();
        } else {
            makeSportsListView(chosenCity);
        }
    }
    
    
    /**
     * Rows are added in getCities() order, which lets onCityItemPressed map a row position
     * straight back to that array.
     */
    private void makeCitiesListView() {
        
        // Create the ListView adapter.
        ListView listView = findViewById(R.id.listView);
        PickCityAdapter pickCityAdapter = new PickCityAdapter(getBaseContext());
            
        // Set the data to display.
        City[] cities = CityData.getCities();
        for (int i = 0; i < cities.length; i++) {
            pickCityAdapter.addCity(cities[i]);
        }
        listView.setAdapter(pickCityAdapter);
        
        // Set a listener on the ListView.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id){
                onCityItemPressed(position);
            }
        });
    }
    
    /**
     * Rows follow the order of the city's sports array, which onSportItemPressed relies on when
     * indexing chosenCity.getSports().
     */
    private void makeSportsListView(City city) {
        
        // Create the ListView adapter.
        ListView listView = findViewById(R.id.listView);
        PickCityAdapter pickCityAdapter = new PickCityAdapter(getBaseContext());
        
        // Set the data to display.
        Sport[] sports = city.getSports();
        for (int i = 0; i < sports.length; i++) {
            pickCityAdapter.addSport(sports[i]);
        }
        listView.setAdapter(pickCityAdapter);
        
        // Set a listener on the ListView.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id){
                onSportItemPressed(position);
            }
        });
    }
    
    
    /*----------------------------------------------------------------------------------------------
                                Pick city Button Management
    ------------------------------------------------------------------------------------------------
    */
    
    private void onCityItemPressed(int position) {
        
        // Set the city.
        City city = CityData.getCities()[position];
        // The city is saved before any sport is chosen. Until a sport is picked, the previously
        // saved sport name stays stored and is resolved against this new city.
        CityGenerator.selectCity(city.getName(), this);
        
        // A city with a single sport skips the sport list, and that sport is saved directly from
        // index 0.
        if (city.getSports().length > 1) {
            // Refresh view to choose sport.
            chosenCity = city;
            updateView();
        } else {
            // If there's only one sport in the city set it.
            CityGenerator.selectSport(city.getSports()[0].getName(), this);
            goToAppLaunch();
        }
    }

    private void onSportItemPressed(int position) {
        
        // Set the sport.
        CityGenerator.selectSport(chosenCity.getSports()[position].getName(), this);
        
        goToAppLaunch();
    }
    
    
    /*----------------------------------------------------------------------------------------------
                                            Navigation
    ------------------------------------------------------------------------------------------------
    */
    
    private void goToAppLaunch() {
        // Go to the MainActivity.
        Intent intent = new Intent(PickCityActivity.this, MainActivity.class);
        startActivity(intent);
    }
}
