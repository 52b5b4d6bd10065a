// Stand-in for WorkManager's SystemIdInfo under the shrunk package: the library's work spec id and alarm id.
package storage;

public class SystemIdInfo extends androidx.work.impl.model.SystemIdInfo {
    public SystemIdInfo(String workSpecId, int systemId) {
        super(workSpecId, systemId);
    }
}
