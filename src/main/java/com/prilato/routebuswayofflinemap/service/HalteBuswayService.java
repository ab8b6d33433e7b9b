/*
 * Inserts and lists bus stop records through the halte DAO held by Database, so
 * Database.setupDatabase must have run first, or the DAO is null.
 */
package com.prilato.routebuswayofflinemap.service;

import android.util.Log;

import com.prilato.routebuswayofflinemap.bean.BuswayBean;
import com.prilato.routebuswayofflinemap.database.Database;

import java.util.ArrayList;
import java.util.List;

public class HalteBuswayService {
	private static String TAG=HalteBuswayService.class.getSimpleName();

	public static long insertHalte(BuswayBean buswayBean) {
		long result=0;
		if (buswayBean==null) {
			Log.e(TAG+": "+Thread.currentThread().getStackTrace()[2].getLineNumber(), "insertHalte's buswayBean is null");
			// A null bean is only logged, and 0 is returned in place of a row id.
			return result;
		}
		
		result=Database.getHalteDao().insert(buswayBean);
		
		return result;
	}
	
	public static void insertAllHalte(List<BuswayBean> halteList) {
		if (halteList==null) {
			Log.e(TAG+": "+Thread.currentThread().getStackTrace()[2].getLineNumber(), "insertAllHalte's halteList is null");
			return;
		}
		
		// Writes the whole list in one transaction, so rows are stored together rather than one
		// commit each.
		Database.getHalteDao().insertInTx(halteList);
	}

	public static List<BuswayBean> findAllHalte(){
		// Copies the query result into a new ArrayList, so callers get a list they can change.
		List<BuswayBean> halte = new ArrayList<BuswayBean>(Database.getHalteDao().queryBuilder().list());
		
		return halte;
	}
}
