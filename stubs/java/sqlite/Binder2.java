// Stand-in for androidx sqlite's SupportSQLiteProgram as a query binds its arguments into it; sqliteframework.SqlStatement is the one kind.
package sqlite;

public interface Binder2 {
}
