package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$jk_module;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.alibaba.android.arouter.routes.ARouter$$Root$$base_module;
import com.alibaba.android.arouter.routes.ARouter$$Root$$jk_module;

/**
 * What ARouter's Gradle plugin generates into LogisticsCenter, or its dex scan finds: the route
 * tables, ARouter's own and the app's checked-in ones, put into ARouter's Warehouse (package
 * private, hence this package) before ARouter.init looks up its interceptor service.
 */
public final class RouteTables {

    private RouteTables() {
    }

    /**
     * Must run before ARouter.init. Groups and providers go into separate indexes, so each
     * module's Root and Providers tables load into their own.
     */
    public static void register() {
        new ARouter$$Root$$arouterapi().loadInto(Warehouse.groupsIndex);
        new ARouter$$Providers$$arouterapi().loadInto(Warehouse.providersIndex);
        // A new module's generated Root class, and Providers class if it has one, must be added
        // here or its routes are not found.
        new ARouter$$Root$$app().loadInto(Warehouse.groupsIndex);
        new ARouter$$Root$$base_module().loadInto(Warehouse.groupsIndex);
        new ARouter$$Root$$jk_module().loadInto(Warehouse.groupsIndex);
        new ARouter$$Providers$$jk_module().loadInto(Warehouse.providersIndex);
    }
}
