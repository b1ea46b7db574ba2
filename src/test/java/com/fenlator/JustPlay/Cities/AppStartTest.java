/*
 * Drives the launch flow end to end under Robolectric. MainActivity, with nothing complete saved,
 * opens PickCityActivity, and the tests tap rows in its list. They then check what CityGenerator
 * saved and what a fresh MainActivity shows. Helpers find a city's row by its position in
 * CityData, click rows and read the Intent each click started.
 */
package com.fenlator.JustPlay.Cities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlator.JustPlay.MainActivity;
import com.fenlator.JustPlay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Launches MainActivity and returns the pick screen that it opens. */
    private PickCityActivity launchToPickScreen(boolean expectChosenCity) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PickCityActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(expectChosenCity, intent.getBooleanExtra("START_WITH_CHOSEN_CITY", false));
        // MainActivity must finish after handing over, so it is not left under the pick screen.
        assertTrue(main.isFinishing());
        // The list's text needs the app's assets. While this thread holds their lock, only this
        // thread can build the list, so it must be complete when setup returns.
        synchronized (RuntimeEnvironment.getApplication().getAssets()) {
            // The pick screen is built from the Intent MainActivity sent, so it receives the same
            // START_WITH_CHOSEN_CITY flag.
            PickCityActivity activity = Robolectric.buildActivity(PickCityActivity.class, intent).setup().get();
            // A click listener being set shows the list is ready for taps.
            assertTrue(listOf(activity).getOnItemClickListener() != null);
            return activity;
        }
    }

    private ListView listOf(PickCityActivity activity) {
        return activity.findViewById(R.id.listView);
    }

    private String title(PickCityActivity activity) {
        View customView = activity.getSupportActionBar().getCustomView();
        return ((TextView) customView.findViewById(R.id.statusBarTitle)).getText().toString();
    }

    /**
     * Returns the row position of a city, assuming the list shows cities in CityData order; an
     * unknown name fails the test with that name.
     */
    private int indexOf(String cityName) {
        City[] cities = CityData.getCities();
        for (int i = 0; i < cities.length; i++) {
            if (cities[i].getName().equals(cityName)) {
                return i;
            }
        }
        throw new AssertionError(cityName);
    }

    private Intent tap(PickCityActivity activity, ListView listView, int position) {
        // The position doubles as the row id and no row view is passed; the list's listener runs
        // during this call.
        listView.performItemClick(null, position, position);
        // Returns null when the tap started no activity, as with a city that still needs a sport.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Checks what a pick saved, that it opened MainActivity, and what MainActivity then shows. */
    private void assertOpensAppWith(Intent intent, String cityName, String sportName, String shown) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Reads back what the tap saved rather than what the activity holds, so the check covers
        // the stored choice.
        City city = CityGenerator.getCurrentCity(RuntimeEnvironment.getApplication());
        assertEquals(cityName, city.getName());
        assertEquals(sportName, CityGenerator.getCurrentSport(city, RuntimeEnvironment.getApplication()).getName());

        // A new MainActivity shows the saved pair as its only content view, a TextView at index 0.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = main.findViewById(android.R.id.content);
        assertEquals(shown, ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void launchWithNothingSavedListsEveryCityWithItsNamesAndImage() {
        // false means that, with nothing saved, the flag tells the pick screen to list cities.
        PickCityActivity activity = launchToPickScreen(false);
        ListView listView = listOf(activity);

        assertEquals("Pick a city", title(activity));
        assertEquals(CityData.getCities().length, listView.getAdapter().getCount());
        View row = listView.getAdapter().getView(indexOf("boston"), null, listView);
        assertEquals("Boston", ((TextView) row.findViewById(R.id.cityName)).getText().toString());
        assertEquals("Massachusetts", ((TextView) row.findViewById(R.id.secondCityName)).getText().toString());
        ImageView image = row.findViewById(R.id.backgroundImage);
        // The row's image must come from the city's own drawable resource.
        assertEquals(R.drawable.city_boston, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void pickingACityThenASportSavesBothAndOpensTheApp() {
        PickCityActivity activity = launchToPickScreen(false);
        ListView listView = listOf(activity);

        // Boston has several sports, so the tap starts nothing and the same screen switches to its
        // sports.
        assertEquals(null, tap(activity, listView, indexOf("boston")));
        assertEquals("Pick a sport", title(activity));
        assertEquals(5, listView.getAdapter().getCount());

        // Row 2 of Boston's five sports is volleyball; the tap saves it and opens MainActivity.
        assertOpensAppWith(tap(activity, listView, 2), "boston", "volleyball", "Boston - Volleyball");
    }

    @Test
    public void pickingASingleSportCitySavesItsSportAtOnce() {
        PickCityActivity activity = launchToPickScreen(false);
        Intent intent = tap(activity, listOf(activity), indexOf("belfast"));
        // Belfast has one sport, so one tap saves both; its saved sport name "football" is shown
        // as "Soccer".
        assertOpensAppWith(intent, "belfast", "football", "Belfast - Soccer");
    }

    @Test
    public void aSavedCityWithoutASportOpensItsSports() {
        // Saving only a city makes MainActivity pass true, so the pick screen opens on that city's
        // sports.
        CityGenerator.selectCity("dublin", RuntimeEnvironment.getApplication());
        PickCityActivity activity = launchToPickScreen(true);
        ListView listView = listOf(activity);

        assertEquals("Pick a sport", title(activity));
        // Dublin lists two sports, with Padel at row 1.
        assertEquals(2, listView.getAdapter().getCount());
        View row = listView.getAdapter().getView(1, null, listView);
        assertEquals("Padel", ((TextView) row.findViewById(R.id.cityName)).getText().toString());
    }

    @Test
    public void theSportSocialBuildOffersOnlyAuckland() {
        // The flag is static and outlives this test, so the finally block resets it for later
        // tests.
        MainActivity.isSportSocialApp = true;
        try {
            PickCityActivity activity = launchToPickScreen(false);
            ListView listView = listOf(activity);
            assertEquals(1, listView.getAdapter().getCount());
            View row = listView.getAdapter().getView(0, null, listView);
            assertEquals("Auckland", ((TextView) row.findViewById(R.id.cityName)).getText().toString());

            // Even after choosing boston, the current city read back is auckland, the only city
            // this build offers.
            CityGenerator.selectCity("boston", activity);
            assertEquals("auckland", CityGenerator.getCurrentCity(activity).getName());
        } finally {
            MainActivity.isSportSocialApp = false;
        }
    }
}
