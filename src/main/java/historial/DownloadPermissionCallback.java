package historial;

import app.tools.FileSaver;

import com.renreria.crecer.app.android.views.home.hl.HistorialLaboral;

/**
 * Runs once writing to storage is allowed: saves the work history's PDF to Downloads.
 */
public final class DownloadPermissionCallback extends se.g_2 implements kotlin.jvm.functions.Function0 {
    public final HistorialLaboral fragment;

    public DownloadPermissionCallback(HistorialLaboral fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        FileSaver.savePdfFile(fragment.requireContext(), "historial_laboral" + System.currentTimeMillis(), fragment.fileBytes);
        return kotlin.Unit.INSTANCE;
    }
}
