/*
 * Checks how CityGenerator turns saved city and sport names into CityData entries, including the
 * null results when nothing is saved or a name is unknown. It also checks how game IDs map to a
 * city and one of its sports.
 */
package com.fenlator.JustPlay.Cities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CityGeneratorTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Finds a city by name in CityData, or null when none matches.
     */
    private City city(String name) {
        for (City city : CityData.getCities()) {
            if (city.getName().equals(name)) {
                return city;
            }
        }
        return null;
    }

    @Test
    public void nothingSavedGivesNoCityAndNoSport() {
        assertNull(CityGenerator.getCurrentCity(context));
        assertNull(CityGenerator.getCurrentSport(null, context));
        // A single sport is no default while no sport name was saved.
        assertNull(CityGenerator.getCurrentSport(city("belfast"), context));
    }

    @Test
    public void unknownNamesFallBackOnlyToASingleEntry() {
        CityGenerator.selectCity("nowhere", context);
        CityGenerator.selectSport("curling", context);

        assertNull(CityGenerator.getCurrentCity(context));
        assertNull(CityGenerator.getCurrentSport(city("boston"), context));
        // An unknown saved sport gives null for Boston, which has several sports, but Belfast's
        // only sport is still returned.
        assertEquals("football", CityGenerator.getCurrentSport(city("belfast"), context).getName());
    }

    @Test
    public void savedNamesAreFound() {
        CityGenerator.selectCity("seattle", context);
        CityGenerator.selectSport("football", context);

        City current = CityGenerator.getCurrentCity(context);
        assertEquals("seattle", current.getName());
        assertEquals("football", CityGenerator.getCurrentSport(current, context).getName());
    }

    @Test
    public void gameIdKeysGiveTheCityAndTheSport() {
        // Each ID below is these 24 characters followed by five letters of a city name and five of
        // a sport name, such as "bosto" and "volle".
        String prefix = "012345678901234567890123";
        City boston = CityGenerator.getCityFromGameID(prefix + "bostovolle");

        assertEquals("boston", boston.getName());
        assertEquals("volleyball", CityGenerator.getSportFromGameIDAndCity(prefix + "bostovolle", boston).getName());
        assertEquals("flagFootball", CityGenerator.getSportFromGameIDAndCity(prefix + "bostoflagF", boston).getName());
        // Outside the SportSocial build, an Auckland ID gives no city.
        assertNull(CityGenerator.getCityFromGameID(prefix + "aucklfootb"));
        // Padel is not one of Boston's sports, so no sport is found.
        assertNull(CityGenerator.getSportFromGameIDAndCity(prefix + "bostopadel", boston));
    }
}
