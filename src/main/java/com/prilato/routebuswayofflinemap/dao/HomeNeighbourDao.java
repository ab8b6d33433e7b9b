/*
 * Maps home-neighbour pairs, stored in the shared BuswayBean type, to the three-column
 * home_neighbour table. It has the same greenDAO DAO structure as the stop DAO. bindValues writes
 * nameId and neighbourId into REAL columns, and the readers take them back out with getInt.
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
 * DAO for table "home_neighbour".
 */
public class HomeNeighbourDao extends AbstractDao<BuswayBean, Long> {

    public static final String TABLENAME = "home_neighbour";
    private DaoSession daoSession;

    public HomeNeighbourDao(DaoConfig config) {
        super(config);
    }

    public HomeNeighbourDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Adds IF NOT EXISTS only when ifNotExists is true.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Statement positions 1 to 3 and cursor offsets 0 to 2 follow this column order.
        db.execSQL("CREATE TABLE " + constraint + "'" + TABLENAME + "' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT, " + // 0: id
                "'home_id' REAL NOT NULL, " + // 1: nameId
                "'neighbour_id' REAL NOT NULL);"); // 2: neighbourId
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
        // Clears the bindings from the previous entity, because greenDAO reuses the statement.
        stmt.clearBindings();

        long id = entity.getId();
        // A non-positive id leaves _id NULL, so SQLite assigns the next row id.
        if (id > 0) {
            stmt.bindLong(1, id);
        }
        // The integer ids are bound as doubles, for example 12 is stored as 12.0, and getInt reads
        // it back as 12.
        stmt.bindDouble(2, entity.getNameId());
        stmt.bindDouble(3, entity.getNeighbourId());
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
        // Builds a bean from the id, nameId and neighbourId columns. The id is converted through a
        // string to an int.
        BuswayBean entity = new BuswayBean( //
                cursor.isNull(offset + 0) ? null : Integer.parseInt(String.valueOf(cursor.getLong(offset + 0))), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // nameId
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2) // neighbourId
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, BuswayBean entity, int offset) {
        // Overwrites the given bean's three fields from the cursor instead of creating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : Integer.parseInt(String.valueOf(cursor.getLong(offset + 0))));
        entity.setNameId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setNeighbourId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected Long updateKeyAfterInsert(BuswayBean entity, long rowId) {
        // Writes the inserted row id back into the bean as an int.
        entity.setId(Integer.parseInt(String.valueOf(rowId)));
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(BuswayBean entity) {
        // Returns a null key only for a null bean.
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
     * The ordinals match the createTable columns, so query conditions such as NameId.eq(3) target
     * home_id.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "_id", true, "_id");
        public static final Property NameId = new Property(1, Integer.class, "home_id", false, "home_id");
        public static final Property neighbourId = new Property(2, Integer.class, "neighbour_id", false, "neighbour_id");
    }

}
