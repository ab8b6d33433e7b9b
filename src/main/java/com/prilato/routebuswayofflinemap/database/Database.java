/*
 * Opens the "busway-db" SQLite database through the DaoMaster helper and keeps one shared session
 * and its two DAOs in static fields. createDatabase only builds the tables, skipping any that
 * already exist, then closes its connection. setupDatabase opens a connection that stays open and
 * fills the session and DAO fields. Every getter returns null until setupDatabase has run, so it
 * must be called before the services touch the DAOs.
 */
package com.prilato.routebuswayofflinemap.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.prilato.routebuswayofflinemap.dao.DaoMaster;
import com.prilato.routebuswayofflinemap.dao.DaoSession;
import com.prilato.routebuswayofflinemap.dao.HalteBuswayDao;
import com.prilato.routebuswayofflinemap.dao.HomeNeighbourDao;

public class Database {

	private static DaoMaster daoMaster;
	private static DaoSession daoSession;
	
	private static HalteBuswayDao halteDao;
	private static HomeNeighbourDao homeDao;
	
	private static SQLiteDatabase db;
	
	
	public static void createDatabase(Context context){
		DaoMaster.DevOpenHelper devHelper = new DaoMaster.DevOpenHelper(context, "busway-db", null);
		
		db = devHelper.getWritableDatabase();
		DaoMaster.createAllTables(db, true);
		
		// The db field still points at this closed connection until setupDatabase replaces it.
		db.close();
		devHelper.close();
	}
	
	public static void setupDatabase(Context context){
		DaoMaster.DevOpenHelper devHelper = new DaoMaster.DevOpenHelper(context, "busway-db", null);
		
		db = devHelper.getWritableDatabase();
		daoMaster = new DaoMaster(db);
		daoSession = daoMaster.newSession();
		
		halteDao = daoSession.getHalteDao();
		homeDao = daoSession.getHomeDao();
	}

	public static SQLiteDatabase getDb() {
		return db;
	}

	public static DaoSession getDaoSession() {
		return daoSession;
	}

	/**
	 * @return the halteDao
	 */
	public static HalteBuswayDao getHalteDao() {
		return halteDao;
	}

	/**
	 * @return the homeDao
	 */
	public static HomeNeighbourDao getHomeDao() {
		return homeDao;
	}

}
