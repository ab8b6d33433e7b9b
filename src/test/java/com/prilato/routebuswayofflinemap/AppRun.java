/*
 * Runs the app under Robolectric and prints what it shows: the switcher child the start screen
 * displays after seeding, each stored stop with all its fields, then each row of the map screen.
 */
package com.prilato.routebuswayofflinemap;

import android.widget.ListAdapter;
import android.widget.ViewSwitcher;

import com.prilato.routebuswayofflinemap.bean.BuswayBean;
import com.prilato.routebuswayofflinemap.service.HalteBuswayService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app the way its host does: `mvn test -Dtest=AppRun`. Not part of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void run() throws Exception {
        // Blocks until seeding finishes, so the stop table is filled before it is read below.
        StartActivity start = StartActivityTest.startAndSeed();
        ViewSwitcher switcher = (ViewSwitcher) start.findViewById(R.id.profileSwitcher);
        System.out.println("Start screen shows child " + switcher.getDisplayedChild());
        for (BuswayBean halte : HalteBuswayService.findAllHalte()) {
            System.out.println("Stop " + halte.getId() + ": " + halte.getName() + ", " + halte.getLatitude()
                    + ", " + halte.getLongitude() + ", line " + halte.getLine() + ", pole " + halte.getPole());
        }
        // Reaches the map through the map button's intent, as a tap would, rather than starting
        // MainActivity directly.
        ListAdapter rows = StartActivityTest.openMap(start).getListAdapter();
        System.out.println("Map screen:");
        for (int i = 0; i < rows.getCount(); i++) {
            System.out.println("  " + rows.getItem(i));
        }
    }
}
