/*
 * Reads and updates the three tables baihua, yanghua and daquan through the database of the
 * DatabaseManager. Every row query goes through query(), which copies each cursor row into a Gson
 * JsonObject keyed by column name. Gson then maps that object onto the entity class. Favourites
 * are the integer column is_sc: the *Collection queries read rows where it is 1, and setCollection
 * writes it. Title searches wrap the name in % wildcards, while kind and category lookups match
 * exactly.
 */
package com.prilania.flower.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prilania.flower.entitys.DBBaiHuaEntity;
import com.prilania.flower.entitys.DBDaQuanEntity;
import com.prilania.flower.entitys.DBYangHuaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Queries of the three article tables (baihua, yanghua, daquan). Columns carry the entities' field
 * names; content is stored as JSON.
 */
public class DBFlowerDao {
    /**
     * Supplies a readable or writable SQLiteDatabase on each call; the connection itself is never
     * held here.
     */
    private final DatabaseManager db;
    private final Gson gson = new Gson();

    /**
     * Package-private, so instances are created inside the dao package; DatabaseManager builds one
     * for itself.
     */
    DBFlowerDao(DatabaseManager db) {
        this.db = db;
    }

    public List<DBBaiHuaEntity> queryBaiHuaName(String name) {
        // The name is bound as a parameter, and the % signs make LIKE a contains search. For
        // example, "rose" becomes "%rose%". Any % or _ inside name also acts as a wildcard.
        return query(DBBaiHuaEntity.class, "SELECT * FROM baihua WHERE title LIKE ?", "%" + name + "%");
    }

    public List<DBYangHuaEntity> queryYangHuaName(String name) {
        return query(DBYangHuaEntity.class, "SELECT * FROM yanghua WHERE title LIKE ?", "%" + name + "%");
    }

    public List<DBDaQuanEntity> queryDaQuanName(String name) {
        return query(DBDaQuanEntity.class, "SELECT * FROM daquan WHERE title LIKE ?", "%" + name + "%");
    }

    /**
     * The catalog row titled exactly name, or null.
     */
    public DBDaQuanEntity queryFlower(String name) {
        // Exact title match; LIMIT 1 keeps only the first row when titles repeat.
        List<DBDaQuanEntity> list = query(DBDaQuanEntity.class, "SELECT * FROM daquan WHERE title = ? LIMIT 1", name);
        return list.isEmpty() ? null : list.get(0);
    }

    public List<DBBaiHuaEntity> queryBaiHuaCollection() {
        // Only rows whose is_sc is exactly 1 are returned.
        return query(DBBaiHuaEntity.class, "SELECT * FROM baihua WHERE is_sc = 1");
    }

    public List<DBYangHuaEntity> queryYangHuaCollection() {
        return query(DBYangHuaEntity.class, "SELECT * FROM yanghua WHERE is_sc = 1");
    }

    public List<DBDaQuanEntity> queryDaQuanCollection() {
        return query(DBDaQuanEntity.class, "SELECT * FROM daquan WHERE is_sc = 1");
    }

    /**
     * sc is written as is is_sc. Only the value 1 makes the row show up in queryBaiHuaCollection.
     */
    public void setBaiHuaCollection(int id, int sc) {
        setCollection("baihua", id, sc);
    }

    public void setDaQuanCollection(int id, int sc) {
        setCollection("daquan", id, sc);
    }

    public void setYangHuaCollection(int id, int sc) {
        setCollection("yanghua", id, sc);
    }

    public List<DBYangHuaEntity> queryYangHuaKind(String kind) {
        return query(DBYangHuaEntity.class, "SELECT * FROM yanghua WHERE fst_kind = ?", kind);
    }

    public List<DBDaQuanEntity> queryDaQuanKind(String kind) {
        return query(DBDaQuanEntity.class, "SELECT * FROM daquan WHERE fst_kind = ?", kind);
    }

    public List<DBYangHuaEntity> queryYangHuaKindNum(String kind, int num) {
        // num is pasted into the SQL text. For example, kind "x" with num 4 runs "... WHERE
        // fst_kind = ? LIMIT 4". In SQLite a negative num means no limit.
        return query(DBYangHuaEntity.class, "SELECT * FROM yanghua WHERE fst_kind = ? LIMIT " + num, kind);
    }

    public List<DBYangHuaEntity> queryYangHuaRecommend(int num) {
        // RANDOM() reorders on every call, so repeated calls can return different rows.
        return query(DBYangHuaEntity.class, "SELECT * FROM yanghua ORDER BY RANDOM() LIMIT " + num);
    }

    public List<DBDaQuanEntity> queryAll() {
        return query(DBDaQuanEntity.class, "SELECT * FROM daquan");
    }

    public List<DBDaQuanEntity> queryDBDaQuanSck(String scd) {
        return query(DBDaQuanEntity.class, "SELECT * FROM daquan WHERE scd_kind = ?", scd);
    }

    /**
     * The distinct categories (scd_kind) of the catalog.
     */
    public List<String> queryClassification() {
        List<String> list = new ArrayList<>();
        // try-with-resources closes the cursor even if reading fails. DISTINCT gives each scd_kind
        // once, in the order SQLite produces.
        try (Cursor cursor = db.getReadableDatabase().rawQuery("SELECT DISTINCT scd_kind FROM daquan", null)) {
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        }
        return list;
    }

    private void setCollection(String table, int id, int sc) {
        ContentValues values = new ContentValues();
        values.put("is_sc", sc);
        // Matches on the id column. An id with no row changes nothing and raises no error.
        db.getWritableDatabase().update(table, values, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Collects every row of sql, with args bound to the ? placeholders in order, into a new list.
     * The list is empty when nothing matches.
     */
    private <T> List<T> query(Class<T> type, String sql, String... args) {
        List<T> list = new ArrayList<>();
        try (Cursor cursor = db.getReadableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                JsonObject row = new JsonObject();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    String column = cursor.getColumnName(i);
                    // NULL columns are left out of the JSON, so Gson keeps the entity field's
                    // default value.
                    if (cursor.isNull(i)) continue;
                    // Integers are stored as long; Gson narrows them to the field's own numeric
                    // type.
                    if (cursor.getType(i) == Cursor.FIELD_TYPE_INTEGER) {
                        row.addProperty(column, cursor.getLong(i));
                    } else if ("content".equals(column)) {
                        // The content column holds JSON text and is parsed into a tree, so the
                        // entity can hold it as a structured field. Malformed text makes
                        // parseString throw.
                        row.add(column, JsonParser.parseString(cursor.getString(i)));
                    } else {
                        row.addProperty(column, cursor.getString(i));
                    }
                }
                // Gson fills fields whose names match column names. Columns with no matching field
                // are ignored.
                list.add(gson.fromJson(row, type));
            }
        }
        return list;
    }
}
