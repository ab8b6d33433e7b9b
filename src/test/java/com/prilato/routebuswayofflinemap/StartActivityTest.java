/*
 * Drives the launcher and map screens under Robolectric through two helpers that AppRun also
 * calls: startAndSeed waits for the launcher's background seeding, and openMap follows the map
 * button to MainActivity. The main test starts the launcher twice, then checks that the stored
 * stops and home links match the resource arrays once each and that the map lists one row per
 * stop. A second test checks that the maps permission is declared.
 */
package com.prilato.routebuswayofflinemap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.ViewSwitcher;

import com.prilato.routebuswayofflinemap.bean.BuswayBean;
import com.prilato.routebuswayofflinemap.database.Database;
import com.prilato.routebuswayofflinemap.service.HalteBuswayService;
import com.prilato.routebuswayofflinemap.service.HomeNeighbourService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /** Starts the app's launcher and waits until its seeding thread has shown the switcher's next child. */
    static StartActivity startAndSeed() throws InterruptedException {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        ViewSwitcher switcher = (ViewSwitcher) activity.findViewById(R.id.profileSwitcher);
        // Seeding runs off the main thread, so the loop polls for up to 20 seconds and idles the
        // main looper on each pass, letting posted UI work such as the switcher's flip run.
        long deadline = System.currentTimeMillis() + 20000;
        while (switcher.getDisplayedChild() == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, switcher.getDisplayedChild());
        return activity;
    }

    /** Taps the map button and launches the screen that its intent names. */
    static MainActivity openMap(StartActivity start) {
        start.findViewById(R.id.button_map).performClick();
        // Robolectric records started intents instead of launching them, so the activity is built
        // here from the recorded intent.
        Intent intent = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void seedsOnceThenOpensMapWithOneRowPerStop() throws Exception {
        String[] halteList = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.HalteList);
        String[] homeList = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.HomeList);
        startAndSeed();
        // A second launch must not seed again: the counts below must equal the array lengths, not
        // twice them.
        StartActivity second = startAndSeed();

        // Clearing the session makes the reads below come from the database instead of from cached
        // beans.
        Database.getDaoSession().clear();
        List<BuswayBean> halte = HalteBuswayService.findAllHalte();
        assertEquals(halteList.length, halte.size());
        for (int i = 0; i < halteList.length; i++) {
            // Each entry splits on ", ": field 0 is the name, stored trimmed and upper-cased,
            // field 1 the latitude and field 4 the pole.
            String[] entry = halteList[i].split(", ");
            assertEquals(entry[0].trim().toUpperCase(), halte.get(i).getName());
            assertEquals(Double.parseDouble(entry[1]), halte.get(i).getLatitude(), 0);
            assertEquals(Double.parseDouble(entry[4]), halte.get(i).getPole(), 0);
        }
        List<BuswayBean> home = HomeNeighbourService.findAllHome();
        assertEquals(homeList.length, home.size());
        // A HomeList entry has the form "nameId, neighbourId", so the first stored link must
        // format back to the first entry.
        assertEquals(homeList[0], home.get(0).getNameId() + ", " + home.get(0).getNeighbourId());

        ListView rows = openMap(second).getListView();
        assertEquals(halteList.length, rows.getAdapter().getCount());
        // The first row starts with the first stop's name, matching how MainActivity formats rows.
        assertTrue(rows.getAdapter().getItem(0).toString().startsWith(halte.get(0).getName()));
    }

    @Test
    public void declaresMapsReceivePermission() throws Exception {
        assertEquals(Manifest.permission.MAPS_RECEIVE, RuntimeEnvironment.getApplication().getPackageManager()
                .getPermissionInfo(Manifest.permission.MAPS_RECEIVE, 0).name);
    }
}
