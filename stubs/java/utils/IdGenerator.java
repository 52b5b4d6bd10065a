// Stand-in for WorkManager's IdGenerator under the shrunk package: the library's id generator.
package utils;

import androidx.work.impl.WorkDatabase;

public class IdGenerator extends androidx.work.impl.utils.IdGenerator {
    public IdGenerator(WorkDatabase workDatabase) {
        super(workDatabase);
    }
}
