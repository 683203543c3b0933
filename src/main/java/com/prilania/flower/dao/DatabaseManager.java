/*
 * SQLiteOpenHelper for flower.db at version 1, shared as one instance per application context,
 * that owns the single DBFlowerDao. When the database file is first created, onCreate reads
 * flower.sql from the assets and runs it statement by statement. The DAO reaches the database only
 * through this helper.
 */
package com.prilania.flower.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.prilania.flower.utils.FileUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The article database; on first open it is filled from the SQL file shipped in the assets.
 */
public class DatabaseManager extends SQLiteOpenHelper {
    private static final String DB_NAME = "flower.db";
    private static final String DATA_FILE = "flower.sql";
    private static DatabaseManager instance;
    private final Context context;
    private final DBFlowerDao flowerDao;

    private DatabaseManager(Context context) {
        // Version 1 with an empty onUpgrade, so raising the version would leave the existing
        // schema and rows untouched.
        super(context, DB_NAME, null, 1);
        this.context = context;
        this.flowerDao = new DBFlowerDao(this);
    }

    public static synchronized DatabaseManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        // A new helper is built whenever the application context differs from the one cached.
        if (instance == null || instance.context != app) {
            instance = new DatabaseManager(app);
        }
        return instance;
    }

    public DBFlowerDao flowerDao() {
        return flowerDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try (InputStream in = context.getAssets().open(DATA_FILE)) {
            // Splits on a semicolon directly followed by "\n". For example, "CREATE TABLE
            // a(x);\nINSERT INTO a VALUES(1);\n" gives two statements. A file with "\r\n" line
            // ends would not split this way, and a ";\n" inside a string literal would cut that
            // statement in two.
            for (String sql : new String(FileUtil.readBytes(in), StandardCharsets.UTF_8).split(";\n")) {
                // Skips blank pieces, such as whitespace between statements or after the last one.
                if (!sql.trim().isEmpty()) {
                    db.execSQL(sql);
                }
            }
        } catch (IOException e) {
            // Turns a read failure into an unchecked exception. onCreate then aborts, so the
            // database is not opened.
            throw new IllegalStateException("cannot read " + DATA_FILE, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
