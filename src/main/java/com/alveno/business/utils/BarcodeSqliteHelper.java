/*
 * Opens the local SQLite database "barcode" at schema version 4, holding one table, barcodecheck,
 * with required item number, color code, color, size code and barcode columns.
 */
package com.alveno.business.utils;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.vondear.rxtool.RxTool;

public class BarcodeSqliteHelper extends SQLiteOpenHelper {

    public BarcodeSqliteHelper() {
        // Uses RxTool's global context, so callers need not pass one.
        super(RxTool.getContext(), "barcode", null, 4);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table if not exists barcodecheck(item_no varchar(10) " +
                "NOT NULL ,color_code varchar(10) NOT NULL ,color varchar(20) " +
                "NOT NULL ,size_code varchar(10) NOT NULL ,barcode varchar(30) " +
                "NOT NULL);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping and recreating the table loses every stored row on any version change.
        db.execSQL("drop table if exists barcodecheck");
        onCreate(db);
    }
}
