// Stand-in for sqlite-framework's FrameworkSQLiteProgram (package-private there): binds through the real program it carries.
package sqliteframework;

import androidx.sqlite.db.SupportSQLiteProgram;
import sqlite.Binder2;

public final class SqlStatement implements Binder2 {
    public final SupportSQLiteProgram delegate;

    public SqlStatement(SupportSQLiteProgram delegate) {
        this.delegate = delegate;
    }
}
