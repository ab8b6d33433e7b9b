/*
 * Inserts and lists home neighbour records through the home DAO held by Database, which must be
 * set up first. Records use the same BuswayBean type as the bus stops.
 */
package com.prilato.routebuswayofflinemap.service;

import android.util.Log;

import com.prilato.routebuswayofflinemap.bean.BuswayBean;
import com.prilato.routebuswayofflinemap.database.Database;

import java.util.ArrayList;
import java.util.List;

public class HomeNeighbourService {
	private static String TAG=HomeNeighbourService.class.getSimpleName();

	public static long insertHome(BuswayBean buswayBean) {
		long result=0;
		if (buswayBean==null) {
			Log.e(TAG+": "+Thread.currentThread().getStackTrace()[2].getLineNumber(), "insertHome's buswayBean is null");
			// On a null bean nothing is written, and 0 stands in for the row id.
			return result;
		}
		
		result=Database.getHomeDao().insert(buswayBean);
		
		return result;
	}

	public static void insertAllHome(List<BuswayBean> homeList) {
		if (homeList==null) {
			Log.e(TAG+": "+Thread.currentThread().getStackTrace()[2].getLineNumber(), "insertAllHome's homeList is null");
			return;
		}
		
		// One transaction covers every row in the list; a null list is logged and skipped.
		Database.getHomeDao().insertInTx(homeList);
	}
	
	public static List<BuswayBean> findAllHome(){
		// The DAO's result list is copied, so changing the returned list does not touch the query
		// result.
		List<BuswayBean> homeList = new ArrayList<BuswayBean>(Database.getHomeDao().queryBuilder().list());
		
		return homeList;
	}
}
