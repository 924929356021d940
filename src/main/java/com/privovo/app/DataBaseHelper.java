package com.privovo.app;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The quiz database ships in the assets. createDataBase copies it to the app's database path
 * once, and the helper's own name is that file's, so getWritableDatabase opens the same file.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "quiz.db";

	private final Context myContext;
	private SQLiteDatabase myDataBase;

	public DataBaseHelper(Context context) {
		super(context, DB_NAME, null, 1);
		this.myContext = context;
	}

	/** Copies the database out of the assets, unless a copy is already there. */
	public void createDataBase() throws IOException {
		File dbFile = myContext.getDatabasePath(DB_NAME);
		if (dbFile.exists()) {
			return;
		}
		dbFile.getParentFile().mkdirs();
		try (InputStream in = myContext.getAssets().open(DB_NAME);
				OutputStream out = new FileOutputStream(dbFile)) {
			byte[] buffer = new byte[8192];
			int length;
			while ((length = in.read(buffer)) > 0) {
				out.write(buffer, 0, length);
			}
		}
	}

	public void openDataBase() throws SQLException {
		myDataBase = SQLiteDatabase.openDatabase(myContext.getDatabasePath(DB_NAME).getPath(),
				null, SQLiteDatabase.OPEN_READWRITE);
	}

	@Override
	public synchronized void close() {
		if (myDataBase != null) {
			myDataBase.close();
		}
		super.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
