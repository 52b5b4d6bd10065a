/*
 * Runnable that loads one work spec by id from the work database and, if it exists and has
 * constraints, records it in processor.k and processor.l and passes l to processor.m.b. A missing
 * spec or one without constraints leaves the processor untouched.
 */
package app.work;

import androidx.work.impl.WorkDatabase;

import workmodel.WorkSpec;
import workmodel.WorkSpecQueries;

public class ForegroundTrackingTask implements Runnable {

  public final androidx.work.impl.foreground.a_2 processor;
  public final WorkDatabase database;
  public final String workSpecId;

  public ForegroundTrackingTask(androidx.work.impl.foreground.a_2 processor, WorkDatabase database, String workSpecId) {
    this.processor = processor;
    this.database = database;
    this.workSpecId = workSpecId;
  }

  /**
   * Looks up the work spec and, if it has constraints, adds it to the processor's tracked specs.
   **/
  @Override
  public void run() {
    WorkSpecQueries workSpecDao = new WorkSpecQueries(database.workSpecDao());
    WorkSpec workSpec = workSpecDao.getWorkSpec(workSpecId);
    if (workSpec != null && workSpec.hasConstraints()) {
      // All three updates happen while holding processor.h, so they cannot interleave with other
      // code that locks on it.
      synchronized (processor.h) {
        processor.k.put(workSpecId, workSpec);
        processor.l.add(workSpec);
        processor.m. b(processor.l);
      }
    }
  }
}
