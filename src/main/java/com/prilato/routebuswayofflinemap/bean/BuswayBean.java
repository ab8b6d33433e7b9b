/*
 * Holds either a stop record or a stop-to-neighbour link in one mutable bean. The six-argument
 * constructor fills the stop fields and the three-argument one fills the link fields, leaving the
 * rest at Java defaults (0, 0.0 or null). clone gives a field-by-field copy.
 */
package com.prilato.routebuswayofflinemap.bean;

/**
 * One row of table halte_busway (a stop) or of table home_neighbour (a stop and its neighbour).
 * A new bean's id is 0, which the DAOs leave unbound so that SQLite assigns the row id.
 */
public class BuswayBean implements Cloneable {
    private int id;
    private String name;
    private double latitude;
    private double longitude;
    /**
     * Line and pole are doubles even though they read as whole numbers; MainActivity casts line to
     * int when it shows it.
     */
    private double line;
    private double pole;
    /**
     * Set only by the three-argument constructor or its setter, so it stays zero on stop beans, as
     * neighbourId does.
     */
    private int nameId;
    private int neighbourId;

    public BuswayBean() {
    }

    public BuswayBean(int id, String name, double latitude, double longitude, double line, double pole) {
        this.id = id;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.line = line;
        this.pole = pole;
    }

    public BuswayBean(int id, int nameId, int neighbourId) {
        this.id = id;
        this.nameId = nameId;
        this.neighbourId = neighbourId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLine() {
        return line;
    }

    public void setLine(double line) {
        this.line = line;
    }

    public double getPole() {
        return pole;
    }

    public void setPole(double pole) {
        this.pole = pole;
    }

    public int getNameId() {
        return nameId;
    }

    public void setNameId(int nameId) {
        this.nameId = nameId;
    }

    public int getNeighbourId() {
        return neighbourId;
    }

    public void setNeighbourId(int neighbourId) {
        this.neighbourId = neighbourId;
    }

    @Override
    public Object clone() {
        try {
            // Object.clone copies each field directly, so the copy shares the immutable name
            // String, and setting a number on the copy leaves the original unchanged.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen: this class implements Cloneable.
            throw new AssertionError(e);
        }
    }
}
