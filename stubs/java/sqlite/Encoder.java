// Stand-in for androidx sqlite's SupportSQLiteQuery: the library's programs are bound through a sqliteframework.SqlStatement.
package sqlite;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;
import java.lang.reflect.Proxy;
import sqliteframework.SqlStatement;

public interface Encoder extends SupportSQLiteQuery {
    void bindTo(Binder2 binder);

    @Override
    default void bindTo(SupportSQLiteProgram program) {
        bindTo(new SqlStatement(program));
    }

    // Counts the arguments by binding them into a program that only counts.
    @Override
    default int getArgCount() {
        int[] count = {0};
        bindTo((SupportSQLiteProgram) Proxy.newProxyInstance(SupportSQLiteProgram.class.getClassLoader(),
                new Class<?>[] {SupportSQLiteProgram.class}, (proxy, method, args) -> {
                    count[0]++;
                    return null;
                }));
        return count[0];
    }
}
