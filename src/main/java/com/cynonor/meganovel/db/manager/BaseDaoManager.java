package com.cynonor.meganovel.db.manager;

import org.greenrobot.greendao.AbstractDao;

/**
 * Base of the table managers: each one hands out the DAO of its table.
 */
public abstract class BaseDaoManager<T extends AbstractDao> {

    public abstract T getEntityDao();
}
