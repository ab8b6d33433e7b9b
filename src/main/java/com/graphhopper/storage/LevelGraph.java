package com.graphhopper.storage;

import com.graphhopper.routing.util.AllEdgesSkipIterator;
import com.graphhopper.routing.util.EdgeFilter;
import com.graphhopper.util.EdgeSkipExplorer;
import com.graphhopper.util.EdgeSkipIterState;

/**
 * An extended Graph, which allows to mark edges as shortcuts, stores the level of each node,
 * adds the shortcut-creation functionality and a way to access the states of edges.
 */
public interface LevelGraph extends Graph {
    /**
     * Creates an explorer for the edges of this graph.
     */
    EdgeSkipExplorer createEdgeExplorer();

    /**
     * Creates an explorer for the edges of this graph that are accepted by the filter.
     */
    EdgeSkipExplorer createEdgeExplorer(EdgeFilter filter);

    /**
     * This method returns an iterator over all edges of this graph.
     */
    AllEdgesSkipIterator getAllEdges();

    /**
     * Returns the state of the specified edge.
     */
    EdgeSkipIterState getEdgeProps(int edgeId, int endNode);

    /**
     * Gets the level of the specified node.
     */
    int getLevel(int index);

    /**
     * @return true if the specified edge is a shortcut
     */
    boolean isShortcut(int id);

    /**
     * Sets the level/importance of the specified node.
     */
    void setLevel(int index, int level);

    /**
     * Constructs a shortcut between the specified nodes and returns its state, which allows to
     * specify all other shortcut attributes.
     */
    EdgeSkipIterState shortcut(int a, int b);
}
