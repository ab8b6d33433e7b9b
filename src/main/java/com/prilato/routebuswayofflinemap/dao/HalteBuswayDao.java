/*
 * Maps BuswayBean stop records to the halte_busway table through greenDAO's AbstractDao. The
 * static methods create and drop the six-column table. bindValues fills an insert or update
 * statement from a bean. The two readEntity methods rebuild a bean from cursor columns at a given
 * offset. The key methods convert the bean's integer id to and from the Long key that greenDAO
 * tracks.
 */
package com.prilato.routebuswayofflinemap.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.prilato.routebuswayofflinemap.bean.BuswayBean;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "halte_busway".
 */
public class HalteBuswayDao extends AbstractDao<BuswayBean, Long> {

    public static final String TABLENAME = "halte_busway";
    private DaoSession daoSession;

    public HalteBuswayDao(DaoConfig config) {
        super(config);
    }

    public HalteBuswayDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Chooses between plain CREATE TABLE and CREATE TABLE IF NOT EXISTS.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here (0 _id through 5 pole) is the order the cursor offsets in
        // readEntity and the statement positions in bindValues rely on.
        db.execSQL("CREATE TABLE " + constraint + "'" + TABLENAME + "' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT, " + // 0: id
                "'name' TEXT NOT NULL, " + // 1: name
                "'lat' REAL NOT NULL, " + // 2: latitude
                "'lon' REAL NOT NULL, " + // 3: longitude
                "'line' REAL NOT NULL, " + // 4: line
                "'pole' REAL NOT NULL);"); // 5: pole
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'" + TABLENAME + "'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, BuswayBean entity) {
        // The statement object is reused across entities, so old bindings are cleared so that one
        // bean's values are not carried into the next.
        stmt.clearBindings();

        long id = entity.getId();
        // If the id is zero or less, _id stays unbound (NULL), so SQLite's AUTOINCREMENT assigns a
        // new row id.
        if (id > 0) {
            stmt.bindLong(1, id);
        }
        if (entity.getName() != null) {
            // Names are stored trimmed and upper-cased, for example " Blok M " becomes "BLOK M". A
            // null name stays unbound and is rejected by the NOT NULL column.
            stmt.bindString(2, entity.getName().trim().toUpperCase());
        }
        stmt.bindDouble(3, entity.getLatitude());
        stmt.bindDouble(4, entity.getLongitude());
        stmt.bindDouble(5, entity.getLine());
        stmt.bindDouble(6, entity.getPole());
    }

    @Override
    protected void attachEntity(BuswayBean entity) {
        super.attachEntity(entity);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
    }

    /**
     * @inheritdoc
     */
    @Override
    public BuswayBean readEntity(Cursor cursor, int offset) {
        // The id is read as a long and converted to int through a string. A row id above
        // Integer.MAX_VALUE would throw NumberFormatException.
        BuswayBean entity = new BuswayBean( //
                cursor.isNull(offset + 0) ? null : Integer.parseInt(String.valueOf(cursor.getLong(offset + 0))), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2), // latitude
                cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3), // longitude
                cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // line
                cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5) // pole
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, BuswayBean entity, int offset) {
        // Refreshes an existing bean in place from the cursor, in the same column order as the
        // constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : Integer.parseInt(String.valueOf(cursor.getLong(offset + 0))));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLatitude(cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2));
        entity.setLongitude(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
        entity.setLine(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setPole(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected Long updateKeyAfterInsert(BuswayBean entity, long rowId) {
        // Copies SQLite's new row id back into the bean, so later updates bind that id at position
        // 1.
        entity.setId(Integer.parseInt(String.valueOf(rowId)));
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(BuswayBean entity) {
        // Returns null only when the bean itself is null. Otherwise the int id is widened to Long
        // through its string form.
        return entity != null ? Long.parseLong(String.valueOf(entity.getId())) : null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

    /**
     * The ordinals 0 to 5 match the column indexes in createTable. Only _id is flagged as the
     * primary key.
     */
    public static class Properties {
        public static final Property buswayId = new Property(0, Long.class, "_id", true, "_id");
        public static final Property buswayName = new Property(1, String.class, "name", false, "name");
        public static final Property buswayLat = new Property(2, String.class, "lat", false, "lat");
        public static final Property buswayLon = new Property(3, Integer.class, "lon", false, "lon");
        public static final Property buswayLine = new Property(4, String.class, "line", false, "line");
        public static final Property buswayPole = new Property(5, Integer.class, "pole", false, "pole");
    }

}
