/*
 * Startup screen that seeds the local database on a background thread and then flips a view
 * switcher. onCreate sets up the layout, keeps the switcher in a field and calls startScan. The
 * worker thread creates the database, fills the stop and home-neighbour tables from string-array
 * resources only when they are empty, and then posts a message. The handler runs that message on
 * the main thread, where it advances the switcher. A floating button opens MainActivity, whether
 * or not seeding has finished.
 */
package com.prilato.routebuswayofflinemap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ViewSwitcher;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.prilato.routebuswayofflinemap.bean.BuswayBean;
import com.prilato.routebuswayofflinemap.database.Database;
import com.prilato.routebuswayofflinemap.service.HalteBuswayService;
import com.prilato.routebuswayofflinemap.service.HomeNeighbourService;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class StartActivity extends Activity {
    private static final int REFRESH_SCREEN = 1;
    private static String TAG = StartActivity.class.getSimpleName();
    /**
     * The no-argument Handler binds to the looper of the thread that creates it. This field is set
     * while the activity is built on the main thread, so handleMessage may touch views.
     */
    Handler hRefresh = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REFRESH_SCREEN:
                    // Advances to the switcher's next child. This happens once per successful
                    // seeding run, because startScan sends REFRESH_SCREEN only after all three
                    // steps complete.
                    switcher.showNext();
                    break;
            }
        }
    };
    private ViewSwitcher switcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this call has to come
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.busway_route_map);

        // Makes greenDAO's QueryBuilder log each built SQL statement and its bound values.
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;

        // This must be assigned before startScan, because the worker's final message makes
        // hRefresh dereference it.
        switcher = (ViewSwitcher) findViewById(R.id.profileSwitcher);
        startScan();

        FloatingActionButton showMapAction = (FloatingActionButton) findViewById(R.id.button_map);
        showMapAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartActivity.this, MainActivity.class));
            }
        });


    }

    /**
     * Each call starts a new thread. The empty checks in the insert methods keep a repeated run
     * from seeding rows twice.
     */
    public void startScan() {
        new Thread() {
            public void run() {
                try {
                    // The order matters: the tables must exist before the find and insert calls in
                    // the next two steps query them.
                    setupDatabase();
                    insertAllHalte();
                    insertAllHomeNeighbour();

                    // Sent from the worker thread. The handler then runs showNext on the main
                    // thread.
                    hRefresh.sendEmptyMessage(REFRESH_SCREEN);
                } catch (Exception e) {
                    // Any failure, such as a malformed resource row, stops the remaining steps and
                    // the refresh message. The switcher then stays on its current child.
                    Log.e(TAG, "Database setup or seeding failed", e);
                }
            }
        }.start();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return true;
    }

    /**
     * Calls Database.createDatabase and then Database.setupDatabase, in that order, with this
     * activity as the argument.
     */
    private void setupDatabase() {
        Database.createDatabase(this);
        Database.setupDatabase(this);
    }

    /**
     * Fills the stop table from the HalteList resource when it is empty.
     */
    private void insertAllHalte() {
        List<BuswayBean> list = HalteBuswayService.findAllHalte();
        // A null result skips seeding, and so does a non-empty table. Only an empty list triggers
        // the insert.
        if (list != null && list.size() == 0) {
            Log.i(TAG + ": " + Thread.currentThread().getStackTrace()[2].getLineNumber(),
                    "START insertAllHalte");
            ArrayList<BuswayBean> insertHalteList = new ArrayList<>();
            // Each entry is expected as "name, lat, lon, line, pole", split on a comma followed by
            // one space.
            String[] HALTEARRAY = getResources().getStringArray(R.array.HalteList);

            for (int i = 0; i < HALTEARRAY.length; i++) {
                // An entry with fewer than five parts throws ArrayIndexOutOfBoundsException, and a
                // non-numeric part throws NumberFormatException. Both happen before the batch
                // insert, so nothing from this resource is stored.
                String[] halte = HALTEARRAY[i].split(", ");
                BuswayBean bean = new BuswayBean();
                bean.setName(halte[0]);
                bean.setLatitude(Double.parseDouble(halte[1]));
                bean.setLongitude(Double.parseDouble(halte[2]));
                bean.setLine(Double.parseDouble(halte[3]));
                bean.setPole(Double.parseDouble(halte[4]));

                insertHalteList.add((BuswayBean) bean.clone());
            }

            // Inserts the whole list in one call, after every entry has parsed.
            HalteBuswayService.insertAllHalte(insertHalteList);
        }
    }

    /**
     * Seeds the home-neighbour table from R.array.HomeList when findAllHome returns an empty list.
     * Each entry is two integers separated by ", ", for example "3, 7" gives nameId 3 and
     * neighbourId 7.
     */
    private void insertAllHomeNeighbour() {
        List<BuswayBean> list = HomeNeighbourService.findAllHome();
        if (list != null && list.size() == 0) {
            ArrayList<BuswayBean> insertHomeList = new ArrayList<>();
            String[] HOMEARRAY = getResources().getStringArray(R.array.HomeList);

            for (int i = 0; i < HOMEARRAY.length; i++) {
                String[] home = HOMEARRAY[i].split(", ");
                BuswayBean bean = new BuswayBean();
                bean.setNameId(Integer.parseInt(home[0]));
                bean.setNeighbourId(Integer.parseInt(home[1]));

                insertHomeList.add((BuswayBean) bean.clone());
            }

            HomeNeighbourService.insertAllHome(insertHomeList);
        }
    }
}
