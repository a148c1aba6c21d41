// Stand-in for the device's geocode provider (the host's part): a small gazetteer of named places
// with their coordinates and address parts (gazetteer.csv beside this file, which AppHost loads).
// It finds places forward by name (the places whose name holds the words asked for) and reverse by
// the nearest place to a point.
package com.android.server.location.geocoder;

import android.location.Address;
import android.location.Location;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class GazetteerGeocodeProvider {
    private static final List<String[]> places = new ArrayList<>();

    private GazetteerGeocodeProvider() {
    }

    /** Reads the gazetteer: a header line, then one place a line. */
    public static void load(Path file) throws IOException {
        places.clear();
        List<String> lines = Files.readAllLines(file);
        for (String line : lines.subList(1, lines.size())) {
            places.add(line.split(",", -1));
        }
    }

    /** Up to max places whose name contains the query, ignoring case. */
    public static List<Address> byName(String query, int max, Locale locale) {
        List<Address> found = new ArrayList<>();
        for (String[] place : places) {
            if (found.size() < max && place[0].toLowerCase(Locale.ROOT).contains(query.trim().toLowerCase(Locale.ROOT))) {
                found.add(toAddress(place, locale));
            }
        }
        return found;
    }

    /** Up to max places, the nearest to the point first. */
    public static List<Address> nearest(double latitude, double longitude, int max, Locale locale) {
        List<String[]> sorted = new ArrayList<>(places);
        sorted.sort(Comparator.comparingDouble(place -> distance(latitude, longitude, place)));
        List<Address> found = new ArrayList<>();
        for (String[] place : sorted.subList(0, Math.min(max, sorted.size()))) {
            found.add(toAddress(place, locale));
        }
        return found;
    }

    private static float distance(double latitude, double longitude, String[] place) {
        float[] result = new float[1];
        Location.distanceBetween(latitude, longitude, Double.parseDouble(place[1]), Double.parseDouble(place[2]), result);
        return result[0];
    }

    private static Address toAddress(String[] place, Locale locale) {
        Address address = new Address(locale);
        address.setFeatureName(place[0]);
        address.setLatitude(Double.parseDouble(place[1]));
        address.setLongitude(Double.parseDouble(place[2]));
        address.setSubThoroughfare(place[3].isEmpty() ? null : place[3]);
        address.setThoroughfare(place[4]);
        address.setSubLocality(place[5]);
        address.setLocality(place[6]);
        address.setSubAdminArea(place[7]);
        address.setAdminArea(place[8]);
        address.setPostalCode(place[9]);
        address.setCountryName(place[10]);
        address.setCountryCode(place[11]);
        return address;
    }
}
