package io.realm;

import android.content.Context;

/**
 * Stand-in for Realm for Android (io.realm.Realm), a native database that cannot run here. The app
 * only calls Realm.init; RealmDAO keeps the data itself.
 */
public final class Realm {

    public static void init(Context context) {
    }
}
