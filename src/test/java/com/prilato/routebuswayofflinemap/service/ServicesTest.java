/*
 * Tests the stop and home-link services on a database set up before each test. The cases are: null
 * inserts are skipped, names are stored trimmed and upper-cased, ids count from 1 in insert order,
 * a session-level insert goes to the stop table, and clearing the session makes later reads return
 * new objects.
 */
package com.prilato.routebuswayofflinemap.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.prilato.routebuswayofflinemap.bean.BuswayBean;
import com.prilato.routebuswayofflinemap.database.Database;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    @Before
    public void setUp() {
        // Every test expects empty tables at the start; for example, three inserts read back with
        // ids 1 to 3.
        Database.createDatabase(RuntimeEnvironment.getApplication());
        Database.setupDatabase(RuntimeEnvironment.getApplication());
    }

    private static BuswayBean halte(String name) {
        return new BuswayBean(0, name, -6.2, 106.8, 1, 2);
    }

    @Test
    public void halteInsertsStoreTrimmedUpperCaseNamesAndSkipNull() {
        // insertHalte returns 1 for a written row and 0 when given null.
        assertEquals(1, HalteBuswayService.insertHalte(halte(" blok m ")));
        assertEquals(0, HalteBuswayService.insertHalte(null));
        HalteBuswayService.insertAllHalte(Arrays.asList(halte("Karet"), halte("Tosari")));
        HalteBuswayService.insertAllHalte(null);

        // Clearing forces a reread from the database, so the checks see stored values rather than
        // the beans just passed in.
        Database.getDaoSession().clear();
        List<BuswayBean> rows = HalteBuswayService.findAllHalte();
        assertEquals(3, rows.size());
        assertEquals("BLOK M", rows.get(0).getName());
        // Insert order gives BLOK M id 1, KARET id 2 and TOSARI id 3.
        assertEquals(3, rows.get(2).getId());
        assertEquals("TOSARI", rows.get(2).getName());
        assertEquals(-6.2, rows.get(2).getLatitude(), 0);
        assertEquals(106.8, rows.get(2).getLongitude(), 0);
        assertEquals(1, rows.get(2).getLine(), 0);
        assertEquals(2, rows.get(2).getPole(), 0);
    }

    @Test
    public void homeInsertsKeepIntegerIdsAndSkipNull() {
        assertEquals(1, HomeNeighbourService.insertHome(new BuswayBean(0, 12, 13)));
        assertEquals(0, HomeNeighbourService.insertHome(null));
        HomeNeighbourService.insertAllHome(Arrays.asList(new BuswayBean(0, 13, 14), new BuswayBean(0, 14, 15)));
        HomeNeighbourService.insertAllHome(null);

        Database.getDaoSession().clear();
        List<BuswayBean> rows = HomeNeighbourService.findAllHome();
        assertEquals(3, rows.size());
        assertEquals(12, rows.get(0).getNameId());
        assertEquals(13, rows.get(0).getNeighbourId());
        assertEquals(3, rows.get(2).getId());
        assertEquals(15, rows.get(2).getNeighbourId());
    }

    @Test
    public void sessionInsertOfAStopWritesTheStopTable() {
        // The session picks a DAO by the bean's class; both tables use BuswayBean, and this shows
        // the stop table receiving it.
        Database.getDaoSession().insert(halte("Karet"));

        assertEquals(1, HalteBuswayService.findAllHalte().size());
        assertEquals(0, HomeNeighbourService.findAllHome().size());
    }

    @Test
    public void clearMakesBothScopesReadFreshEntities() {
        BuswayBean stop = halte("Karet");
        BuswayBean home = new BuswayBean(0, 1, 2);
        HalteBuswayService.insertHalte(stop);
        HomeNeighbourService.insertHome(home);
        // Before clearing, each read returns the very bean that was inserted, because the session
        // scope caches it by id.
        assertSame(stop, HalteBuswayService.findAllHalte().get(0));
        assertSame(home, HomeNeighbourService.findAllHome().get(0));

        Database.getDaoSession().clear();
        assertNotSame(stop, HalteBuswayService.findAllHalte().get(0));
        assertNotSame(home, HomeNeighbourService.findAllHome().get(0));
    }
}
