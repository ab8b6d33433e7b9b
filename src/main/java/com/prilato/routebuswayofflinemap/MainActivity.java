/*
 * Builds a read-only list screen from every stored stop: each BuswayBean from
 * HalteBuswayService.findAllHalte becomes one text row of name, line and coordinates, shown
 * through a single-line ArrayAdapter.
 */
package com.prilato.routebuswayofflinemap;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.prilato.routebuswayofflinemap.bean.BuswayBean;
import com.prilato.routebuswayofflinemap.service.HalteBuswayService;

import java.util.ArrayList;
import java.util.List;

/**
 * The busway map screen: one row for each stored stop, with its name, line and position.
 */
public class MainActivity extends ListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        List<String> rows = new ArrayList<>();
        for (BuswayBean halte : HalteBuswayService.findAllHalte()) {
            rows.add(halte.getName() + " (line " + (int) halte.getLine() + ") "
                    + halte.getLatitude() + ", " + halte.getLongitude());
        }
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}
