/*
 * Keeps one SQLite table of partner records, each row holding p_id, p_key, a_id, package_name and
 * action_type. Every query and update goes through getDatabase, which opens the writable database
 * on first use and reuses it after that. Lookups by package name return either a PartnerInfo or a
 * yes/no answer. The a_id check also rewrites action_type when the stored value differs. Write
 * failures are logged and not thrown.
 */
package app.pointclick;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import logging.Logger2;

import kr.co.cyvevia.sdk.offerwall.core.models.PartnerInfo;

public final class PointClickDatabase extends SQLiteOpenHelper {

	public static PointClickDatabase instance;
	/**
	 * Cached handle; it stays null until the first call to getDatabase.
	 */
	public SQLiteDatabase database;

	@Override
	public final void finalize() {
		try {
			getDatabase().close();
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 *   데이터베이스 객체를 읽는다.
	 */
	public final synchronized SQLiteDatabase getDatabase() {

		// Because the method is synchronized, two threads cannot both open the database and
		// overwrite this field.
		if (this.database == null) {
			this.database = getWritableDatabase();
		}
		return database;
	}

	/**
	 *   패키지명으로 저장된 파트너 정보를 읽는다.
	 */
	public final PartnerInfo getPartnerInfo(final String packageName) {

		Logger2.debug(PointClickDatabase.class.getSimpleName() + " :: getPartnerInfo");

		Cursor cursor = null;
		PartnerInfo item = null;

		try {
			// String.valueOf turns a null name into the text "null", so the query looks for that
			// literal string and does not match SQL NULL rows.
			cursor = getDatabase().rawQuery("SELECT p_id, p_key, a_id, package_name, action_type FROM pointclick WHERE package_name = ?",
					new String[]{String.valueOf(packageName)});

			// If several rows share the package name, only the first row returned is used.
			if (cursor != null && cursor.moveToFirst()) {
				item = new PartnerInfo.Builder().build(
						cursor.getString(0),
						cursor.getString(1),
						cursor.getString(2),
						cursor.getString(3),
						cursor.getString(4),
						true);
			}
		} catch (final Exception e) {
			// Any failure, including a failed open, is swallowed here, and the method returns null
			// just as it would when no row matches.
			Logger2.error(PointClickDatabase.class.getSimpleName() + " :: getPointClickItem : " + e.getMessage(), e);
			e.printStackTrace();
		} finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}

		return item;
	}

	public final boolean existsPackage(final String packageName) {

		Logger2.debug(PointClickDatabase.class.getSimpleName() + " :: existsPackage");

		Cursor cursor = null;

		try {
			cursor = getDatabase().rawQuery("SELECT package_name FROM pointclick WHERE package_name = ?",
					new String[]{String.valueOf(packageName)});

			// The result is computed inside try, and the finally block still closes the cursor
			// before the method returns.
			return (cursor != null && cursor.moveToFirst());
		} finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}
	}

	/**
	 * Reports whether any row has this a_id, and also brings that row's action_type in line with
	 * the value given. For example, if the stored value is "A" and "B" is passed, the method
	 * returns true after updating the row to "B".
	 */
	public final boolean existsContent(final String aID, final String actionType) {

		Logger2.debug(PointClickDatabase.class.getSimpleName() + " :: exists");

		Cursor cursor = null;
		boolean exist = false;

		try {
			cursor = getDatabase().rawQuery("SELECT a_id, action_type FROM pointclick WHERE a_id = ?", new String[]{String.valueOf(aID)});

			if (cursor != null && cursor.moveToFirst()) {
				exist = true;

				// actionType must not be null, since equals is called on it; the stored value is
				// read from column index 1 of the SELECT.
				if (!actionType.equals(cursor.getString(1))) {
					updateActionType(aID, actionType);
				}
			}
		} finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}

		return exist;
	}

	/**
	 *   a_id에 해당하는 액션타입을 변경한다.
	 */
	public final void updateActionType(final String aID, final String actionType) {

		Logger2.debug(PointClickDatabase.class.getSimpleName() + " :: updateActionType");

		// The values must follow the placeholder order: action_type first, then a_id.
		final Object[] args = new Object[]{actionType, aID};

		try {
			getDatabase().execSQL("UPDATE pointclick SET action_type = ? WHERE a_id = ?", args);
		} catch (final SQLException e) {
			Logger2.error(PointClickDatabase.class.getSimpleName() + " :: updateActionType : " + e.getMessage(), e);
		}
	}

	public final void insertContent(final String pID, final String pKey, final String aID, final String packageName, final String actionType) {

		Logger2.debug(PointClickDatabase.class.getSimpleName() + " :: insertContent");

		// The values are in the same order as the column list in the INSERT statement.
		final Object[] args = new Object[]{pID, pKey, aID, packageName, actionType};

		try {
			// p_id, p_key and a_id are NOT NULL, so a null for any of them fails here and is only
			// logged.
			getDatabase().execSQL("INSERT INTO pointclick (p_id, p_key, a_id, package_name, action_type) VALUES (?, ?, ?, ?, ?)", args);
		} catch (final SQLException e) {
			Logger2.error(PointClickDatabase.class.getSimpleName() + " :: insertContent : " + e.getMessage(), e);
		}
	}

	public final void deletePackage(final String packageName) {

		Logger2.debug(PointClickDatabase.class.getSimpleName() + " :: deletePackage");

		final Object[] args = new Object[]{packageName};

		try {
			// Removes every row with this package name, not just one.
			getDatabase().execSQL("DELETE FROM pointclick WHERE package_name = ?", args);
		} catch (final SQLException e) {
			Logger2.error(PointClickDatabase.class.getSimpleName() + " :: deletePackage : " + e.getMessage(), e);
		}
	}

	public PointClickDatabase(final Context context, final String name, final SQLiteDatabase.CursorFactory factory, final int version) {
		super(context, name, factory, version);
	}

	@Override
	public final void onCreate(final SQLiteDatabase database) {

		Logger2.debug(PointClickDatabase.class.getSimpleName() + " :: onCreate");

		// package_name and action_type default to an empty string when not given, and _id is
		// assigned automatically.
		database.execSQL("CREATE TABLE pointclick (_id INTEGER PRIMARY KEY AUTOINCREMENT, p_id TEXT NOT NULL, p_key TEXT NOT NULL, a_id TEXT NOT NULL, package_name TEXT DEFAULT '', action_type TEXT DEFAULT '')");
	}

	@Override
	public final void onUpgrade(final SQLiteDatabase database, final int oldVersion, final int newVersion) {

		Logger2.debug(PointClickDatabase.class.getSimpleName() + " :: onUpgrade : old_version=" + oldVersion + ", new_version=" + newVersion);

		// Any upgrade drops the table and rebuilds it empty, so all stored partner rows are lost.
		if (oldVersion < newVersion) {
			database.execSQL("DROP TABLE IF EXISTS pointclick");
			onCreate(database);
		}
	}
}
