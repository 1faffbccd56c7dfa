/*
 * Creates and upgrades the SQLite schema for two tables: t_block_logs, a log with name, number,
 * time and read flag, and t_block_list, a list of entries with a type, a name, a compare number
 * and a number, the last two required. onCreate uses CREATE TABLE IF NOT EXISTS, so running it on
 * a database that already has these tables leaves them and their rows in place. onUpgrade runs in
 * one transaction. When the target version is 15 it moves each table's rows into a freshly created
 * copy through a renamed temporary table. For any other target it drops both tables and calls
 * onCreate, which discards every stored row.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class BlockDatabaseHelper extends SQLiteOpenHelper {
    /**
     * 创建表 t_block_logs 和 t_block_list
     */
    @Override
    public final void onCreate(SQLiteDatabase sqLiteDatabase) {
        // One builder is reused for both statements and emptied with setLength(0) in between.
        StringBuilder sqlStringBuilder = new StringBuilder();
        sqlStringBuilder.append("CREATE TABLE IF NOT EXISTS t_block_logs (")
                .append("_id").append(" INTEGER primary key autoincrement")
                .append(", ").append("contact_name").append(" TEXT").append(", ")
                .append("contact_number").append(" TEXT").append(", ")
                .append("time").append(" DATETIME").append(", ")
                .append("readed").append(" BOOLEAN)");
        String sql = sqlStringBuilder.toString();
        sqLiteDatabase.execSQL(sql);

        // The builder must be cleared here, or the t_block_list statement would be appended to the
        // first table's SQL and execSQL would fail on the combined text.
        sqlStringBuilder.setLength(0);
        // Because compare_number and contact_number are NOT NULL, an insert that leaves either one
        // out is rejected by SQLite.
        sqlStringBuilder.append("create table if not exists").append("  ").append("t_block_list")
                .append("(").append("_id").append(" integer primary key autoincrement ").append(",")
                .append("type").append(" integer, ")
                .append("contact_name").append(" text, ")
                .append("compare_number").append(" text not null, ")
                .append("contact_number").append(" text not null)");
        sql = sqlStringBuilder.toString();
        sqLiteDatabase.execSQL(sql);
    }

    /**
     * 升级数据库
     *
     * @param sqLiteDatabase 数据库
     * @param oldVersion     旧版本
     * @param newVersion     新版本
     */
    @Override
    public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // If any execSQL throws, setTransactionSuccessful is never reached, so endTransaction
        // rolls back and the tables stay as they were before the upgrade.
        sqLiteDatabase.beginTransaction();
        try {
            StringBuilder sqlStringBuilder = new StringBuilder();
            String sql = null;
            // 版本 15：通过临时表迁移数据；其他版本：删除并重建表
            if (newVersion == 15) {
                // Renaming first frees the name for the new table, while the old rows stay
                // readable from the _tmp table.
                sqlStringBuilder.append("alter table ").append("t_block_logs")
                        .append(" rename to ").append("t_block_logs_tmp");
                sql = sqlStringBuilder.toString();
                sqLiteDatabase.execSQL(sql);

                sqlStringBuilder.setLength(0);
                sqlStringBuilder.append("CREATE TABLE IF NOT EXISTS ").append("t_block_logs")
                        .append(" (").append("_id").append(" INTEGER primary key autoincrement").append(", ")
                        .append("contact_name").append(" TEXT").append(", ")
                        .append("contact_number").append(" TEXT").append(", ")
                        .append("time").append(" DATETIME").append(", ")
                        .append("readed").append(" BOOLEAN)");
                sql = sqlStringBuilder.toString();
                sqLiteDatabase.execSQL(sql);

                sqlStringBuilder.setLength(0);
                // The old table's id column is copied into _id, so the existing row ids survive
                // the move.
                sqlStringBuilder.append("insert into ").append("t_block_logs").append("(").append("_id")
                        .append(", ").append("contact_name").append(", ").append("contact_number")
                        .append(", ").append("time").append(", ").append("readed").append(")")
                        .append(" select ").append("id").append(", ").append("contact_name").append(", ")
                        .append("contact_number").append(", ").append("time").append(", ").append("readed")
                        .append(" from ").append("t_block_logs_tmp");
                sql = sqlStringBuilder.toString();
                sqLiteDatabase.execSQL(sql);

                sqlStringBuilder.setLength(0);
                // The temporary table is dropped only after its rows have been copied out.
                sqlStringBuilder.append("drop table ").append("t_block_logs_tmp");
                sql = sqlStringBuilder.toString();
                sqLiteDatabase.execSQL(sql);

                sqlStringBuilder.setLength(0);
                // The block list goes through the same rename, create, copy and drop sequence.
                sqlStringBuilder.append("alter table ").append("t_block_list").append(" rename to ").append("t_block_list_tmp");
                sql = sqlStringBuilder.toString();
                sqLiteDatabase.execSQL(sql);

                sqlStringBuilder.setLength(0);
                sqlStringBuilder.append("create table if not exists").append(" ").append(" ")
                        .append("t_block_list").append("(").append("_id").append(" ")
                        .append("integer primary key autoincrement").append(" ").append(",")
                        .append("type").append(" integer, ").append("contact_name").append(" text, ")
                        .append("compare_number").append(" text not null, ").append("contact_number")
                        .append(" text not null").append(")");
                sql = sqlStringBuilder.toString();
                sqLiteDatabase.execSQL(sql);

                sqlStringBuilder.setLength(0);
                // Any old row with a null compare_number or contact_number breaks the new NOT NULL
                // rules, which aborts the insert and rolls back the whole upgrade.
                sqlStringBuilder.append("insert into ").append("t_block_list").append("(").append("_id")
                        .append(", ").append("type").append(", ").append("contact_name").append(", ")
                        .append("compare_number").append(", ").append("contact_number").append(") ")
                        .append("select ").append("id").append(", ").append("type").append(", ")
                        .append("contact_name").append(", ").append("compare_number").append(", ")
                        .append("contact_number").append(" from ").append("t_block_list_tmp");
                sql = sqlStringBuilder.toString();
                sqLiteDatabase.execSQL(sql);

                sqlStringBuilder.setLength(0);
                sqlStringBuilder.append("drop table ").append("t_block_list_tmp");
                sql = sqlStringBuilder.toString();
                sqLiteDatabase.execSQL(sql);
            } else {
                // Unlike the next statement, this DROP has no IF EXISTS, so a missing t_block_logs
                // throws and ends the upgrade through the catch block.
                sqlStringBuilder.append("drop table ").append("t_block_logs");
                sql = sqlStringBuilder.toString();
                sqLiteDatabase.execSQL(sql);

                sqlStringBuilder.setLength(0);
                sql = sqlStringBuilder.append("drop table if exists").append(" ").append("t_block_list").toString();
                sqLiteDatabase.execSQL(sql);
                // onCreate then recreates both tables empty, inside the same transaction.
                onCreate(sqLiteDatabase);
            }
            // The commit mark is set only after every statement in the chosen branch has
            // succeeded.
            sqLiteDatabase.setTransactionSuccessful();

        } catch (Exception e) {
            // The exception is printed and swallowed, so the caller gets a normal return even
            // though endTransaction rolls every change back.
            System.out.println(e);
            return;
        } finally {
            sqLiteDatabase.endTransaction();
        }
    }

    /**
     * The name, factory and version go straight to SQLiteOpenHelper, which calls onCreate or
     * onUpgrade when the database is opened.
     */
    public BlockDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
}
