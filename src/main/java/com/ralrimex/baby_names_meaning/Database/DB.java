/*
 * Wraps a version-1 SQLite database that createDataBase builds from a bundled SQL script. It reads
 * the asset into script, and opening the database for writing makes the helper call onCreate,
 * which runs each statement. Callers must call createDataBase before any query so that onCreate
 * has the script. Every name query goes through names, which maps name_row columns by name, while
 * the twins and popularity queries read columns by position. updateRecord writes ratings back to
 * baby_name, and the favourites queries read them from there.
 */
package com.ralrimex.baby_names_meaning.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralrimex.baby_names_meaning.Model.DataBaseModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The names database on the platform SQLite. It is built once from the plain SQL asset
 * baby_names.sql; name rows come from its name_row view, which adds the origin and the rank of the
 * latest year.
 */
public class DB extends SQLiteOpenHelper {
    /**
     * The file name in the app's database directory. createDataBase checks this path to decide
     * whether to build.
     */
    private static final String DB_NAME = "baby_names.db";
    private static final String DB_ASSET = "baby_names.sql";
    /**
     * Rows in one page of getNames.
     */
    public static final int PAGE_SIZE = 20;
    /**
     * The trailing space lets each query append its WHERE or ORDER BY clause directly.
     */
    private static final String NAME_ROWS = "SELECT * FROM name_row ";

    private final Context context;
    /**
     * Set only by createDataBase and read by onCreate, so it is filled just before the first open.
     */
    private String script;

    public DB(Context context) {
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    /**
     * Builds the database from the asset the first time; an existing database is left as it is.
     * An unreadable asset throws before anything is created.
     */
    public void createDataBase() throws IOException {
        // Any existing file counts as built. With the version fixed at 1 and an empty onUpgrade, a
        // changed asset is not applied to an installed database.
        if (context.getDatabasePath(DB_NAME).exists()) {
            return;
        }
        InputStream in = context.getAssets().open(DB_ASSET);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, so the loop stops on any count that is not
            // above 0.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // The whole asset is decoded before splitting, so a statement spanning buffer
            // boundaries stays intact.
            script = out.toString("UTF-8");
        } finally {
            in.close();
        }
        // The file does not exist yet, so opening for writing makes SQLiteOpenHelper create it and
        // call onCreate.
        getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Splits where a semicolon is followed by optional whitespace and then a newline. A
        // semicolon with more text after it on the same line is not a split point. For example,
        // "A;\nB;\n  " gives "A", "B" and a blank tail, and the blank tail is skipped by the trim
        // check.
        for (String statement : script.split(";\\s*\\n")) {
            if (!statement.trim().isEmpty()) {
                db.execSQL(statement);
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * One page of every name in name order, starting at offset (the rows already shown).
     */
    public List<DataBaseModel> getNames(int offset) {
        // Orders by name and then gender, so a name held for both genders shows as two adjacent
        // rows in a stable order across pages. For example, offset 40 returns rows 41 to 60.
        return names(NAME_ROWS + "ORDER BY b_name, b_gender LIMIT ? OFFSET ?", String.valueOf(PAGE_SIZE), String.valueOf(offset));
    }

    public List<DataBaseModel> getNames(String gender, int offset) {
        // gender is matched exactly against b_gender, which the other queries compare with 'M' or
        // 'F'.
        return names(NAME_ROWS + "WHERE b_gender = ? ORDER BY b_name LIMIT ? OFFSET ?", gender, String.valueOf(PAGE_SIZE), String.valueOf(offset));
    }

    public List<DataBaseModel> getOriginNames(String origin) {
        return names(NAME_ROWS + "WHERE o_origin_name = ? ORDER BY b_name, b_gender", origin);
    }

    public List<DataBaseModel> getOriginBoyNames(String origin) {
        return names(NAME_ROWS + "WHERE o_origin_name = ? AND b_gender = 'M' ORDER BY b_name", origin);
    }

    public List<DataBaseModel> getOriginGirlNames(String origin) {
        return names(NAME_ROWS + "WHERE o_origin_name = ? AND b_gender = 'F' ORDER BY b_name", origin);
    }

    /**
     * Names that start with text, whatever its case.
     */
    public List<DataBaseModel> getAllNames(String text) {
        // The parameter ?1 is bound once and used twice. The first length(text) characters of the
        // name are compared in lower case, so "an" matches "Anna".
        return names(NAME_ROWS + "WHERE lower(substr(b_name, 1, length(?1))) = lower(?1) ORDER BY b_name, b_gender", text);
    }

    /**
     * The rated names (rating above 0).
     */
    public List<DataBaseModel> getFavData() {
        return names(NAME_ROWS + "WHERE b_rating > 0 ORDER BY b_name, b_gender");
    }

    public List<DataBaseModel> getFavData(String gender) {
        return names(NAME_ROWS + "WHERE b_rating > 0 AND b_gender = ? ORDER BY b_name", gender);
    }

    /**
     * That gender's names that have popularity rows, by their rank in the latest year.
     */
    public List<DataBaseModel> getTopNames(String gender) {
        // The t_rank IS NOT NULL test drops names for which name_row gives no rank.
        return names(NAME_ROWS + "WHERE b_gender = ? AND t_rank IS NOT NULL ORDER BY t_rank", gender);
    }

    /**
     * Every record of a name that is held for both boys and girls.
     */
    public List<DataBaseModel> getUnisexNames() {
        // The subquery reads baby_name directly and keeps the names that occur with exactly two
        // distinct genders. Every name_row record of such a name is then returned.
        return names(NAME_ROWS + "WHERE b_name IN (SELECT b_name FROM baby_name GROUP BY b_name HAVING COUNT(DISTINCT b_gender) = 2) ORDER BY b_name, b_gender");
    }

    public List<String> getOrigins() {
        List<String> origins = new ArrayList<>();
        // Origins come from the origin table itself in alphabetical order, whether or not any name
        // uses them.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT o_origin_name FROM origin ORDER BY o_origin_name", null);
        while (cursor.moveToNext()) {
            origins.add(cursor.getString(0));
        }
        cursor.close();
        return origins;
    }

    /**
     * "M" gives the pairs of two boys, "F" the pairs of two girls and "B" every pair.
     */
    public List<DataBaseModel> getTwinsData(String gender) {
        List<DataBaseModel> list = new ArrayList<>();
        // a.* and b.* place the two name_row records side by side, so the second record's columns
        // follow the first's. The positions read below assume eight columns per record. With 'B'
        // the first condition holds for every row, and with 'M' both partners must be boys.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT a.*, b.* FROM twins t"
                + " JOIN name_row a ON a.b_assigned_id = t.tw_assigned_name_id1"
                + " JOIN name_row b ON b.b_assigned_id = t.tw_assigned_name_id2"
                + " WHERE ?1 = 'B' OR (a.b_gender = ?1 AND b.b_gender = ?1) ORDER BY t.tw_id", new String[]{gender});
        while (cursor.moveToNext()) {
            DataBaseModel model = new DataBaseModel();
            model.setT_assigned_id1(cursor.getInt(0));
            model.setT_name1(cursor.getString(1));
            model.setT_gender1(cursor.getString(2));
            model.setT_Meaning1(cursor.getString(3));
            model.setT_pronunciation1(cursor.getString(4));
            model.setT_rating1(cursor.getInt(5));
            model.setT_originName1(cursor.getString(6));
            // Index 7 is the first record's eighth column, which is not read, so the second record
            // starts at 8.
            model.setT_assigned_id2(cursor.getInt(8));
            model.setT_name2(cursor.getString(9));
            model.setT_gender2(cursor.getString(10));
            model.setT_Meaning2(cursor.getString(11));
            model.setT_pronunciation2(cursor.getString(12));
            model.setT_rating2(cursor.getInt(13));
            model.setT_originName2(cursor.getString(14));
            list.add(model);
        }
        cursor.close();
        return list;
    }

    /**
     * The name's yearly rows, by year.
     */
    public List<DataBaseModel> getPopularity(int id) {
        List<DataBaseModel> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT t_year, t_total_birth, t_rank FROM popularity"
                + " WHERE t_assigned_name_id = ? ORDER BY t_year", new String[]{String.valueOf(id)});
        while (cursor.moveToNext()) {
            DataBaseModel model = new DataBaseModel();
            model.setT_year(cursor.getInt(0));
            model.setT_total_birth(cursor.getInt(1));
            model.setT_rank(cursor.getInt(2));
            list.add(model);
        }
        cursor.close();
        return list;
    }

    /**
     * Changes only b_rating in baby_name. The favourites queries list the name while its rating is
     * above 0.
     */
    public void updateRecord(int id, int rating) {
        ContentValues values = new ContentValues();
        values.put("b_rating", rating);
        getWritableDatabase().update("baby_name", values, "b_assigned_id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Clears the rating, which takes the name out of the favourites.
     */
    public void updateRecord1(int id) {
        updateRecord(id, 0);
    }

    /**
     * Each column is looked up by name, so the order of columns in the query does not matter.
     * Every listed column must exist, though, or getColumnIndexOrThrow throws.
     */
    private List<DataBaseModel> names(String sql, String... args) {
        List<DataBaseModel> list = new ArrayList<>();
        // args are bound as strings, in the order of the ? placeholders in sql.
        Cursor cursor = getReadableDatabase().rawQuery(sql, args);
        while (cursor.moveToNext()) {
            DataBaseModel model = new DataBaseModel();
            model.setB_assigned_id(cursor.getInt(cursor.getColumnIndexOrThrow("b_assigned_id")));
            model.setB_name(cursor.getString(cursor.getColumnIndexOrThrow("b_name")));
            model.setB_gender(cursor.getString(cursor.getColumnIndexOrThrow("b_gender")));
            model.setB_Meaning(cursor.getString(cursor.getColumnIndexOrThrow("b_Meaning")));
            model.setB_pronunciation(cursor.getString(cursor.getColumnIndexOrThrow("b_pronunciation")));
            model.setB_rating(cursor.getInt(cursor.getColumnIndexOrThrow("b_rating")));
            model.setO_origin_name(cursor.getString(cursor.getColumnIndexOrThrow("o_origin_name")));
            model.setT_rank(cursor.getInt(cursor.getColumnIndexOrThrow("t_rank")));
            list.add(model);
        }
        cursor.close();
        return list;
    }
}
