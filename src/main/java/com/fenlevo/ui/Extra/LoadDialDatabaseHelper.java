/*
 * SQLite helper for the database "loaddial", version 1, which creates nine tables and offers reads
 * and writes for location history and cart rows. Each method opens its own readable or writable
 * database. insertOldLocation stores location text with every single quote removed, and
 * hasOldLocation and deleteOldLocation match against that stored form.
 */
package com.fenlevo.ui.Extra;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class LoadDialDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Unlike the other tables, these three are created without IF NOT EXISTS, so onCreate fails if
     * they already exist; onUpgrade drops them first.
     */
    String userTableSql = "CREATE TABLE user_detail(username TEXT,email TEXT,password TEXT,id TEXT," +
            "mobile TEXT)";
    String prestaTableSql = "CREATE TABLE presta(prestaemail TEXT,prestapass TEXT,prestacustomer_id TEXT,id TEXT)";
    String freelistTableSql = "CREATE TABLE freelistid(listid TEXT,id TEXT)";

    public LoadDialDatabaseHelper(Context context) {
        super(context, "loaddial", null, 1);

    }


    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS userpoint ( Id INTEGER PRIMARY KEY, point TEXT)");
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS wishlist ( Id INTEGER PRIMARY KEY, productid TEXT, dessort TEXT)");
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS oldLocation ( Id INTEGER PRIMARY KEY, type TEXT, location TEXT,date TEXT)");
        sqLiteDatabase.execSQL(userTableSql);
        sqLiteDatabase.execSQL(prestaTableSql);
        sqLiteDatabase.execSQL(freelistTableSql);
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS titlelist ( Id INTEGER PRIMARY KEY, title TEXT)");
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS cartlist ( Id INTEGER PRIMARY KEY, productid TEXT," +
                " productname TEXT, price TEXT,wholesaleprice TEXT,image TEXT,qty TEXT,discount TEXT,productqty TEXT)");
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS business ( Id INTEGER PRIMARY KEY, businessadd TEXT)");

    }

    /**
     * Drops seven tables and rebuilds them through onCreate. titlelist and business are not
     * dropped, and because their CREATE uses IF NOT EXISTS they keep their rows across an upgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS user_detail");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS presta");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS freelistid");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS cartlist");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS wishlist");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS oldLocation");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS userpoint");
        onCreate(sqLiteDatabase);

    }

    /**
     * The cursor starts on the first row. An empty table has no first row, so callers test
     * getCount before reading.
     */
    public Cursor getOldLocations() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM oldLocation", null);
        cursor.moveToFirst();
        Log.i("cursor size", "" + cursor.getCount());
        db.close();
        return cursor;
    }


    public void insertOldLocation(String location_type, String locat, String locationdate) {


        String location = locat;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("type", location_type);

        // escape the location, then strip every quote from the stored value
        String escaped = android.database.DatabaseUtils
                .sqlEscapeString(location);
        // sqlEscapeString wraps the text in quotes and doubles any inner ones, so O'Hare becomes
        // 'O''Hare', and then OHare once every quote is removed.
        location = escaped.replace("'", "");

        values.put("location", location);
        values.put("date", locationdate);
        db.insert("oldLocation", null, values);
        Log.e("insertted", "null" + values.toString());
        db.close();
    }

    /**
     * Rewrites each cart row with this productid. discount is not in the values, so the stored
     * discount is kept. When no row matches, nothing is added, so new products go through
     * insertCartItem.
     */
    public void updateCartItem(String product_id, String product_name, String price, String image, String whole_price, String quantity, String product_qty) {

        String productid = product_id;

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("productid", productid);
        values.put("productname", product_name);
        values.put("price", price);
        values.put("image", image);
        values.put("wholesaleprice", whole_price);
        values.put("qty", quantity);
        values.put("productqty", product_qty);
        Log.e("List Itemmmmm", values.toString());
        db.update("cartlist", values, "productid=?", new String[]{String.valueOf(productid)});


    }

    /**
     * Adds a new row even if the product is already in the cart; hasCartItem tells the two cases
     * apart.
     */
    public void insertCartItem(String product_id, String product_name, String price, String image, String whole_price, String quantity,String discount, String product_qty) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("productid", product_id);
        values.put("productname", product_name);
        values.put("price", price);
        values.put("image", image);
        values.put("wholesaleprice", whole_price);
        values.put("qty", quantity);
        values.put("discount",discount);
        values.put("productqty", product_qty);
        Log.e("List Itemmmmm", values.toString());
        db.insert("cartlist", null, values);
        db.close();

    }

    public boolean hasOldLocation(String location_name) {
        String loc_name = location_name;
        SQLiteDatabase database = this.getReadableDatabase();
        String escaped = android.database.DatabaseUtils
                .sqlEscapeString(loc_name);
        loc_name = escaped.replace("'", "");

        // loc_name has gone through the same escape-and-strip as insertOldLocation. It therefore
        // holds no single quote and matches the stored text, so O'Hare is looked up as OHare.
        String sql = "Select * from oldLocation where location='" + loc_name + "'";
        Cursor c = database.rawQuery(sql, null);
        boolean isExist = c.getCount() > 0;
        c.close();
        c.close();
        return isExist;
    }

    public Cursor getCartItems() {
        // An empty selection string returns all rows. The cursor starts on the first row, and the
        // caller closes it.
        Cursor c = this.getWritableDatabase().query("cartlist", new String[]{"productid", "productname", "price", "image", "wholesaleprice", "qty","discount","productqty"}, "", null, null, null, null);
        c.moveToFirst();
        return c;
    }

    /**
     * sqlEscapeString returns the value already wrapped in quotes, so the statement adds none. The
     * comparison uses the text with every single quote removed, as insertOldLocation stores it.
     */
    public void deleteOldLocation(String location) {
        SQLiteDatabase db = getWritableDatabase();
        String escaped = android.database.DatabaseUtils
                .sqlEscapeString(location.replace("'", ""));
        db.execSQL("DELETE FROM oldLocation WHERE location = "+escaped);
    }

    /**
     * Only listid is set; the id column stays null.
     */
    public void insertFreeListId(String list_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("listid", list_id);
        db.insert("freelistid", null, values);
        db.close();
    }

    public boolean hasCartItem(String product_id) {
        String productid = product_id;
        SQLiteDatabase database = this.getReadableDatabase();
        // The product id is bound as a parameter, so a quote in it needs no escaping.
        String sql = "Select * from cartlist where productid=?";
        Cursor c = database.rawQuery(sql, new String[]{String.valueOf(productid)});
        Log.e("proid", "i" + productid);
        boolean isExist = c.getCount() > 0;
        c.close();
        c.close();
        return isExist;
    }

    public void deleteCartItem(String product_id) {
        // Removes every cart row with this product id, which is passed as a bound parameter.
        getWritableDatabase().execSQL("delete from cartlist where productid=?", new Object[]{String.valueOf(product_id)});
    }

}
