/*
 * SQLite storage for eye test results in the table tb_vd_eyetest, which has a text id primary key
 * and integer eye and info columns. init creates one instance and holds it in a static field that
 * every static method uses, so init must run before any other call. Rows are inserted with an id
 * the caller builds, deleted by id, and read back in descending id order as EyeTestRecord objects.
 */
package com.vd.valhealthy.eyetest;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public final class EyeTestDatabase extends SQLiteOpenHelper
{

    private static EyeTestDatabase instance = null;

    private EyeTestDatabase(Context context)
    {

        // Version 1. Raising it runs onUpgrade, which drops and recreates the table and so loses
        // every row.
        super(context, "db_vd_eyetest.db", null, 1);
    }

    public static int deleteRecord(String id)
    {
        // Returns the number of rows deleted, which is 0 when no row has that id.
        return instance.getWritableDatabase().delete("tb_vd_eyetest", "id=?", new String[] {
            id
        });
    }

    public static EyeTestDatabase getInstance()
    {
        return instance;
    }

    public static void init(Context context)
    {
        instance = new EyeTestDatabase(context);
        // Opening a readable database here runs onCreate on first use, so the table exists before
        // any later call.
        Cursor cursor = instance.getReadableDatabase().rawQuery(" select count(*) from tb_vd_eyetest", new String[0]);
        if(cursor.moveToNext())
            cursor.getInt(0);
        cursor.close();
    }

    public static void insertRecord(String id, int eye, int info)
    {
        EyeTestRecord record = new EyeTestRecord(id, eye, info);
        // The positional insert follows the column order id, eye, info set in onCreate. A
        // duplicate id breaks the primary key, and execSQL throws an SQLException.
        instance.getWritableDatabase().execSQL("insert into tb_vd_eyetest values(?,?,?)", new Object[] {
            record.getRecordId(), record.getEye(), record.getInfo()
        });
    }
    //以降序的方式
    public static ArrayList queryAll()
    {
        SQLiteDatabase sqlitedatabase = instance.getReadableDatabase();
        ArrayList records = new ArrayList();
        // The ids that ResultOptionClickListener writes have the form yyyy-MM-dd HH:mm:ss, so a
        // descending sort puts the newest record first.
        Cursor cursor = sqlitedatabase.rawQuery(" select * from tb_vd_eyetest order by id desc", new String[0]);
        while(cursor.moveToNext())
        {
            EyeTestRecord record = new EyeTestRecord();
            // Columns are looked up by name, so the read does not depend on the column order of
            // select *.
            record.setRecordId(cursor.getString(cursor.getColumnIndex("id")));
            record.setEye(cursor.getInt(cursor.getColumnIndex("eye")));
            record.setInfo(cursor.getInt(cursor.getColumnIndex("info")));
            records.add(record);
        }
        cursor.close();
        return records;
    }

    public final void onCreate(SQLiteDatabase sqlitedatabase)
    {
        sqlitedatabase.execSQL(" create table if not exists tb_vd_eyetest( id text primary key not null, eye integer(8) not null ,info integer(8) not null)");
    }

    public final void onUpgrade(SQLiteDatabase sqlitedatabase, int oldVersion, int newVersion)
    {
        sqlitedatabase.execSQL("drop table if exists tb_vd_eyetest");
        sqlitedatabase.execSQL(" create table if not exists tb_vd_eyetest( id text primary key not null, eye integer(8) not null ,info integer(8) not null)");
    }
}
