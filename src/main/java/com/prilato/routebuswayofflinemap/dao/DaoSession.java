/*
 * Holds one database connection and the two DAOs for the stop table and the home-neighbour table.
 * Each DAO gets its own copy of the shared configuration with a freshly set identity scope, so
 * cached entities are tracked per session. Only the stop DAO is registered for the BuswayBean
 * entity class. Callers reach the neighbour DAO through getHomeDao.
 */
package com.prilato.routebuswayofflinemap.dao;

import android.database.sqlite.SQLiteDatabase;

import com.prilato.routebuswayofflinemap.bean.BuswayBean;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Knows all DAOs.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig halteDaoConfig;
    private final HalteBuswayDao halteDao;

    private final DaoConfig homeDaoConfig;
    private final HomeNeighbourDao homeDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config from the map is cloned so that this session's identity scope is not shared
        // with other sessions built from the same map.
        halteDaoConfig = daoConfigMap.get(HalteBuswayDao.class).clone();
        halteDaoConfig.initIdentityScope(type);

        halteDao = new HalteBuswayDao(halteDaoConfig, this);

        // greenDAO's generic session methods look up the DAO by entity class, so they route
        // BuswayBean to halte_busway.
        registerDao(BuswayBean.class, halteDao);

        homeDaoConfig = daoConfigMap.get(HomeNeighbourDao.class).clone();
        homeDaoConfig.initIdentityScope(type);

        homeDao = new HomeNeighbourDao(homeDaoConfig, this);
        // Not registered: it shares BuswayBean with the stop DAO, and the session's generic
        // methods key on the entity class, so BuswayBean stays with the stop table.
    }

    /**
     * Empties the entity caches of both DAOs. Later reads build new objects from the database.
     */
    public void clear() {
        halteDaoConfig.getIdentityScope().clear();
        homeDaoConfig.getIdentityScope().clear();
    }

    public HalteBuswayDao getHalteDao() {
        return halteDao;
    }

    public HomeNeighbourDao getHomeDao() {
        return homeDao;
    }
}
