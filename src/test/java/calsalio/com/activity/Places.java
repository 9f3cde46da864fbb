package calsalio.com.activity;

import static org.robolectric.Shadows.shadowOf;

import android.location.Address;

import java.util.List;

/** Gives the address search screen's geocoder the places it will find (ShadowGeocoder). */
public class Places {
    public static void answer(SearchAddressActivity search, List<Address> places) {
        shadowOf(search.geocoder).setFromLocation(places);
    }
}
