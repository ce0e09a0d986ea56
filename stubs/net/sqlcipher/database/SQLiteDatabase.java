// Stand-in for SQLCipher's SQLiteDatabase: its native library cannot load on the JVM, and DB uses
// the platform SQLite, so there is nothing to load.
package net.sqlcipher.database;

import android.content.Context;

public class SQLiteDatabase {
    public static void loadLibs(Context context) {
    }
}
