/*
 * Checks that a level graph built for car encoding tells ordinary edges from shortcuts and stores
 * a node's level.
 */
package com.graphhopper.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.graphhopper.routing.util.EncodingManager;

import org.junit.Test;

public class LevelGraphTest {

    @Test
    public void graphHopperStorageWorksThroughLevelGraph() {
        LevelGraph graph = new GraphBuilder(new EncodingManager("CAR")).levelGraphCreate();
        int edge = graph.edge(0, 1).getEdge();
        int shortcut = graph.shortcut(0, 2).getEdge();
        // Node 2 is the shortcut's end; level 7 is read back below.
        graph.setLevel(2, 7);

        assertFalse(graph.isShortcut(edge));
        assertTrue(graph.isShortcut(shortcut));
        assertEquals(7, graph.getLevel(2));
    }
}
