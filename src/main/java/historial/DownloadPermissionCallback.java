package historial;

import app.tools.FileSaver;

import com.renreria.crecer.app.android.views.home.hl.HistorialLaboral;

/**
 * Runs once writing to storage is allowed: saves the work history's PDF to Downloads.
 */
public final class DownloadPermissionCallback extends se.g_2 implements re.a_2 {
    public final HistorialLaboral fragment;

    public DownloadPermissionCallback(HistorialLaboral fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object b() {
        FileSaver.savePdfFile(fragment.requireContext(), "historial_laboral" + System.currentTimeMillis(), fragment.fileBytes);
        return kotlin.Unit.INSTANCE;
    }
}
